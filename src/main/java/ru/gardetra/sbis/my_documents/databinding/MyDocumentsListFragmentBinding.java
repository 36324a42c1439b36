/*
 * Ties the my_documents_list_fragment layout to typed references for its views and to two bindable
 * variables, a plus icon drawable and a MyDocsViewModel. Callers get an instance from an inflate
 * overload, which builds a new view tree, or from bind, which wraps a view that already exists.
 * Every overload ends in a ViewDataBinding call with the same layout id, and DataBindingUtil's
 * default component fills in when no component is given. The constructor assigns each final view
 * field once, so these references stay fixed for the life of the binding. Variables go in through
 * abstract setters and come back out through getters that read the m-prefixed fields.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mikepenz.iconics.IconicsDrawable;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.docs_list.MyDocsViewModel;

/**
 * Abstract because both variable setters are left to a concrete subclass, so this type can never
 * be instantiated directly.
 */
public abstract class MyDocumentsListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final CollapsingToolbarLayout callHistoryCollapsingLayout;

  @NonNull
  public final LinearLayout callHistoryListSearchParent;

  /**
   * Holds a nested binding rather than a plain view, so the views of the folders row are reached
   * through that object's own fields.
   */
  @NonNull
  public final MyDocumentsListItemTopFoldersBinding myDocumentsFragmentListFolders;

  @NonNull
  public final SbisLoadingIndicator myDocumentsFragmentListLoadingIndicator;

  @NonNull
  public final SbisList myDocumentsFragmentListSbisList;

  @NonNull
  public final StubView myDocumentsFragmentListStubView;

  @NonNull
  public final SbisPullToRefresh myDocumentsFragmentListSwipeRefreshLayout;

  @NonNull
  public final SbisRoundButton myDocumentsImplCreate;

  @NonNull
  public final AppBarLayout myDocumentsListAppBar;

  @NonNull
  public final Toolbar myDocumentsListCollapsingToolbar;

  @NonNull
  public final CoordinatorLayout myDocumentsListCoordinator;

  @NonNull
  public final SearchInput myDocumentsListSearchFilterPanel;

  /**
   * Returned by getPlusDrawable and may be null, as the getter's Nullable mark allows.
   */
  @Bindable
  public IconicsDrawable mPlusDrawable;

  /**
   * Returned by getViewModel; it is null whenever no view model has been assigned.
   */
  @Bindable
  public MyDocsViewModel mViewModel;

  public MyDocumentsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout callHistoryCollapsingLayout, LinearLayout callHistoryListSearchParent,
      MyDocumentsListItemTopFoldersBinding myDocumentsFragmentListFolders,
      SbisLoadingIndicator myDocumentsFragmentListLoadingIndicator, SbisList myDocumentsFragmentListSbisList,
      StubView myDocumentsFragmentListStubView, SbisPullToRefresh myDocumentsFragmentListSwipeRefreshLayout,
      SbisRoundButton myDocumentsImplCreate, AppBarLayout myDocumentsListAppBar,
      Toolbar myDocumentsListCollapsingToolbar, CoordinatorLayout myDocumentsListCoordinator,
      SearchInput myDocumentsListSearchFilterPanel) {
    // Java requires the superclass call first, and ViewDataBinding receives the component, the
    // root view and the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.callHistoryCollapsingLayout = callHistoryCollapsingLayout;
    this.callHistoryListSearchParent = callHistoryListSearchParent;
    this.myDocumentsFragmentListFolders = myDocumentsFragmentListFolders;
    this.myDocumentsFragmentListLoadingIndicator = myDocumentsFragmentListLoadingIndicator;
    this.myDocumentsFragmentListSbisList = myDocumentsFragmentListSbisList;
    this.myDocumentsFragmentListStubView = myDocumentsFragmentListStubView;
    this.myDocumentsFragmentListSwipeRefreshLayout = myDocumentsFragmentListSwipeRefreshLayout;
    this.myDocumentsImplCreate = myDocumentsImplCreate;
    this.myDocumentsListAppBar = myDocumentsListAppBar;
    this.myDocumentsListCollapsingToolbar = myDocumentsListCollapsingToolbar;
    this.myDocumentsListCoordinator = myDocumentsListCoordinator;
    this.myDocumentsListSearchFilterPanel = myDocumentsListSearchFilterPanel;
  }

  /**
   * Has no body here, so every concrete subclass must define how a new drawable is stored and
   * applied.
   */
  public abstract void setPlusDrawable(@Nullable IconicsDrawable plusDrawable);

  @Nullable
  public IconicsDrawable getPlusDrawable() {
    return mPlusDrawable;
  }

  public abstract void setViewModel(@Nullable MyDocsViewModel viewModel);

  @Nullable
  public MyDocsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one, then uses the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates with no parent and does not attach the
    // result, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDocumentsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, and the layout id ties the inflated tree
    // to this binding class.
    return ViewDataBinding.<MyDocumentsListFragmentBinding>inflateInternal(inflater, R.layout.my_documents_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyDocumentsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root together with false means the layout is inflated standalone, with no
    // parent to attach to.
    return ViewDataBinding.<MyDocumentsListFragmentBinding>inflateInternal(inflater, R.layout.my_documents_list_fragment, null, false, component);
  }

  /**
   * Unlike the inflate overloads, the return value has no NonNull mark.
   */
  public static MyDocumentsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's three-argument bind for this layout id to this type;
    // the view should be the root of my_documents_list_fragment.
    return (MyDocumentsListFragmentBinding)bind(component, view, R.layout.my_documents_list_fragment);
  }
}
