/*
 * Typed view holder for the executors list layout. Eleven final fields give direct access to the
 * layout's views, from the coordinator and collapsing app bar down to the search panel, list, stub
 * and pull-to-refresh. It declares no bindable variables, so it only locates views and holds no
 * model. The inflate and bind overloads all resolve to
 * R.layout.document_impl_executors_list_fragment through the data binding library. Because this
 * class is abstract, what they return is always an instance of a concrete subclass.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.document.impl.R;

public abstract class DocumentImplExecutorsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout documentImplExecutorsAppBarLayout;

  @NonNull
  public final FrameLayout documentImplExecutorsBody;

  @NonNull
  public final CollapsingToolbarLayout documentImplExecutorsCollapsingToolbar;

  @NonNull
  public final CoordinatorLayout documentImplExecutorsCoordinatorLayout;

  @NonNull
  public final LinearLayout documentImplExecutorsLayout;

  @NonNull
  public final RecyclerView documentImplExecutorsRecyclerView;

  @NonNull
  public final SbisTextView documentImplExecutorsRegulationsBack;

  @NonNull
  public final LinearLayout documentImplExecutorsRegulationsHeader;

  @NonNull
  public final SearchInput documentImplExecutorsSearchFilterPanel;

  @NonNull
  public final StubView documentImplExecutorsStubView;

  @NonNull
  public final SbisPullToRefresh documentImplExecutorsSwipeRefresh;

  public DocumentImplExecutorsListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout documentImplExecutorsAppBarLayout,
      FrameLayout documentImplExecutorsBody,
      CollapsingToolbarLayout documentImplExecutorsCollapsingToolbar,
      CoordinatorLayout documentImplExecutorsCoordinatorLayout,
      LinearLayout documentImplExecutorsLayout, RecyclerView documentImplExecutorsRecyclerView,
      SbisTextView documentImplExecutorsRegulationsBack,
      LinearLayout documentImplExecutorsRegulationsHeader,
      SearchInput documentImplExecutorsSearchFilterPanel, StubView documentImplExecutorsStubView,
      SbisPullToRefresh documentImplExecutorsSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplExecutorsAppBarLayout = documentImplExecutorsAppBarLayout;
    this.documentImplExecutorsBody = documentImplExecutorsBody;
    this.documentImplExecutorsCollapsingToolbar = documentImplExecutorsCollapsingToolbar;
    this.documentImplExecutorsCoordinatorLayout = documentImplExecutorsCoordinatorLayout;
    this.documentImplExecutorsLayout = documentImplExecutorsLayout;
    this.documentImplExecutorsRecyclerView = documentImplExecutorsRecyclerView;
    this.documentImplExecutorsRegulationsBack = documentImplExecutorsRegulationsBack;
    this.documentImplExecutorsRegulationsHeader = documentImplExecutorsRegulationsHeader;
    this.documentImplExecutorsSearchFilterPanel = documentImplExecutorsSearchFilterPanel;
    this.documentImplExecutorsStubView = documentImplExecutorsStubView;
    this.documentImplExecutorsSwipeRefresh = documentImplExecutorsSwipeRefresh;
  }

  /**
   * When attachToRoot is true the new hierarchy is added to root; when false, root only lends its
   * layout parameters. Either way the default component from DataBindingUtil is used.
   */
  @NonNull
  public static DocumentImplExecutorsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplExecutorsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflation path ends at this line with this layout's resource id, and the generic type
    // argument gives the result its type.
    return ViewDataBinding.<DocumentImplExecutorsListFragmentBinding>inflateInternal(inflater, R.layout.document_impl_executors_list_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the returned root is detached and must be added by the caller.
   */
  @NonNull
  public static DocumentImplExecutorsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplExecutorsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DocumentImplExecutorsListFragmentBinding>inflateInternal(inflater, R.layout.document_impl_executors_list_fragment, null, false, bindingComponent);
  }

  /**
   * Builds the holder around a view already inflated from this layout rather than inflating again.
   */
  public static DocumentImplExecutorsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the lookup for this layout id produced this layout's binding.
   */
  @Deprecated
  public static DocumentImplExecutorsListFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DocumentImplExecutorsListFragmentBinding)bind(bindingComponent, view, R.layout.document_impl_executors_list_fragment);
  }
}
