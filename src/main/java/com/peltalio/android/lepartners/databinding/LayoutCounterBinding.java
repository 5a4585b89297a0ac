/*
 * Looks up the shimmer, minus, plus and text children of an inflated layout_counter tree and holds
 * them in final public fields. inflate creates the tree, adds it to the parent only on request and
 * hands it to bind. bind checks each id in turn and returns a holder only if none is missing;
 * otherwise it throws. Once an instance exists every field is non-null, so callers use the fields
 * without checks.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.shimmer.ShimmerFrameLayout;

/**
 * View binding for layout_counter, the content of CounterView: minus, the count inside a shimmer,
 * and plus.
 */
public final class LayoutCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout counterLayoutShimmer;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView plus;

  @NonNull
  public final TextView text;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private LayoutCounterBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout counterLayoutShimmer, @NonNull TextView minus,
      @NonNull TextView plus, @NonNull TextView text) {
    this.rootView = rootView;
    this.counterLayoutShimmer = counterLayoutShimmer;
    this.minus = minus;
    this.plus = plus;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCounterBinding bind(@NonNull View rootView) {
    // id names the latest lookup, so after a break it is the first missing view.
    int id;
    // The shimmer is checked first, so a layout missing it reports counter_layout_shimmer even if
    // minus, plus or text are also missing.
    missingId: {
      id = R.id.counter_layout_shimmer;
      ShimmerFrameLayout counterLayoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (counterLayoutShimmer == null) {
        break missingId;
      }

      id = R.id.minus;
      TextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      TextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutCounterBinding((LinearLayout) rootView, counterLayoutShimmer, minus, plus,
          text);
    }
    // The message carries the full resource name in package:id/entry form, so for a missing count
    // view it ends in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
