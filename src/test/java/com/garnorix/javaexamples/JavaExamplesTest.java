/*
 * Checks the topic list screen and the program screen together, with Robolectric hosting both
 * activities. openList starts the list activity for a topic number and keeps the activity and its
 * ListView in fields, so every test must call it before it uses list or lv. A tapped row is not
 * launched; its captured Intent is passed to openProgram. The tests also cover what both screens
 * show when the requested topic or program does not exist.
 */
package com.garnorix.javaexamples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JavaExamplesTest {
	private ShowDefinationListActivity list;
	private ListView lv;

	private void openList(String topicNo) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowDefinationListActivity.class).putExtra("topicno", topicNo);
		// setup() runs the activity through its startup, so its views exist before findViewById is
		// called.
		list = Robolectric.buildActivity(ShowDefinationListActivity.class, intent).setup().get();
		lv = list.findViewById(R.id.activity_definationlist_listview);
	}

	private ProgramViewActivity openProgram(Intent intent) {
		return Robolectric.buildActivity(ProgramViewActivity.class, intent).setup().get();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void listShowsNonBlankLinesAndBackFinishes() {
		openList("1");
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < lv.getCount(); i++)
			rows.add(((TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.tv_list_item)).getText().toString());
		// Topic "1" is expected to give exactly these three rows, in this order.
		assertEquals(Arrays.asList("Hello World", "Sum of Two Numbers", "Factorial"), rows);
		list.findViewById(R.id.activity_definationlist_button_back).performClick();
		assertTrue(list.isFinishing());
	}

	@Test
	public void tappedRowOpensItsProgram() throws Exception {
		openList("1");
		// Position 1 is the second row, "Sum of Two Numbers".
		lv.performItemClick(null, 1, 1);
		// Robolectric records the started Intent instead of opening the activity, so it can be
		// inspected here.
		Intent sent = shadowOf(list).getNextStartedActivity();
		assertEquals(ProgramViewActivity.class.getName(), sent.getComponent().getClassName());
		assertEquals("1", sent.getStringExtra("topicno"));
		// The row at position 1 is expected to send prgno "2", one more than the position.
		assertEquals("2", sent.getStringExtra("prgno"));
		ProgramViewActivity program = openProgram(sent);
		String file = new String(program.getAssets().open("defination/programs/12.txt").readAllBytes());
		// Topic "1" with program "2" is expected to show asset 12.txt, with one newline before it
		// and two after.
		assertEquals("\n" + file + "\n\n", text(program, R.id.tvprogram));
		program.findViewById(R.id.activity_programview_button_back).performClick();
		assertTrue(program.isFinishing());
	}

	@Test
	public void missingFilesLeaveScreensEmpty() {
		openList("9");
		// Topic "9" is expected to give an empty list.
		assertEquals(0, lv.getCount());
		Intent intent = new Intent().putExtra("topicno", "1").putExtra("prgno", "9");
		// Program "9" of topic "1" is expected to leave the text view empty.
		assertEquals("", text(openProgram(intent), R.id.tvprogram));
	}
}
