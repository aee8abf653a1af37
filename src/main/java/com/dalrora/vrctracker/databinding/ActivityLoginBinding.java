/*
 * Holds typed references to the widgets of the activity_login layout so callers can reach each one
 * without their own lookups. An instance comes either from inflate, which builds the layout and
 * passes its root to bind, or from bind on a tree that is already inflated. bind looks up eighteen
 * descendant views by id. It either hands all of them to the private constructor or throws on the
 * first one that is absent, so an instance never holds a null view. Every field is final and set
 * once, so the references stay tied to the tree that was bound.
 */
package com.dalrora.vrctracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.dalrora.vrctracker.R;

public final class ActivityLoginBinding {
  /**
   * Root of the bound tree, cast from the View given to bind; kept private and reached through
   * getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText authPassword;

  @NonNull
  public final AppCompatEditText authUsername;

  @NonNull
  public final LinearLayout autofillOption;

  @NonNull
  public final SwitchCompat autofillOptionSwitch;

  @NonNull
  public final TextView btnSignInCookie;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final TextView errorField;

  @NonNull
  public final TextView extraInstructions;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final AppCompatImageButton pasteButton;

  @NonNull
  public final SwitchCompat stayLoggedInSwitch;

  @NonNull
  public final LinearLayout staySignedInOption;

  @NonNull
  public final TextView steamOculusInstructions;

  @NonNull
  public final AppCompatEditText twoFactorEdit;

  /**
   * Bound to R.id.twoFactorEdit_container, whose mixed-case entry name differs from the snake_case
   * ids around it, so the layout id and the lookup in bind must match it exactly.
   */
  @NonNull
  public final LinearLayout twoFactorEditContainer;

  @NonNull
  public final TextView twoFactorInstructions;

  @NonNull
  public final AppCompatButton usernameSignInButton;

  /**
   * Private, so instances come only from bind, after it has already found every one of these
   * views.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText authPassword, @NonNull AppCompatEditText authUsername,
      @NonNull LinearLayout autofillOption, @NonNull SwitchCompat autofillOptionSwitch,
      @NonNull TextView btnSignInCookie, @NonNull TextView btnSignUp,
      @NonNull LinearLayout emailLoginForm, @NonNull TextView errorField,
      @NonNull TextView extraInstructions, @NonNull ScrollView loginForm,
      @NonNull AppCompatImageButton pasteButton, @NonNull SwitchCompat stayLoggedInSwitch,
      @NonNull LinearLayout staySignedInOption, @NonNull TextView steamOculusInstructions,
      @NonNull AppCompatEditText twoFactorEdit, @NonNull LinearLayout twoFactorEditContainer,
      @NonNull TextView twoFactorInstructions, @NonNull AppCompatButton usernameSignInButton) {
    this.rootView = rootView;
    this.authPassword = authPassword;
    this.authUsername = authUsername;
    this.autofillOption = autofillOption;
    this.autofillOptionSwitch = autofillOptionSwitch;
    this.btnSignInCookie = btnSignInCookie;
    this.btnSignUp = btnSignUp;
    this.emailLoginForm = emailLoginForm;
    this.errorField = errorField;
    this.extraInstructions = extraInstructions;
    this.loginForm = loginForm;
    this.pasteButton = pasteButton;
    this.stayLoggedInSwitch = stayLoggedInSwitch;
    this.staySignedInOption = staySignedInOption;
    this.steamOculusInstructions = steamOculusInstructions;
    this.twoFactorEdit = twoFactorEdit;
    this.twoFactorEditContainer = twoFactorEditContainer;
    this.twoFactorInstructions = twoFactorInstructions;
    this.usernameSignInButton = usernameSignInButton;
  }

  /**
   * Returns the same object that bind cast and stored; every public field is a descendant of it,
   * so this is the view to display or attach.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without layout params from any container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asks to attach. The parent is used only to
    // produce layout params for the root, and root stays the layout's own root rather than the
    // parent that inflate would return if attaching.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and parent null, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error code below it and skips the
    // constructor, so only a pass that finds every view reaches the return inside.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported; with both auth_password and error_field absent, the message names auth_password.
      id = R.id.auth_password;
      // findChildViewById searches the descendants of rootView and gives null when none carries
      // the id; views hidden with GONE are still found. The result is cast to the declared type,
      // so a view of another class under this id throws ClassCastException.
      AppCompatEditText authPassword = ViewBindings.findChildViewById(rootView, id);
      if (authPassword == null) {
        break missingId;
      }

      id = R.id.auth_username;
      AppCompatEditText authUsername = ViewBindings.findChildViewById(rootView, id);
      if (authUsername == null) {
        break missingId;
      }

      id = R.id.autofill_option;
      LinearLayout autofillOption = ViewBindings.findChildViewById(rootView, id);
      if (autofillOption == null) {
        break missingId;
      }

      id = R.id.autofill_option_switch;
      SwitchCompat autofillOptionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autofillOptionSwitch == null) {
        break missingId;
      }

      id = R.id.btn_sign_in_cookie;
      TextView btnSignInCookie = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInCookie == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      TextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.error_field;
      TextView errorField = ViewBindings.findChildViewById(rootView, id);
      if (errorField == null) {
        break missingId;
      }

      id = R.id.extra_instructions;
      TextView extraInstructions = ViewBindings.findChildViewById(rootView, id);
      if (extraInstructions == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.paste_button;
      AppCompatImageButton pasteButton = ViewBindings.findChildViewById(rootView, id);
      if (pasteButton == null) {
        break missingId;
      }

      id = R.id.stay_logged_in_switch;
      SwitchCompat stayLoggedInSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stayLoggedInSwitch == null) {
        break missingId;
      }

      id = R.id.stay_signed_in_option;
      LinearLayout staySignedInOption = ViewBindings.findChildViewById(rootView, id);
      if (staySignedInOption == null) {
        break missingId;
      }

      id = R.id.steam_oculus_instructions;
      TextView steamOculusInstructions = ViewBindings.findChildViewById(rootView, id);
      if (steamOculusInstructions == null) {
        break missingId;
      }

      id = R.id.two_factor_edit;
      AppCompatEditText twoFactorEdit = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorEdit == null) {
        break missingId;
      }

      id = R.id.twoFactorEdit_container;
      LinearLayout twoFactorEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorEditContainer == null) {
        break missingId;
      }

      id = R.id.two_factor_instructions;
      TextView twoFactorInstructions = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorInstructions == null) {
        break missingId;
      }

      id = R.id.username_sign_in_button;
      AppCompatButton usernameSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (usernameSignInButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a CoordinatorLayout, for example
      // when bind is given the root of a different layout.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, authPassword, authUsername,
          autofillOption, autofillOptionSwitch, btnSignInCookie, btnSignUp, emailLoginForm,
          errorField, extraInstructions, loginForm, pasteButton, stayLoggedInSwitch,
          staySignedInOption, steamOculusInstructions, twoFactorEdit, twoFactorEditContainer,
          twoFactorInstructions, usernameSignInButton);
    }
    // getResourceName turns the int id into its package:type/entry name; a missing auth_username
    // yields "Missing required view with ID: com.dalrora.vrctracker:id/auth_username".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
