/*
 * Adapts a list of Kasai records to a RecyclerView. Each row is inflated from kasai_row and filled
 * with one record's name, area, phone and experience as four text lines. The adapter keeps the
 * caller's list by reference and does not copy it, so changes to that list show once the
 * RecyclerView is told to refresh.
 */
package com.alrovia.online.kasai;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

    private final ArrayList<Kasai> data_list;

    public CustomAdapter(Context context, ArrayList<Kasai> data_list) {
        this.data_list = data_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.kasai_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast below assumes kasai_row's root view is a TextView; any other root makes binding
        // throw ClassCastException.
        Kasai kasai = data_list.get(position);
        ((TextView) holder.itemView).setText(kasai.Name + "\n" + kasai.Area + "\n" + kasai.Phone + "\n"
                + kasai.Experience + " years of experience");
    }

    @Override
    public int getItemCount() {
        return data_list.size();
    }

    /**
     * Keeps no view references, because binding reads itemView directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
