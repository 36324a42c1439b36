/*
 * Declares the typed handle for the passage start row: fifteen child views kept as public final
 * fields, and a nullable Start view model that a concrete subclass stores and binds. Every static
 * inflate method ends in ViewDataBinding.inflateInternal with edotimeline_passage_start_item. bind
 * attaches a binding to a view already inflated from that layout. The shorter overloads only
 * supply DataBindingUtil's default component. Nothing in this type writes to the views: filling
 * them from the model is left to the setViewModel implementation.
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
 * Abstract binding for edotimeline_passage_start_item: start row of a passage: executor, dates, action, comment and message counter.
 * Subclasses supply setViewModel.
 */
public abstract class EdotimelinePassageStartItemBinding extends ViewDataBinding {

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageAction;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageActionIcon;

  /**
   * A ConstraintLayout helper rather than a content view. It is exposed like the others but
   * displays nothing.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier passageActionTopBarrier;

  /**
   * Unlike the end row, the comment view here is an ExpandableRichTextView rather than an
   * SbisTextView.
   */
  @NonNull
  public final ru.gardetra.sbis.edo.common.ExpandableRichTextView passageDesc;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageEndDatetime;

  /**
   * A PersonCollageView, unlike the person view of the executor list row.
   */
  @NonNull
  public final ru.gardetra.sbis.design.profile.personcollage.PersonCollageView passageExecutorAvatar;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageExecutorName;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageMessageCounter;

  /**
   * These three are typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final android.view.View passageMessageDividerArrow;

  @NonNull
  public final android.view.View passageMessageDividerLineLeft;

  @NonNull
  public final android.view.View passageMessageDividerLineRight;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageMessageIcon;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageSignIcon;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageStartDatetime;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout passageStartItemContainer;

  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes the located views. Many
   * parameters share the SbisTextView type, so swapping two of them still compiles but wires the
   * wrong view to the field.
   */
  public EdotimelinePassageStartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageAction,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageActionIcon,
      androidx.constraintlayout.widget.Barrier passageActionTopBarrier,
      ru.gardetra.sbis.edo.common.ExpandableRichTextView passageDesc,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageEndDatetime,
      ru.gardetra.sbis.design.profile.personcollage.PersonCollageView passageExecutorAvatar,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageExecutorName,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageMessageCounter,
      android.view.View passageMessageDividerArrow,
      android.view.View passageMessageDividerLineLeft,
      android.view.View passageMessageDividerLineRight,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageMessageIcon,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageSignIcon,
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView passageStartDatetime,
      androidx.constraintlayout.widget.ConstraintLayout passageStartItemContainer) {
    // _localFieldCount is passed on unchanged; the base class uses it to size its observable field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.passageAction = passageAction;
    this.passageActionIcon = passageActionIcon;
    this.passageActionTopBarrier = passageActionTopBarrier;
    this.passageDesc = passageDesc;
    this.passageEndDatetime = passageEndDatetime;
    this.passageExecutorAvatar = passageExecutorAvatar;
    this.passageExecutorName = passageExecutorName;
    this.passageMessageCounter = passageMessageCounter;
    this.passageMessageDividerArrow = passageMessageDividerArrow;
    this.passageMessageDividerLineLeft = passageMessageDividerLineLeft;
    this.passageMessageDividerLineRight = passageMessageDividerLineRight;
    this.passageMessageIcon = passageMessageIcon;
    this.passageSignIcon = passageSignIcon;
    this.passageStartDatetime = passageStartDatetime;
    this.passageStartItemContainer = passageStartItemContainer;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdotimelinePassageStartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root only supplies layout parameters or also receives the
    // inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdotimelinePassageStartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdotimelinePassageStartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Still marked deprecated, yet both non-deprecated inflate forms end here.
    return ViewDataBinding.<EdotimelinePassageStartItemBinding>inflateInternal(inflater, R.layout.edotimeline_passage_start_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EdotimelinePassageStartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attach false creates a detached view that the caller must add to a parent.
    return ViewDataBinding.<EdotimelinePassageStartItemBinding>inflateInternal(inflater, R.layout.edotimeline_passage_start_item, null, false, component);
  }

  public static EdotimelinePassageStartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelinePassageStartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from edotimeline_passage_start_item.
    return (EdotimelinePassageStartItemBinding)bind(component, view, R.layout.edotimeline_passage_start_item);
  }
}
