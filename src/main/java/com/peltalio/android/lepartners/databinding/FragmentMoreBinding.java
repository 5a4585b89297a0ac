/*
 * Holds typed references to the views of the fragment_more layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id, stops at the first one that is absent and throws
 * naming it, and otherwise passes every reference to the private constructor. The root view is a
 * StateLayout and also fills the stateLayout field, so both name one object, and no field changes
 * once the binding is built.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final TextView aboutApp;

  @NonNull
  public final LinearLayout aboutBodyLayout;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView contactWithUs;

  @NonNull
  public final TextView help;

  @NonNull
  public final CheckBox location;

  @NonNull
  public final CheckBox mandatory;

  @NonNull
  public final TextView openSourceLibraries;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView signOut;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it always equals the object
   * getRoot returns.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ImageView stores;

  @NonNull
  public final TextView termsAndCondition;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userRole;

  /**
   * Only bind calls this, after confirming each argument is non-null, so every field holds a real
   * view.
   */
  private FragmentMoreBinding(@NonNull StateLayout rootView, @NonNull TextView aboutApp,
      @NonNull LinearLayout aboutBodyLayout, @NonNull ConstraintLayout appBarLayout,
      @NonNull TextView contactWithUs, @NonNull TextView help, @NonNull CheckBox location,
      @NonNull CheckBox mandatory, @NonNull TextView openSourceLibraries,
      @NonNull TextView privacyPolicy, @NonNull LinearLayout rootLayout, @NonNull TextView signOut,
      @NonNull StateLayout stateLayout, @NonNull ImageView stores,
      @NonNull TextView termsAndCondition, @NonNull TextView title, @NonNull TextView userName,
      @NonNull TextView userRole) {
    this.rootView = rootView;
    this.aboutApp = aboutApp;
    this.aboutBodyLayout = aboutBodyLayout;
    this.appBarLayout = appBarLayout;
    this.contactWithUs = contactWithUs;
    this.help = help;
    this.location = location;
    this.mandatory = mandatory;
    this.openSourceLibraries = openSourceLibraries;
    this.privacyPolicy = privacyPolicy;
    this.rootLayout = rootLayout;
    this.signOut = signOut;
    this.stateLayout = stateLayout;
    this.stores = stores;
    this.termsAndCondition = termsAndCondition;
    this.title = title;
    this.userName = userName;
    this.userRole = userRole;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; this is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attaching is always false here and is done by hand below, so bind receives the layout's own
    // root rather than the parent. If attachToParent is true while parent is null, addView is
    // called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // view that was not found and the error message can name it.
    int id;
    // The lookups below run in a fixed order, and the first id whose view is absent breaks out of
    // the block, so only that one id is reported even if several are missing. For example, if both
    // help and user_role are absent, the message names help.
    missingId: {
      id = R.id.about_app;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // The result is cast to the declared type, so a view of a different class with this id fails
      // with ClassCastException.
      TextView aboutApp = ViewBindings.findChildViewById(rootView, id);
      if (aboutApp == null) {
        break missingId;
      }

      id = R.id.about_body_layout;
      LinearLayout aboutBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutBodyLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contact_with_us;
      TextView contactWithUs = ViewBindings.findChildViewById(rootView, id);
      if (contactWithUs == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.location;
      CheckBox location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mandatory;
      CheckBox mandatory = ViewBindings.findChildViewById(rootView, id);
      if (mandatory == null) {
        break missingId;
      }

      id = R.id.open_source_libraries;
      TextView openSourceLibraries = ViewBindings.findChildViewById(rootView, id);
      if (openSourceLibraries == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.sign_out;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      // The state layout is the root view itself, which a search of its children would not find,
      // so it is taken by casting instead; a root of any other class throws ClassCastException
      // here.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.stores;
      ImageView stores = ViewBindings.findChildViewById(rootView, id);
      if (stores == null) {
        break missingId;
      }

      id = R.id.terms_and_condition;
      TextView termsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondition == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_role;
      TextView userRole = ViewBindings.findChildViewById(rootView, id);
      if (userRole == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the constructor and
      // is the same object as stateLayout.
      return new FragmentMoreBinding((StateLayout) rootView, aboutApp, aboutBodyLayout,
          appBarLayout, contactWithUs, help, location, mandatory, openSourceLibraries,
          privacyPolicy, rootLayout, signOut, stateLayout, stores, termsAndCondition, title,
          userName, userRole);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
