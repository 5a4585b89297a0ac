/*
 * Holds a direct reference to the RecyclerView inside the in-progress order layout, whose root is
 * a FrameLayout. inflate inflates the layout detached, attaches it to the parent if asked, and
 * hands it to bind, which looks the child up by id.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;

public final class FragmentInProgressOrderBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentInProgressOrderBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
    public static FragmentInProgressOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentInProgressOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself. Passing attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_in_progress_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static FragmentInProgressOrderBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup record its id and break out to the throw, while
        // a successful lookup returns from inside the block.
        missingId: {
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                id = R.id.recycler_view;
                break missingId;
            }
            // Throws ClassCastException if the root view is not a FrameLayout.
            return new FragmentInProgressOrderBinding((FrameLayout) rootView, recyclerView);
        }
        // getResourceName gives the full package:type/entry name used in the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
