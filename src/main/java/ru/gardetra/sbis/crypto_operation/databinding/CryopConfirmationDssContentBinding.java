/*
 * Holds typed references to the views of the cryop_confirmation_dss_content layout and offers the
 * static factories that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind, so callers get the concrete subclass the data binding library picks for
 * that id. The three view fields are final and are assigned once by the constructor, which a
 * subclass calls after it has located the views.
 */
package ru.gardetra.sbis.crypto_operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.crypto_operation.R;

/**
 * Base type for R.layout.cryop_confirmation_dss_content. The layout declares no variables.
 */
public abstract class CryopConfirmationDssContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout cryopDssLayout;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView cryopDssImage;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView cryopDssDescription;

  /**
   * Receives views that a subclass has already found; the shown subclass passes 0 for
   * _localFieldCount because the layout observes nothing.
   */
  public CryopConfirmationDssContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.LinearLayout cryopDssLayout,
      com.facebook.drawee.view.SimpleDraweeView cryopDssImage,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView cryopDssDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryopDssLayout = cryopDssLayout;
    this.cryopDssImage = cryopDssImage;
    this.cryopDssDescription = cryopDssDescription;
  }

  @NonNull
  public static CryopConfirmationDssContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopConfirmationDssContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CryopConfirmationDssContentBinding>inflateInternal(inflater, R.layout.cryop_confirmation_dss_content, root, attachToRoot, component);
  }

  @NonNull
  public static CryopConfirmationDssContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopConfirmationDssContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (parent null, attachToRoot false), so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<CryopConfirmationDssContentBinding>inflateInternal(inflater, R.layout.cryop_confirmation_dss_content, null, false, component);
  }

  public static CryopConfirmationDssContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CryopConfirmationDssContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (CryopConfirmationDssContentBinding)bind(component, view, R.layout.cryop_confirmation_dss_content);
  }
}
