/*
 * Provides the four id'd views of the cryop_confirmation_goskey_waiting_content layout as final
 * fields, together with the factories that build a binding for that layout. A subclass locates the
 * views and passes them to the constructor. inflate and bind route through ViewDataBinding with
 * this layout id and return whichever subclass the library pairs with it.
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
 * Base type for R.layout.cryop_confirmation_goskey_waiting_content. The layout declares no variables.
 */
public abstract class CryopConfirmationGoskeyWaitingContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout cryopGoskeyHeaderContainerLayout;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView cryopGoskeyDescription;

  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton cryopGoskeyOpenAppButton;

  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton cryopGoskeyCancelButton;

  /**
   * Expects views in the order header, description, open-app button, cancel button; both buttons
   * share the type SbisButton, so a swapped order would still compile.
   */
  public CryopConfirmationGoskeyWaitingContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.FrameLayout cryopGoskeyHeaderContainerLayout,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView cryopGoskeyDescription,
      ru.gardetra.sbis.design.buttons.SbisButton cryopGoskeyOpenAppButton,
      ru.gardetra.sbis.design.buttons.SbisButton cryopGoskeyCancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryopGoskeyHeaderContainerLayout = cryopGoskeyHeaderContainerLayout;
    this.cryopGoskeyDescription = cryopGoskeyDescription;
    this.cryopGoskeyOpenAppButton = cryopGoskeyOpenAppButton;
    this.cryopGoskeyCancelButton = cryopGoskeyCancelButton;
  }

  @NonNull
  public static CryopConfirmationGoskeyWaitingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopConfirmationGoskeyWaitingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that accepts an explicit component; root and attachToRoot behave as they
    // do in LayoutInflater.inflate.
    return ViewDataBinding.<CryopConfirmationGoskeyWaitingContentBinding>inflateInternal(inflater, R.layout.cryop_confirmation_goskey_waiting_content, root, attachToRoot, component);
  }

  @NonNull
  public static CryopConfirmationGoskeyWaitingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CryopConfirmationGoskeyWaitingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes root null and attachToRoot false, so the result is detached until it is added to a
    // parent.
    return ViewDataBinding.<CryopConfirmationGoskeyWaitingContentBinding>inflateInternal(inflater, R.layout.cryop_confirmation_goskey_waiting_content, null, false, component);
  }

  public static CryopConfirmationGoskeyWaitingContentBinding bind(@NonNull View view) {
    // Convenience form for a view inflated elsewhere, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CryopConfirmationGoskeyWaitingContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-typed binding that ViewDataBinding.bind returns for this layout id.
    return (CryopConfirmationGoskeyWaitingContentBinding)bind(component, view, R.layout.cryop_confirmation_goskey_waiting_content);
  }
}
