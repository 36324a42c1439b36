/*
 * Base type for the document detail fragment's binding. It exposes four bound widgets, the two
 * included layout bindings for the refreshable list and the toolbar, and a bindable
 * MyDocumentsDetailViewModel. The concrete subclass implements setViewModel to store the model and
 * schedule a rebind. The static inflate and bind overloads fill in the default binding component
 * and the my_documents_fragment_detail layout id before calling ViewDataBinding. The included
 * toolbar binding gives access to the toolbar's own views through
 * myDocumentsDetailFragmentToolbarContainer.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.list.databinding.ListRefreshableListScreenBinding;
import ru.gardetra.sbis.message_panel.view.MessagePanel;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailViewModel;

public abstract class MyDocumentsFragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final SbisButton myDocumentsDetailFragmentMessageButton;

  @NonNull
  public final MessagePanel myDocumentsDetailFragmentMessagePanel;

  @NonNull
  public final SbisFloatingButtonPanel myDocumentsDetailFragmentOperationButtonGroup;

  @NonNull
  public final SbisButton myDocumentsDetailFragmentPhaseButton;

  /**
   * This is a nested binding for the included list screen, not a view, and it receives the same
   * view model during rebinding.
   */
  @NonNull
  public final ListRefreshableListScreenBinding myDocumentsDetailFragmentSbisList;

  /**
   * The included toolbar's binding; its views are reached through this object rather than directly
   * from the fragment layout.
   */
  @NonNull
  public final MyDocumentsDetailToolbarBinding myDocumentsDetailFragmentToolbarContainer;

  /**
   * Writing this field directly neither marks the binding dirty nor requests a rebind;
   * setViewModel does both.
   */
  @Bindable
  public MyDocumentsDetailViewModel mViewModel;

  /**
   * _localFieldCount reserves the observable slots that the subclass later uses for the view
   * model's fields and the two included bindings.
   */
  public MyDocumentsFragmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisButton myDocumentsDetailFragmentMessageButton,
      MessagePanel myDocumentsDetailFragmentMessagePanel,
      SbisFloatingButtonPanel myDocumentsDetailFragmentOperationButtonGroup,
      SbisButton myDocumentsDetailFragmentPhaseButton,
      ListRefreshableListScreenBinding myDocumentsDetailFragmentSbisList,
      MyDocumentsDetailToolbarBinding myDocumentsDetailFragmentToolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsDetailFragmentMessageButton = myDocumentsDetailFragmentMessageButton;
    this.myDocumentsDetailFragmentMessagePanel = myDocumentsDetailFragmentMessagePanel;
    this.myDocumentsDetailFragmentOperationButtonGroup = myDocumentsDetailFragmentOperationButtonGroup;
    this.myDocumentsDetailFragmentPhaseButton = myDocumentsDetailFragmentPhaseButton;
    this.myDocumentsDetailFragmentSbisList = myDocumentsDetailFragmentSbisList;
    this.myDocumentsDetailFragmentToolbarContainer = myDocumentsDetailFragmentToolbarContainer;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null clears the model, and the
   * bound views then get default values.
   */
  public abstract void setViewModel(@Nullable MyDocumentsDetailViewModel viewModel);

  @Nullable
  public MyDocumentsDetailViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The my_documents_fragment_detail layout id is fixed here; root and attachToRoot behave as in
    // LayoutInflater.
    return ViewDataBinding.<MyDocumentsFragmentDetailBinding>inflateInternal(inflater, R.layout.my_documents_fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyDocumentsFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach step, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<MyDocumentsFragmentDetailBinding>inflateInternal(inflater, R.layout.my_documents_fragment_detail, null, false, component);
  }

  public static MyDocumentsFragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsFragmentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the fragment detail layout.
    return (MyDocumentsFragmentDetailBinding)bind(component, view, R.layout.my_documents_fragment_detail);
  }
}
