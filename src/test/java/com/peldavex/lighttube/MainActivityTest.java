/*
 * Robolectric tests that start MainActivity from the launcher intent and drive its options menu
 * and latest alert dialog. They check the list rows, including after recreate(), which exercises
 * the saved-bundle restore. One test also checks that an explicit intent resolves to the widget
 * receiver.
 */
package com.peldavex.lighttube;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	Context context = RuntimeEnvironment.getApplication();
	MainActivity activity;

	void launch()
	{
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	/**
	 * Idling the main looper runs pending fragment transactions so the dialog exists. The owner
	 * activity is reread because after recreate() the dialog belongs to the new instance.
	 */
	void pressOk(int field, String before, String text)
	{
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		activity = (MainActivity) dialog.getOwnerActivity();
		EditText edit = (EditText) dialog.findViewById(field);
		edit.performClick();
		assertEquals(before, edit.getText().toString());
		edit.setText(text);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	void open()
	{
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		// Passing the options-panel feature routes the selection to onOptionsItemSelected.
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(0));
	}

	void create(String name)
	{
		open();
		pressOk(R.id.playlistdialogedit, "", name);
	}

	String row(int position)
	{
		return activity.getListAdapter().getItem(position).toString();
	}

	@Test
	public void launcherStartsMainActivity()
	{
		launch();
		assertFalse(activity.isFinishing());
	}

	@Test
	public void createsPlaylistsAndRefusesEmptyName()
	{
		launch();
		create("Rock");
		// The dialog is opened before recreate() and confirmed after it, so "Jazz" goes to the new
		// instance while "Rock" must come back from the bundle.
		open();
		activity.recreate();
		pressOk(R.id.playlistdialogedit, "", "Jazz");
		assertEquals("Rock", row(0));
		assertEquals("Jazz", row(1));
		// An empty name must leave the count at 2 and leave a fragment tagged "Fail create
		// playlist".
		create("");
		assertEquals(2, activity.getListAdapter().getCount());
		assertNotNull(activity.getFragmentManager().findFragmentByTag("Fail create playlist"));
	}

	@Test
	public void renamesLongPressedPlaylist()
	{
		launch();
		create("Rock");
		create("Jazz");
		ListView list = activity.getListView();
		// Calls the long-press listener on row 1 directly with a null view. After recreate() the
		// rename box is expected to be prefilled with "Jazz".
		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
		activity.recreate();
		pressOk(R.id.renameplaylisteditbox, "Jazz", "Blues");
		assertEquals("Rock", row(0));
		assertEquals("Blues", row(1));
	}

	@Test
	public void receiverTakesExplicitBroadcast()
	{
		Intent intent = new Intent(context, MyWidgetIntentReceiver.class);
		assertEquals(MyWidgetIntentReceiver.class.getName(), context.getPackageManager().queryBroadcastReceivers(intent, 0).get(0).activityInfo.name);
	}
}
