/*
 * Holds typed references to the views of the fragment_picked_replacement layout, which includes
 * the same product-item layout twice. Either inflate overload inflates the layout and passes its
 * root to bind, which finds each child by id in order and throws naming the first one missing.
 * Each include is found as a plain view and wrapped in its own
 * LayoutPickReplacementsProductItemBinding, so originalProduct and replacementProduct are separate
 * binding objects over separate views.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton;
import com.peltalio.android.lepartners.shared.widgets.toolbar.Toolbar;

public final class FragmentPickedReplacementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * A nested binding built from the view with id original_product; it is distinct from
   * replacementProduct even though both share a type.
   */
  @NonNull
  public final LayoutPickReplacementsProductItemBinding originalProduct;

  @NonNull
  public final LoadingButton replace;

  @NonNull
  public final LayoutPickReplacementsProductItemBinding replacementProduct;

  @NonNull
  public final LoadingButton skip;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPickedReplacementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLayout,
      @NonNull LayoutPickReplacementsProductItemBinding originalProduct,
      @NonNull LoadingButton replace,
      @NonNull LayoutPickReplacementsProductItemBinding replacementProduct,
      @NonNull LoadingButton skip, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.originalProduct = originalProduct;
    this.replace = replace;
    this.replacementProduct = replacementProduct;
    this.skip = skip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickedReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickedReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, and attaching is done by hand
    // afterward. With attachToParent true but a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_picked_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickedReplacementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching; the first null breaks out of the block with id naming
    // that view, and no later view is checked.
    missingId: {
      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.original_product;
      // Found as a plain View because only the nested binding below needs it.
      View originalProduct = ViewBindings.findChildViewById(rootView, id);
      if (originalProduct == null) {
        break missingId;
      }
      // Bound right after its own lookup and before replace is searched; an exception from this
      // nested bind leaves the method directly rather than through the missingId path.
      LayoutPickReplacementsProductItemBinding binding_originalProduct = LayoutPickReplacementsProductItemBinding.bind(originalProduct);

      id = R.id.replace;
      LoadingButton replace = ViewBindings.findChildViewById(rootView, id);
      if (replace == null) {
        break missingId;
      }

      id = R.id.replacement_product;
      View replacementProduct = ViewBindings.findChildViewById(rootView, id);
      if (replacementProduct == null) {
        break missingId;
      }
      // A separate binding built from the second include's root, so the two product items never
      // share a binding object.
      LayoutPickReplacementsProductItemBinding binding_replacementProduct = LayoutPickReplacementsProductItemBinding.bind(replacementProduct);

      id = R.id.skip;
      LoadingButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentPickedReplacementBinding((ConstraintLayout) rootView, actionLayout,
          binding_originalProduct, replace, binding_replacementProduct, skip, toolbar);
    }
    // Turns the failing numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
