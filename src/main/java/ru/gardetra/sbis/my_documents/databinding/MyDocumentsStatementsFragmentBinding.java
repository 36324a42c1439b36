/*
 * Exposes typed references to the views of the my_documents_statements_fragment layout, plus a
 * bindable StatementViewModel slot, so a fragment can reach its list, buttons, panels and toolbar
 * without view lookups. The static inflate overloads inflate that layout and return an instance,
 * and the bind overloads wrap a view that already exists. Overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one. Setting the view model is left to a concrete subclass, while reading it goes through the
 * shared field.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisButtonGroup;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.message_panel.view.MessagePanel;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.StatementViewModel;

/**
 * Abstract, so callers get instances only from inflate or bind, which return a concrete subclass
 * selected by the data binding library for this layout.
 */
public abstract class MyDocumentsStatementsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisButton myDocumentsStatementsFragmentButtonMessage;

  @NonNull
  public final SbisButton myDocumentsStatementsFragmentButtonPhase;

  @NonNull
  public final SbisFloatingButtonPanel myDocumentsStatementsFragmentFloatingButtonPanel;

  @NonNull
  public final MessagePanel myDocumentsStatementsFragmentMessagePanel;

  @NonNull
  public final FragmentContainerView myDocumentsStatementsFragmentMovablePanelContainer;

  @NonNull
  public final SbisLoadingIndicator myDocumentsStatementsFragmentProgerssBar;

  @NonNull
  public final ConstraintLayout myDocumentsStatementsFragmentRootContainer;

  @NonNull
  public final SbisButtonGroup myDocumentsStatementsFragmentSbisButtonGroup;

  @NonNull
  public final SbisList myDocumentsStatementsFragmentSbisList;

  @NonNull
  public final StubView myDocumentsStatementsFragmentStubView;

  @NonNull
  public final SbisPullToRefresh myDocumentsStatementsFragmentSwipeRefreshLayout;

  /**
   * Holds a nested binding for the included toolbar layout rather than a View, so toolbar children
   * are reached through this object's own fields.
   */
  @NonNull
  public final MyDocumentsDetailToolbarBinding myDocumentsStatementsToolbarContainer;

  /**
   * getViewModel returns whatever this field holds, so it can be null until a view model is
   * assigned.
   */
  @Bindable
  public StatementViewModel mViewModel;

  public MyDocumentsStatementsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisButton myDocumentsStatementsFragmentButtonMessage,
      SbisButton myDocumentsStatementsFragmentButtonPhase,
      SbisFloatingButtonPanel myDocumentsStatementsFragmentFloatingButtonPanel,
      MessagePanel myDocumentsStatementsFragmentMessagePanel,
      FragmentContainerView myDocumentsStatementsFragmentMovablePanelContainer,
      SbisLoadingIndicator myDocumentsStatementsFragmentProgerssBar,
      ConstraintLayout myDocumentsStatementsFragmentRootContainer,
      SbisButtonGroup myDocumentsStatementsFragmentSbisButtonGroup,
      SbisList myDocumentsStatementsFragmentSbisList, StubView myDocumentsStatementsFragmentStubView,
      SbisPullToRefresh myDocumentsStatementsFragmentSwipeRefreshLayout,
      MyDocumentsDetailToolbarBinding myDocumentsStatementsToolbarContainer) {
    // The super constructor receives the root view and the local field count before any view field
    // is assigned here.
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsStatementsFragmentButtonMessage = myDocumentsStatementsFragmentButtonMessage;
    this.myDocumentsStatementsFragmentButtonPhase = myDocumentsStatementsFragmentButtonPhase;
    this.myDocumentsStatementsFragmentFloatingButtonPanel = myDocumentsStatementsFragmentFloatingButtonPanel;
    this.myDocumentsStatementsFragmentMessagePanel = myDocumentsStatementsFragmentMessagePanel;
    this.myDocumentsStatementsFragmentMovablePanelContainer = myDocumentsStatementsFragmentMovablePanelContainer;
    this.myDocumentsStatementsFragmentProgerssBar = myDocumentsStatementsFragmentProgerssBar;
    this.myDocumentsStatementsFragmentRootContainer = myDocumentsStatementsFragmentRootContainer;
    this.myDocumentsStatementsFragmentSbisButtonGroup = myDocumentsStatementsFragmentSbisButtonGroup;
    this.myDocumentsStatementsFragmentSbisList = myDocumentsStatementsFragmentSbisList;
    this.myDocumentsStatementsFragmentStubView = myDocumentsStatementsFragmentStubView;
    this.myDocumentsStatementsFragmentSwipeRefreshLayout = myDocumentsStatementsFragmentSwipeRefreshLayout;
    this.myDocumentsStatementsToolbarContainer = myDocumentsStatementsToolbarContainer;
  }

  /**
   * Declared without a body, so how the field is updated and whether bound expressions are
   * refreshed depends on the concrete subclass.
   */
  public abstract void setViewModel(@Nullable StatementViewModel viewModel);

  @Nullable
  public StatementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsStatementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsStatementsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater creates the root without a parent, so layout parameters
    // that depend on a parent are not applied.
    return ViewDataBinding.<MyDocumentsStatementsFragmentBinding>inflateInternal(inflater, R.layout.my_documents_statements_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MyDocumentsStatementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged to inflateInternal; when attachToRoot is true, the
    // inflated layout is added to root during inflation.
    return ViewDataBinding.<MyDocumentsStatementsFragmentBinding>inflateInternal(inflater, R.layout.my_documents_statements_fragment, root, attachToRoot, component);
  }

  public static MyDocumentsStatementsFragmentBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsStatementsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding to bind the view under this layout's resource id and casts the result
    // to this type.
    return (MyDocumentsStatementsFragmentBinding)bind(component, view, R.layout.my_documents_statements_fragment);
  }
}
