/*
 * Binds the barcodereader_manual_input_multipicker_header_panel layout, exposing its FrameLayout
 * root and the TextView with id receipt_manual_input_panel_accept_button. inflate creates the view
 * tree and hands it to bind, which also accepts a tree inflated elsewhere. bind stops with an
 * exception naming the missing id, so a returned binding never holds null fields.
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
 * View binding for barcodereader_manual_input_multipicker_header_panel.
 */
public final class BarcodereaderManualInputMultipickerHeaderPanelBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView receiptManualInputPanelAcceptButton;

  private BarcodereaderManualInputMultipickerHeaderPanelBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView receiptManualInputPanelAcceptButton) {
    this.rootView = rootView;
    this.receiptManualInputPanelAcceptButton = receiptManualInputPanelAcceptButton;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodereaderManualInputMultipickerHeaderPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodereaderManualInputMultipickerHeaderPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value. parent still
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.barcodereader_manual_input_multipicker_header_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodereaderManualInputMultipickerHeaderPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.receipt_manual_input_panel_accept_button;
      android.widget.TextView receiptManualInputPanelAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (receiptManualInputPanelAcceptButton == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new BarcodereaderManualInputMultipickerHeaderPanelBinding((android.widget.FrameLayout) rootView, receiptManualInputPanelAcceptButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
