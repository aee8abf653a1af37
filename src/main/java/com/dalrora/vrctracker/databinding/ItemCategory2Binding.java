/*
 * Binds a layout whose FrameLayout root holds one required TextView, category_name: inflate builds
 * R.layout.item_category2, and bind finds that view or throws a NullPointerException carrying its
 * resource name if it is absent.
 */
package com.dalrora.vrctracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.dalrora.vrctracker.R;

public final class ItemCategory2Binding {
  private final FrameLayout rootView;

  public final TextView categoryName;

  private ItemCategory2Binding(FrameLayout rootView, TextView categoryName) {
    this.rootView = rootView;
    this.categoryName = categoryName;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemCategory2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the labelled block either returns or breaks straight to the throw, so
   * the only possible failure message names category_name. A root that is not a FrameLayout fails
   * the cast instead.
   */
  public static ItemCategory2Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      return new ItemCategory2Binding((FrameLayout) rootView, categoryName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
