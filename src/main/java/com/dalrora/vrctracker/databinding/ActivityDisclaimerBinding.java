/*
 * Binds the disclaimer layout. inflate creates the layout and calls bind, and bind finds its four
 * required children, a confirm button and three text views, in order. It throws a
 * NullPointerException naming the first missing id, and reaches the private constructor only after
 * all four are found.
 */
package com.dalrora.vrctracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.dalrora.vrctracker.R;

public final class ActivityDisclaimerBinding {
  /**
   * Layout root, passed to bind rather than found by id; bind casts it to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmReadDisclaimer;

  @NonNull
  public final TextView txtDisclaimerTitle;

  @NonNull
  public final TextView txtGeneralInfo;

  @NonNull
  public final TextView txtImportantDisclaimer;

  private ActivityDisclaimerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnConfirmReadDisclaimer, @NonNull TextView txtDisclaimerTitle,
      @NonNull TextView txtGeneralInfo, @NonNull TextView txtImportantDisclaimer) {
    this.rootView = rootView;
    this.btnConfirmReadDisclaimer = btnConfirmReadDisclaimer;
    this.txtDisclaimerTitle = txtDisclaimerTitle;
    this.txtGeneralInfo = txtGeneralInfo;
    this.txtImportantDisclaimer = txtImportantDisclaimer;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the view unattached.
   */
  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root, and attaching is done separately
    // so that bind always receives that root. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisclaimerBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if the button and a text view are both absent,
      // the error names btn_confirm_read_disclaimer.
      id = R.id.btn_confirm_read_disclaimer;
      AppCompatButton btnConfirmReadDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmReadDisclaimer == null) {
        break missingId;
      }

      id = R.id.txt_disclaimer_title;
      TextView txtDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimerTitle == null) {
        break missingId;
      }

      id = R.id.txt_general_info;
      TextView txtGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneralInfo == null) {
        break missingId;
      }

      id = R.id.txt_important_disclaimer;
      TextView txtImportantDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtImportantDisclaimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityDisclaimerBinding((CoordinatorLayout) rootView, btnConfirmReadDisclaimer,
          txtDisclaimerTitle, txtGeneralInfo, txtImportantDisclaimer);
    }
    // getResourceName gives the readable package:id/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
