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
	MainActivity actt;
	/** Declared void, so this is an ordinary method, not a constructor. */
	public void NewPlayListDialog(MainActivity act)
	{
		actt = act;
	}
	int one = 0;
	
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) 
    {
        actt = (MainActivity) getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        	
        RelativeLayout boxlayout = (RelativeLayout)inflater.inflate(R.layout.newplaylistdialog, null);
        final EditText lrt = boxlayout.findViewById(R.id.playlistdialogedit);
        lrt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				// Only the first tap clears the field's preset text; later taps keep what the user
				// typed.
				if(one == 0){
				lrt.setText("");
				one = 1;
				}
			}
		});
       
        builder.setView(boxlayout)
               .setPositiveButton("Ok", new DialogInterface.OnClickListener() 
               {
                   public void onClick(DialogInterface dialog, int id) 
                   {
                	   // new_playlist returns false when creation fails, and a separate dialog
                	   // then reports it.
                	   if(!actt.new_playlist(lrt.getText().toString())){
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
