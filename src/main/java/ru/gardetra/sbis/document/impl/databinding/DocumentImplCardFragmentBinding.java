/*
 * Typed view holder for the document card screen layout. It exposes ten views of that layout as
 * final fields and carries one bindable DocumentViewModel. Callers get an instance through an
 * inflate or bind overload, all of which end in the data binding library's lookup for
 * R.layout.document_impl_card_fragment. The concrete subclass receives the views and, after
 * setViewModel, keeps them in step with the model.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisButtonGroup;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.document.impl.R;
import ru.gardetra.sbis.document.impl.card.DocumentViewModel;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.message_panel.view.MessagePanel;

/**
 * Abstract, so the update logic for the layout lives in a subclass; this type only fixes the view
 * fields and the ways to construct one.
 */
public abstract class DocumentImplCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisList documentImplDetails;

  @NonNull
  public final FrameLayout documentImplDialogsContainer;

  @NonNull
  public final StubView documentImplError;

  @NonNull
  public final SbisButton documentImplMessageButton;

  @NonNull
  public final MessagePanel documentImplMessagePanel;

  @NonNull
  public final SbisButtonGroup documentImplOperationButton;

  @NonNull
  public final SbisButton documentImplPhaseButton;

  @NonNull
  public final SbisLoadingIndicator documentImplProgress;

  @NonNull
  public final SbisPullToRefresh documentImplRefresh;

  @NonNull
  public final SbisTopNavigationView documentImplToolbar;

  /**
   * Last model passed to setViewModel, read back by getViewModel and by the subclass when it
   * refreshes views; it stays null until a model is set.
   */
  @Bindable
  protected DocumentViewModel mViewModel;

  /**
   * Stores the views the subclass pulled out of the inflated hierarchy. _localFieldCount is the
   * number of observed slots the subclass tracks, and it is passed unchanged to ViewDataBinding.
   */
  public DocumentImplCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisList documentImplDetails, FrameLayout documentImplDialogsContainer, StubView documentImplError,
      SbisButton documentImplMessageButton, MessagePanel documentImplMessagePanel,
      SbisButtonGroup documentImplOperationButton, SbisButton documentImplPhaseButton,
      SbisLoadingIndicator documentImplProgress, SbisPullToRefresh documentImplRefresh,
      SbisTopNavigationView documentImplToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplDetails = documentImplDetails;
    this.documentImplDialogsContainer = documentImplDialogsContainer;
    this.documentImplError = documentImplError;
    this.documentImplMessageButton = documentImplMessageButton;
    this.documentImplMessagePanel = documentImplMessagePanel;
    this.documentImplOperationButton = documentImplOperationButton;
    this.documentImplPhaseButton = documentImplPhaseButton;
    this.documentImplProgress = documentImplProgress;
    this.documentImplRefresh = documentImplRefresh;
    this.documentImplToolbar = documentImplToolbar;
  }

  /**
   * Implementations store the model and schedule a rebind; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

  @Nullable
  public DocumentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil. When attachToRoot is true the
   * inflated hierarchy is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DocumentImplCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DocumentImplCardFragmentBinding>inflateInternal(inflater, R.layout.document_impl_card_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout parameters until
   * the caller adds it somewhere.
   */
  @NonNull
  public static DocumentImplCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DocumentImplCardFragmentBinding>inflateInternal(inflater, R.layout.document_impl_card_fragment, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static DocumentImplCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentImplCardFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DocumentImplCardFragmentBinding)bind(bindingComponent, view, R.layout.document_impl_card_fragment);
  }
}
