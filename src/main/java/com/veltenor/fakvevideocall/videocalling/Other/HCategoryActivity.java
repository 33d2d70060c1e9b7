/*
 * Shows a three-column grid of hashtag categories read from the bundled hashtags.json asset. Each
 * tile pairs a category name with a drawable from a fixed list, matched by position. Tapping a
 * tile runs AdManager.showInterWithCounter, and its callback writes that category's hashtag list
 * into the static HSubCategoryActivity.hashtags field before starting that activity, so the field
 * is set before the next screen reads it. Native and banner ads are requested on creation. Both
 * the toolbar back view and the system back action go through close(), which finishes the
 * activity.
 */
package com.veltenor.fakvevideocall.videocalling.Other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.ad.sk.AdManager;
import prefs.PrefHelper;
import com.veltenor.fakvevideocall.videocalling.Model.HTCategoryModal;
import com.veltenor.fakvevideocall.videocalling.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

public class HCategoryActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * Filled once in onCreate from the parsed JSON, in file order; the adapter stores a reference
     * to this same list.
     */
    public ArrayList<HTCategoryModal.Datum> categories = new ArrayList<>();
    /**
     * Drawable ids matched to categories by index: entry 0 is the icon for category 0, entry 1 for
     * category 1, and so on.
     */
    public ArrayList<Integer> images = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f);
        AdManager.showNativeAdForUser(
                this,
                findViewById(R.id.u),
                "small",
                null,
                "nHCategoryShow"
        );
        // A stored userType of 2 takes the showBannerIfEnabled path; every other value PrefHelper
        // returns takes showBannerGated, with the same view and key.
        if (PrefHelper.getInt(this, "userType") == 2) {
            AdManager.showBannerIfEnabled(this, findViewById(R.id.t), "bHCategoryShow");
        } else {
            AdManager.showBannerGated(this, findViewById(R.id.t), "bHCategoryShow");
        }

        recyclerView = findViewById(R.id.q0);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // Stays empty if opening or reading the asset throws, because the IOException is only
        // logged and execution continues to parsing.
        String json = "";
        try {
            InputStream is = getAssets().open("hashtags.json");
            // The buffer is sized from available() and filled by one read() call, then decoded as
            // UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        categories.clear();
        images.clear();
        // Twenty icons in display order. getItemCount returns this list's size, so the grid shows
        // twenty tiles and reads categories at positions 0 to 19.
        images.add(R.drawable.i1);
        images.add(R.drawable.h1);
        images.add(R.drawable.q1);
        images.add(R.drawable.a);
        images.add(R.drawable.k1);
        images.add(R.drawable.f);
        images.add(R.drawable.o);
        images.add(R.drawable.c);
        images.add(R.drawable.b);
        images.add(R.drawable.t);
        images.add(R.drawable.p);
        images.add(R.drawable.g);
        images.add(R.drawable.n);
        images.add(R.drawable.h);
        images.add(R.drawable.o1);
        images.add(R.drawable.m1);
        images.add(R.drawable.l);
        images.add(R.drawable.l1);
        images.add(R.drawable.e1);
        images.add(R.drawable.n1);
        Gson gson = new Gson();
        // Gson maps the JSON text onto HTCategoryModal, and its data list supplies the category
        // entries.
        HTCategoryModal modal = gson.fromJson(json, HTCategoryModal.class);
        categories.addAll(modal.data);
        recyclerView.setAdapter(new HCategoryAdapter(this, categories, images));
        findViewById(R.id.a).setOnClickListener(this::onBackButtonClick);
        // Registered with this activity as lifecycle owner and enabled from the start, so the
        // system back action calls close() instead of the default handling.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                close();
            }
        });
    }

    private void onBackButtonClick(View view) {
        close();
    }

    public void close() {
        finish();
    }

    /**
     * The row count comes from images, while titles and tap targets come from categories at the
     * same index, so categories needs at least as many entries as images.
     */
    public static class HCategoryAdapter extends RecyclerView.Adapter<HCategoryAdapter.HCategoryViewHolder> {
        public Activity context;
        public ArrayList<HTCategoryModal.Datum> categories;
        public ArrayList<Integer> images;

        public HCategoryAdapter(Activity context, ArrayList<HTCategoryModal.Datum> categories, ArrayList<Integer> images) {
            this.context = context;
            this.categories = categories;
            this.images = images;
        }

        @NonNull
        @Override
        public HCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new HCategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.F, parent, false));
        }

        private void openSubCategory(int pos) {
            // Hands data over through a static field: HSubCategoryActivity reads hashtags in its
            // onCreate, so this assignment comes before startActivity.
            HSubCategoryActivity.hashtags = categories.get(pos).hashtag;
            context.startActivity(new Intent(context, HSubCategoryActivity.class));
        }

        private void onItemClick(int pos, View view) {
            // openSubCategory runs inside the callback given to showInterWithCounter rather than
            // being called directly.
            AdManager.showInterWithCounter(context, () -> openSubCategory(pos));
        }

        @Override
        public void onBindViewHolder(@NonNull HCategoryViewHolder holder, int position) {
            holder.title.setText(categories.get(position).name);
            holder.icon.setImageResource(images.get(position));
            // The lambda captures the position at bind time; when a recycled holder is bound
            // again, its listener is replaced with the new position.
            holder.itemView.setOnClickListener((v) -> onItemClick(position, v));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        public static class HCategoryViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public ImageView icon;

            public HCategoryViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.E0);
                icon = itemView.findViewById(R.id.z);
            }
        }
    }
}
