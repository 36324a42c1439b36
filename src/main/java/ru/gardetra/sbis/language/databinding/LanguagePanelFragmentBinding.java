/*
 * Inflates or binds language_panel_fragment and exposes its MovablePanel as a final non-null
 * field. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that take one. Those end in ViewDataBinding.inflateInternal or bind
 * with R.layout.language_panel_fragment.
 */
package ru.gardetra.sbis.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel;

import ru.gardetra.sbis.language.R;

/**
 * Binding of R.layout.language_panel_fragment; it declares no variables.
 */
public abstract class LanguagePanelFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MovablePanel languageMovablePanel;

  /**
   * LanguagePanelFragmentBindingImpl calls this with the MovablePanel it looked up by id in the
   * inflated tree.
   */
  protected LanguagePanelFragmentBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MovablePanel languageMovablePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageMovablePanel = languageMovablePanel;
  }

  @NonNull
  public static LanguagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass attachToRoot false when the caller adds the returned root itself, as a fragment's
    // onCreateView does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguagePanelFragmentBinding>inflateInternal(inflater, R.layout.language_panel_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LanguagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no container layout params until the caller adds it.
    return ViewDataBinding.<LanguagePanelFragmentBinding>inflateInternal(inflater, R.layout.language_panel_fragment, null, false, component);
  }

  public static LanguagePanelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguagePanelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from language_panel_fragment.
    return (LanguagePanelFragmentBinding)bind(component, view, R.layout.language_panel_fragment);
  }
}
