/*
 * Lets the user pick an app language from a fixed list of twelve and stores the chosen code in the
 * language preference. The list is shown by the nested LanguageAdapter, which reports taps back
 * through setSelectedIndex. Confirming sets isLanguage and then routes by the from extra. From
 * Main it reopens MainActivity. Otherwise it follows the same userType, isScreenCheck,
 * isOnboarding and noOfScreen table as SplashActivity. Both confirm buttons wait for
 * AdManager.showInterWithCounter to run their callback before saving. The native ad mode chooses
 * which of the two confirm buttons is visible.
 */
package com.veltenor.fakvevideocall.videocalling.Splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.ad.sk.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import com.veltenor.fakvevideocall.videocalling.MainActivity;
import com.veltenor.fakvevideocall.videocalling.Model.ModelLanguage;
import com.veltenor.fakvevideocall.videocalling.R;
import com.veltenor.fakvevideocall.videocalling.mApp;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import prefs.PrefHelper;
import androidx.appcompat.content.res.AppCompatResources;

public class LanguageActivity extends AppCompatActivity {

    /**
     * Index into languages of the current choice. It is set in onCreate from the saved code and
     * then kept in step with the adapter through setSelectedIndex.
     */
    public int selectedIndex = 0;
    /**
     * Rebuilt in onCreate. Entry order decides which index maps to which code, and the same list
     * instance is shared with the adapter.
     */
    public ArrayList<ModelLanguage> languages = new ArrayList<>();
    public RecyclerView languageList;


    /**
     * A from value of Main means this screen was opened over the main flow, so it just closes. Any
     * other value means it is part of the first launch, so it hands off to the thank-you flow.
     */
    private void goToMainOrFinish() {
        String source = getIntent().getStringExtra("from");
        if (source.equalsIgnoreCase("Main")) {
            finish();
        } else {
            mApp.openThankYouActivity(this);
        }
    }

    private void onSkipClicked(View view) {
        goToMainOrFinish();
    }

    /**
     * Saving the language and navigating both wait for the ad call's callback, so the choice is
     * not stored if the callback never runs.
     */
    private void onConfirmClicked(View view) {


        AdManager.showInterWithCounter(this, () -> {
            confirmLanguage();
        });

    }

