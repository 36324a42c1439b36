/*
 * Binds the selection counter checkbox and the tag icon of a merge layout that is inflated
 * straight into a caller's container. inflate adds the two children to parent and binds parent.
 * bind finds each child below the given root by ID and throws a NullPointerException naming the
 * first one it cannot find.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.checkboxcounter.CheckboxCounter;

/**
 * View binding for attachments_selection_overlay_elements (a merge layout): the selection counter and the tag icon.
 */
public final class AttachmentsSelectionOverlayElementsBinding implements ViewBinding {
  /**
   * The container that the merged views were added to; getRoot returns it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckboxCounter attachmentsUiCheckbox;

  @NonNull
  public final ImageView attachmentsUiTagIcon;

  private AttachmentsSelectionOverlayElementsBinding(@NonNull View rootView, @NonNull CheckboxCounter attachmentsUiCheckbox, @NonNull ImageView attachmentsUiTagIcon) {
    this.rootView = rootView;
    this.attachmentsUiCheckbox = attachmentsUiCheckbox;
    this.attachmentsUiTagIcon = attachmentsUiTagIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsSelectionOverlayElementsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The children of the merge layout become children of parent, which is the binding root.
    inflater.inflate(R.layout.attachments_selection_overlay_elements, parent);
    // Binding parent works because findChildViewById searches below the given view, which is where
    // the merged children now are.
    return bind(parent);
  }

  @NonNull
  public static AttachmentsSelectionOverlayElementsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox is checked first; if both views are missing, only its ID appears in the
      // message.
      id = R.id.attachments_ui_checkbox;
      CheckboxCounter attachmentsUiCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiCheckbox == null) {
        break missingId;
      }

      id = R.id.attachments_ui_tagIcon;
      ImageView attachmentsUiTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsUiTagIcon == null) {
        break missingId;
      }

      return new AttachmentsSelectionOverlayElementsBinding(rootView, attachmentsUiCheckbox, attachmentsUiTagIcon);
    }
    // The message carries the resource name, so a missing view is identified by name rather than
    // by its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
