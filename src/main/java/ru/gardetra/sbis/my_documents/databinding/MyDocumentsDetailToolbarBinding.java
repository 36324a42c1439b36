/*
 * Holds typed references to the three views of the my_documents_detail_toolbar layout and offers
 * static factories that either inflate that layout or attach a binding to a view that is already
 * inflated. The short inflate and bind overloads fetch the default binding component from
 * DataBindingUtil and delegate to the longer ones. The longer ones pass the layout id to
 * ViewDataBinding's inflateInternal or bind. A subclass resolves the actual views and passes them
 * to the constructor, which stores them once in final fields.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.my_documents.R;

public abstract class MyDocumentsDetailToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar myDocumentsToolbar;

  @NonNull
  public final SbisRoundButton myDocumentsToolbarApply;

  @NonNull
  public final SbisTitleView myDocumentsToolbarTitle;

  /**
   * The views arrive already resolved from the inflated hierarchy; _localFieldCount tells the base
   * class how many observable slots to reserve for change listeners.
   */
  public MyDocumentsDetailToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar myDocumentsToolbar, SbisRoundButton myDocumentsToolbarApply,
      SbisTitleView myDocumentsToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocumentsToolbar = myDocumentsToolbar;
    this.myDocumentsToolbarApply = myDocumentsToolbarApply;
    this.myDocumentsToolbarTitle = myDocumentsToolbarTitle;
  }

  @NonNull
  public static MyDocumentsDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDocumentsDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every factory in this class produces a binding for the
    // toolbar layout only.
    return ViewDataBinding.<MyDocumentsDetailToolbarBinding>inflateInternal(inflater, R.layout.my_documents_detail_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyDocumentsDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container itself.
    return ViewDataBinding.<MyDocumentsDetailToolbarBinding>inflateInternal(inflater, R.layout.my_documents_detail_toolbar, null, false, component);
  }

  public static MyDocumentsDetailToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsDetailToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding; the cast relies on the view having come from
    // the toolbar layout.
    return (MyDocumentsDetailToolbarBinding)bind(component, view, R.layout.my_documents_detail_toolbar);
  }
}
