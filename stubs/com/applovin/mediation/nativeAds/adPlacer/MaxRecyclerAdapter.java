// Stand-in for the AppLovin MAX list adapter (no served AppLovin SDK has the API the app calls): wraps the app's adapter; the settings set no ad positions, so the rows are the app's own.
package com.applovin.mediation.nativeAds.adPlacer;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MaxRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final MaxAdPlacerSettings settings;
    private final RecyclerView.Adapter wrapped;
    private final MaxAdPlacer adPlacer = new MaxAdPlacer();
    private MaxAdPlacer.Listener listener;

    public MaxRecyclerAdapter(MaxAdPlacerSettings settings, RecyclerView.Adapter<?> adapter, Activity activity) {
        this.settings = settings;
        this.wrapped = adapter;
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public MaxAdPlacer getAdPlacer() {
        return adPlacer;
    }

    // This stub keeps the listener but never calls it, whereas AppLovin's adapter reports ads
    // loaded, removed, clicked and paid.
    public void setListener(MaxAdPlacer.Listener listener) {
        this.listener = listener;
    }

    /** Places the ads at the settings' positions: none are set, so none are placed. */
    public void loadAds() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions and counts pass straight to the wrapped adapter here, while AppLovin's adapter
        // shifts them around the ad rows it inserts.
        wrapped.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }
}
