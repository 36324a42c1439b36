/*
 * Holds typed references to nine views of the meeting_fragment_participants_list layout, from the
 * app bar and toolbar to the list, search input, refresh wrapper, loading indicator and stub view.
 * It also holds a nullable @Bindable view model. The subclass passes the views to the protected
 * constructor in declaration order and decides, in setViewModel, how the model is stored and
 * rebound. getViewModel only reads the stored field. The static inflate and bind overloads target
 * R.layout.meeting_fragment_participants_list. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for the meeting_fragment_participants_list layout.
 */
public abstract class MeetingFragmentParticipantsListBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null. They are filled once by the constructor from the views
   * the subclass found.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout meetingAppBar;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout meetingCollapsingLayout;

  @NonNull
  public final ru.gardetra.sbis.design.progress.SbisLoadingIndicator meetingLoadingIndicator;

  @NonNull
  public final ru.gardetra.sbis.design.stubview.StubView meetingParticipantsStubView;

  /**
   * The list view, distinct from the stub and loading indicator views declared above.
   */
  @NonNull
  public final ru.gardetra.sbis.list.view.SbisList meetingParticipantsView;

  @NonNull
  public final android.widget.LinearLayout meetingRootLayout;

  @NonNull
  public final ru.gardetra.sbis.design.view.input.searchinput.SearchInput meetingSearchFilterPanel;

  /**
   * Pull-to-refresh wrapper, a separate field from the loading indicator.
   */
  @NonNull
  public final ru.gardetra.sbis.design.progress.SbisPullToRefresh meetingSwipeRefreshLayout;

  @NonNull
  public final ru.gardetra.sbis.design.toolbar.Toolbar meetingToolbar;

  /**
   * Written only by subclass code through setViewModel. It stays null until a model is set and may
   * be set back to null.
   */
  @Bindable
  protected ru.gardetra.sbis.meeting.participants_list.presentation.WebinarParticipantsViewModel mViewModel;

  /**
   * Nine views in a fixed order. Swapping two arguments of the same type would silently assign the
   * wrong view, since the compiler cannot catch it.
   */
  protected MeetingFragmentParticipantsListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout meetingAppBar, com.google.android.material.appbar.CollapsingToolbarLayout meetingCollapsingLayout, ru.gardetra.sbis.design.progress.SbisLoadingIndicator meetingLoadingIndicator, ru.gardetra.sbis.design.stubview.StubView meetingParticipantsStubView, ru.gardetra.sbis.list.view.SbisList meetingParticipantsView, android.widget.LinearLayout meetingRootLayout, ru.gardetra.sbis.design.view.input.searchinput.SearchInput meetingSearchFilterPanel, ru.gardetra.sbis.design.progress.SbisPullToRefresh meetingSwipeRefreshLayout, ru.gardetra.sbis.design.toolbar.Toolbar meetingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingAppBar = meetingAppBar;
    this.meetingCollapsingLayout = meetingCollapsingLayout;
    this.meetingLoadingIndicator = meetingLoadingIndicator;
    this.meetingParticipantsStubView = meetingParticipantsStubView;
    this.meetingParticipantsView = meetingParticipantsView;
    this.meetingRootLayout = meetingRootLayout;
    this.meetingSearchFilterPanel = meetingSearchFilterPanel;
    this.meetingSwipeRefreshLayout = meetingSwipeRefreshLayout;
    this.meetingToolbar = meetingToolbar;
  }

  @Nullable
  public ru.gardetra.sbis.meeting.participants_list.presentation.WebinarParticipantsViewModel getViewModel() {
    // Returns the stored reference as is, which is null before any model is set.
    return mViewModel;
  }

  /**
   * Abstract, so the concrete binding decides whether setting a model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.meeting.participants_list.presentation.WebinarParticipantsViewModel viewModel);

  @NonNull
  public static MeetingFragmentParticipantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false keeps the tree detached while still taking layout
    // parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingFragmentParticipantsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingFragmentParticipantsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingFragmentParticipantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is an Object. inflateInternal receives it unchanged along with this
    // layout id.
    return ViewDataBinding.<MeetingFragmentParticipantsListBinding>inflateInternal(inflater, R.layout.meeting_fragment_participants_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingFragmentParticipantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingFragmentParticipantsListBinding>inflateInternal(inflater, R.layout.meeting_fragment_participants_list, null, false, component);
  }

  @Deprecated
  public static MeetingFragmentParticipantsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding tied to this layout for the given view and casts it to this type.
    return (MeetingFragmentParticipantsListBinding)bind(component, view, R.layout.meeting_fragment_participants_list);
  }
}
