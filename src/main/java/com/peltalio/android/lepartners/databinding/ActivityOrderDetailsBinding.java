/*
 * Holds typed references to the twenty-one child views of activity_order_details, so callers do
 * not repeat id lookups. Both inflate overloads reach bind. bind looks each id up in a fixed order
 * and returns a binding only when every view is present. Otherwise it throws a
 * NullPointerException that names the first id it could not find. The included order info card is
 * not stored as a plain view: its root is handed to AdapterSingleOrderInfoItemBinding.bind, and
 * only that nested binding is kept. Every reference is final, so a binding never changes after it
 * is built.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.ScannerEditText;
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton;
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout;

/**
 * View binding for activity_order_details. The included order info card is bound as its own data
 * binding, userInfoLayout; the department bottom sheet sits beside constraintLayout in the
 * CoordinatorLayout root.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * This is the view bind was given, cast to CoordinatorLayout; it is never looked up by id, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton action;

  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeCamera;

  @NonNull
  public final SwitchCompat collectByDepartment;

  @NonNull
  public final LoadingButton collectByDepartmentAction;

  @NonNull
  public final LinearLayout collectByDepartmentActionLayout;

  @NonNull
  public final LinearLayout collectByDepartmentOrdersInfo;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ScannerEditText input;

  /**
   * Despite its name this field is a RecyclerView found under R.id.orders_info_view_pager, so it
   * takes RecyclerView calls, not ViewPager2 ones.
   */
  @NonNull
  public final RecyclerView ordersInfoViewPager;

  @NonNull
  public final TextView printInvoice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refund;

  @NonNull
  public final ImageView scanner;

  @NonNull
  public final PreviewView scannerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a nested binding, not a view, built from whatever view sits under
   * R.id.user_info_layout; the card's own views are reached through it.
   */
  @NonNull
  public final AdapterSingleOrderInfoItemBinding userInfoLayout;

  /**
   * This is the layout's ViewPager2, separate from ordersInfoViewPager, which is a RecyclerView.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton action, @NonNull TextView back, @NonNull ImageView camera,
      @NonNull CardView cardView, @NonNull ImageView closeCamera,
      @NonNull SwitchCompat collectByDepartment, @NonNull LoadingButton collectByDepartmentAction,
      @NonNull LinearLayout collectByDepartmentActionLayout,
      @NonNull LinearLayout collectByDepartmentOrdersInfo,
      @NonNull ConstraintLayout constraintLayout, @NonNull ScannerEditText input,
      @NonNull RecyclerView ordersInfoViewPager, @NonNull TextView printInvoice,
      @NonNull RecyclerView recyclerView, @NonNull TextView refund, @NonNull ImageView scanner,
      @NonNull PreviewView scannerView, @NonNull StateLayout stateLayout,
      @NonNull TabLayout tabLayout, @NonNull AdapterSingleOrderInfoItemBinding userInfoLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.action = action;
    this.back = back;
    this.camera = camera;
    this.cardView = cardView;
    this.closeCamera = closeCamera;
    this.collectByDepartment = collectByDepartment;
    this.collectByDepartmentAction = collectByDepartmentAction;
    this.collectByDepartmentActionLayout = collectByDepartmentActionLayout;
    this.collectByDepartmentOrdersInfo = collectByDepartmentOrdersInfo;
    this.constraintLayout = constraintLayout;
    this.input = input;
    this.ordersInfoViewPager = ordersInfoViewPager;
    this.printInvoice = printInvoice;
    this.recyclerView = recyclerView;
    this.refund = refund;
    this.scanner = scanner;
    this.scannerView = scannerView;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.userInfoLayout = userInfoLayout;
    this.viewPager = viewPager;
  }

  /**
   * The return type is narrowed from View to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as passing a null parent and false: the root gets no layout params from a
   * container and is left unattached.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached. A missing id therefore throws even
    // after the view has already been added to parent.
    return bind(root);
  }

  /**
   * This accepts any already inflated activity_order_details root. Each lookup goes through
   * ViewBindings.findChildViewById, which gives null, not an exception, when an id is absent under
   * rootView.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // id names the latest lookup, so after a break it is the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error code below.
    missingId: {
      id = R.id.action;
      // findChildViewById is generic, so the assignment carries a hidden cast. A view of another
      // type under this id throws ClassCastException here, not the missing-view error.
      LoadingButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_camera;
      ImageView closeCamera = ViewBindings.findChildViewById(rootView, id);
      if (closeCamera == null) {
        break missingId;
      }

      id = R.id.collect_by_department;
      SwitchCompat collectByDepartment = ViewBindings.findChildViewById(rootView, id);
      if (collectByDepartment == null) {
        break missingId;
      }

      id = R.id.collect_by_department_action;
      LoadingButton collectByDepartmentAction = ViewBindings.findChildViewById(rootView, id);
      if (collectByDepartmentAction == null) {
        break missingId;
      }

      id = R.id.collect_by_department_action_layout;
      LinearLayout collectByDepartmentActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectByDepartmentActionLayout == null) {
        break missingId;
      }

      id = R.id.collect_by_department_orders_info;
      LinearLayout collectByDepartmentOrdersInfo = ViewBindings.findChildViewById(rootView, id);
      if (collectByDepartmentOrdersInfo == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.input;
      ScannerEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.orders_info_view_pager;
      RecyclerView ordersInfoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ordersInfoViewPager == null) {
        break missingId;
      }

      id = R.id.print_invoice;
      TextView printInvoice = ViewBindings.findChildViewById(rootView, id);
      if (printInvoice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refund;
      TextView refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.scanner;
      ImageView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      PreviewView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      // The included card is looked up as a plain View, because its root type is not needed here;
      // the nested binding is built from it on the next step.
      View userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }
      // The card is bound before the view_pager check. If view_pager is missing, this nested
      // binding is built and then dropped when the exception is thrown.
      AdapterSingleOrderInfoItemBinding binding_userInfoLayout = AdapterSingleOrderInfoItemBinding.bind(userInfoLayout);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout comes after all the lookups. A root of another type
      // therefore passes every check and only then throws ClassCastException.
      return new ActivityOrderDetailsBinding((CoordinatorLayout) rootView, action, back, camera,
          cardView, closeCamera, collectByDepartment, collectByDepartmentAction,
          collectByDepartmentActionLayout, collectByDepartmentOrdersInfo, constraintLayout, input,
          ordersInfoViewPager, printInvoice, recyclerView, refund, scanner, scannerView,
          stateLayout, tabLayout, binding_userInfoLayout, viewPager);
    }
    // This turns the stored id into its full resource name. For example, if every lookup through
    // constraint_layout succeeds and input is absent, id still holds R.id.input and the message
    // ends in the qualified name for id/input. An id these resources do not know would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
