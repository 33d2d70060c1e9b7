/*
 * Lists profiles from the JSON stored under "data" in a two-column grid in random order, with
 * native and banner ads placed around it. UserAdapter binds each row's avatar, nickname and
 * country. A tap goes through AdManager.showInterWithCounter, whose callback opens
 * UserDetailsActivity with the chosen profile as string extras. The back view and the system back
 * gesture both just finish the screen.
 */
package com.veltenor.fakvevideocall.videocalling.VideoCall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.veltenor.fakvevideocall.videocalling.Model.UserModel;
import com.veltenor.fakvevideocall.videocalling.R;
import com.google.gson.Gson;

import prefs.PrefHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

public class UserActivity extends androidx.appcompat.app.AppCompatActivity {
    public RecyclerView recyclerView;
    public List<UserModel.Datum> userList = new ArrayList<>();

    private void onBackClicked(View view) {
        closeScreen();
    }

    private void closeScreen() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v);

        ViewGroup nativePlaceHolder = findViewById(R.id.u);
        AdManager.showNativeAdForUser(this, nativePlaceHolder, "small", null, "nUserShow");

        // userType 2 takes the showBannerIfEnabled path and every other value takes
        // showBannerGated; both use the same placeholder and the "bUserShow" key.
        if (PrefHelper.getInt(this, "userType") == 2) {
            ViewGroup bannerPlaceHolder = findViewById(R.id.t);
            AdManager.showBannerIfEnabled(this, bannerPlaceHolder, "bUserShow");
        } else {
            ViewGroup bannerPlaceHolder = findViewById(R.id.t);
            AdManager.showBannerGated(this, bannerPlaceHolder, "bUserShow");
        }

        recyclerView = findViewById(R.id.t0);
        userList.clear();

        String jsonData = PrefHelper.getString(this, "data");
        UserModel userModel = new Gson().fromJson(jsonData, UserModel.class);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // Shuffled once per onCreate before the adapter gets the list, so the order changes each
        // time the screen is created and stays fixed while it is shown.
        Collections.shuffle(userModel.data);
        recyclerView.setAdapter(new UserAdapter(this, userModel.data));

        findViewById(R.id.a).setOnClickListener(this::onBackClicked);

        // Registered with this activity as lifecycle owner, so the callback goes away with the
        // activity; back then finishes instead of any default handling.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeScreen();
            }
        });
    }

    public static class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> {

        public Context context;
        public List<UserModel.Datum> users;

        /**
         * Keeps the list passed in, not a copy, so it shares the shuffled list from onCreate.
         */
        public UserAdapter(Context context, List<UserModel.Datum> data) {
            this.context = context;
            this.users = data;
        }

        private void onItemClicked(int position, View view) {
            // The cast needs context to be an Activity, and UserActivity passes itself.
            // openDetails runs only when showInterWithCounter invokes the callback.
            AdManager.showInterWithCounter((Activity) context, () -> openDetails(position));
        }

        private void openDetails(int position) {

            Intent intent = new Intent(context, UserDetailsActivity.class);
            intent.putExtra("nickName", users.get(position).nickname);
            // followNum is turned into a String because UserDetailsActivity reads every extra with
            // getStringExtra, which would return null for a numeric extra.
            intent.putExtra("userCount", "" + users.get(position).followNum);
            intent.putExtra("desc", users.get(position).about);
            intent.putExtra("country", users.get(position).country);
            intent.putExtra("userThumbnail", users.get(position).avatar);
            context.startActivity(intent);

        }

        public static class UserViewHolder extends RecyclerView.ViewHolder {
            public ImageView avatarView;
            public TextView nicknameView;
            public TextView countryView;

            public UserViewHolder(View itemView) {
                super(itemView);
                avatarView = itemView.findViewById(R.id.F);
                nicknameView = itemView.findViewById(R.id.F0);
                countryView = itemView.findViewById(R.id.D0);
            }
        }

        @NonNull
        @Override
        public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // With attachToRoot false, the RecyclerView adds the item view itself, while the
            // parent still supplies the layout params.
            return new UserViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.L, parent, false)
            );
        }

        @Override
        public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
            // Any exception while binding is printed and swallowed, so one bad row does not crash
            // the list.
            try {
                com.bumptech.glide.Glide.with(context).load(users.get(position).avatar).into(holder.avatarView);
                holder.nicknameView.setText(users.get(position).nickname);
                holder.countryView.setText(users.get(position).country);
                // The lambda captures the position of this bind; a later rebind replaces the
                // listener with the new position.
                holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }
}
