/*
 * Holds the views of a selectable name item: a FrameLayout root and one required TextView. inflate
 * always inflates the layout without attaching it, adds the view to the parent if asked, and then
 * hands it to bind. bind looks up the child and throws NullPointerException naming the resource id
 * when the child is absent.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;

public final class AdapterNameSelectableItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView name;

  private AdapterNameSelectableItemBinding(@NonNull FrameLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNameSelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNameSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_name_selectable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNameSelectableItemBinding bind(@NonNull View rootView) {
    String missingId;
    // A break from this labeled block skips the constructor and goes straight to the throw with
    // the missing view's resource name.
    missingId: {
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        missingId = rootView.getResources().getResourceName(R.id.name);
        break missingId;
      }
      // The cast assumes the layout's root element is a FrameLayout.
      return new AdapterNameSelectableItemBinding((FrameLayout) rootView, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
