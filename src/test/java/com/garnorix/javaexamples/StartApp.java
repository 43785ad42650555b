/*
 * Reads two system properties: topicno, which defaults to "1", and row, which defaults to 1 and
 * counts from one. It prints the numbered rows of that topic's list, taps the chosen row and opens
 * the program screen from the captured Intent. It then presses back on the program screen first
 * and the list screen last, printing whether each one is finishing.
 */
package com.garnorix.javaexamples;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric hosts the app. Opens topic -Dtopicno's list, taps row -Drow and prints
 * what both screens show. Run by the README's start command; asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowDefinationListActivity.class);
		intent.putExtra("topicno", System.getProperty("topicno", "1"));
		ShowDefinationListActivity list = Robolectric.buildActivity(ShowDefinationListActivity.class, intent).setup().get();
		ListView lv = list.findViewById(R.id.activity_definationlist_listview);
		for (int i = 0; i < lv.getCount(); i++)
			System.out.println((i + 1) + ". " + ((TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.tv_list_item)).getText());
		// A row value that is not a number makes parseInt throw, which ends the run before
		// anything is tapped.
		int row = Integer.parseInt(System.getProperty("row", "1"));
		// A row outside 1 to the row count, such as 4 when the list has three rows, is only
		// reported.
		if (row < 1 || row > lv.getCount()) {
			System.out.println("No row " + row + " in this topic's list");
		} else {
			// The one-based row becomes a zero-based position, so row 2 taps position 1.
			lv.performItemClick(null, row - 1, row - 1);
			ProgramViewActivity program = Robolectric.buildActivity(ProgramViewActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
			System.out.println(((TextView) program.findViewById(R.id.tvprogram)).getText());
			program.findViewById(R.id.activity_programview_button_back).performClick();
			System.out.println("Program screen finishing: " + program.isFinishing());
		}
		list.findViewById(R.id.activity_definationlist_button_back).performClick();
		System.out.println("List screen finishing: " + list.isFinishing());
	}
}
