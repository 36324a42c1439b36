/*
 * Holds typed references to the views of one certificate request row, together with the
 * RequestItemData shown in it. The static inflate and bind methods pass the request row layout to
 * the data binding library and get back the concrete subclass. They use the default binding
 * component unless one is passed. Callers then supply the item through setViewModel, which that
 * subclass implements.
 */
package ru.gardetra.sbis.certificate_copying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_copying.R;
import ru.gardetra.sbis.certificate_copying_decl.domain.RequestItemData;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CertcopyRequestItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView certcopyRequestCancelButton;

  @NonNull
  public final SbisButton certcopyRequestCopyButton;

  @NonNull
  public final SbisTextView certcopyRequestIcon;

  @NonNull
  public final ConstraintLayout certcopyRequestItemContainer;

  @NonNull
  public final TextView certcopyRequestTitle;

  /**
   * Item last passed to setViewModel, and null until then; the concrete subclass reads it when
   * binding.
   */
  @Bindable
  protected RequestItemData mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes the views found in the
   * row. Two parameters are TextView, so swapping cancel and title would still compile.
   */
  public CertcopyRequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView certcopyRequestCancelButton, SbisButton certcopyRequestCopyButton,
      SbisTextView certcopyRequestIcon, ConstraintLayout certcopyRequestItemContainer,
      TextView certcopyRequestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certcopyRequestCancelButton = certcopyRequestCancelButton;
    this.certcopyRequestCopyButton = certcopyRequestCopyButton;
    this.certcopyRequestIcon = certcopyRequestIcon;
    this.certcopyRequestItemContainer = certcopyRequestItemContainer;
    this.certcopyRequestTitle = certcopyRequestTitle;
  }

  public abstract void setViewModel(@Nullable RequestItemData viewModel);

  @Nullable
  public RequestItemData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertcopyRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertcopyRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CertcopyRequestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertcopyRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertcopyRequestItemBinding>inflateInternal(inflater, R.layout.certcopy_request_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CertcopyRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CertcopyRequestItemBinding>inflateInternal(inflater, R.layout.certcopy_request_item, null, false, component);
  }

  @Deprecated
  public static CertcopyRequestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the request row layout.
    return (CertcopyRequestItemBinding)bind(component, view, R.layout.certcopy_request_item);
  }
}
