/*
 * List adapter over AppAd entries that reuses the platform's one-line row and puts each entry's
 * title in it.
 */
package com.blogspot.lanrotec.sharedextensions;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Renders each app of the list as a row with its title.
 */
class AppAdAdapter extends ArrayAdapter<AppAd> {

    AppAdAdapter(Context context, Activity activity, ArrayList<AppAd> apps) {
        super(context, android.R.layout.simple_list_item_1, apps);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The built-in row layout is a single TextView, so the cast holds; setting the title
        // replaces the default toString label.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).title);
        return row;
    }
}
