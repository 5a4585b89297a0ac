package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltalio.android.lepartners.R;

/**
 * A view Binding object class for the layout file {@code adapter_item_with_right_arrow.xml}.
 *
 * <p>
 * 1. The view binding object to inflate {@code adapter_item_with_right_arrow.xml} layout, call
 * the {@code AdapterItemWithRightArrowBinding.inflate} factory method of this class.
 * <p>
 * 2. To inflate {@code adapter_item_with_right_arrow.xml} layout into a specific root view,
 * call the {@code AdapterItemWithRightArrowBinding.inflate} factory method where it takes
 * same parameters as {@code LayoutInflater#inflate} interface.
 * <p>
 * 3. To bind an {@code View} for the layout {@code adapter_item_with_right_arrow.xml},
 * call the {@code AdapterItemWithRightArrowBinding.bind} factory method, which takes a root
 * layout view as an argument of type {@code View}.
 */
public final class AdapterItemWithRightArrowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  /**
   * rootView and name are the same TextView, because the layout is that single view.
   */
  private AdapterItemWithRightArrowBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code AdapterItemWithRightArrowBinding} layout view layout with parent set to {@code null}.
   *
   * @param inflater {@code layoutInflater} object inflate the layout
   */
  @NonNull
  public static AdapterItemWithRightArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code AdapterItemWithRightArrowBinding} layout view layout.
   * <p>{@code parent} will be the view to optionally be the parent of the generated hierarchy, and
   * {@code attachToParent} parameter indicates whether the inflated hierarchy is
   * attached to the {@code parent}.
   *
   * <p>If {@code attachToParent} is {@code false}, the {@code parent} is only used
   * to create the correct subclass of {@code LayoutParam} for the root view in the XML.
   *
   * @param inflater {@code layoutInflater} object inflate the layout
   * @param parent parent view of the inflated layout if {@code attachToParent} is {@code true}
   * @param attachToParent true if the inflated layout should be attached to the {@code parent} view
   * @see LayoutInflater#inflate(int, ViewGroup, boolean)
   */
  @NonNull
  public static AdapterItemWithRightArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view rather than the parent. The parent
    // still supplies layout params, and the view is added by hand when asked.
    View root = inflater.inflate(R.layout.adapter_item_with_right_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the {@link View} object to its corresponding bind method.
   *
   * @param rootView {@link View} to resolve/bind.
   * @return {@code AdapterItemWithRightArrowBinding} object; throws {@link NullPointerException}
   * if {@code rootView} is {@code null}.
   */
  @NonNull
  public static AdapterItemWithRightArrowBinding bind(@NonNull View rootView) {
    // This check makes a null view throw even where the annotation is not enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a TextView.
    TextView name = (TextView) rootView;

    return new AdapterItemWithRightArrowBinding((TextView) rootView, name);
  }
}
