package com.peldavex.lighttube;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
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

	void launch() throws Exception
	{
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> started = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		activity = (MainActivity) Robolectric.buildActivity(started, launch).setup().get();
	}

	void pressOk(int field, String before, String text)
	{
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		EditText edit = (EditText) dialog.findViewById(field);
		edit.performClick();
		assertEquals(before, edit.getText().toString());
		edit.setText(text);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	void create(String name)
	{
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onMenuItemSelected(0, menu.getItem(0));
		pressOk(R.id.playlistdialogedit, "", name);
	}

	String row(int position)
	{
		return activity.getListAdapter().getItem(position).toString();
	}

	@Test
	public void launcherStartsMainActivity() throws Exception
	{
		launch();
		assertFalse(activity.isFinishing());
	}

	@Test
	public void createsPlaylistsAndRefusesEmptyName() throws Exception
	{
		launch();
		create("Rock");
		create("Jazz");
		assertEquals("Rock", row(0));
		assertEquals("Jazz", row(1));
		create("");
		assertEquals(2, activity.getListAdapter().getCount());
		assertNotNull(activity.getFragmentManager().findFragmentByTag("Fail create playlist"));
	}

	@Test
	public void renamesLongPressedPlaylist() throws Exception
	{
		launch();
		create("Rock");
		create("Jazz");
		ListView list = activity.getListView();
		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
		pressOk(R.id.renameplaylisteditbox, "Jazz", "Blues");
		assertEquals("Rock", row(0));
		assertEquals("Blues", row(1));
	}

	@Test
	public void receiverTakesExplicitBroadcast() throws Exception
	{
		launch();
		create("Rock");
		Intent intent = new Intent(context, MyWidgetIntentReceiver.class);
		String name = context.getPackageManager().queryBroadcastReceivers(intent, 0).get(0).activityInfo.name;
		assertEquals(MyWidgetIntentReceiver.class.getName(), name);
		((MyWidgetIntentReceiver) Class.forName(name).newInstance()).onReceive(context, intent);
		assertEquals(1, activity.getListAdapter().getCount());
	}
}
