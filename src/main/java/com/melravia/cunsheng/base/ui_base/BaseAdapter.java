package com.melravia.cunsheng.base.ui_base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A one-layout list adapter: each row is layoutId, filled by {@link #onBindViewHolder(BaseViewHolder, List, int)}
 * with the whole list and the row's position; a tap on a row calls {@link #onItemClick}. Java, so
 * the overrides may declare the list as List, MutableList or a list of nullable items.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private final int layoutId;
    private List<T> mData;

    public BaseAdapter(@LayoutRes int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.mData = data;
    }

    public abstract void onBindViewHolder(BaseViewHolder holder, List<T> data, int position);

    public void onItemClick(List<T> data, int position) {
    }

    public void setmData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setMData(List<T> data) {
        setmData(data);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        onBindViewHolder(holder, mData, position);
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                onItemClick(mData, current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
