/*
 * Lists one source's saved files in a three-column grid. create stores the source title in the
 * arguments. onResume rebuilds the shared files list from that title's saved folder, sorted,
 * toggles the empty view and refreshes the adapter, which reads the same list. A tap hands the
 * whole list and the tapped position to ViewContentActivity.
 */
package statuses;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.downloader.MediaUtils;

import com.bumptech.glide.Glide;
import com.veltenor.fakvevideocall.videocalling.Downloader.ViewContentActivity;
import com.veltenor.fakvevideocall.videocalling.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The saved files of one source, named by the tab title, in a grid. The list is read again each
 * time the page resumes, so a file saved meanwhile shows up.
 */
public class PlaceholderFragment extends Fragment {
    public RecyclerView recyclerView;
    public View emptyView;
    public final ArrayList<File> files = new ArrayList<>();

    /**
     * The title goes in the arguments because the framework recreates fragments through the empty
     * constructor and restores only their arguments.
     */
    public static PlaceholderFragment create(String title) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_saved, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.saved_recycler);
        emptyView = view.findViewById(R.id.saved_empty);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(new SavedAdapter());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first so a resume never shows a file twice or keeps one deleted since the last
        // visit.
        files.clear();
        // listFiles returns null when the folder is missing or cannot be read, as before anything
        // is saved, hence the check below.
        File[] saved = MediaUtils.savedFolder(requireArguments().getString("title")).listFiles();
        if (saved != null) {
            // File compares by path, so the grid is in name order; generated names with one prefix
            // and millisecond stamps of equal length therefore line up oldest first.
            Arrays.sort(saved);
            files.addAll(Arrays.asList(saved));
        }
        emptyView.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter is set in onViewCreated, which runs before onResume, so it is there by now.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public final void openFile(int position) {
        Intent intent = new Intent(getContext(), ViewContentActivity.class);
        // Position indexes into this same list, so both extras describe one snapshot of the
        // folder.
        intent.putExtra("ImageDataFile", files);
        intent.putExtra("Position", position);
        startActivity(intent);
    }

    public class SavedAdapter extends RecyclerView.Adapter<SavedAdapter.SavedViewHolder> {

        @NonNull
        @Override
        public SavedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SavedViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_saved, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SavedViewHolder holder, int position) {
            File file = files.get(position);
            Glide.with(holder.itemView).load(file).into(holder.thumbnail);
            // Only a ".mp4" ending marks a video, so the play icon follows the name, not the
            // content.
            holder.play.setVisibility(file.getName().endsWith(".mp4") ? View.VISIBLE : View.GONE);
            // The position is read when the tap happens rather than captured at bind time, so it
            // follows later moves in the list.
            holder.itemView.setOnClickListener(v -> openFile(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        public class SavedViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail, play;

            public SavedViewHolder(@NonNull View itemView) {
                super(itemView);
                thumbnail = itemView.findViewById(R.id.saved_thumbnail);
                play = itemView.findViewById(R.id.saved_play);
            }
        }
    }
}
