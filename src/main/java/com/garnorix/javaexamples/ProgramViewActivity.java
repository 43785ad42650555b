/*
 * Shows the source text of one program, read from the app's assets. onCreate takes the "topicno"
 * and "prgno" extras, builds an asset path from them, and copies the file line by line into the
 * TextView. The back button closes the screen.
 */
package com.garnorix.javaexamples;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ProgramViewActivity extends Activity {
	private TextView tvprogram;
	ScrollView sv;
	private Button btnBack;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.programview);
		
		sv=findViewById(R.id.scrollView1);
		tvprogram=findViewById(R.id.tvprogram);
		btnBack = findViewById(R.id.activity_programview_button_back);
		// Clears the view, because the read loop below appends to whatever text is already there.
		tvprogram.setText("");
		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ProgramViewActivity.this.finish();

			}
		});
		Intent intent=getIntent();
		String topic_no=intent.getStringExtra("topicno");
		String prg_no =intent.getStringExtra("prgno");
		// The two numbers are joined with no separator, so topic "3" and program "12" give
		// "defination/programs/312.txt".
		String path="defination/programs/"+topic_no+prg_no+".txt";
		
		Log.d("Path", path);
		AssetManager am=getAssets();
		try (InputStream is=am.open(path)) {
    			
    			InputStreamReader inputStreamReader = new InputStreamReader(is);
   	            BufferedReader f = new BufferedReader(inputStreamReader);
   	            String line;
			    while ((line = f.readLine()) != null) 
				{
			    	// Rebuilds the text from the current contents plus one more line and a
			    	// newline, so the lines appear in file order.
			    	tvprogram.setText(tvprogram.getText()+line+"\n");
				}
			// Pads the finished text with one blank line above and two below.
			tvprogram.setText("\n"+tvprogram.getText()+"\n\n");
		} 
		catch (IOException e) 
		{
			// If the asset can't be opened, the view stays empty; a failure part-way through
			// leaves the lines read so far.
			e.printStackTrace();
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true without adding items gives an options menu with no entries.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
}
