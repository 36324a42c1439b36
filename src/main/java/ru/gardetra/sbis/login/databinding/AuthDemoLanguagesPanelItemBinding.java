/*
 * Declares the data-binding contract for one row of the demo language list: two text views and a
 * bindable LangInfo held in mViewModel. Each static inflate and bind overload leads to
 * ViewDataBinding's inflateInternal or bind with the auth_demo_languages_panel_item layout. They
 * use DataBindingUtil's default component unless one is given, and a subclass decides how
 * setViewModel stores the value and updates the views.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.common.domain.datastructures.LangInfo;

/**
 * Разметка для ячейки с выбором языка в демо-панели.
 */
public abstract class AuthDemoLanguagesPanelItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView languageCode;

  @NonNull
  public final SbisTextView languageTitle;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; marked Bindable so
   * property-change notifications can be raised for it.
   */
  @Bindable
  protected LangInfo mViewModel;

  public AuthDemoLanguagesPanelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView languageCode, SbisTextView languageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageCode = languageCode;
    this.languageTitle = languageTitle;
  }

  /**
   * The implementation in this document stores the value, sets its dirty bit and requests a
   * rebind, so the texts change on the next binding pass.
   */
  public abstract void setViewModel(@Nullable LangInfo viewModel);

  @Nullable
  public LangInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthDemoLanguagesPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthDemoLanguagesPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthDemoLanguagesPanelItemBinding>inflateInternal(inflater, R.layout.auth_demo_languages_panel_item, root, attachToRoot, component);
  }

  @NonNull
  public static AuthDemoLanguagesPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthDemoLanguagesPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthDemoLanguagesPanelItemBinding>inflateInternal(inflater, R.layout.auth_demo_languages_panel_item, null, false, component);
  }

  public static AuthDemoLanguagesPanelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthDemoLanguagesPanelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from auth_demo_languages_panel_item; the layout id is
    // passed so the matching binding class is chosen for it.
    return (AuthDemoLanguagesPanelItemBinding)bind(component, view, R.layout.auth_demo_languages_panel_item);
  }
}
