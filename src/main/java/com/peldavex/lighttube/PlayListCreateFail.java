/*
 * Shows an alert saying a playlist could not be created. Its Ok button has no listener, so
 * pressing it only dismisses the dialog.
 */
package com.peldavex.lighttube;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class PlayListCreateFail extends DialogFragment 
{
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) 
    {
        return new AlertDialog.Builder(getActivity())
               .setMessage("The playlist could not be created.")
               .setPositiveButton("Ok", null)
               .create();
    }
}
