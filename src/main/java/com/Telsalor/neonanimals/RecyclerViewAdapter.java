/*
 * Binds each grid cell to one URL, which Glide loads with a placeholder until it arrives. A tap
 * first calls the activity's showInterstitial, then starts WallpaerPagerActivity with the tapped
 * position as "pos" and the whole list as "list". The pager can then open on the same image and
 * page through all of them.
 */
package com.Telsalor.neonanimals;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** The grid's cells: one image a URL; a tap counts towards the interstitial and opens the pager. */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private final SecongPage activity;
    private final ArrayList<String> urls;

    public RecyclerViewAdapter(SecongPage activity, ArrayList<String> urls) {
        this.activity = activity;
        this.urls = urls;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wallpaper, parent, false);
        return new ViewHolder((ImageView) view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(activity).load(urls.get(position)).placeholder(R.drawable.placeholder).into(holder.image);
        // A new listener is set on every bind, so a recycled cell never keeps the handler of the
        // item it showed before.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showInterstitial();
                Intent intent = new Intent(activity, WallpaerPagerActivity.class);
                // Read at tap time, giving the cell's current place rather than the one it was
                // bound at; the fifth cell yields 4.
                intent.putExtra("pos", holder.getBindingAdapterPosition());
                intent.putStringArrayListExtra("list", urls);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
