/*
 * Binds the views of a bottom panel layout that has a close row, a close icon and a list. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind looks up each
 * required child by id and wraps the children, together with the root, in one holder. If any of
 * the three children is absent, bind throws a NullPointerException naming the missing id, so a
 * layout that drops or renames an id fails when it is bound.
 */
package ru.gardetra.sbis.design.design_dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

import ru.gardetra.sbis.design.design_dialogs.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Holds the root and three child views; every field is final and set once in the private
 * constructor, so instances come only from bind.
 */
public final class DesignDialogsBottomPanelWithListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomPanelClose;

  @NonNull
  public final SbisTextView bottomPanelCloseIcon;

  @NonNull
  public final RecyclerView bottomPanelList;

  private DesignDialogsBottomPanelWithListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomPanelClose, @NonNull SbisTextView bottomPanelCloseIcon,
      @NonNull RecyclerView bottomPanelList) {
    this.rootView = rootView;
    this.bottomPanelClose = bottomPanelClose;
    this.bottomPanelCloseIcon = bottomPanelCloseIcon;
    this.bottomPanelList = bottomPanelList;
  }

  /**
   * Returns the root as a LinearLayout rather than a plain View, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignDialogsBottomPanelWithListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignDialogsBottomPanelWithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, so the returned view
    // is the layout's own root rather than the parent, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.design_dialogs_bottom_panel_with_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignDialogsBottomPanelWithListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup jumps out of this labelled block to the single error path; id always
    // holds the last id tried, so the message names the view that was missing.
    missingId: {
      id = R.id.bottom_panel_close;
      LinearLayout bottomPanelClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelClose == null) {
        break missingId;
      }

      id = R.id.bottom_panel_close_icon;
      SbisTextView bottomPanelCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelCloseIcon == null) {
        break missingId;
      }

      id = R.id.bottom_panel_list;
      RecyclerView bottomPanelList = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DesignDialogsBottomPanelWithListBinding((LinearLayout) rootView, bottomPanelClose,
          bottomPanelCloseIcon, bottomPanelList);
    }
    // getResourceName gives the full resource name in the form package:id/name, e.g. one ending in
    // id/bottom_panel_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
