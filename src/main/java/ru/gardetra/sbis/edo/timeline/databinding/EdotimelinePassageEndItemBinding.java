/*
 * Declares the typed handle for the passage end row: five child views kept as public final fields,
 * and a nullable End view model that a concrete subclass stores and binds. Callers create it with
 * a static inflate method. Every inflate method ends in ViewDataBinding.inflateInternal with the
 * same layout id. bind instead wraps a view already inflated from that layout. The shorter
 * overloads only fill in DataBindingUtil's default component, so the behaviour of all entry points
 * is decided by the two deprecated methods they delegate to.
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
 * Binding of edotimeline_passage_end_item: the passage action, its icon, comment, end time and attachments.
 */
public abstract class EdotimelinePassageEndItemBinding extends ViewDataBinding {

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageAction;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageActionIcon;

  @NonNull
  public final ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView passageAttachments;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageDesc;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageEndDatetime;

  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End mViewModel;

  /**
   * Receives views the subclass has already located and keeps them in the public fields.
   * _localFieldCount tells the base class how many observable fields it must watch.
   */
  public EdotimelinePassageEndItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageAction,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageActionIcon,
      ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView passageAttachments,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageDesc,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageEndDatetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passageAction = passageAction;
    this.passageActionIcon = passageActionIcon;
    this.passageAttachments = passageAttachments;
    this.passageDesc = passageDesc;
    this.passageEndDatetime = passageEndDatetime;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdotimelinePassageEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot through lets the caller choose between adding the row to root or only
    // using root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdotimelinePassageEndItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Still marked deprecated, yet both non-deprecated inflate forms end here, so removing it breaks
   * them.
   */
  @Deprecated
  @NonNull
  public static EdotimelinePassageEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdotimelinePassageEndItemBinding>inflateInternal(inflater, R.layout.edotimeline_passage_end_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EdotimelinePassageEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attach false creates a detached view, and the caller must add it to a parent
    // itself.
    return ViewDataBinding.<EdotimelinePassageEndItemBinding>inflateInternal(inflater, R.layout.edotimeline_passage_end_item, null, false, component);
  }

  public static EdotimelinePassageEndItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelinePassageEndItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from edotimeline_passage_end_item.
    return (EdotimelinePassageEndItemBinding)bind(component, view, R.layout.edotimeline_passage_end_item);
  }
}
