/*
 * View binding for the add-box list item, whose layout root is a LinearLayout with no other
 * referenced views. inflate inflates without attaching, adds the root to the given parent only
 * when asked, and hands it to bind, which wraps it in a new binding.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltalio.android.lepartners.R;

public final class AdapterAddBoxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterAddBoxItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters come from no container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself; a true attachToParent with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_add_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddBoxItemBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name even though the argument is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new AdapterAddBoxItemBinding((LinearLayout) rootView);
  }
}
