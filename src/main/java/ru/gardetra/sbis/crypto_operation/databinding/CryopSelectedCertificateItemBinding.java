/*
 * Besides six final view fields, keeps the row's SelectedItemData in mViewModel. setViewModel is
 * abstract, so the subclass decides how the value is stored and when the views refresh.
 * getViewModel only reads the field back and returns null until something assigns it. Instances
 * come from the inflate and bind factories, which reach the concrete subclass through
 * ViewDataBinding with this layout id.
 */
package ru.gardetra.sbis.crypto_operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.crypto_operation.R;
import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedItemData;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Base type for R.layout.cryop_selected_certificate_item: the selected certificate row. The layout declares one
 * variable, viewModel.
 */
public abstract class CryopSelectedCertificateItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView cryopSelectedArrowIcon;

  @NonNull
  public final SbisTextView cryopSelectedInfo;

  @NonNull
  public final ConstraintLayout cryopSelectedItemContainer;

  @NonNull
  public final SbisTextView cryopSelectedPerson;

  @NonNull
  public final SbisTextView cryopSelectedPersonPosition;

  @NonNull
  public final SbisTextView cryopSelectedTypeIcon;

  @Bindable
  protected SelectedItemData mViewModel;

  /**
   * View parameters follow the alphabetical order of their fields, not the layout order, so the
   * subclass must pass them in exactly this sequence.
   */
  public CryopSelectedCertificateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView cryopSelectedArrowIcon, SbisTextView cryopSelectedInfo, ConstraintLayout cryopSelectedItemContainer, SbisTextView cryopSelectedPerson, SbisTextView cryopSelectedPersonPosition, SbisTextView cryopSelectedTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryopSelectedArrowIcon = cryopSelectedArrowIcon;
    this.cryopSelectedInfo = cryopSelectedInfo;
    this.cryopSelectedItemContainer = cryopSelectedItemContainer;
    this.cryopSelectedPerson = cryopSelectedPerson;
    this.cryopSelectedPersonPosition = cryopSelectedPersonPosition;
    this.cryopSelectedTypeIcon = cryopSelectedTypeIcon;
  }

  /**
   * Declared here so callers can set the row data without knowing the subclass; null is allowed.
   */
  public abstract void setViewModel(@Nullable SelectedItemData viewModel);

  @Nullable
  public SelectedItemData getViewModel() {
    // Returns the last stored value, or null before one is set.
    return mViewModel;
  }

  @NonNull
  public static CryopSelectedCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelectedCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CryopSelectedCertificateItemBinding>inflateInternal(inflater, R.layout.cryop_selected_certificate_item, root, attachToRoot, component);
  }

  @NonNull
  public static CryopSelectedCertificateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopSelectedCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: parent null and attachToRoot false.
    return ViewDataBinding.<CryopSelectedCertificateItemBinding>inflateInternal(inflater, R.layout.cryop_selected_certificate_item, null, false, component);
  }

  public static CryopSelectedCertificateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CryopSelectedCertificateItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding that ViewDataBinding.bind produces for this row layout.
    return (CryopSelectedCertificateItemBinding)bind(component, view, R.layout.cryop_selected_certificate_item);
  }
}
