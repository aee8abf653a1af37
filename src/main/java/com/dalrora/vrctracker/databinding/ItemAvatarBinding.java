/*
 * Binds the avatar item layout, whose root is a CardView: inflate builds R.layout.item_avatar and
 * hands the root to bind. bind finds eight views by ID, three TextViews and five ImageViews, and
 * returns them in one immutable object. Only the three-argument inflate exists here, so callers
 * always pass a parent argument, though attaching to it stays optional.
 */
package com.dalrora.vrctracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.dalrora.vrctracker.R;

public final class ItemAvatarBinding {
  private final CardView rootView;

  public final ImageView avatarDelete;

  public final TextView avatarDescription;

  public final ImageView avatarFavorite;

  public final TextView avatarName;

  public final TextView avatarStatus;

  public final ImageView itemImage;

  public final ImageView mobileIndicator;

  public final ImageView pcIndicator;

  /**
   * Private, so bind is its only caller and every field it sets has already been checked for null.
   * With five ImageView and three TextView parameters, a swapped argument would still compile.
   */
  private ItemAvatarBinding(CardView rootView, ImageView avatarDelete,
      TextView avatarDescription, ImageView avatarFavorite,
      TextView avatarName, TextView avatarStatus, ImageView itemImage,
      ImageView mobileIndicator, ImageView pcIndicator) {
    this.rootView = rootView;
    this.avatarDelete = avatarDelete;
    this.avatarDescription = avatarDescription;
    this.avatarFavorite = avatarFavorite;
    this.avatarName = avatarName;
    this.avatarStatus = avatarStatus;
    this.itemImage = itemImage;
    this.mobileIndicator = mobileIndicator;
    this.pcIndicator = pcIndicator;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static ItemAvatarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the CardView root gets layout params that fit
    // parent and is the view returned. Adding it only when attachToParent is true leaves that
    // choice to the caller, who must then pass a non-null parent.
    View root = inflater.inflate(R.layout.item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight IDs in alphabetical order. A null result breaks to the throw with id still
   * holding the failed ID. A root that is not a CardView fails the final cast with
   * ClassCastException.
   */
  public static ItemAvatarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_delete;
      ImageView avatarDelete = ViewBindings.findChildViewById(rootView, id);
      if (avatarDelete == null) {
        break missingId;
      }

      id = R.id.avatar_description;
      TextView avatarDescription = ViewBindings.findChildViewById(rootView, id);
      if (avatarDescription == null) {
        break missingId;
      }

      id = R.id.avatar_favorite;
      ImageView avatarFavorite = ViewBindings.findChildViewById(rootView, id);
      if (avatarFavorite == null) {
        break missingId;
      }

      id = R.id.avatar_name;
      TextView avatarName = ViewBindings.findChildViewById(rootView, id);
      if (avatarName == null) {
        break missingId;
      }

      id = R.id.avatar_status;
      TextView avatarStatus = ViewBindings.findChildViewById(rootView, id);
      if (avatarStatus == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.mobile_indicator;
      ImageView mobileIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mobileIndicator == null) {
        break missingId;
      }

      id = R.id.pc_indicator;
      ImageView pcIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pcIndicator == null) {
        break missingId;
      }

      return new ItemAvatarBinding((CardView) rootView, avatarDelete, avatarDescription,
          avatarFavorite, avatarName, avatarStatus, itemImage, mobileIndicator, pcIndicator);
    }
    // For example, if pc_indicator is absent, all seven earlier lookups succeed and the message
    // ends with id/pc_indicator.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
