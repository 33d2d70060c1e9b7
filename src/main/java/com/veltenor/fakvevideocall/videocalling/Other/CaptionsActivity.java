/*
 * Lists the caption strings stored for one category and lets each be copied, shared through the
 * system chooser, or sent straight to one fixed app package. onCreate reads the category from the
 * "category" extra, loads every status row whose type equals it, and hands the strings to
 * CaptionAdapter. The adapter is an inner class, so its actions read the same extra from the outer
 * activity's intent to use as the share subject and clipboard label.
 */
package com.veltenor.fakvevideocall.videocalling.Other;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.ad.sk.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import com.veltenor.fakvevideocall.videocalling.R;

import database.DatabaseHelper;

import java.util.ArrayList;

import androidx.annotation.NonNull;

public class CaptionsActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * Filled once in onCreate and shared by reference with the adapter.
     */
    public ArrayList<String> captions = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b);


        AdManager.showNativeAdForUser(this,this.findViewById(R.id.frNativeAd),"small",null,"nCaptionShow");

        // Unlike CCategoryActivity, the banner choice here does not depend on userType.
        AdManager.showBannerIfEnabled(this,this.findViewById(R.id.adView),"bCaptionShow");

        recyclerView = findViewById(R.id.captionRecycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        SQLiteDatabase db = new DatabaseHelper(this).getWritableDatabase();
        String query = "select * from status where type=?";
        // The category is bound as a query argument, not spliced into the SQL. String.valueOf
        // turns a missing extra into the text "null", so the query then looks for rows typed
        // "null" instead of failing.
        Cursor res = db.rawQuery(query, new String[]{String.valueOf(getIntent().getStringExtra("category"))});
        // No matching rows leaves captions empty and the list blank.
        if (res.moveToFirst()) {
            do {
                // Reads the string column; getColumnIndexOrThrow throws if the table has no such
                // column, and nothing here catches it.
                captions.add(res.getString(res.getColumnIndexOrThrow("string")));
            } while (res.moveToNext());
        }
        res.close();
        db.close();

        CaptionAdapter adapter = new CaptionAdapter(this, captions);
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

    /**
     * The class is not static, because shareCaption and copyCaption call the outer activity's
     * getIntent().
     */
    public class CaptionAdapter extends RecyclerView.Adapter<CaptionAdapter.CaptionViewHolder> {

        public Activity activity;
        public ArrayList<String> captions;

        public CaptionAdapter(Activity activity, ArrayList<String> captions) {
            this.activity = activity;
            this.captions = captions;
        }

        @NonNull
        @Override
        public CaptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.E, parent, false);
            return new CaptionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CaptionViewHolder holder, int position) {
            holder.text.setText(captions.get(position));

            // Each listener captures position as bound; the list never changes after onCreate, so
            // that index stays valid.
            holder.copyLayout.setOnClickListener(v -> copyCaption(position, v));

            holder.shareLayout.setOnClickListener(v -> shareCaption(position, v));

            holder.whatsappLayout.setOnClickListener(v -> shareToWhatsapp(position, v));
        }

        @Override
        public int getItemCount() {
            return captions.size();
        }

        /**
         * Plain-text share with the category as subject; any exception from building or starting
         * the chooser is caught and shown as a toast.
         */
        private void shareCaption(int position, View v) {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getIntent().getStringExtra("category"));
                intent.putExtra(Intent.EXTRA_TEXT, captions.get(position));
                activity.startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception e) {
                Toast.makeText(activity, "Something went wrong.", Toast.LENGTH_SHORT).show();
            }
        }

        public class CaptionViewHolder extends RecyclerView.ViewHolder {
            public TextView text;
            public LinearLayout whatsappLayout, shareLayout, copyLayout;

            public CaptionViewHolder(@NonNull View itemView) {
                super(itemView);
                text = itemView.findViewById(R.id.tvCaption);
                whatsappLayout = itemView.findViewById(R.id.ivWhatsapp);
                shareLayout = itemView.findViewById(R.id.ivShare);
                copyLayout = itemView.findViewById(R.id.ivCopy);
            }
        }

        /**
         * Targets one package directly, without a chooser. If that package is not installed,
         * startActivity throws ActivityNotFoundException, which becomes a toast.
         */
        public final void shareToWhatsapp(int position, View v) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.setPackage("com.whatsapp");
            sendIntent.putExtra(Intent.EXTRA_TEXT, captions.get(position));
            try {
                activity.startActivity(sendIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(activity, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Puts the caption on the primary clip with the category as its label, replacing whatever
         * the clipboard held, then confirms with a toast.
         */
        public final void copyCaption(int position, View v) {
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(
                    Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(getIntent().getStringExtra("category"), captions.get(position));
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(activity, "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
        }
    }
}
