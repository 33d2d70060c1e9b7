/*
 * Shows video statuses in a two-column grid, scanning for them off the main thread when the view
 * is created and on each pull-to-refresh. refreshStatuses picks the source by API level: a
 * document tree from StatusUriProvider on API 30 and above, or the MediaUtils directory below
 * that. The chosen scan runs on a one-shot executor and keeps only entries whose Status reports a
 * video. It posts the result to the main thread, where statusList is replaced and a new
 * VideoStatusAdapter is bound to it. Share-button taps go to MediaUtils.saveStatus with the root
 * layout.
 */
package app.statuses;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.downloader.MediaUtils;
import app.downloader.StatusUriProvider;

import com.bumptech.glide.Glide;
import com.veltenor.fakvevideocall.videocalling.Model.Status;
import com.veltenor.fakvevideocall.videocalling.R;

import androidx.core.content.ContextCompat;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoStatusFragment extends Fragment {
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public VideoStatusAdapter adapter;
    public RelativeLayout videoRoot;
    public SwipeRefreshLayout refreshLayout;
    public ImageView emptyLogoImg;
    /**
     * Each adapter built here holds this same list, not a copy. It is changed only inside
     * main-thread posts.
     */
    public final List<Status> statusList = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_videos, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.ViewIds.video_recycler_view);
        progressBar = view.findViewById(R.ViewIds.video_progress_bar);
        videoRoot = view.findViewById(R.ViewIds.video_root);
        refreshLayout = view.findViewById(R.ViewIds.refresh_layout);
        emptyLogoImg = view.findViewById(R.ViewIds.empty_logo_img);
        // The builder has nothing enabled, so this replaces the process-wide VM policy with one
        // that runs no checks.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), android.R.color.holo_orange_dark),
                ContextCompat.getColor(requireContext(), android.R.color.holo_green_dark),
                ContextCompat.getColor(requireContext(), R.color.refresh_accent),
                ContextCompat.getColor(requireContext(), android.R.color.holo_blue_dark));
        // A pull reruns the same source choice and scan as the first load.
        refreshLayout.setOnRefreshListener(this::refreshStatuses);

        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // every ninth item takes the whole row
            @Override
            public int getSpanSize(int position) {
                // Positions are zero-based, so positions 8, 17 and 26 span both columns and all
                // others span one.
                return (position % 9 == 8) ? 2 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // Starts the first scan before super.onViewCreated runs below. The image fragment calls
        // super first.
        refreshStatuses();
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Uses getContext() as the context. Returns null when the URI resolves to nothing, or the folder is
     * missing, is not a directory, or is not both readable and writable.
     */
    public DocumentFile[] getStatusDocuments() {
        DocumentFile documentFile = DocumentFile.fromTreeUri(
                getContext(), Uri.parse(StatusUriProvider.getStatusFolderUri(getContext())));
        if (documentFile == null)
            return null;
        if (!documentFile.exists() || !documentFile.isDirectory()
                || !documentFile.canRead() || !documentFile.canWrite())
            return null;
        // An empty folder gives an empty array, which callers treat the same as null.
        return documentFile.listFiles();
    }

    private void refreshStatuses() {
        // Q is API 29, so API 30 and above use the document tree and 29 and below use the
        // directory path.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            loadApi30Statuses();
        }
        else {
            if (MediaUtils.whatsAppStatusDir.exists()) {
                loadLegacyStatuses();
            }
            else {
                // No scan runs in this case, so the progress bar and spinner are stopped here.
                progressBar.setVisibility(View.GONE);
                emptyLogoImg.setVisibility(View.VISIBLE);
                Toast.makeText(getContext(), getString(R.string.status_folder_not_found), Toast.LENGTH_SHORT).show();
                refreshLayout.setRefreshing(false);
            }
        }
    }

    private void loadApi30Statuses() {
        // The worker lists into a list of its own; statusList, which the grid shows, changes only
        // on the main thread. Each call gets its own executor, so overlapping refreshes are not
        // queued, and shuts it down once its one scan is handed over.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> loadDocumentStatuses());
        executor.shutdown();
    }
    /**
     * Same one-shot executor pattern as above, running the file-path scan.
     */
    private void loadLegacyStatuses() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> loadFileStatuses());
        executor.shutdown();
    }
    /**
     * Runs on the executor thread. Unlike the image scan, it shows no toast when nothing is found
     * and does not skip names containing ".nomedia", so an entry is kept only if Status reports it
     * as a video.
     */
    public final void loadDocumentStatuses() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        List<Status> found = new ArrayList<>();
        DocumentFile[] statusDocuments = getStatusDocuments();
        // A length can't be negative, so this is the same test as length == 0. In that case the
        // spinner stops inside the post and the method returns before the final post.
        if (statusDocuments == null || statusDocuments.length <= 0) {
            mainHandler.post(() -> {
                statusList.clear();
                // The old adapter's items is statusList itself, so the clear above empties the
                // grid. adapter stays null until a scan has bound one.
                if (adapter != null) adapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
                emptyLogoImg.setVisibility(View.VISIBLE);
                refreshLayout.setRefreshing(false);
            });
            return;
        }
        for (DocumentFile documentFile: statusDocuments) {
            Status status = new Status(documentFile);
            // Keeps only videos as Status judges them, with no file-name suffix check.
            if (status.isVideo()) {
                found.add(status);
            }
        }
        // The worker's list reaches statusList only here, on the main thread.
        mainHandler.post(() -> {
            statusList.clear();
            statusList.addAll(found);
            if ( statusList.size() > 0) {
                emptyLogoImg.setVisibility(View.GONE);
            }
            else
                emptyLogoImg.setVisibility(View.VISIBLE);
            // A fresh adapter is bound on every refresh, sharing statusList.
            adapter = new VideoStatusAdapter(statusList, videoRoot);
            recyclerView.setAdapter(adapter);
            adapter.notifyItemRangeChanged(0, statusList.size());
            progressBar.setVisibility(View.GONE);
        });
        // Posted after the update on the same handler, so the spinner stops once the grid has its
        // new data.
        mainHandler.post(() -> refreshLayout.setRefreshing(false));
    }
    public final void loadFileStatuses() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        List<Status> found = new ArrayList<>();
        // listFiles returns null if the directory can't be listed. That case and an empty
        // directory both take the else branch.
        File[] statusFiles = MediaUtils.whatsAppStatusDir.listFiles();
        if (statusFiles != null && statusFiles.length > 0) {
            // File compares by path name, so videos appear in name order. The document-tree scan
            // keeps listing order.
            Arrays.sort(statusFiles);
            for (File file: statusFiles) {
                Status status = new Status(file, file.getName(), file.getAbsolutePath());
                // Any video Status reports is kept, with no suffix check like the image scan's
                // ".jpg" test.
                if (status.isVideo()) {
                    found.add(status);
                }
            }
            mainHandler.post(() -> {
                statusList.clear();
                statusList.addAll(found);
                if ( statusList.size() > 0) {
                    emptyLogoImg.setVisibility(View.GONE);
                }
                else
                    emptyLogoImg.setVisibility(View.VISIBLE);
                adapter = new VideoStatusAdapter(statusList, videoRoot);
                recyclerView.setAdapter(adapter);
                adapter.notifyItemRangeChanged(0, statusList.size());
                progressBar.setVisibility(View.GONE);
            });
        }
        else {
            // This empty branch shows a toast, while the document-tree empty branch does not.
            mainHandler.post(() -> {
                statusList.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
                emptyLogoImg.setVisibility(View.VISIBLE);
                Toast.makeText(getContext(), getString(R.string.no_status_found), Toast.LENGTH_SHORT).show();
            });
        }
        // Posted for both branches, after whichever update was posted above.
        mainHandler.post(() -> refreshLayout.setRefreshing(false));
    }

    /**
     * Binds each video Status to a thumbnail and a share button. items and layout come from the
     * fragment as given.
     */
    public static class VideoStatusAdapter extends RecyclerView.Adapter<VideoStatusAdapter.VideoStatusViewHolder> {
        public final List<Status> items;
        public final RelativeLayout layout;
        /**
         * Set in onCreateViewHolder from the parent view. A holder is always created before it is
         * bound, so it is set when Glide uses it.
         */
        public Context context;

        public VideoStatusAdapter(List<Status> items, RelativeLayout layout) {
            this.items = items;
            this.layout = layout;
        }

        @Override
        public void onBindViewHolder(@NonNull VideoStatusViewHolder holder, int position) {
            Status status = items.get(position);
            // Document-tree statuses load by content URI and legacy ones by File, and Glide draws
            // a thumbnail from either.
            if (status.isApi30()) {
                Glide.with(context).load(status.getDocumentFile().getUri()).into(holder.thumbnailView);
            }
            else {
                Glide.with(context).load(status.getFile()).into(holder.thumbnailView);
            }
            // The listener is replaced on each bind, so a recycled holder saves the status now at
            // its position.
            holder.shareButton.setOnClickListener(view -> onItemClick(status, view));
        }

        /**
         * Passes the status, the captured context and the fragment's root layout to
         * MediaUtils.saveStatus.
         */
        private void onItemClick(Status status, View view) {
            MediaUtils.saveStatus(status, context, layout);
        }

        @NonNull
        @Override
        public VideoStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            this.context = parent.getContext();
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_status, parent, false);
            return new VideoStatusViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class VideoStatusViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnailView, shareButton;

            public VideoStatusViewHolder(@NonNull View itemView) {
                super(itemView);
                thumbnailView = itemView.findViewById(R.ViewIds.thumbnail_view);
                shareButton = itemView.findViewById(R.ViewIds.share_button);
            }
        }
    }
}
