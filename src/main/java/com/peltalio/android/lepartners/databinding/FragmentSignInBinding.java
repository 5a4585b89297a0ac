/*
 * Resolves the views of the sign-in screen from an inflated fragment_sign_in tree and keeps them
 * in final public fields, so screen code reads email, password, login and forgotPassword directly.
 * The static inflate methods create the tree and pass it to bind. bind can also be called on a
 * tree that was inflated elsewhere. Either way the result carries all four views, or no instance
 * is returned at all.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton;

/**
 * View binding for fragment_sign_in: email and password fields, the login button and the forgot
 * password link.
 */
public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final LoadingButton login;

  @NonNull
  public final EditText password;

  /**
   * Reachable only from bind, which passes views it has already null-checked.
   */
  private FragmentSignInBinding(@NonNull LinearLayout rootView, @NonNull EditText email,
      @NonNull TextView forgotPassword, @NonNull LoadingButton login, @NonNull EditText password) {
    this.rootView = rootView;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.login = login;
    this.password = password;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller is responsible for adding
    // the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // id names the latest lookup, so after a break it is the first missing view.
    int id;
    // Leaving the labelled block by break skips the constructor and reaches the throw below; the
    // return inside it is the only way out without an error. For example, a layout lacking only
    // password passes the email, forgot_password and login checks and breaks at the last one.
    missingId: {
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.login;
      LoadingButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      return new FragmentSignInBinding((LinearLayout) rootView, email, forgotPassword, login,
          password);
    }
    // getResourceName turns the int id into its full name, so the message shows which view the
    // layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
