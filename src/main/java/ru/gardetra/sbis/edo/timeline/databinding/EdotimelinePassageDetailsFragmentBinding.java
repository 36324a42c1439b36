/*
 * Declares the view model slots of the default passage details screen, together with static
 * inflate and bind entries for R.layout.edotimeline_passage_details_fragment. Each of the four
 * slots pairs an abstract setter with a getter that returns the protected field. The concrete
 * subclass fills the field, marks it dirty and forwards it to one include on the next pass. Unlike
 * the approval screen binding, the header slot takes EventHeaderItemVM.Default. Overloads without
 * a component forward with DataBindingUtil's default.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.timeline.R;

/**
 * Binding of edotimeline_passage_details_fragment: the default event header, the passage start and end items and the event details, each an included layout.
 */
public abstract class EdotimelinePassageDetailsFragmentBinding extends ViewDataBinding {

  /**
   * Read back unchanged by getHeaderViewModel; null until setHeaderViewModel runs.
   */
  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default mHeaderViewModel;

  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start mPassageStartItemViewModel;

  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End mPassageEndItemViewModel;

  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM mDetailsViewModel;

  /**
   * No views are passed to the constructor; the subclass maps the root and the includes itself and
   * passes 0 local fields.
   */
  public EdotimelinePassageDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation has to store the argument in mHeaderViewModel, or the getter will not see
   * it.
   */
  public abstract void setHeaderViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default headerViewModel);

  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default getHeaderViewModel() {
    return mHeaderViewModel;
  }

  public abstract void setPassageStartItemViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start passageStartItemViewModel);

  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start getPassageStartItemViewModel() {
    return mPassageStartItemViewModel;
  }

  public abstract void setPassageEndItemViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End passageEndItemViewModel);

  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End getPassageEndItemViewModel() {
    return mPassageEndItemViewModel;
  }

  /**
   * Nullable like the other slots; the subclass hands null on to the details include as is.
   */
  public abstract void setDetailsViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM detailsViewModel);

  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM getDetailsViewModel() {
    return mDetailsViewModel;
  }

  /**
   * Inflates against the parent; with attachToRoot false, the parent only contributes layout
   * params.
   */
  @NonNull
  public static EdotimelinePassageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdotimelinePassageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdotimelinePassageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdotimelinePassageDetailsFragmentBinding>inflateInternal(inflater, R.layout.edotimeline_passage_details_fragment, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places the returned root view.
   */
  @Deprecated
  @NonNull
  public static EdotimelinePassageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdotimelinePassageDetailsFragmentBinding>inflateInternal(inflater, R.layout.edotimeline_passage_details_fragment, null, false, component);
  }

  public static EdotimelinePassageDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelinePassageDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding.bind resolves for this layout id.
    return (EdotimelinePassageDetailsFragmentBinding)bind(component, view, R.layout.edotimeline_passage_details_fragment);
  }
}
