/*
 * View binding for fragment_scanner: bind resolves six required views under the root in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The inflate
 * overloads always inflate without attaching, add the root to the parent only on request, and then
 * call bind. The object keeps final references to the views and the root LinearLayout, and the
 * caller wires them up.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.ScannerEditText;

/**
 * View binding for fragment_scanner: the scanner type tabs, their pager, the hardware scanner
 * input and the scanned products bar with its badge.
 */
public final class FragmentScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView badge;

  /**
   * Typed as the app's ScannerEditText, so a plain EditText with this id would fail the assignment
   * at bind time.
   */
  @NonNull
  public final ScannerEditText input;

  @NonNull
  public final LinearLayout productListLayout;

  /**
   * The tabs and viewPager are separate fields; nothing here links them, so the caller must pair
   * them.
   */
  @NonNull
  public final TabLayout typeTab;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, and only once every lookup has succeeded.
   */
  private FragmentScannerBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull TextView badge, @NonNull ScannerEditText input,
      @NonNull LinearLayout productListLayout, @NonNull TabLayout typeTab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.badge = badge;
    this.input = input;
    this.productListLayout = productListLayout;
    this.typeTab = typeTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannerBinding bind(@NonNull View rootView) {
    // id names the latest lookup, so after a break it is the first missing view.
    int id;
    // Each failed lookup breaks out of this block to the shared throw below.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.input;
      ScannerEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.product_list_layout;
      LinearLayout productListLayout = ViewBindings.findChildViewById(rootView, id);
      if (productListLayout == null) {
        break missingId;
      }

      id = R.id.type_tab;
      TabLayout typeTab = ViewBindings.findChildViewById(rootView, id);
      if (typeTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root in fragment_scanner.
      return new FragmentScannerBinding((LinearLayout) rootView, back, badge, input,
          productListLayout, typeTab, viewPager);
    }
    // Resolving the name makes the error readable; the id comes from the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
