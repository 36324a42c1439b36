/*
 * Exposes the single image view of the certcopy_qr_container_fragment layout; inflate builds the
 * layout and its binding together, and bind wraps a root already inflated from it.
 */
package ru.gardetra.sbis.certificate_copying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_copying.R;

/**
 * Holds the views of the certcopy_qr_container_fragment layout.
 */
public abstract class CertcopyQrContainerFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found by id.
   */
  @NonNull
  public final ImageView certcopyQr;

  protected CertcopyQrContainerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView certcopyQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certcopyQr = certcopyQr;
  }

  @NonNull
  public static CertcopyQrContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; with attachToRoot false, adding the view is left to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertcopyQrContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Kept for callers that supply their own binding component; it goes straight to
    // inflateInternal with this layout id.
    return ViewDataBinding.<CertcopyQrContainerFragmentBinding>inflateInternal(inflater, R.layout.certcopy_qr_container_fragment, root, attachToRoot, component);
  }

  public static CertcopyQrContainerFragmentBinding bind(@NonNull View view) {
    // Expects the root view of certcopy_qr_container_fragment.
    return (CertcopyQrContainerFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.certcopy_qr_container_fragment);
  }
}
