/*
 * Turns the server's JSON array of category descriptors into the grid's item list. Each entry
 * whose "type" equals the requested type sets the activity's extension, itemCount and urlLink.
 * Then localimagecnt empty-URL placeholders are added, followed by numbered remote URLs, and the
 * adapter is refreshed once at the end.
 */
package com.example.slideview.activity;

import android.util.Log;

import com.android.volley.Response;
import com.example.slideview.model.GalleryImage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the server JSON response for the requested sticker category.
 */
class CategoryResponseListener implements Response.Listener<JSONArray> {

    final Mainstickeractivity activity;
    final String type;

    CategoryResponseListener(Mainstickeractivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onResponse(JSONArray response) {
        Log.d(activity.logTag, response.toString());
        // Clearing first means a repeated response replaces the list instead of appending to it.
        activity.imageItems.clear();
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject obj = response.getJSONObject(i);
                String tag = obj.getString("type");
                // If several entries match, the last one wins; if none match, the values already
                // on the activity are used unchanged.
                if (type.equals(tag)) {
                    activity.extension = obj.getString("ext");
                    activity.itemCount = obj.getInt("count");
                    activity.urlLink = obj.getString("name");
                }
            } catch (JSONException e) {
                // A malformed entry is logged and skipped, and the loop goes on with the next one.
                Log.e(activity.logTag, "Json parsing error: " + e.getMessage());
            }
        }

        // Placeholders for the bundled drawables come first
        for (int i = 0; i < activity.localimagecnt; i++) {
            GalleryImage image = new GalleryImage();
            image.setUrl("");
            activity.imageItems.add(image);
        }

        // Numbers run from 1 through itemCount inclusive; with urlLink "base/", itemCount 2 and
        // extension "png" this adds "base/1.png" and "base/2.png", and with itemCount 0 it adds
        // none.
        int count = 1;
        while (count <= activity.itemCount) {
            try {
                String s = activity.urlLink + count + "." + activity.extension;
                GalleryImage image = new GalleryImage();
                image.setUrl(s);
                activity.imageItems.add(image);
            } catch (Exception e) {
                Log.e(activity.logTag, "Json parsing error: " + e.getMessage());
            }
            count = count + 1;
        }
        // A single refresh after all items are added, rather than one per item.
        activity.adapter.notifyDataSetChanged();
    }
}
