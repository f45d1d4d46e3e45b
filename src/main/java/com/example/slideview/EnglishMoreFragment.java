/*
 * Lists the name of each element in the navratrieng array of the bundled message.json asset in a
 * single-column RecyclerView, with a blank-named entry before each group of six. onCreateView
 * attaches a MessageAdapter to an empty items list and then calls loadItems. loadItems parses the
 * text from loadJsonFromAssets, appends headers and entries to that same list, and notifies the
 * adapter. Loading happens synchronously during view creation.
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

public class EnglishMoreFragment extends Fragment {

    private MessageAdapter adapter;
    private RecyclerView recyclerView;
    private ArrayList<GalleryImage> items;

    /**
     * Headers added so far in loadItems; the list position minus this gives the array index.
     */
    int headerCount = 0;

    int itemIndex = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View itemView = inflater.inflate(techstickerapps.navratri.R.layout.fragment_more, container, false);
        super.onCreate(savedInstanceState);

        recyclerView = itemView.findViewById(techstickerapps.navratri.R.id.recycler_view);

        items = new ArrayList<>();

        // Span count 1, so every entry takes a full row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new MessageAdapter(getActivity(), items);
        recyclerView.setAdapter(adapter);

        loadItems();
        return itemView;
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    void loadItems() {
        try {
            JSONObject englishjoke = new JSONObject(loadJsonFromAssets());
            JSONArray jokesArray = englishjoke.getJSONArray("navratrieng");
            // Ceiling of n/6 headers are added; for 13 entries: 13 + 18/6 = 16 slots, with headers
            // at 0, 7 and 14 and entry 12 last at 15.
            int totalItems = jokesArray.length() + (jokesArray.length() + 5) / 6; // a header before every six items
            headerCount = 0;

            for (int i = 0; i < totalItems; i++) {
                //add header for each 7th position including 1st.
                if (i % 7 == 0) {
                    GalleryImage header = new GalleryImage();
                    header.setName("");
                    items.add(header);

                    headerCount = headerCount + 1;
                } else {
                    itemIndex = i - headerCount;

                    // At i = 15, three headers precede it, giving array index 12.
                    JSONObject object = jokesArray.getJSONObject(i - headerCount);
                    GalleryImage item = new GalleryImage();
                    item.setName(object.getString("name"));

                    items.add(item);
                }
            }
            //notify data changes to list adapter
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            // Any JSON error stops filling partway; earlier entries remain, and
            // notifyDataSetChanged is skipped.
            e.printStackTrace();
        }
    }

    /**
     * Sizes a buffer from available(), fills it with a single read and decodes it as UTF-8; an
     * IOException yields null.
     */
    public String loadJsonFromAssets() {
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
            return null;
        }
        return json;
    }

}
