/*
 * Holds direct references into the main products layout, whose root is a StateLayout containing a
 * SwipeRefreshLayout and a RecyclerView. inflate inflates the layout detached, adds the root to
 * the parent if asked, then hands it to bind, which looks each child up by id and throws if one is
 * missing. stateLayout and getRoot() return the same StateLayout instance.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout;

public final class FragmentMainProductsBinding implements ViewBinding {

    @NonNull
    private final StateLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refresher;
    @NonNull
    public final StateLayout stateLayout;

    private FragmentMainProductsBinding(@NonNull StateLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresher,
            @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refresher = refresher;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public StateLayout getRoot() {
        return this.rootView;
    }
    public static FragmentMainProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentMainProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the layout's own root, not the parent. Passing
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_main_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static FragmentMainProductsBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order and stop at the first missing id, so when both children are
        // missing only recycler_view is reported.
        missingId: {
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                id = R.id.recycler_view;
                break missingId;
            }
            SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, R.id.refresher);
            if (refresher == null) {
                id = R.id.refresher;
                break missingId;
            }
            // The root itself is used instead of a child lookup. A root of any other type fails
            // this cast with ClassCastException.
            StateLayout stateLayout = (StateLayout) rootView;

            return new FragmentMainProductsBinding((StateLayout) rootView, recyclerView, refresher,
                    stateLayout);
        }
        // getResourceName gives the full package:type/entry name used in the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
