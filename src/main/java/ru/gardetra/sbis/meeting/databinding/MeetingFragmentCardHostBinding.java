/*
 * Exposes the six views of meeting_fragment_card_host as typed final fields and supplies static
 * factories that inflate that layout or attach to an already inflated view. The FrameLayout root
 * itself is one of these fields. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the fixed layout id to
 * ViewDataBinding and cast the result. Fields are assigned once in the constructor, so callers
 * reach the container, loading indicator, resolve overlay, toolbar and stub through one binding
 * object.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.meeting.R;

public abstract class MeetingFragmentCardHostBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView meetingCardHostContainer;

  @NonNull
  public final SbisLoadingIndicator meetingCardHostLoading;

  /**
   * Parent of the resolve toolbar overlay, held separately so the whole overlay can be handled
   * through one view.
   */
  @NonNull
  public final LinearLayout meetingCardHostResolveOverlayRoot;

  @NonNull
  public final SbisTopNavigationView meetingCardHostResolveToolbar;

  /**
   * This is the layout's root view, taken from slot 0 of the mapped array. It is therefore the
   * same view the binding uses as its root.
   */
  @NonNull
  public final FrameLayout meetingCardHostRoot;

  @NonNull
  public final StubView meetingCardHostStub;

  /**
   * Parameters follow the field order. The implementation must cast each array slot to the type at
   * the matching position here.
   */
  public MeetingFragmentCardHostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView meetingCardHostContainer,
      SbisLoadingIndicator meetingCardHostLoading, LinearLayout meetingCardHostResolveOverlayRoot,
      SbisTopNavigationView meetingCardHostResolveToolbar, FrameLayout meetingCardHostRoot,
      StubView meetingCardHostStub) {
    // The implementation passes zero, as no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingCardHostContainer = meetingCardHostContainer;
    this.meetingCardHostLoading = meetingCardHostLoading;
    this.meetingCardHostResolveOverlayRoot = meetingCardHostResolveOverlayRoot;
    this.meetingCardHostResolveToolbar = meetingCardHostResolveToolbar;
    this.meetingCardHostRoot = meetingCardHostRoot;
    this.meetingCardHostStub = meetingCardHostStub;
  }

  /**
   * Binds against meeting_fragment_card_host only, so the view must have been inflated from that
   * layout.
   */
  public static MeetingFragmentCardHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingFragmentCardHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout params and the returned tree is
    // left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingFragmentCardHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is this type.
    return (MeetingFragmentCardHostBinding)bind(component, view, R.layout.meeting_fragment_card_host);
  }

  @Deprecated
  @NonNull
  public static MeetingFragmentCardHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned.
    return (MeetingFragmentCardHostBinding)inflateInternal(inflater, R.layout.meeting_fragment_card_host, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingFragmentCardHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingFragmentCardHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root without parent layout params until it is
    // attached.
    return (MeetingFragmentCardHostBinding)inflateInternal(inflater, R.layout.meeting_fragment_card_host, null, false, component);
  }
}
