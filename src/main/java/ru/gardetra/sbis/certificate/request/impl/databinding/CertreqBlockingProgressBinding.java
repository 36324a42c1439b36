/*
 * View binding for certreq_blocking_progress that holds the root FrameLayout and one child
 * FrameLayout found by id. inflate always inflates without attaching, attaches by hand if asked,
 * and then hands the root to bind. bind looks up the child and builds the object, or throws if the
 * child is missing.
 */
package ru.gardetra.sbis.certificate.request.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.certificate.request.impl.R;

/**
 * View binding for the certreq_blocking_progress layout.
 */
public final class CertreqBlockingProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout certificateRequestBlockingProgressLayout;

  private CertreqBlockingProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout certificateRequestBlockingProgressLayout) {
    this.rootView = rootView;
    this.certificateRequestBlockingProgressLayout = certificateRequestBlockingProgressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertreqBlockingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertreqBlockingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the returned view the layout root rather than the parent, which
    // bind needs. With attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.certreq_blocking_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertreqBlockingProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit to the error path when the lookup fails, and the
    // success path returns from inside it.
    missingId: {
      id = R.id.certificate_request_blocking_progress_layout;
      FrameLayout certificateRequestBlockingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificateRequestBlockingProgressLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type fails here
      // with ClassCastException.
      return new CertreqBlockingProgressBinding((FrameLayout) rootView,
          certificateRequestBlockingProgressLayout);
    }
    // getResourceName turns the failing id into its full resource name, so the message says which
    // view is missing rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
