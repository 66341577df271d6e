package com.ralravel.android.views.sectionedrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One section of a {@link SectionedRecyclerViewAdapter}: an optional header row (layout id 0 means none)
 * followed by its item rows, each built from the layout given here.
 */
public abstract class StatelessSection {

    /**
     * 0 means no header: the adapter neither counts nor inflates one for this section.
     */
    private final int headerResourceId;
    private final int itemResourceId;

    public StatelessSection(int headerResourceId, int itemResourceId) {
        this.headerResourceId = headerResourceId;
        this.itemResourceId = itemResourceId;
    }

    public int getHeaderResourceId() {
        return headerResourceId;
    }

    public int getItemResourceId() {
        return itemResourceId;
    }

    /**
     * Item rows only, header excluded. It is read on every count and position lookup, so it has to
     * match what onBindItemViewHolder can bind.
     */
    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getHeaderViewHolder(View view);

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder);

    /**
     * position counts from 0 at this section's first item.
     */
    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);
}
