/*
 * Wraps the views of the fragment_mobile_scanner layout so callers reach them as typed fields
 * instead of looking them up by ID. Both inflate methods end in bind, which can also take an
 * existing view. bind resolves every child once and fails at the first one that is absent. The
 * result holds the root FrameLayout and its five children for as long as the caller keeps it.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;

public final class FragmentMobileScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout permissionWrapper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PreviewView scannerView;

  @NonNull
  public final TextView turOn;

  @NonNull
  public final TextView useCamera;

  private FragmentMobileScannerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout permissionWrapper, @NonNull RecyclerView recyclerView,
      @NonNull PreviewView scannerView, @NonNull TextView turOn, @NonNull TextView useCamera) {
    this.rootView = rootView;
    this.permissionWrapper = permissionWrapper;
    this.recyclerView = recyclerView;
    this.scannerView = scannerView;
    this.turOn = turOn;
    this.useCamera = useCamera;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself. When
    // attachToParent is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_mobile_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileScannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id holding the first missing view, and the message below names that resource.
    missingId: {
      id = R.id.permission_wrapper;
      LinearLayout permissionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (permissionWrapper == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      PreviewView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.tur_on;
      TextView turOn = ViewBindings.findChildViewById(rootView, id);
      if (turOn == null) {
        break missingId;
      }

      id = R.id.use_camera;
      TextView useCamera = ViewBindings.findChildViewById(rootView, id);
      if (useCamera == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view whose root is another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentMobileScannerBinding((FrameLayout) rootView, permissionWrapper,
          recyclerView, scannerView, turOn, useCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
