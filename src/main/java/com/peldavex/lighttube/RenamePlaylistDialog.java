/*
 * Shows a dialog filled with activity.currPlaylist and, on Ok, writes the typed name into the
 * playlist at the stored index of activity.parents, then refreshes mPlaylistAdapter. setPlaylist
 * must run before showing, because onCreateDialog reads the index back from the fragment
 * arguments.
 */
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
	int position = 0;
	MainActivity activity;

	/**
	 * Call it before showing so that position holds the playlist's index in activity.parents.
	 */
	public void setPlaylist(int position,MainActivity activity)
	{
		this.position = position;
		this.activity = activity;
		// The index also goes into the arguments because the framework restores arguments when it
		// recreates the fragment, while the field would reset to 0.
		setArguments(new Bundle());
		getArguments().putInt("position", position);
	}
	
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) 
    {    	
        // Both fields are refilled here, so setPlaylist's values reach the handler only through
        // the Bundle.
        activity = (MainActivity) getActivity();
        position = getArguments().getInt("position");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        	
        RelativeLayout boxlayout = (RelativeLayout)inflater.inflate(R.layout.renameplaylistdialog, null);
        final EditText nameEdit = boxlayout.findViewById(R.id.renameplaylisteditbox);
        // The box starts with currPlaylist's text, so pressing Ok unchanged stores that name at
        // position.
        nameEdit.setText(activity.currPlaylist);
        builder.setView(boxlayout)
               .setPositiveButton("Ok", new DialogInterface.OnClickListener() 
               {
                   public void onClick(DialogInterface dialog, int id) 
                   {
                       // Renames the entry at index position in place; the adapter is then notified so
                       // the list redraws.
                       activity.parents.get(position).name = nameEdit.getText().toString();
                       activity.mPlaylistAdapter.notifyDataSetChanged();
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
