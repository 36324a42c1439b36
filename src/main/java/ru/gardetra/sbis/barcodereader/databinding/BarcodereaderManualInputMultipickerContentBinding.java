/*
 * Holds typed references to the views of the barcodereader_manual_input_multipicker_content
 * layout: its FrameLayout root and the MultiPickerLayout with id receipt_editor_multipicker. Both
 * inflate overloads pass the new tree to bind. bind looks the child up by id and either builds the
 * binding or throws, so a returned binding never has a null field.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.barcodereader.R;

/**
 * View binding for barcodereader_manual_input_multipicker_content.
 */
public final class BarcodereaderManualInputMultipickerContentBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerLayout receiptEditorMultipicker;

  private BarcodereaderManualInputMultipickerContentBinding(@NonNull android.widget.FrameLayout rootView, @NonNull ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerLayout receiptEditorMultipicker) {
    this.rootView = rootView;
    this.receiptEditorMultipicker = receiptEditorMultipicker;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodereaderManualInputMultipickerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodereaderManualInputMultipickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so the returned root is the layout's own view. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.barcodereader_manual_input_multipicker_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodereaderManualInputMultipickerContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.receipt_editor_multipicker;
      ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerLayout receiptEditorMultipicker = ViewBindings.findChildViewById(rootView, id);
      if (receiptEditorMultipicker == null) {
        break missingId;
      }

      return new BarcodereaderManualInputMultipickerContentBinding((android.widget.FrameLayout) rootView, receiptEditorMultipicker);
    }
    // This is reached only through the break, when id still holds the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
