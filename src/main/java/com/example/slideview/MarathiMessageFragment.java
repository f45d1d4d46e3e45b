/*
 * Shows the entries of the navratrimarathi array in the bundled message.json asset as a one-column
 * list, with an empty banner-ad placeholder at every position divisible by seven, matching
 * MessageAdapter's view-type rule. onCreateView attaches the adapter to an empty list first, then
 * loadMessages reads the text via readMessageJson, fills the list and notifies the adapter.
 */
package com.example.slideview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.slideview.adapter.MessageAdapter;
import com.example.slideview.model.GalleryImage;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import techstickerapps.navratri.R;

public class MarathiMessageFragment extends Fragment {

    private MessageAdapter adapter;
    private ArrayList<GalleryImage> messages;
    private RecyclerView recyclerView;
    /**
     * Placeholders added so far in this load; subtracting it from the row index gives the array
     * entry.
     */
    int adCount = 0;
    int jsonIndex = 0;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_more,
                container, false);

        super.onCreate(savedInstanceState);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        messages = new ArrayList<GalleryImage>();

        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter keeps this same list, so rows added by loadMessages show up once it is
        // notified.
        adapter = new MessageAdapter(getActivity(), messages);
        recyclerView.setAdapter(adapter);
        loadMessages();
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    void loadMessages() {
        try {
            JSONObject obj = new JSONObject(readMessageJson());
            // A missing or non-array key throws JSONException, caught below, and the list stays
            // empty.
            JSONArray locations = obj.getJSONArray("navratrimarathi");
            // With 12 entries the target is 12 + 2 = 14, so the loop runs i = 0..13.
            int dataCount = locations.length() + (locations.length() + 5) / 6;
            adCount = 0;
            // Every block of seven rows holds one placeholder and six entries, so n entries need
            // ceil(n / 6) placeholders, which (n + 5) / 6 gives; zero entries give zero rows.
            for (int i = 0; i < dataCount; i++) {
                // Every seventh row is left empty for a banner ad.
                if (i % 7 == 0) {
                    GalleryImage message = new GalleryImage();
                    message.setName("");
                    messages.add(message);
                    adCount += 1;
                } else {
                    // Every placeholder shifts later rows back by one entry. At i = 13, ads at 0
                    // and 7 give entry 11.
                    jsonIndex = i - adCount;
                    JSONObject name = locations.getJSONObject(jsonIndex);
                    GalleryImage message = new GalleryImage();
                    // An entry without a name makes getString throw, ending the loop with the rows
                    // added so far and skipping the notify call.
                    message.setName(name.getString("name"));
                    messages.add(message);

                }
            }
            adapter.notifyDataSetChanged();
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }



    public String readMessageJson() {
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open("message.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // Decodes the buffer, sized by available(), as UTF-8; on IOException the method
            // returns null instead.
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
