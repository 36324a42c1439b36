/*
 * Binds barcodereader_capture_default_content: a FrameLayout root with one required child,
 * top_panel. inflate always inflates detached, attaches on request, then calls bind.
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
 * View binding for barcodereader_capture_default_content.
 */
public final class BarcodereaderCaptureDefaultContentBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.view.View topPanel;

  private BarcodereaderCaptureDefaultContentBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.view.View topPanel) {
    this.rootView = rootView;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodereaderCaptureDefaultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barcodereader_capture_default_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodereaderCaptureDefaultContentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block to the shared throw, with the failing id
    // still held in id; success returns from inside the block.
    missingId: {
      id = R.id.top_panel;
      android.view.View topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout root must be one.
      return new BarcodereaderCaptureDefaultContentBinding((android.widget.FrameLayout) rootView, topPanel);
    }
    // The resource name of the id that failed goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
