/*
 * Feeds an expandable list from a map of group titles to child strings. The constructor captures
 * the group order once, as a list of the map's keys, and finds each child by group title and then
 * by index. Group and child rows inflate their own layouts only when no recycled view is passed
 * in, and each row sets a single TextView.
 */
package com.ralravel.android.permissions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ralravel.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PermissionsListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> groupList;
    private HashMap<String, List<String>> childMap;

    public PermissionsListAdapter(Context context, HashMap<String, List<String>> listDataChild) {
        this.context = context;
        // Group order is fixed here from the HashMap's keySet, so it follows hashing, not
        // insertion. Keys added to the map later never show, but edits to an existing key's list
        // do, because childMap is the same map object.
        this.groupList = new ArrayList<String>(listDataChild.keySet());
        this.childMap = listDataChild;
    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // Fails with an exception if the group's key maps to null or the index is past the end of
        // that group's list.
        return this.childMap.get(this.groupList.get(listPosition))
                .get(expandedListPosition);
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // Child IDs are just positions, which matches hasStableIds returning false.
        return expandedListPosition;
    }

    @Override
    public View getChildView(int listPosition, final int expandedListPosition, boolean isLastChild
            , View convertView, ViewGroup parent) {
        String expandedListText = (String) getChild(listPosition, expandedListPosition);
        // A recycled view is reused as it is, and only a null convertView is inflated. Inflating
        // with a null parent drops the layout root's own layout params.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.list_item_expandable_child, null);
        }

        TextView expandableListTextView = (TextView) convertView.findViewById(R.id.expandable_list_item);
        expandableListTextView.setText(expandedListText);
        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        // Throws if a group title maps to null, so every key needs a list, even an empty one.
        return this.childMap.get(this.groupList.get(listPosition)).size();
    }

    @Override
    public Object getGroup(int listPosition) {
        return this.groupList.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        return groupList != null ? this.groupList.size() : 0;
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String listTitle = (String) getGroup(listPosition);
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.expandable_list_group, null);
        }
        TextView listTitleTextView = (TextView) convertView
                .findViewById(R.id.expandable_list_title);
        listTitleTextView.setText(listTitle);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        // Child rows are reported as not selectable, so the list treats them as display only.
        return false;
    }
}
