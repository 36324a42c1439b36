/*
 * Binds barcodereader_capture_qr_content: looks up five required child views under a FrameLayout
 * root in a fixed order and keeps them as final fields. inflate always inflates detached, adds the
 * view to the parent when asked, and then binds.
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
 * View binding for barcodereader_capture_qr_content.
 */
public final class BarcodereaderCaptureQrContentBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.view.View barcodereaderQrRoot;

  @NonNull
  public final android.widget.TextView barcodereaderQrTopMessage;

  @NonNull
  public final android.widget.TextView barcodereaderQrDescriptionText;

  @NonNull
  public final android.widget.TextView barcodereaderQrBottomMessage;

  @NonNull
  public final android.view.View barcodereaderScannerTopPadding;

  private BarcodereaderCaptureQrContentBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.view.View barcodereaderQrRoot, @NonNull android.widget.TextView barcodereaderQrTopMessage, @NonNull android.widget.TextView barcodereaderQrDescriptionText, @NonNull android.widget.TextView barcodereaderQrBottomMessage, @NonNull android.view.View barcodereaderScannerTopPadding) {
    this.rootView = rootView;
    this.barcodereaderQrRoot = barcodereaderQrRoot;
    this.barcodereaderQrTopMessage = barcodereaderQrTopMessage;
    this.barcodereaderQrDescriptionText = barcodereaderQrDescriptionText;
    this.barcodereaderQrBottomMessage = barcodereaderQrBottomMessage;
    this.barcodereaderScannerTopPadding = barcodereaderScannerTopPadding;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodereaderCaptureQrContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root, which bind needs as its FrameLayout.
    View root = inflater.inflate(R.layout.barcodereader_capture_qr_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodereaderCaptureQrContentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the throw after the block names the first view
    // missing; for example, if the top message is found but the description is not, the message
    // names barcodereader_qr_description_text.
    missingId: {
      id = R.id.barcodereader_qr_root;
      android.view.View barcodereaderQrRoot = ViewBindings.findChildViewById(rootView, id);
      if (barcodereaderQrRoot == null) {
        break missingId;
      }

      id = R.id.barcodereader_qr_top_message;
      android.widget.TextView barcodereaderQrTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (barcodereaderQrTopMessage == null) {
        break missingId;
      }

      id = R.id.barcodereader_qr_description_text;
      android.widget.TextView barcodereaderQrDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (barcodereaderQrDescriptionText == null) {
        break missingId;
      }

      id = R.id.barcodereader_qr_bottom_message;
      android.widget.TextView barcodereaderQrBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (barcodereaderQrBottomMessage == null) {
        break missingId;
      }

      id = R.id.barcodereader_scanner_top_padding;
      android.view.View barcodereaderScannerTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (barcodereaderScannerTopPadding == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a FrameLayout for the cast.
      return new BarcodereaderCaptureQrContentBinding((android.widget.FrameLayout) rootView, barcodereaderQrRoot, barcodereaderQrTopMessage, barcodereaderQrDescriptionText, barcodereaderQrBottomMessage, barcodereaderScannerTopPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
