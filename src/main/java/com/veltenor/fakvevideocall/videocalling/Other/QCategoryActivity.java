/*
 * Shows quote categories from the local SQLite category table as a three-column grid, with every
 * tile using the same drawable and its category name. Rows are read once in onCreate through
 * DbHelper, and the cursor and database are closed before the adapter is attached. Tapping a tile
 * runs AdManager.showInterWithCounter, then starts QuotesActivity with the category's id under the
 * "id" extra, which that screen uses to load its quotes. Ads are requested on creation, and both
 * back paths finish the activity.
 */
package com.veltenor.fakvevideocall.videocalling.Other;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import com.veltenor.fakvevideocall.videocalling.Model.CQCategoryModal;
import com.veltenor.fakvevideocall.videocalling.R;
import database.DbHelper;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

public class QCategoryActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ArrayList<CQCategoryModal> categories = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n);
        AdManager.showNativeAdForUser(
                this,
                findViewById(R.id.u),
                "small",
                null,
                "nQCategoryShow"
        );
        // A stored userType of 2 takes showBannerIfEnabled; any other value takes showBannerGated.
        if (PrefHelper.getInt(this, "userType") == 2) {
            AdManager.showBannerIfEnabled(this, findViewById(R.id.t), "bQCategoryShow");
        } else {
            AdManager.showBannerGated(this, findViewById(R.id.t), "bQCategoryShow");
        }
        recyclerView = findViewById(R.id.s0);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        categories.clear();
        // A DbHelper is created for this screen, and its database is closed again once every row
        // has been copied into categories.
        SQLiteDatabase db = new DbHelper(this).getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM category", null);
        // moveToFirst returns false for an empty table, so no rows are added and the grid stays
        // empty.
        if (cursor.moveToFirst()) {
            do {
                // Columns are read by index: column 0 as the int id and column 1 as the name.
                // SELECT * returns columns in table order, so the table's first two columns must
                // keep that order.
                categories.add(new CQCategoryModal(cursor.getInt(0), cursor.getString(1)));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        recyclerView.setAdapter(new QCategoryAdapter(this, categories));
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

    public static class QCategoryAdapter extends RecyclerView.Adapter<QCategoryAdapter.QCategoryViewHolder> {
        public Activity context;
        public ArrayList<CQCategoryModal> categories;

        public QCategoryAdapter(Activity context, ArrayList<CQCategoryModal> categories) {
            this.context = context;
            this.categories = categories;
        }

        @NonNull
        @Override
        public QCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QCategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.F, parent, false));
        }

        private void openQuotes(int pos) {
            // Passes the id read from column 0; QuotesActivity falls back to 0 when this extra is
            // missing.
            context.startActivity(new Intent(context, QuotesActivity.class).putExtra("id", categories.get(pos).getId()));
        }

        private void onItemClick(int pos, View view) {
            AdManager.showInterWithCounter(context, () -> openQuotes(pos));
        }

        @Override
        public void onBindViewHolder(@NonNull QCategoryViewHolder holder, int position) {
            holder.title.setText(categories.get(position).getName());
            // Every tile gets the same icon; AppCompatResources resolves the drawable, including
            // vector drawables on older API levels.
            holder.icon.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.F0));
            // The listener captures this bind's position and is replaced whenever the holder is
            // bound again.
            holder.itemView.setOnClickListener((v) -> onItemClick(position, v));
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        public static class QCategoryViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public ImageView icon;

            public QCategoryViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.E0);
                icon = itemView.findViewById(R.id.z);
            }
        }
    }
}
