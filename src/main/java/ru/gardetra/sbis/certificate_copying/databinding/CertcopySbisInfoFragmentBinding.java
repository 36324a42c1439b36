/*
 * Holds typed references to the info layout's cancel and continue buttons and its two text views.
 * The subclass finds them by id and passes them to the constructor, after which inflate or bind
 * hands the ready binding to the caller.
 */
package ru.gardetra.sbis.certificate_copying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_copying.R;

/**
 * Holds the views of the certcopy_sbis_info_fragment layout.
 */
public abstract class CertcopySbisInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button certcopyInfoCancelButton;

  @NonNull
  public final Button certcopyInfoContinueButton;

  /**
   * Final like the other view fields, so it is never reassigned after construction.
   */
  @NonNull
  public final TextView certcopyInfoText1;

  @NonNull
  public final TextView certcopyInfoText2;

  /**
   * Parameter order must match the subclass's casts from its bindings array: cancel, continue,
   * first text, second text.
   */
  protected CertcopySbisInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button certcopyInfoCancelButton, Button certcopyInfoContinueButton, TextView certcopyInfoText1,
      TextView certcopyInfoText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certcopyInfoCancelButton = certcopyInfoCancelButton;
    this.certcopyInfoContinueButton = certcopyInfoContinueButton;
    this.certcopyInfoText1 = certcopyInfoText1;
    this.certcopyInfoText2 = certcopyInfoText2;
  }

  @NonNull
  public static CertcopySbisInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves through the default binding component of the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertcopySbisInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet still the target of the three-argument inflate above.
    return ViewDataBinding.<CertcopySbisInfoFragmentBinding>inflateInternal(inflater, R.layout.certcopy_sbis_info_fragment, root, attachToRoot, component);
  }

  public static CertcopySbisInfoFragmentBinding bind(@NonNull View view) {
    // Expects the root of certcopy_sbis_info_fragment, not a child view.
    return (CertcopySbisInfoFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.certcopy_sbis_info_fragment);
  }
}
