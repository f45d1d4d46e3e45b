/*
 * Reads the navratrti array from the bundled message.json asset and lists its name fields in one
 * column through MessageAdapter, leaving an empty-named row at every position divisible by seven
 * for a banner ad. The list and adapter are wired up before loadMessages runs, and loadMessages
 * ends with notifyDataSetChanged so the filled rows appear.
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

public class MessageFragment extends Fragment {

    private MessageAdapter adapter;
    private ArrayList<GalleryImage> messages;
    private RecyclerView recyclerView;
    /**
     * Running count of ad placeholders in the current pass, reset at the start of loadMessages.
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

        // A span count of 1 makes the grid a plain vertical list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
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
            // getJSONArray throws JSONException for a missing key; the catch below then leaves the
            // list empty.
            JSONArray locations = obj.getJSONArray("navratrti");
            // Row count: one ad row before every six entries. With 8 entries this gives 8 + 2 = 10.
            int dataCount = locations.length() + (locations.length() + 5) / 6;
            adCount = 0;
            for (int i = 0; i < dataCount; i++) {
                // Every seventh row is left empty for a banner ad.
                if (i % 7 == 0) {
                    GalleryImage message = new GalleryImage();
                    message.setName("");
                    messages.add(message);
                    adCount += 1;
                } else {
                    // Row index minus placeholders so far gives the entry: at i = 9, with ads at 0
                    // and 7, entry 7 is read.
                    jsonIndex = i - adCount;
                    JSONObject name = locations.getJSONObject(jsonIndex);
                    GalleryImage message = new GalleryImage();
                    // A row whose entry lacks a name throws here, so later rows are not added and
                    // the adapter is not notified.
                    message.setName(name.getString("name"));
                    messages.add(message);

                }
            }
            // Needed because the adapter was attached while the list was still empty.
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

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            // This null is handed to the JSONObject constructor in loadMessages.
            return null;
        }
        return json;
    }

}
