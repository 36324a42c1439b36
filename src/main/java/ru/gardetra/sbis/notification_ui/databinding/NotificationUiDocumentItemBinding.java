/*
 * Gives typed access to the icon and name views of a document item layout. inflate adds the
 * layout's views into the parent and binds the parent. bind returns a holder only when both
 * children are found and otherwise fails with the missing id's resource name.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.common_views.document.icon.DocumentIconView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;

/**
 * A view binding for the notification_ui_document_item.xml
 */
public final class NotificationUiDocumentItemBinding implements ViewBinding {
  /**
   * The root is the view given to bind; through inflate, it is the parent group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DocumentIconView notificationDocumentIcon;

  @NonNull
  public final SbisTextView notificationDocumentName;

  private NotificationUiDocumentItemBinding(@NonNull View rootView,
      @NonNull DocumentIconView notificationDocumentIcon,
      @NonNull SbisTextView notificationDocumentName) {
    this.rootView = rootView;
    this.notificationDocumentIcon = notificationDocumentIcon;
    this.notificationDocumentName = notificationDocumentName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUiDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, which is why parent cannot be null and why parent,
    // not the returned view, is bound.
    inflater.inflate(R.layout.notification_ui_document_item, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationUiDocumentItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the name, so if both are missing the error names the icon's id.
    missingId: {
      id = R.id.notification_document_icon;
      DocumentIconView notificationDocumentIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationDocumentIcon == null) {
        break missingId;
      }

      id = R.id.notification_document_name;
      SbisTextView notificationDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (notificationDocumentName == null) {
        break missingId;
      }

      return new NotificationUiDocumentItemBinding(rootView, notificationDocumentIcon,
          notificationDocumentName);
    }
    // id still holds the value from the failed lookup because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