    /**
     * Stores isLanguage, which makes SplashActivity skip this screen on later launches, and the
     * chosen code, which SplashActivity passes to setLocale. Routing when not from Main: userType
     * 2 with isScreenCheck false and isOnboarding true goes to StartActivity. Otherwise noOfScreen
     * 3 opens Intro1Activity, 2 opens Intro2Activity, and any other value opens StartActivity. Any
     * other userType goes straight to StartActivity.
     */
    public final void confirmLanguage() {


        PrefHelper.putBoolean(this, "isLanguage", true);
        PrefHelper.putString(this, "language", languages.get(selectedIndex).getCode());

        String source = getIntent().getStringExtra("from");
        // In the Main branch MainActivity is started with action set to videoPlayer, and this
        // activity is not finished, unlike every other branch.
        if (source.equalsIgnoreCase("Main")) {
            Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
            intent.putExtra("action", "videoPlayer");
            startActivity(intent);
        } else {
            int userType = PrefHelper.getInt(this, "userType");
            if (userType == 2) {
                if (!PrefHelper.getBoolean(this, "isScreenCheck") && PrefHelper.getBoolean(this,"isOnboarding")) {
                    Intent intent = new Intent(LanguageActivity.this, StartActivity.class);
                    startActivity(intent);
                    finish();
                } else {

                    if (PrefHelper.getInt(this, "noOfScreen") == 3) {
                        Intent intent = new Intent(LanguageActivity.this, Intro1Activity.class);
                        startActivity(intent);
                        finish();
                    } else if (PrefHelper.getInt(this, "noOfScreen") == 2) {
                        Intent intent = new Intent(LanguageActivity.this, Intro2Activity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(LanguageActivity.this, StartActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            } else {
                Intent intent = new Intent(LanguageActivity.this, StartActivity.class);
                startActivity(intent);
                finish();
            }
        }


    }

    /**
     * Bound to btnNextAlt, which is only visible when the inline native ad is in use.
     */
    private void onConfirmAdClicked(View view) {


        AdManager.showInterWithCounter(this, () -> {
            confirmLanguageFromAd();
        });
    }

    /**
     * Same saving and routing as confirmLanguage, so any change to the route table has to be made
     * in both methods and in SplashActivity.navigateNext.
     */
    public final void confirmLanguageFromAd() {

        PrefHelper.putBoolean(this, "isLanguage", true);
        PrefHelper.putString(this, "language", languages.get(selectedIndex).getCode());

        String source = getIntent().getStringExtra("from");
        if (source.equalsIgnoreCase("Main")) {
            Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
            intent.putExtra("action", "videoPlayer");
            startActivity(intent);
        } else {
            int userType = PrefHelper.getInt(this, "userType");
            if (userType == 2) {
                if (!PrefHelper.getBoolean(this, "isScreenCheck") && PrefHelper.getBoolean(this,"isOnboarding")) {
                    Intent intent = new Intent(LanguageActivity.this, StartActivity.class);
                    startActivity(intent);
                    finish();
                } else {

                    if (PrefHelper.getInt(this, "noOfScreen") == 3) {
                        Intent intent = new Intent(LanguageActivity.this, Intro1Activity.class);
                        startActivity(intent);
                        finish();
                    } else if (PrefHelper.getInt(this, "noOfScreen") == 2) {
                        Intent intent = new Intent(LanguageActivity.this, Intro2Activity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(LanguageActivity.this, StartActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            } else {
                Intent intent = new Intent(LanguageActivity.this, StartActivity.class);
                startActivity(intent);
                finish();
            }
        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);



        // The inline native ad comes with its own confirm button
        if (PrefHelper.getBoolean(LanguageActivity.this, "isNativeChange")) {

            // The inline ad goes into the same nativeAdContainer used by the regular ad. This
            // screen has no separate inline container.
            AdManager.showInlineNativeAd(
                    this,
                    findViewById(R.id.nativeAdContainer),
                    "small",
                    null,
                    "nLanguageShow"
            );

            // In inline mode, btnNextAlt replaces btnNext. The two buttons lead to identical
            // saving and routing.
            findViewById(R.id.btnNext).setVisibility(View.GONE);
            findViewById(R.id.btnNextAlt).setVisibility(View.VISIBLE);


        }else{


            AdManager.showNativeAdForUser(
                    this,
                    findViewById(R.id.nativeAdContainer),
                    "small",
                    null,
                    "nLanguageShow"
            );
            findViewById(R.id.btnNext).setVisibility(View.VISIBLE);
            findViewById(R.id.btnNextAlt).setVisibility(View.GONE);

        }





        languageList = findViewById(R.id.rvLanguages);

        String source = getIntent().getStringExtra("from");
        // The visible back button only appears when opened from Main. On first launch, leaving
        // goes only through the system back callback.
        if (source.equalsIgnoreCase("Main")) {

            findViewById(R.id.btnBack).setVisibility(View.VISIBLE);
        } else {

            findViewById(R.id.btnBack).setVisibility(View.GONE);
        }

        // Index 0 is English, which is also the default code. This keeps selectedIndex at 0 a
        // valid English choice when nothing matches.
        languages.clear();
        languages.add(new ModelLanguage(getString(R.string.lang_en), R.drawable.flag_en, "en"));
        languages.add(new ModelLanguage(getString(R.string.lang_ru), R.drawable.flag_ru, "ru"));
        languages.add(new ModelLanguage(getString(R.string.lang_vi), R.drawable.flag_vi, "vi"));
        languages.add(new ModelLanguage(getString(R.string.lang_fr), R.drawable.flag_fr, "fr"));
        languages.add(new ModelLanguage(getString(R.string.lang_de), R.drawable.flag_de, "de"));
        languages.add(new ModelLanguage(getString(R.string.lang_hi), R.drawable.flag_hi, "hi"));
        languages.add(new ModelLanguage(getString(R.string.lang_in), R.drawable.flag_in, "in"));
        languages.add(new ModelLanguage(getString(R.string.lang_ja), R.drawable.flag_ja, "ja"));
        languages.add(new ModelLanguage(getString(R.string.lang_ko), R.drawable.flag_ko, "ko"));
        languages.add(new ModelLanguage(getString(R.string.lang_es), R.drawable.flag_es, "es"));
        languages.add(new ModelLanguage(getString(R.string.lang_pt), R.drawable.flag_pt, "pt"));
        languages.add(new ModelLanguage(getString(R.string.lang_zh), R.drawable.flag_zh, "zh"));

        // Finds the saved code without case sensitivity and defaults to en. For example, a saved
        // ja matches index 7 (en, ru, vi, fr, de, hi, in, ja). An unknown code leaves
        // selectedIndex at 0.
        for (int i = 0; i < languages.size(); i++) {
            if (PrefHelper.getString(this, "language", "en").equalsIgnoreCase(languages.get(i).getCode())) {
                selectedIndex = i;
            }
        }

        languageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts from the same index, and setSelectedIndex keeps the activity's copy
        // current, so confirm saves whatever row was last tapped.
        languageList.setAdapter(new LanguageAdapter(this, languages, selectedIndex, this::setSelectedIndex));
        findViewById(R.id.btnNext).setOnClickListener(this::onConfirmClicked);
        findViewById(R.id.btnNextAlt).setOnClickListener(this::onConfirmAdClicked);
        findViewById(R.id.btnBack).setOnClickListener(this::onSkipClicked);


        // The enabled callback replaces default back handling with goToMainOrFinish.
        getOnBackPressedDispatcher().addCallback(this,new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleAdClosedStatic(LanguageActivity.this);
            }
        });

    }
    /**
     * Static entry point that reaches the private goToMainOrFinish of the given instance.
     */
    public static void handleAdClosedStatic(LanguageActivity activity) {
        activity.goToMainOrFinish();
    }

    /**
     * Called by the adapter on every row tap. It is the only thing that changes the choice after
     * onCreate.
     */
    public final void setSelectedIndex(int position) {
        selectedIndex = position;
    }

    /**
     * Renders each language row with its flag, its name and a check icon. The adapter keeps its
     * own selectedPosition for drawing and reports each tap to the listener, so the activity and
     * the adapter each hold a copy of the selection.
     */
    public static class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
        public Context context;
        public ArrayList<ModelLanguage> languages;
        public OnItemSelectedListener listener;
        /**
         * Only this position gets the selected check icon. It starts at the value passed in by the
         * activity.
         */
        public int selectedPosition = 0;

        public LanguageAdapter(Context context, ArrayList<ModelLanguage> languages, int selectedPosition, OnItemSelectedListener listener) {
            this.context = context;
            this.languages = languages;
            this.listener = listener;
            this.selectedPosition = selectedPosition;
        }

        @NonNull
        @Override
        public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LanguageViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_language, parent, false));
        }

        /**
         * Every row is fully rebound: icon, text, flag and click listener. Recycled views
         * therefore never keep a stale check mark. Any exception is printed and that row is left
         * as it was.
         */
        @Override
        public void onBindViewHolder(@NonNull LanguageAdapter.LanguageViewHolder holder, int position) {
            try {
                if (selectedPosition == position) {
                    holder.checkImage.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_check_selected));
                } else {
                    holder.checkImage.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_check_unselected));
                }

                holder.nameText.setText(languages.get(position).getName());
                holder.flagImage.setImageResource(languages.get(position).getResource());
                // The listener captures the position bound at this moment, and the next rebind
                // replaces it.
                holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return languages.size();
        }

        /**
         * Updates the adapter's selection, tells the activity, then rebinds all rows. That clears
         * the check on the previously selected row as well as drawing it on the new one.
         */
        private void onItemClicked(int position, View view) {
            selectedPosition = position;
            listener.onItemSelected(position);

            notifyDataSetChanged();
        }

        public interface OnItemSelectedListener {
            void onItemSelected(int position);
        }

        /**
         * Looks up the row's child views once per view holder so binding does not repeat
         * findViewById.
         */
        public static class LanguageViewHolder extends RecyclerView.ViewHolder {
            public TextView nameText;

            public ImageView flagImage, checkImage;
            public LinearLayout container;

            public LanguageViewHolder(View itemView) {
                super(itemView);

                nameText = itemView.findViewById(R.id.tvLanguageName);

                flagImage = itemView.findViewById(R.id.ivFlag);

                checkImage = itemView.findViewById(R.id.ivCheck);

                container = itemView.findViewById(R.id.llLanguageItem);
            }
        }
    }


}
