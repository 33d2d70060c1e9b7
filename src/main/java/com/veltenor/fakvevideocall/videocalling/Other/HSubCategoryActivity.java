/*
 * Lists the hashtag entries of one category in a vertical list, using the static hashtags field
 * that the category screen sets before starting this activity. When that list is empty, no adapter
 * is set and a placeholder view is made visible instead. Tapping an entry runs
 * AdManager.showInterWithCounter, then opens HashtagActivity with the entry's tagNameDetail under
 * the "tags" extra. Back navigation from either the toolbar view or the system finishes the
 * activity.
 */
package com.veltenor.fakvevideocall.videocalling.Other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.ad.sk.AdManager;
import com.veltenor.fakvevideocall.videocalling.Model.HTCategoryModal;
import com.veltenor.fakvevideocall.videocalling.R;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

public class HSubCategoryActivity extends AppCompatActivity {
    // Hashtags of the chosen category, set before this activity is started
    public static ArrayList<HTCategoryModal.Hashtag> hashtags = new ArrayList<>();
    public RecyclerView recyclerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g);
        AdManager.showNativeAdForUser(
                this,
                findViewById(R.id.u),
                "small",
                null,
                "nHSubCategoryShow"
        );
        recyclerView = findViewById(R.id.q0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Checked once at creation. The adapter keeps the list object the field refers to at this
        // moment, so assigning a new list to the field later does not change what is shown.
        if (!hashtags.isEmpty()) {
            recyclerView.setAdapter(new HSubCategoryAdapter(this, hashtags));
        } else {
            // With no hashtags, the list gets no adapter and this view is shown in its place.
            findViewById(R.id.R).setVisibility(View.VISIBLE);
        }

        findViewById(R.id.a).setOnClickListener(this::onBackButtonClick);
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

    public static class HSubCategoryAdapter extends RecyclerView.Adapter<HSubCategoryAdapter.HSubCategoryViewHolder> {
        public Activity context;
        public ArrayList<HTCategoryModal.Hashtag> hashtags;

        public HSubCategoryAdapter(Activity context, ArrayList<HTCategoryModal.Hashtag> hashtags) {
            this.context = context;
            this.hashtags = hashtags;
        }

        @NonNull
        @Override
        public HSubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new HSubCategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.K, parent, false));
        }

        private void openHashtag(int pos) {
            // The detail value of the tapped entry travels under the key "tags" to
            // HashtagActivity.
            context.startActivity(new Intent(context, HashtagActivity.class).putExtra("tags", hashtags.get(pos).tagNameDetail));
        }

        private void onItemClick(int pos, View view) {
            // openHashtag runs inside the callback passed to showInterWithCounter rather than on
            // the tap itself.
            AdManager.showInterWithCounter(context, () -> openHashtag(pos));
        }

        @Override
        public void onBindViewHolder(@NonNull HSubCategoryViewHolder holder, int position) {
            // Any exception, such as a null tagName, is only logged. The holder keeps whatever
            // text it showed before, and the click listener below is still set.
            try {
                // Titles are trimmed and every slash becomes a space; for example, " love/life "
                // shows as "love life".
                holder.title.setText(hashtags.get(position).tagName.trim().replace("/", " "));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The captured position is the one bound here; rebinding a recycled holder replaces
            // the listener.
            holder.itemView.setOnClickListener((v) -> onItemClick(position, v));
        }

        @Override
        public int getItemCount() {
            return hashtags.size();
        }

        public static class HSubCategoryViewHolder extends RecyclerView.ViewHolder {
            public TextView title;


            public HSubCategoryViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.E0);
            }
        }
    }
}
