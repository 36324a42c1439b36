/*
 * Declares the data-binding contract for the chat type settings screen. For each of the open and
 * private options it exposes view fields (container row, icon, title, subtitle and barrier). It
 * also declares two bindable variables: the change listener and the current type. The getters read
 * those protected fields, while the setters are abstract so a subclass can record the value and
 * schedule view updates. Every static inflate and bind path resolves to a ViewDataBinding helper
 * using the same layout resource, and passes the default binding component from DataBindingUtil
 * when the caller gives none.
 */
package ru.gardetra.sbis.communicator.themes_registry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.communicator.themes_registry.R;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.chat_types.ChatSettingsTypeChangingListener;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.chat_types.ChatSettingsTypeOptions;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ThemesRegistryChatSettingsChatTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout themesRegistryChatSettingsChatTypeRoot;

  @NonNull
  public final ConstraintLayout themesRegistryChatTypeOpen;

  @NonNull
  public final Barrier themesRegistryChatTypeOpenBarrier;

  @NonNull
  public final SbisTextView themesRegistryChatTypeOpenIcon;

  @NonNull
  public final SbisTextView themesRegistryChatTypeOpenSubtitle;

  @NonNull
  public final SbisTextView themesRegistryChatTypeOpenTitle;

  @NonNull
  public final ConstraintLayout themesRegistryChatTypePrivate;

  @NonNull
  public final Barrier themesRegistryChatTypePrivateBarrier;

  @NonNull
  public final SbisTextView themesRegistryChatTypePrivateIcon;

  @NonNull
  public final SbisTextView themesRegistryChatTypePrivateSubtitle;

  @NonNull
  public final SbisTextView themesRegistryChatTypePrivateTitle;

  @Bindable
  protected ChatSettingsTypeChangingListener mChangingListener;

  /**
   * Selected chat type. It may be null, so code reading it must handle the case where no type has
   * been chosen yet.
   */
  @Bindable
  protected ChatSettingsTypeOptions mCurrentType;

  public ThemesRegistryChatSettingsChatTypeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout themesRegistryChatSettingsChatTypeRoot,
      ConstraintLayout themesRegistryChatTypeOpen, Barrier themesRegistryChatTypeOpenBarrier,
      SbisTextView themesRegistryChatTypeOpenIcon, SbisTextView themesRegistryChatTypeOpenSubtitle,
      SbisTextView themesRegistryChatTypeOpenTitle, ConstraintLayout themesRegistryChatTypePrivate,
      Barrier themesRegistryChatTypePrivateBarrier, SbisTextView themesRegistryChatTypePrivateIcon,
      SbisTextView themesRegistryChatTypePrivateSubtitle,
      SbisTextView themesRegistryChatTypePrivateTitle) {
    // The views arrive already located by the subclass and are stored as given. The binding
    // component, root and local field count go straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.themesRegistryChatSettingsChatTypeRoot = themesRegistryChatSettingsChatTypeRoot;
    this.themesRegistryChatTypeOpen = themesRegistryChatTypeOpen;
    this.themesRegistryChatTypeOpenBarrier = themesRegistryChatTypeOpenBarrier;
    this.themesRegistryChatTypeOpenIcon = themesRegistryChatTypeOpenIcon;
    this.themesRegistryChatTypeOpenSubtitle = themesRegistryChatTypeOpenSubtitle;
    this.themesRegistryChatTypeOpenTitle = themesRegistryChatTypeOpenTitle;
    this.themesRegistryChatTypePrivate = themesRegistryChatTypePrivate;
    this.themesRegistryChatTypePrivateBarrier = themesRegistryChatTypePrivateBarrier;
    this.themesRegistryChatTypePrivateIcon = themesRegistryChatTypePrivateIcon;
    this.themesRegistryChatTypePrivateSubtitle = themesRegistryChatTypePrivateSubtitle;
    this.themesRegistryChatTypePrivateTitle = themesRegistryChatTypePrivateTitle;
  }

  /**
   * Abstract because storing the value alone would not refresh anything; implementations also mark
   * the binding dirty and request a rebind.
   */
  public abstract void setChangingListener(
      @Nullable ChatSettingsTypeChangingListener changingListener);

  @Nullable
  public ChatSettingsTypeChangingListener getChangingListener() {
    return mChangingListener;
  }

  /**
   * As with the listener, an implementation must both store the type and trigger a rebind so the
   * visible checkmarks follow it.
   */
  public abstract void setCurrentType(@Nullable ChatSettingsTypeOptions currentType);

  @Nullable
  public ChatSettingsTypeOptions getCurrentType() {
    return mCurrentType;
  }

  @NonNull
  public static ThemesRegistryChatSettingsChatTypeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component; the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThemesRegistryChatSettingsChatTypeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument form, but with the default binding component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemesRegistryChatSettingsChatTypeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate overloads end here: inflateInternal inflates this fixed layout resource and
    // returns its binding, typed by the explicit type argument.
    return ViewDataBinding.<ThemesRegistryChatSettingsChatTypeFragmentBinding>inflateInternal(inflater, R.layout.themes_registry_chat_settings_chat_type_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ThemesRegistryChatSettingsChatTypeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the root is returned detached, as in the single-argument
    // overload.
    return ViewDataBinding.<ThemesRegistryChatSettingsChatTypeFragmentBinding>inflateInternal(inflater, R.layout.themes_registry_chat_settings_chat_type_fragment, null, false, component);
  }

  public static ThemesRegistryChatSettingsChatTypeFragmentBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemesRegistryChatSettingsChatTypeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's resource ID and casts the returned
    // binding to this type.
    return (ThemesRegistryChatSettingsChatTypeFragmentBinding)bind(component, view, R.layout.themes_registry_chat_settings_chat_type_fragment);
  }
}
