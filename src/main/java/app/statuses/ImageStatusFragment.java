/*
 * Shows image statuses in a two-column grid, scanning for them off the main thread when the view
 * is created and on each pull-to-refresh. refreshStatuses picks the source by API level: a
 * document tree whose URI comes from StatusUriProvider on API 30 and above, or the directory held
 * by MediaUtils below that. The chosen scan runs on a one-shot executor, keeps non-video entries,
 * and posts its result to the main thread. There statusList is replaced and a new
 * ImageStatusAdapter is bound to it. Taps on an item's share button go to MediaUtils.saveStatus
 * with the root layout.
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
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageStatusFragment extends Fragment {
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public ImageStatusAdapter adapter;
    public RelativeLayout ImageRoot;
    public SwipeRefreshLayout refreshLayout;
    public ImageView emptyLogoImg;
    /**
     * Each adapter built here holds this same list, not a copy, so clearing or refilling it
     * changes what the grid shows. It is changed only inside main-thread posts.
     */
    public final List<Status> statusList = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_images, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.ViewIds.image_recycler_view);
        progressBar = view.findViewById(R.ViewIds.image_progress_bar);
        ImageRoot = view.findViewById(R.ViewIds.image_root);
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
                // Positions are zero-based, so positions 8, 17 and 26 get span 2, filling both
                // columns, and all others get span 1.
                return (position % 9 == 8) ? 2 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // The progress bar stays up until a scan result, or the missing-folder branch, reaches the
        // UI.
        refreshStatuses();
    }

    /**
     * Turns the folder URI from StatusUriProvider into a DocumentFile tree and returns its
     * children. Returns null if the URI resolves to nothing, or the folder is missing, not a
     * directory, or not both readable and writable. An empty folder gives an empty array, which
     * callers treat like null.
     */
    public DocumentFile[] getStatusDocuments() {
        DocumentFile documentFile = DocumentFile.fromTreeUri(
                requireActivity().getApplicationContext(), Uri.parse(StatusUriProvider.getStatusFolderUri(getContext())));
        if (documentFile == null)
            return null;
        if (!documentFile.exists() || !documentFile.isDirectory()
                || !documentFile.canRead() || !documentFile.canWrite())
            return null;
        return documentFile.listFiles();
    }

    public final void refreshStatuses() {
        // Q is API 29, so API 30 and above read through the document tree and 29 and below read
        // the directory path directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            loadApi30Statuses();
        }
        else {
            if (MediaUtils.whatsAppStatusDir.exists()) {
                loadLegacyStatuses();
            }
            else {
                // The folder is missing, so no scan runs and the progress bar and refresh spinner
                // have to be stopped here.
                progressBar.setVisibility(View.GONE);
                emptyLogoImg.setVisibility(View.VISIBLE);
                Toast.makeText(getContext(), getString(R.string.status_folder_not_found), Toast.LENGTH_SHORT).show();
                refreshLayout.setRefreshing(false);
            }
        }
    }

    public final void loadApi30Statuses() {
        // The worker lists into a list of its own; statusList, which the grid shows, changes only
        // on the main thread. Each call makes a fresh single-thread executor, so two refreshes are
        // not queued behind one another, and shuts it down once its one scan is handed over.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> loadDocumentStatuses());
        executor.shutdown();
    }
    /**
     * Same one-shot executor pattern, running the file-path scan instead.
     */
    public final void loadLegacyStatuses() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> loadFileStatuses());
        executor.shutdown();
    }
    /**
     * Runs on the executor thread, and only the posted lambdas touch views or statusList. The
     * empty branch returns early and stops the spinner inside its own post.
     */
    public final void loadDocumentStatuses() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        List<Status> found = new ArrayList<>();
        DocumentFile[] statusDocuments = getStatusDocuments();
        // A null result and zero children lead to the same outcome: the list is cleared, the grid
        // redraws empty and a no-status toast shows.
        if (statusDocuments == null || statusDocuments.length < 1) {
            mainHandler.post(() -> {
                statusList.clear();
                // The old adapter's items is statusList itself, so the clear above is what empties
                // it. adapter stays null until a scan has bound one.
                if (adapter != null) adapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
                emptyLogoImg.setVisibility(View.VISIBLE);
                Toast.makeText(getContext(), getString(R.string.no_status_found), Toast.LENGTH_SHORT).show();
                refreshLayout.setRefreshing(false);
            });
            return;
        }
        for (DocumentFile documentFile: statusDocuments) {
            // This is a substring test, so any name containing ".nomedia" is skipped.
            // requireNonNull throws if a child reports no name.
            if (Objects.requireNonNull(documentFile.getName()).contains(".nomedia"))
                continue;
            Status status = new Status(documentFile);
            // Keeps every non-video entry with no extension check, so "a.png" is kept here while
            // the legacy scan drops it.
            if (!status.isVideo())
                found.add(status);
        }
        // The worker's list is copied into statusList only here, on the main thread, so the grid
        // never sees a half-built list.
        mainHandler.post(() -> {
            statusList.clear();
            statusList.addAll(found);
            if ( statusList.size() > 0)
                emptyLogoImg.setVisibility(View.GONE);
            else emptyLogoImg.setVisibility(View.VISIBLE);
            // A fresh adapter is bound on every refresh, sharing statusList rather than copying
            // it.
            adapter = new ImageStatusAdapter(statusList, ImageRoot);
            recyclerView.setAdapter(adapter);
            adapter.notifyItemRangeChanged(0, statusList.size());
            progressBar.setVisibility(View.GONE);
        });
        // This is posted after the update on the same main-thread handler, so the spinner stops
        // only after the grid has its new data.
        mainHandler.post(() -> refreshLayout.setRefreshing(false));
    }
    public final void loadFileStatuses() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        List<Status> found = new ArrayList<>();
        // listFiles returns null if the directory can't be listed. That case and an empty
        // directory both take the else branch.
        File[] statusFiles = MediaUtils.whatsAppStatusDir.listFiles();
        if (statusFiles != null && statusFiles.length > 0) {
            // File compares by path name, so the grid is in name order. The document-tree scan
            // does no sorting.
            Arrays.sort(statusFiles);
            for (File file: statusFiles) {
                if (file.getName().contains(".nomedia"))
                    continue;
                Status status = new Status(file, file.getName(), file.getAbsolutePath());
                // Both tests must pass, and the suffix test is case-sensitive: "a.jpg" is kept,
                // while "a.JPG" and "a.png" are not.
                if (!status.isVideo() && status.getTitle().endsWith(".jpg"))
                    found.add(status);
            }
            mainHandler.post(() -> {
                statusList.clear();
                statusList.addAll(found);
                if ( statusList.size() > 0)
                    emptyLogoImg.setVisibility(View.GONE);
                else emptyLogoImg.setVisibility(View.VISIBLE);
                adapter = new ImageStatusAdapter(statusList, ImageRoot);
                recyclerView.setAdapter(adapter);
                adapter.notifyItemRangeChanged(0, statusList.size());
                progressBar.setVisibility(View.GONE);
            });
        }
        else {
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
     * Binds each Status to a thumbnail and a share button. items and layout come from the fragment
     * as given.
     */
    public static class ImageStatusAdapter extends RecyclerView.Adapter<ImageStatusAdapter.ImageStatusViewHolder> {
        public final List<Status> items;
        public final RelativeLayout layout;
        /**
         * Set in onCreateViewHolder from the parent view. RecyclerView creates a holder before it
         * binds one, so this is set by the time onBindViewHolder uses it for Glide.
         */
        public Context context;

        public ImageStatusAdapter(List<Status> items, RelativeLayout layout) {
            this.items = items;
            this.layout = layout;
        }

        @Override
        public void onBindViewHolder(@NonNull ImageStatusViewHolder holder, int position) {
            Status status = items.get(position);
            // Document-tree statuses load by content URI and legacy ones by File, and Glide
            // accepts either.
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
        public final void onItemClick(Status status, View view) {
            MediaUtils.saveStatus(status, context, layout);
        }

        @NonNull
        @Override
        public ImageStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Captured here because onBindViewHolder and onItemClick need a context and receive
            // none.
            this.context = parent.getContext();
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_status, parent, false);
            return new ImageStatusAdapter.ImageStatusViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class ImageStatusViewHolder extends RecyclerView.ViewHolder  {
            public ImageView thumbnailView, shareButton;

            public ImageStatusViewHolder(@NonNull View itemView) {
                super(itemView);
                thumbnailView = itemView.findViewById(R.ViewIds.thumbnail_view);
                shareButton = itemView.findViewById(R.ViewIds.share_button);
            }
        }
    }
}
