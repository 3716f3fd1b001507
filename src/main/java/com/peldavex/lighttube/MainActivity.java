/*
 * Keeps an in-memory list of named playlists and shows each name as one row. The options menu
 * opens a dialog for adding a playlist, and a long press opens a rename dialog for the pressed
 * row. The list survives activity recreation because it is serialized into the saved bundle under
 * "parents" and read back before the adapter is built.
 */
package com.peldavex.lighttube;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import java.util.ArrayList;

public class MainActivity extends ListActivity
{
	/**
	 * Serializable so the whole ArrayList can go into the Bundle, and toString gives the
	 * ArrayAdapter its row text.
	 */
	static class Parent implements java.io.Serializable
	{
		String name;

		Parent(String name)
		{
			this.name = name;
		}

		@Override
		public String toString()
		{
			return name;
		}
	}

	/**
	 * The adapter wraps this exact list instance, so every change to it must be followed by
	 * notifyDataSetChanged.
	 */
	ArrayList<Parent> parents = new ArrayList<Parent>();
	ArrayAdapter<Parent> mPlaylistAdapter;
	String currPlaylist;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if(savedInstanceState != null)
		{
			// The list is replaced before the adapter exists, so the adapter wraps the restored
			// instance and not the empty default.
			parents = (ArrayList<Parent>) savedInstanceState.getSerializable("parents");
		}
		mPlaylistAdapter = new ArrayAdapter<Parent>(this, android.R.layout.simple_list_item_1, parents);
		setListAdapter(mPlaylistAdapter);
		getListView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
		{
			@Override
			public boolean onItemLongClick(AdapterView<?> list, View view, int position, long id)
			{
				// Stores the pressed row's name, and the dialog gets the row position and this
				// activity.
				currPlaylist = parents.get(position).name;
				RenamePlaylistDialog dialog = new RenamePlaylistDialog();
				dialog.setPlaylist(position, MainActivity.this);
				dialog.show(getFragmentManager(), "Rename playlist");
				return true;
			}
		});
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putSerializable("parents", parents);
	}

	public boolean new_playlist(String name)
	{
		// A blank name such as "  " is refused with false. Other names are stored untrimmed, and
		// duplicates are allowed.
		if(name.trim().isEmpty())
		{
			return false;
		}
		parents.add(new Parent(name));
		mPlaylistAdapter.notifyDataSetChanged();
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		menu.add("New playlist").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The menu has a single item, so any selection opens the new-playlist dialog.
		NewPlayListDialog dialog = new NewPlayListDialog();
		dialog.setActivity(this);
		dialog.show(getFragmentManager(), "New playlist");
		return true;
	}
}
