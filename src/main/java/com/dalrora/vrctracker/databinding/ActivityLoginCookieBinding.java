/*
 * Binds the four views of the activity_login_cookie layout, the cookie input, its sign-in button
 * and the two containers, into final fields. inflate builds the layout and delegates to bind,
 * which looks up each view under the root in turn. bind throws as soon as one of them is absent,
 * so a returned binding is always complete.
 */
package com.dalrora.vrctracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.dalrora.vrctracker.R;

public final class ActivityLoginCookieBinding {
  /**
   * Cast from the View passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText authCookie;

  @NonNull
  public final Button authCookieSignInButton;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final ScrollView loginForm;

  private ActivityLoginCookieBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText authCookie, @NonNull Button authCookieSignInButton,
      @NonNull LinearLayout emailLoginForm, @NonNull ScrollView loginForm) {
    this.rootView = rootView;
    this.authCookie = authCookie;
    this.authCookieSignInButton = authCookieSignInButton;
    this.emailLoginForm = emailLoginForm;
    this.loginForm = loginForm;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCookieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCookieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so the parent only supplies layout params; attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_cookie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCookieBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends at the first null lookup, with id still naming that view.
    missingId: {
      // Checked first, so if auth_cookie is missing, the error reports it even when later views
      // are also absent.
      id = R.id.auth_cookie;
      AppCompatEditText authCookie = ViewBindings.findChildViewById(rootView, id);
      if (authCookie == null) {
        break missingId;
      }

      id = R.id.auth_cookie_sign_in_button;
      Button authCookieSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (authCookieSignInButton == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a CoordinatorLayout.
      return new ActivityLoginCookieBinding((CoordinatorLayout) rootView, authCookie,
          authCookieSignInButton, emailLoginForm, loginForm);
    }
    // The entry name, e.g. com.dalrora.vrctracker:id/login_form, tells which view in the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
