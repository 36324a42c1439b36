/*
 * Declares typed references to a PersonCollageLineView and a TextView, a CollagePersonsWithNamesVM
 * slot, and static ways to obtain the binding for this layout. Every inflate overload ends in
 * inflateInternal with this layout's id. bind goes through the runtime's layout lookup, which the
 * module mapper answers with the concrete implementation when the root tag matches. The
 * implementing class owns setViewModel; this class only holds mViewModel for getViewModel to
 * return.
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

import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView;
import ru.gardetra.sbis.meetings_common.R;
import ru.gardetra.sbis.meetings_common.vm.CollagePersonsWithNamesVM;

public abstract class MeetingsCommonCollagePersonsWithNamesViewBinding extends ViewDataBinding {

  @NonNull
  public final PersonCollageLineView meetingsCommonMembersView;

  @NonNull
  public final TextView meetingsCommonPersonsNamesText;

  /**
   * Written by the implementing class's setViewModel and null until a view model is set;
   * getViewModel returns whatever is held.
   */
  @Bindable
  protected CollagePersonsWithNamesVM mViewModel;

  public MeetingsCommonCollagePersonsWithNamesViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PersonCollageLineView meetingsCommonMembersView,
      TextView meetingsCommonPersonsNamesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingsCommonMembersView = meetingsCommonMembersView;
    this.meetingsCommonPersonsNamesText = meetingsCommonPersonsNamesText;
  }

  public abstract void setViewModel(@Nullable CollagePersonsWithNamesVM viewModel);

  @Nullable
  public CollagePersonsWithNamesVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeetingsCommonCollagePersonsWithNamesViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil.getDefaultComponent(), so each
    // path reaches the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingsCommonCollagePersonsWithNamesViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingsCommonCollagePersonsWithNamesViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingsCommonCollagePersonsWithNamesViewBinding>inflateInternal(inflater, R.layout.meetings_common_collage_persons_with_names_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingsCommonCollagePersonsWithNamesViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root comes back detached.
    return ViewDataBinding.<MeetingsCommonCollagePersonsWithNamesViewBinding>inflateInternal(inflater, R.layout.meetings_common_collage_persons_with_names_view, null, false, component);
  }

  public static MeetingsCommonCollagePersonsWithNamesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingsCommonCollagePersonsWithNamesViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper builds
    // MeetingsCommonCollagePersonsWithNamesViewBindingImpl for this layout id, and a root whose
    // tag does not match makes the mapper throw.
    return (MeetingsCommonCollagePersonsWithNamesViewBinding)bind(component, view, R.layout.meetings_common_collage_persons_with_names_view);
  }
}
