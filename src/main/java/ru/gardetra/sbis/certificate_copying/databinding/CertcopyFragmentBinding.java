/*
 * Wraps the copying screen's layout, whose only named view is a progress bar; inflate creates the
 * view tree together with its binding, and bind attaches to an existing root.
 */
package ru.gardetra.sbis.certificate_copying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_copying.R;

/**
 * Holds the views of the certcopy_fragment layout.
 */
public abstract class CertcopyFragmentBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it always refers to the progress bar of this layout
   * instance.
   */
  @NonNull
  public final ProgressBar certcopyProgress;

  protected CertcopyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar certcopyProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certcopyProgress = certcopyProgress;
  }

  @NonNull
  public static CertcopyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component set for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertcopyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertcopyFragmentBinding>inflateInternal(inflater, R.layout.certcopy_fragment, root, attachToRoot, component);
  }

  public static CertcopyFragmentBinding bind(@NonNull View view) {
    // The view passed in must be the root of certcopy_fragment.
    return (CertcopyFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.certcopy_fragment);
  }
}
