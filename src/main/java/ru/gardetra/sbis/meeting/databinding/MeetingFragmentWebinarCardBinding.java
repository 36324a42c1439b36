/*
 * Typed binding for the meeting_fragment_webinar_card layout. It holds seven views (custom app
 * bar, banner, action button, collapsing layout, gradient view, item list, toolbar) and a nullable
 * @Bindable presenter. The concrete subclass passes the views to the protected constructor in
 * declaration order and implements setPresenter. getPresenter returns whatever was last stored.
 * All static inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.meeting_fragment_webinar_card, and both bind overloads use the base lookup for the same
 * id. The overloads without a component take DataBindingUtil.getDefaultComponent().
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

import ru.gardetra.sbis.meeting.R;

/**
 * Abstract binding for the meeting_fragment_webinar_card layout.
 */
public abstract class MeetingFragmentWebinarCardBinding extends ViewDataBinding {
  /**
   * A custom app bar type rather than the plain material AppBarLayout used by other screens.
   */
  @NonNull
  public final ru.gardetra.sbis.meeting.cards.webinar_card.card.webinarbar.WebinarAppBarLayout meetingAppBar;

  @NonNull
  public final ru.gardetra.sbis.meetings_common.ui.views.EventBannerView meetingBannerView;

  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton meetingButtonView;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout meetingCollapsingLayout;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View meetingGradientView;

  @NonNull
  public final ru.gardetra.sbis.meeting.cards.base.MeetingListView meetingItemsList;

  @NonNull
  public final ru.gardetra.sbis.design.toolbar.Toolbar meetingToolbar;

  /**
   * Stays null until setPresenter stores a presenter. Subclass code is the only writer.
   */
  @Bindable
  protected ru.gardetra.sbis.meeting.cards.webinar_card.card.WebinarCardContract.Presenter mPresenter;

  /**
   * Seven views, each assigned once. Their order must follow the field declarations, from the app
   * bar down to the toolbar.
   */
  protected MeetingFragmentWebinarCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.meeting.cards.webinar_card.card.webinarbar.WebinarAppBarLayout meetingAppBar, ru.gardetra.sbis.meetings_common.ui.views.EventBannerView meetingBannerView, ru.gardetra.sbis.design.buttons.SbisButton meetingButtonView, com.google.android.material.appbar.CollapsingToolbarLayout meetingCollapsingLayout, android.view.View meetingGradientView, ru.gardetra.sbis.meeting.cards.base.MeetingListView meetingItemsList, ru.gardetra.sbis.design.toolbar.Toolbar meetingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingAppBar = meetingAppBar;
    this.meetingBannerView = meetingBannerView;
    this.meetingButtonView = meetingButtonView;
    this.meetingCollapsingLayout = meetingCollapsingLayout;
    this.meetingGradientView = meetingGradientView;
    this.meetingItemsList = meetingItemsList;
    this.meetingToolbar = meetingToolbar;
  }

  @Nullable
  public ru.gardetra.sbis.meeting.cards.webinar_card.card.WebinarCardContract.Presenter getPresenter() {
    // May be null if no presenter has been set yet.
    return mPresenter;
  }

  /**
   * Abstract, so storing the presenter and any rebind it causes are left to the concrete binding.
   */
  public abstract void setPresenter(@Nullable ru.gardetra.sbis.meeting.cards.webinar_card.card.WebinarCardContract.Presenter presenter);

  @NonNull
  public static MeetingFragmentWebinarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the tree to root and only using root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingFragmentWebinarCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingFragmentWebinarCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingFragmentWebinarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingFragmentWebinarCardBinding>inflateInternal(inflater, R.layout.meeting_fragment_webinar_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingFragmentWebinarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<MeetingFragmentWebinarCardBinding>inflateInternal(inflater, R.layout.meeting_fragment_webinar_card, null, false, component);
  }

  @Deprecated
  public static MeetingFragmentWebinarCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view of this layout and casts it.
    return (MeetingFragmentWebinarCardBinding)bind(component, view, R.layout.meeting_fragment_webinar_card);
  }
}
