/*
 * Declares typed references to the three TextViews and the PersonView of the person base layout, a
 * PersonItem view model slot, and static ways to inflate or bind it. Every inflate overload
 * reaches inflateInternal with this layout's id and fills in DataBindingUtil.getDefaultComponent()
 * when no component is given. bind casts the result of the runtime's layout lookup, which the
 * module mapper answers with MeetingsCommonPersonBaseViewBindingImpl when the root tag is the
 * expected string.
 */
package ru.gardetra.sbis.meetings_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.meetings_common.R;
import ru.gardetra.sbis.meetings_common.vm.PersonItem;

public abstract class MeetingsCommonPersonBaseViewBinding extends ViewDataBinding {

  @NonNull
  public final TextView meetingsCommonOnPersonFirstText;

  @NonNull
  public final TextView meetingsCommonOnPersonSecondText;

  @NonNull
  public final TextView meetingsCommonPersonNameText;

  @NonNull
  public final PersonView meetingsCommonPersonView;

  /**
   * Held for getViewModel; only the implementing class writes it, and it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected PersonItem mViewModel;

  public MeetingsCommonPersonBaseViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView meetingsCommonOnPersonFirstText,
      TextView meetingsCommonOnPersonSecondText, TextView meetingsCommonPersonNameText,
      PersonView meetingsCommonPersonView) {
    // _localFieldCount is handed straight to ViewDataBinding, and the four views are stored
    // exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingsCommonOnPersonFirstText = meetingsCommonOnPersonFirstText;
    this.meetingsCommonOnPersonSecondText = meetingsCommonOnPersonSecondText;
    this.meetingsCommonPersonNameText = meetingsCommonPersonNameText;
    this.meetingsCommonPersonView = meetingsCommonPersonView;
  }

  public abstract void setViewModel(@Nullable PersonItem viewModel);

  @Nullable
  public PersonItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeetingsCommonPersonBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingsCommonPersonBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingsCommonPersonBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingsCommonPersonBaseViewBinding>inflateInternal(inflater, R.layout.meetings_common_person_base_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingsCommonPersonBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root comes back detached.
    return ViewDataBinding.<MeetingsCommonPersonBaseViewBinding>inflateInternal(inflater, R.layout.meetings_common_person_base_view, null, false, component);
  }

  public static MeetingsCommonPersonBaseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingsCommonPersonBaseViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A root whose tag differs from the one the mapper expects makes the lookup throw, so this
    // cast only receives the matching implementation.
    return (MeetingsCommonPersonBaseViewBinding)bind(component, view, R.layout.meetings_common_person_base_view);
  }
}
