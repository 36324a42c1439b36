/*
 * Declares the abstract binding for the person item layout, with a click handler and a PersonItem
 * view model as bindable fields whose setters subclasses implement. Its static factories inflate
 * the layout or attach to an existing view through ViewDataBinding, using DataBindingUtil's
 * default component when none is given.
 */
package ru.gardetra.sbis.meetings_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.meetings_common.R;

public abstract class MeetingsCommonPersonItemBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @Bindable
  protected ru.gardetra.sbis.meetings_common.ui.listeners.PersonClickListener mActionsHandler;
  @Bindable
  protected ru.gardetra.sbis.meetings_common.vm.PersonItem mViewModel;

  public MeetingsCommonPersonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActionsHandler(
      @Nullable ru.gardetra.sbis.meetings_common.ui.listeners.PersonClickListener ActionsHandler);

  @Nullable
  public ru.gardetra.sbis.meetings_common.ui.listeners.PersonClickListener getActionsHandler() {
    return mActionsHandler;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.meetings_common.vm.PersonItem ViewModel);

  @Nullable
  public ru.gardetra.sbis.meetings_common.vm.PersonItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeetingsCommonPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingsCommonPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingsCommonPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used only for layout parameters unless attachToRoot is true, in which case the
    // inflated view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.meetings_common_person_item, root, attachToRoot, component)
    ;
  }

  @Deprecated
  @NonNull
  public static MeetingsCommonPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.meetings_common_person_item, null, false, component)
    ;
  }

  public static MeetingsCommonPersonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingsCommonPersonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.meetings_common_person_item.
    return (MeetingsCommonPersonItemBinding)bind(component, view, R.layout.meetings_common_person_item);
  }
}
