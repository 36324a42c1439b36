/*
 * Holds direct references to the icon and title TextViews of the my_documents_detail_menu_item
 * layout, whose root is a LinearLayout. inflate never lets the inflater attach the view; it adds
 * the view to the parent itself when asked. bind then looks up both children by id and throws as
 * soon as either is absent.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.my_documents.R;

public final class MyDocumentsDetailMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView documentMenuItemIcon;

  @NonNull
  public final TextView documentMenuItemTitle;

  private MyDocumentsDetailMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView documentMenuItemIcon, @NonNull TextView documentMenuItemTitle) {
    this.rootView = rootView;
    this.documentMenuItemIcon = documentMenuItemIcon;
    this.documentMenuItemTitle = documentMenuItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDocumentsDetailMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDocumentsDetailMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below rather than by the inflater, so a true
    // value needs a non-null parent.
    View root = inflater.inflate(R.layout.my_documents_detail_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDocumentsDetailMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id searched, so after a break it names the missing view; the search stops
    // at the first missing child.
    missingId: {
      id = R.id.document_menu_item_icon;
      TextView documentMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.document_menu_item_title;
      TextView documentMenuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentMenuItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MyDocumentsDetailMenuItemBinding((LinearLayout) rootView, documentMenuItemIcon,
          documentMenuItemTitle);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
