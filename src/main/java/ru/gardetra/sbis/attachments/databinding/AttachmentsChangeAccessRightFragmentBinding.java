/*
 * Data binding base for the change access right screen. It exposes no view fields, only three
 * bindable variables: the current access right type, the type being changed to, and the click
 * handler. Each variable has an abstract setter for the concrete binding and a getter that returns
 * the stored field. The static inflate and bind overloads all target the
 * attachments_change_access_right_fragment layout.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.R;

/**
 * Base type for the attachments_change_access_right_fragment layout: rows of access types with the
 * current and changing type and the bindable click handler.
 */
public abstract class AttachmentsChangeAccessRightFragmentBinding extends ViewDataBinding {
  /**
   * Null until setCurrentAccessRightType is called; getCurrentAccessRightType returns it as
   * stored.
   */
  @Bindable
  protected ru.gardetra.sbis.attachments_mobile.generated.AccessRightType mCurrentAccessRightType;

  /**
   * This is held separately from mCurrentAccessRightType, so the two types can differ at the same
   * time.
   */
  @Bindable
  protected ru.gardetra.sbis.attachments_mobile.generated.AccessRightType mChangingAccessRightType;

  @Bindable
  protected ru.gardetra.sbis.attachments.access.control.presentation.AccessRightTypeClickHandler mClickHandler;

  /**
   * Only the binding component, root and field count are passed on, since this binding keeps no
   * view references.
   */
  public AttachmentsChangeAccessRightFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding; null is accepted.
   */
  public abstract void setCurrentAccessRightType(@Nullable ru.gardetra.sbis.attachments_mobile.generated.AccessRightType currentAccessRightType);

  @Nullable
  public ru.gardetra.sbis.attachments_mobile.generated.AccessRightType getCurrentAccessRightType() {
    return mCurrentAccessRightType;
  }

  public abstract void setChangingAccessRightType(@Nullable ru.gardetra.sbis.attachments_mobile.generated.AccessRightType changingAccessRightType);

  @Nullable
  public ru.gardetra.sbis.attachments_mobile.generated.AccessRightType getChangingAccessRightType() {
    return mChangingAccessRightType;
  }

  public abstract void setClickHandler(@Nullable ru.gardetra.sbis.attachments.access.control.presentation.AccessRightTypeClickHandler clickHandler);

  @Nullable
  public ru.gardetra.sbis.attachments.access.control.presentation.AccessRightTypeClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Delegates to the four-argument overload with the default data binding component.
   */
  @NonNull
  public static AttachmentsChangeAccessRightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachmentsChangeAccessRightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentsChangeAccessRightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so the result always matches
    // attachments_change_access_right_fragment.
    return ViewDataBinding.<AttachmentsChangeAccessRightFragmentBinding>inflateInternal(inflater, R.layout.attachments_change_access_right_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentsChangeAccessRightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttachmentsChangeAccessRightFragmentBinding>inflateInternal(inflater, R.layout.attachments_change_access_right_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AttachmentsChangeAccessRightFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static AttachmentsChangeAccessRightFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding for the layout id, and the cast narrows it to this
    // type.
    return (AttachmentsChangeAccessRightFragmentBinding)bind(component, view, R.layout.attachments_change_access_right_fragment);
  }
}
