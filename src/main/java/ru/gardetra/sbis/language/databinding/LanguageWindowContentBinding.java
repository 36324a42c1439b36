/*
 * Inflates or binds language_window_content and exposes its RecyclerView and SbisTopNavigationView
 * as final non-null fields. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward. Each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.language_window_content.
 */
package ru.gardetra.sbis.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

import ru.gardetra.sbis.language.R;

/**
 * Binding of R.layout.language_window_content; it declares no variables.
 */
public abstract class LanguageWindowContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final SbisTopNavigationView languageToolbar;

  /**
   * LanguageWindowContentBindingImpl calls this with the list and the toolbar it looked up by id,
   * in that order.
   */
  protected LanguageWindowContentBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView languageList,
      SbisTopNavigationView languageToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageList = languageList;
    this.languageToolbar = languageToolbar;
  }

  @NonNull
  public static LanguageWindowContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass attachToRoot false when the caller adds the returned root itself, as a fragment's
    // onCreateView does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageWindowContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageWindowContentBinding>inflateInternal(inflater, R.layout.language_window_content, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageWindowContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageWindowContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root has no parent layout params until
    // the caller adds it.
    return ViewDataBinding.<LanguageWindowContentBinding>inflateInternal(inflater, R.layout.language_window_content, null, false, component);
  }

  public static LanguageWindowContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageWindowContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from language_window_content.
    return (LanguageWindowContentBinding)bind(component, view, R.layout.language_window_content);
  }
}
