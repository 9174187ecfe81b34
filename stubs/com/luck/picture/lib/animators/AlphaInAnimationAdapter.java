package com.luck.picture.lib.animators;

import android.animation.ObjectAnimator;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for PictureSelector's AlphaInAnimationAdapter (io.github.lucksiege:pictureselector; the whole AAR with its
 * viewpager2/exifinterface dependencies and resources is not in this build for this one wrapper). Only what the app
 * calls: wraps an adapter and fades each bound item in from the given alpha.
 */
public class AlphaInAnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final float from;

    @SuppressWarnings("unchecked")
    public AlphaInAnimationAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, float from) {
        this.adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        this.from = from;
        this.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { notifyDataSetChanged(); }
            @Override public void onItemRangeInserted(int start, int count) { notifyItemRangeInserted(start, count); }
            @Override public void onItemRangeRemoved(int start, int count) { notifyItemRangeRemoved(start, count); }
            @Override public void onItemRangeChanged(int start, int count) { notifyItemRangeChanged(start, count); }
        });
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
        ObjectAnimator.ofFloat(holder.itemView, "alpha", from, 1f).setDuration(300).start();
    }

    @Override public int getItemCount() { return adapter.getItemCount(); }
    @Override public int getItemViewType(int position) { return adapter.getItemViewType(position); }
}
