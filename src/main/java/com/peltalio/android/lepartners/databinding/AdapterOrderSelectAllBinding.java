/*
 * Wraps a row that holds a single SwitchMaterial with id select_all inside a FrameLayout root,
 * using view binding without data expressions. inflate builds the layout and hands it to bind,
 * which looks up the switch and throws when it is absent.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.peltalio.android.lepartners.R;

public final class AdapterOrderSelectAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchMaterial selectAll;

  private AdapterOrderSelectAllBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchMaterial selectAll) {
    this.rootView = rootView;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderSelectAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added below instead. parent must
    // be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.adapter_order_select_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderSelectAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_all;
      SwitchMaterial selectAll = ViewBindings.findChildViewById(rootView, id);
      // A missing switch breaks out to the error path, which puts the missing id's resource name
      // in the exception message.
      if (selectAll == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root fails this cast.
      return new AdapterOrderSelectAllBinding((FrameLayout) rootView, selectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
