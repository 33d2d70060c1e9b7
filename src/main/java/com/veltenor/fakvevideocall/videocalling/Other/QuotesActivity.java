/*
 * Lists the quotes of one category in a vertical list, loaded through DbHelper.getQuotesByCategory
 * with the id that QCategoryActivity passes as the "id" extra. Each row shows the quote text and
 * three actions: copy to the clipboard, share through the system chooser, or send straight to
 * WhatsApp by package name. Every action reads the quote at the row position captured when the row
 * was bound. Ads are requested on creation, and both back paths finish the activity.
 */
package com.veltenor.fakvevideocall.videocalling.Other;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.ad.sk.AdManager;
import com.veltenor.fakvevideocall.videocalling.Model.QuotesModal;
import com.veltenor.fakvevideocall.videocalling.R;
import database.DbHelper;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

public class QuotesActivity extends AppCompatActivity  {
    public RecyclerView recyclerView;
    public ArrayList<QuotesModal> quotes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.o);
        AdManager.showNativeAdForUser(
                this,
                findViewById(R.id.u),
                "small",
                null,
                "nQuotesShow"
        );
        // Unlike the category screens, this banner call does not depend on the stored userType.
        AdManager.showBannerIfEnabled(this, findViewById(R.id.t), "bQuotesShow");
        recyclerView = findViewById(R.id.s0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Defaults to 0 when the intent carries no "id" extra.
        int id = getIntent().getIntExtra("id", 0);
        quotes.clear();
        DbHelper dbHelper = new DbHelper(this);
        // Replaces the field with the list DbHelper returns, and the adapter below receives that
        // list.
        quotes = dbHelper.getQuotesByCategory(id);
        recyclerView.setAdapter(new QuotesAdapter(this, quotes));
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

    public static class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.QuotesViewHolder> {
        public Activity context;
        public ArrayList<QuotesModal> quotes;

        public QuotesAdapter(Activity context, ArrayList<QuotesModal> quotes) {
            this.context = context;
            this.quotes = quotes;
        }

        @NonNull
        @Override
        public QuotesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QuotesViewHolder(LayoutInflater.from(context).inflate(R.layout.E, parent, false));
        }

        private void copyQuote(int pos, View view){
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip is labelled "Quotes" and holds the quote text at the bound position.
            ClipData clip = ClipData.newPlainText("Quotes", quotes.get(pos).getQuotes());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
        }

        private void shareQuote(int pos, View view) {
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "Quotes");
                share.putExtra(Intent.EXTRA_TEXT, quotes.get(pos).getQuotes());

                // createChooser shows a picker of apps that accept plain text. Any exception while
                // building or starting it shows a generic toast instead of ending the activity.
                context.startActivity(Intent.createChooser(share, "choose one"));
            }
            catch(Exception e) {
                Toast.makeText(context, "Something went wrong.",Toast.LENGTH_SHORT).show();
            }

        }

        private void shareToWhatsapp(int pos, View view) {
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("text/plain");
            // Restricting the intent to the WhatsApp package makes startActivity throw
            // ActivityNotFoundException when that app is absent; the exception is caught below and
            // a message is shown.
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, quotes.get(pos).getQuotes());
            try{
                context.startActivity(whatsappIntent);
            }
            catch(ActivityNotFoundException ex){
                Toast.makeText(context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onBindViewHolder(@NonNull QuotesViewHolder holder, int position) {
            // The text comes from the list at this position; the three listeners below read the
            // same position again when tapped.
            holder.quoteText.setText(quotes.get(position).getQuotes());
            // Each button's lambda captures the bound position, and rebinding a recycled holder
            // replaces all three listeners.
            holder.copyButton.setOnClickListener((v) -> copyQuote(position, v));
            holder.shareButton.setOnClickListener((v) -> shareQuote(position, v));
            holder.whatsappButton.setOnClickListener((v) -> shareToWhatsapp(position, v));
        }

        @Override
        public int getItemCount() {
            return quotes.size();
        }

        public static class QuotesViewHolder extends RecyclerView.ViewHolder {
            public TextView quoteText;
            /**
             * Three LinearLayout views act as the row's buttons and are looked up by id in the row
             * layout.
             */
            public LinearLayout whatsappButton, shareButton, copyButton;

            public QuotesViewHolder(@NonNull View itemView) {
                super(itemView);
                quoteText = itemView.findViewById(R.id.E0);
                whatsappButton = itemView.findViewById(R.id.Z);
                shareButton = itemView.findViewById(R.id.V);
                copyButton = itemView.findViewById(R.id.K);

            }
        }
    }
}
