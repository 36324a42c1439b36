/*
 * Declares the typed binding for the webinar translation layout, with final fields for the
 * layout's root container, toolbar and translation view, and a bindable TranslationViewModel.
 * Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.meeting_fragment_webinar_translation. The bind overloads attach to a view that has
 * already been inflated from that layout. Overloads taking no component pass
 * DataBindingUtil.getDefaultComponent(). Changing the view model goes through the abstract
 * setViewModel, so the subclass decides how a new model reaches the views.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.meeting.R;
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.TranslationViewModel;
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.TranslationRootLayout;
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.TranslationViewContainer;

public abstract class MeetingFragmentWebinarTranslationBinding extends ViewDataBinding {
  @NonNull
  public final TranslationRootLayout meetingRootContainer;

  @NonNull
  public final Toolbar meetingToolbar;

  @NonNull
  public final TranslationViewContainer meetingTranslationView;

  /**
   * Holds the current view model, written by the subclass's setViewModel and returned unchanged by
   * getViewModel; it stays null until a model is set.
   */
  @Bindable
  public TranslationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the three
   * views are stored exactly as the caller passes them.
   */
  public MeetingFragmentWebinarTranslationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TranslationRootLayout meetingRootContainer, Toolbar meetingToolbar,
      TranslationViewContainer meetingTranslationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingRootContainer = meetingRootContainer;
    this.meetingToolbar = meetingToolbar;
    this.meetingTranslationView = meetingTranslationView;
  }

  /**
   * Implementations must store the model in mViewModel, or getViewModel will not return it.
   */
  public abstract void setViewModel(@Nullable TranslationViewModel viewModel);

  @Nullable
  public TranslationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeetingFragmentWebinarTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingFragmentWebinarTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingFragmentWebinarTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingFragmentWebinarTranslationBinding>inflateInternal(inflater, R.layout.meeting_fragment_webinar_translation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeetingFragmentWebinarTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<MeetingFragmentWebinarTranslationBinding>inflateInternal(inflater, R.layout.meeting_fragment_webinar_translation, null, false, component);
  }

  public static MeetingFragmentWebinarTranslationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingFragmentWebinarTranslationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call works from the layout id, and the result is cast to this type.
    return (MeetingFragmentWebinarTranslationBinding)bind(component, view, R.layout.meeting_fragment_webinar_translation);
  }
}
