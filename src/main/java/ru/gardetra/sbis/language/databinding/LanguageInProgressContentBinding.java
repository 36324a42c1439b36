/*
 * Holds the four views of the language_in_progress_content layout and the LanguageMessage shown in
 * them. The static inflate and bind factories obtain an instance through ViewDataBinding for that
 * layout id, and the constructor stores the views it is handed. Filling the views from the message
 * is left to the abstract setMessage, which a concrete subclass implements.
 */
package ru.gardetra.sbis.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.language.R;
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage;

/**
 * Класс связывания данных с разметкой {@code language_in_progress_content.xml}.
 */
public abstract class LanguageInProgressContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout languageInProgressContainer;

  @NonNull
  public final TextView languageInProgressDescription;

  @NonNull
  public final AppCompatImageView languageInProgressImage;

  @NonNull
  public final TextView languageInProgressTitle;

  @Bindable
  public LanguageMessage mMessage;

  public LanguageInProgressContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout languageInProgressContainer,
      TextView languageInProgressDescription,
      AppCompatImageView languageInProgressImage, TextView languageInProgressTitle) {
    // The local field count tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.languageInProgressContainer = languageInProgressContainer;
    this.languageInProgressDescription = languageInProgressDescription;
    this.languageInProgressImage = languageInProgressImage;
    this.languageInProgressTitle = languageInProgressTitle;
  }

  @NonNull
  public static LanguageInProgressContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so callers without a custom binding component need
    // only the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageInProgressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageInProgressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater rules: with attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.<LanguageInProgressContentBinding>inflateInternal(inflater, R.layout.language_in_progress_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LanguageInProgressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view stays detached and the caller must add it
    // to a parent.
    return ViewDataBinding.<LanguageInProgressContentBinding>inflateInternal(inflater, R.layout.language_in_progress_content, null, false, component);
  }

  public static LanguageInProgressContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageInProgressContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast narrows the general
    // ViewDataBinding result to this type.
    return (LanguageInProgressContentBinding)bind(component, view, R.layout.language_in_progress_content);
  }

  @Nullable
  public LanguageMessage getMessage() {
    return mMessage;
  }

  public abstract void setMessage(@Nullable LanguageMessage message);
}
