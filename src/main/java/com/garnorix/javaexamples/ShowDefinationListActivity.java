/*
 * Lists the program titles for one topic and opens the chosen program. onCreate reads
 * "defination/<topicno>list.txt" from the assets into topiclist, keeping only non-blank lines, and
 * hands that list to the inner adapter. Tapping row i starts ProgramViewActivity with the same
 * topic number and program number i+1. Because of this, the order of lines in the list file must
 * match how the program files are numbered.
 */
package com.garnorix.javaexamples;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ShowDefinationListActivity extends Activity  {
	private ActionBar actionBar;
	private Button btnBack;
	private TextView tvtitle;
	ArrayList<String> topiclist;
	private String topicNo="";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_definationlist);
		Intent intent = getIntent();
		topicNo = intent.getStringExtra("topicno");
		topiclist = new ArrayList<String>();
		// For example, topic "3" gives "defination/3list.txt". A missing extra is turned into
		// "null" by string concatenation.
		String path="defination/"+topicNo+"list.txt";
		AssetManager am=getAssets();
		
		try (InputStream is=am.open(path))
		{
			InputStreamReader inputStreamReader = new InputStreamReader(is);
			BufferedReader f = new BufferedReader(inputStreamReader);
			String line;
			while ((line = f.readLine()) != null) 
			{
				// Blank lines are skipped, so a row's position counts only the non-blank lines
				// above it.
				if(!line.trim().isEmpty())
					topiclist.add(line);
			}
		} 
		catch (IOException e) 
		{
			// If reading fails, topiclist keeps whatever was read before the error, possibly
			// nothing, and the list shows that many rows.
			e.printStackTrace();
		}
		ListView lvprogram =findViewById(R.id.activity_definationlist_listview);
		btnBack = findViewById(R.id.activity_definationlist_button_back);
		lvprogram.setAdapter(new MyCustomAdapter(topiclist));
		
		
		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ShowDefinationListActivity.this.finish();

			}
		});

  		lvprogram.setOnItemClickListener(new AdapterView.OnItemClickListener(){
  			@Override
  			public void onItemClick(AdapterView <?> parent,View view, int position, long id)
  			{
	  			// program numbers in the asset files start at 1
	  			Intent prg=new Intent(getApplicationContext(),ProgramViewActivity.class);
	  			prg.putExtra("topicno",""+topicNo);
	  			// Converts the zero-based row to a one-based number: the first row (position 0)
	  			// sends "1".
	  			prg.putExtra("prgno",""+(position+1));
	  			prg.putExtra("definition",topiclist.get(position));
	  			startActivity(prg);
  			}
  		});
	}

	/**
	 * Shows each entry of the list it is given, one row per string. getCount reads the size of
	 * that same list, which onCreate fills before the adapter is set.
	 */
	class MyCustomAdapter extends BaseAdapter
    {

    	ArrayList <String> data_text = null;
    	
    	MyCustomAdapter()
    	{
    		data_text = null;
    	}
    	MyCustomAdapter(ArrayList <String> t)
    	{
    		data_text = t;
    	}

		@Override
		public int getCount() 
		{
			return data_text.size();
		}

		@Override
		public String getItem(int position) 
		{
			return null;
		}

		@Override
		public long getItemId(int position) 
		{
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			
			
			// Each call inflates a new row from R.layout.row and ignores convertView.
			View row=getLayoutInflater().inflate(R.layout.row, parent,false);
			TextView textview = row.findViewById(R.id.tv_list_item);
			textview.setText(data_text.get(position));
			return row;
		}
    }
}
