package com.peldavex.lighttube;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;

public class RenamePlaylistDialog extends DialogFragment 
{
	int one = 0;
	MainActivity actt;

	/**
	 * Declared void, so this is an ordinary method, not a constructor; call it before showing so
	 * that one holds the playlist's index in actt.parents.
	 */
	public void RenamePlaylistDialog(int ppos,MainActivity actt)
	{
		one = ppos;
		this.actt = actt;
		setArguments(new Bundle());
		getArguments().putInt("one", ppos);
	}
	
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) 
    {    	
        actt = (MainActivity) getActivity();
        one = getArguments().getInt("one");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        	
        RelativeLayout boxlayout = (RelativeLayout)inflater.inflate(R.layout.renameplaylistdialog, null);
        final EditText lflf = boxlayout.findViewById(R.id.renameplaylisteditbox);
        // The field starts filled with the current playlist's name.
        lflf.setText(actt.currPlaylist);
        builder.setView(boxlayout)
               .setPositiveButton("Ok", new DialogInterface.OnClickListener() 
               {
                   public void onClick(DialogInterface dialog, int id) 
                   {
                       // Renames the entry at index one in place; the adapter is then notified so
                       // the list redraws.
                       actt.parents.get(one).name = lflf.getText().toString();
                       actt.mPlaylistAdapter.notifyDataSetChanged();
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
