/*
 * Feeds a ListView from a list of Spacecraft, turning each entry into a row built from the model
 * layout with its name, subtitle and icon; the ListView calls getCount and getView as rows come
 * into view.
 */
package com.tellerio.videocallapp3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each Spacecraft as one row, in the order of the list it is given.
 */
public class CustomAdapter extends BaseAdapter {
    Context c;
    /**
     * Held by reference and not copied, so getCount and getView read the list as it is at call
     * time.
     */
    ArrayList<Spacecraft> spacecrafts;

    public CustomAdapter(Context c, ArrayList<Spacecraft> spacecrafts) {
        this.c = c;
        this.spacecrafts = spacecrafts;
    }

    @Override
    public int getCount() {
        return spacecrafts.size();
    }

    @Override
    public Object getItem(int position) {
        return spacecrafts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and only when none is offered is a new one inflated,
        // unattached, for the ListView to place.
        if (convertView == null) {
            convertView = LayoutInflater.from(c).inflate(R.layout.model, parent, false);
        }
        Spacecraft s = spacecrafts.get(position);
        ((TextView) convertView.findViewById(R.id.nameTxt)).setText(s.getName());
        ((TextView) convertView.findViewById(R.id.propellantTxt)).setText(s.getPropellant());
        ((ImageView) convertView.findViewById(R.id.spacecraftImage)).setImageResource(s.getImage());
        return convertView;
    }
}
