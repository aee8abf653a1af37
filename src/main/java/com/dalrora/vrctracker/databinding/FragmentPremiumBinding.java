/*
 * Binds the premium screen. inflate builds R.layout.fragment_premium, and bind finds its five
 * buttons and one text view under a ScrollView root. bind throws a NullPointerException that names
 * the first absent view, and otherwise returns a holder of final references. All six views are
 * required, so a layout that drops any of them, the debug buttons included, fails at bind rather
 * than leaving a null field.
 */
package com.dalrora.vrctracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.dalrora.vrctracker.R;

/**
 * Holds only view references and no other state; each field points into the tree under getRoot().
 */
public final class FragmentPremiumBinding {
  /**
   * A ScrollView root; bind casts to this type, so a root of another type throws
   * ClassCastException after all lookups pass.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnDebugClearData;

  @NonNull
  public final AppCompatButton btnDebugConsumePurchases;

  @NonNull
  public final AppCompatButton btnDebugResetGDPR;

  @NonNull
  public final AppCompatButton btnSupport;

  @NonNull
  public final AppCompatButton btnSwitchTheme;

  @NonNull
  public final TextView premiumSupportGetDarkTheme;

  private FragmentPremiumBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnDebugClearData, @NonNull AppCompatButton btnDebugConsumePurchases,
      @NonNull AppCompatButton btnDebugResetGDPR, @NonNull AppCompatButton btnSupport,
      @NonNull AppCompatButton btnSwitchTheme, @NonNull TextView premiumSupportGetDarkTheme) {
    this.rootView = rootView;
    this.btnDebugClearData = btnDebugClearData;
    this.btnDebugConsumePurchases = btnDebugConsumePurchases;
    this.btnDebugResetGDPR = btnDebugResetGDPR;
    this.btnSupport = btnSupport;
    this.btnSwitchTheme = btnSwitchTheme;
    this.premiumSupportGetDarkTheme = premiumSupportGetDarkTheme;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the ScrollView itself; addView then
    // attaches it if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if btn_debug_clear_data and btn_switch_theme are both absent,
    // only btn_debug_clear_data is reported.
    missingId: {
      id = R.id.btn_debug_clear_data;
      AppCompatButton btnDebugClearData = ViewBindings.findChildViewById(rootView, id);
      if (btnDebugClearData == null) {
        break missingId;
      }

      id = R.id.btn_debug_consume_purchases;
      AppCompatButton btnDebugConsumePurchases = ViewBindings.findChildViewById(rootView, id);
      if (btnDebugConsumePurchases == null) {
        break missingId;
      }

      id = R.id.btn_debug_reset_GDPR;
      AppCompatButton btnDebugResetGDPR = ViewBindings.findChildViewById(rootView, id);
      if (btnDebugResetGDPR == null) {
        break missingId;
      }

      id = R.id.btn_support;
      AppCompatButton btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.btn_switch_theme;
      AppCompatButton btnSwitchTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchTheme == null) {
        break missingId;
      }

      id = R.id.premium_support_get_dark_theme;
      TextView premiumSupportGetDarkTheme = ViewBindings.findChildViewById(rootView, id);
      if (premiumSupportGetDarkTheme == null) {
        break missingId;
      }

      // Reached only once all six views have been found; the constructor simply stores them.
      return new FragmentPremiumBinding((ScrollView) rootView, btnDebugClearData,
          btnDebugConsumePurchases, btnDebugResetGDPR, btnSupport, btnSwitchTheme,
          premiumSupportGetDarkTheme);
    }
    // Produces a message such as "Missing required view with ID:
    // com.dalrora.vrctracker:id/btn_support".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
