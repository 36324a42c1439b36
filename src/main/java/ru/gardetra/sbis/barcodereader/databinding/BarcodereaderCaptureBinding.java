/*
 * Wraps the barcodereader_capture layout: inflates it, finds its one required child container and
 * keeps both views as final fields. inflate always inflates detached, attaches afterwards only
 * when asked, then hands over to bind, which throws when the container id is absent.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.barcodereader.R;

/**
 * View binding for barcodereader_capture: a FrameLayout root holding the scanner container.
 */
public final class BarcodereaderCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout barcodeReaderContainer;

  private BarcodereaderCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout barcodeReaderContainer) {
    this.rootView = rootView;
    this.barcodeReaderContainer = barcodeReaderContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodereaderCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodereaderCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent; the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.barcodereader_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodereaderCaptureBinding bind(@NonNull View rootView) {
    int id = R.id.barcode_reader_container;
    FrameLayout barcodeReaderContainer = ViewBindings.findChildViewById(rootView, id);
    if (barcodeReaderContainer == null) {
      // The id's resource name makes the message point at the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to FrameLayout, so the layout root must be one.
    return new BarcodereaderCaptureBinding((FrameLayout) rootView, barcodeReaderContainer);
  }
}
