/*
 * Wraps an inflated attachment_list_component_horizontal_cards_view layout, exposing its list view
 * and title and returning the LinearLayout root. inflate creates the view detached, optionally
 * adds it to the parent, then calls bind. bind finds both children by id and builds the binding
 * only if each is present; otherwise it throws a NullPointerException with the missing id's
 * resource name.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.list.view.SbisList;

import ru.gardetra.sbis.attachments.ui.R;

/**
 * View binding for attachment_list_component_horizontal_cards_view: the horizontal cards form of the attachment list component.
 */
public final class AttachmentListComponentHorizontalCardsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisList listView;

  @NonNull
  public final SbisTextView title;

  private AttachmentListComponentHorizontalCardsViewBinding(@NonNull LinearLayout rootView,
      @NonNull SbisList listView,
      @NonNull SbisTextView title) {
    this.rootView = rootView;
    this.listView = listView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentListComponentHorizontalCardsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentListComponentHorizontalCardsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach set to false keeps inflate returning the new view instead of the parent, while the
    // parent still supplies layout parameters; the manual add follows.
    View root = inflater.inflate(R.layout.attachment_list_component_horizontal_cards_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentListComponentHorizontalCardsViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the error path can name it; if listView is found and
    // title is missing, the message names title.
    missingId: {
      id = R.id.listView;
      SbisList listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title;
      SbisTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both children were found, so a wrong
      // root type shows up as a ClassCastException rather than the missing-id error.
      return new AttachmentListComponentHorizontalCardsViewBinding((LinearLayout) rootView, listView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
