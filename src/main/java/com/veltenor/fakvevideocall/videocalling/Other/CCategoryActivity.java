/*
 * Shows caption categories in a three-column grid, each cell pairing a category title read from
 * the status_type table with an icon from a fixed list. onCreate loads the rows in cursor order
 * and builds iconIds, and CategoryAdapter matches the two lists by position. Tapping a cell goes
 * through AdManager.showInterWithCounter and then opens CaptionsActivity with the category's name
 * as the "category" extra. That screen uses the extra to filter its captions.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.ad.sk.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import com.veltenor.fakvevideocall.videocalling.Model.CQCategoryModal;
import com.veltenor.fakvevideocall.videocalling.R;

import database.DatabaseHelper;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import prefs.PrefHelper;

public class CCategoryActivity extends AppCompatActivity {
    public ArrayList<CQCategoryModal> categories = new ArrayList<>();
    public RecyclerView recyclerView;

    public ArrayList<Integer> iconIds=new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c);


        AdManager.showNativeAdForUser(this,this.findViewById(R.id.frNativeAd),"small",null,"nCCategoryShow");

        // A userType of 2 takes showBannerIfEnabled; any other value, including whatever getInt
        // returns for an unset key, takes showBannerGated.
        if(PrefHelper.getInt(this,"userType")==2)
        { AdManager.showBannerIfEnabled(this,this.findViewById(R.id.adView),"bCCategoryShow"); }else{
            AdManager.showBannerGated(this,this.findViewById(R.id.adView),"bCCategoryShow"); }

        recyclerView = findViewById(R.id.cqCategoryRecycle);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        int number;
        String title;
        try {
            // The cursor and database are closed once every row is copied, so the adapter works
            // only on the in-memory list.
            SQLiteDatabase db = new DatabaseHelper(this).getWritableDatabase() ;
            String query="select * from status_type";
            Cursor res = db.rawQuery(query,null);
            // moveToFirst returns false on an empty table, so the loop is skipped and categories
            // stays empty.
            if(res.moveToFirst()){
                do{
                    // getColumnIndexOrThrow throws if the table lacks a number or title column.
                    // The catch below rethrows that as a RuntimeException, which ends the
                    // activity's creation.
                    number = res.getInt(res.getColumnIndexOrThrow("number"));
                    title = res.getString(res.getColumnIndexOrThrow("title"));
                    categories.add(new CQCategoryModal(number,title));

                }while (res.moveToNext());
            }
            res.close();
            db.close();

        } catch (Exception e) {
            throw new RuntimeException(e);
        }

            // Icons are matched to categories by index only, so this order must follow the row
            // order of status_type: row 0 gets the first drawable, and so on. The list holds 20
            // entries.
            iconIds.clear();
            iconIds.add(R.drawable.N);
            iconIds.add(R.drawable.y);
            iconIds.add(R.drawable.z);
            iconIds.add(R.drawable.A);
            iconIds.add(R.drawable.B);
            iconIds.add(R.drawable.F);
            iconIds.add(R.drawable.D);
            iconIds.add(R.drawable.E);
            iconIds.add(R.drawable.G);
            iconIds.add(R.drawable.H);
            iconIds.add(R.drawable.L);
            iconIds.add(R.drawable.I);
            iconIds.add(R.drawable.C);
            iconIds.add(R.drawable.J);
            iconIds.add(R.drawable.j0);
            iconIds.add(R.drawable.q0);
            iconIds.add(R.drawable.K);
            iconIds.add(R.drawable.J);
            iconIds.add(R.drawable.M);
            iconIds.add(R.drawable.O);



        // The adapter keeps the same list objects, not copies.
        CategoryAdapter adapter = new CategoryAdapter(this, categories,iconIds);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.btnBack).setOnClickListener(this::onBackClick);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeActivity();
            }
        });
    }

    private void onBackClick(View v) {
        closeActivity();
    }

    public void closeActivity() {
        finish();
    }

    public static class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
        public ArrayList<CQCategoryModal> categories ;
        public Activity activity;

        public ArrayList<Integer> iconIds;



        public CategoryAdapter(Activity activity, ArrayList<CQCategoryModal> categories,ArrayList<Integer> iconIds) {
            this.activity = activity;
            this.categories = categories;
            this.iconIds=iconIds;
        }

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.F, parent, false);
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
            // position indexes both lists. Because getItemCount is iconIds.size() (20),
            // status_type must have at least 20 rows, or categories.get throws for the later
            // cells.
            holder.title.setText(categories.get(position).getName());
            holder.icon.setImageResource(iconIds.get(position));

            // The listener captures position at bind time.
            holder.itemView.setOnClickListener(v -> showAdThenOpen(position, v));

        }


        private void showAdThenOpen(int position, View v) {
            // openCaptions runs as the callback passed to showInterWithCounter, not directly, so
            // the new screen opens only when AdManager invokes it.
            AdManager.showInterWithCounter(activity, () -> openCaptions(position));
        }

        private void openCaptions(int position) {
            // The extra holds getName() of the category, which CaptionsActivity matches against
            // the type column of the status table.
            activity.startActivity(new Intent(activity, CaptionsActivity.class).putExtra("category", categories.get(position).getName()));
        }

        @Override
        public int getItemCount() {
            // The item count follows the icon list, not categories.
            return iconIds.size();
        }

        public static class CategoryViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public ImageView icon;
            public CategoryViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tvCategoryName);
                icon=itemView.findViewById(R.id.ivIcons);
            }
        }
    }

}
