/*
 * Builds a dialog that asks for a new playlist name and passes the typed text to
 * MainActivity.new_playlist when Ok is pressed. If new_playlist returns false, a
 * PlayListCreateFail dialog is shown. The name box is emptied on its first tap only, which the
 * cleared flag tracks.
 */
package com.peldavex.lighttube;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

public class NewPlayListDialog extends DialogFragment 
{
	MainActivity activity;
	public void setActivity(MainActivity activity)
	{
		this.activity = activity;
	}
	/**
	 * Starts at 0 and becomes 1 on the first tap on the name box, so later taps keep whatever the
	 * user typed.
	 */
	int cleared = 0;
	
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) 
    {
        // Replaces any activity given to setActivity with the hosting activity, so the Ok handler
        // calls new_playlist on whichever MainActivity is showing the dialog.
        activity = (MainActivity) getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        	
        RelativeLayout boxlayout = (RelativeLayout)inflater.inflate(R.layout.newplaylistdialog, null);
        final EditText nameEdit = boxlayout.findViewById(R.id.playlistdialogedit);
        nameEdit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				if(cleared == 0){
				nameEdit.setText("");
				cleared = 1;
				}
			}
		});
       
        builder.setView(boxlayout)
               .setPositiveButton("Ok", new DialogInterface.OnClickListener() 
               {
                   public void onClick(DialogInterface dialog, int id) 
                   {
                	   // The text is passed as typed, so an empty string reaches new_playlist too,
                	   // and the result decides whether the fail dialog appears.
                	   if(!activity.new_playlist(nameEdit.getText().toString())){
                		   new PlayListCreateFail().show(getFragmentManager(),"Fail create playlist");
                	   }
                   }
               })
               .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) 
                   {
                   }
               });      
        return builder.create();
    }

}
