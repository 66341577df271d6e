package com.ralravel.android.views.sectionedrecyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter that shows its sections one after another, each as its header and its items.
 * A view type is the section's index times two, plus one for an item row.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<StatelessSection> sections = new ArrayList<>();

    /**
     * Returns the new section's index as text. It stays valid until removeAllSections, after which
     * indices restart at 0.
     */
    public String addSection(StatelessSection section) {
        sections.add(section);
        return String.valueOf(sections.size() - 1);
    }

    /**
     * Does not notify the RecyclerView; the caller has to.
     */
    public void removeAllSections() {
        sections.clear();
    }

    /**
     * A header layout id of 0 means the section has no header row.
     */
    private static int headerCount(StatelessSection section) {
        return section.getHeaderResourceId() != 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (StatelessSection section : sections) count += headerCount(section) + section.getContentItemsTotal();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Walks the sections in order, subtracting each one's row count. For example, with header
        // + 3 items then header + 2, position 5 becomes row 1 of section 1, an item, so its type
        // is 3.
        for (int i = 0; i < sections.size(); i++) {
            StatelessSection section = sections.get(i);
            int size = headerCount(section) + section.getContentItemsTotal();
            if (position < size) return i * 2 + (position < headerCount(section) ? 0 : 1);
            position -= size;
        }
        // Reached for a position at or past getItemCount().
        throw new IndexOutOfBoundsException("Invalid position");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The reverse of getItemViewType. Types differ per section, so a holder is never reused
        // across sections.
        StatelessSection section = sections.get(viewType / 2);
        boolean item = viewType % 2 == 1;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return item ? section.getItemViewHolder(inflater.inflate(section.getItemResourceId(), parent, false))
                : section.getHeaderViewHolder(inflater.inflate(section.getHeaderResourceId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        for (StatelessSection section : sections) {
            int header = headerCount(section);
            int size = header + section.getContentItemsTotal();
            if (position < size) {
                if (position < header) section.onBindHeaderViewHolder(holder);
                else section.onBindItemViewHolder(holder, position - header);
                return;
            }
            position -= size;
        }
    }
}
