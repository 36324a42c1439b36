/*
 * Holds typed references to the nine views of the meeting_fragment_rooms_list layout and the
 * bindable RoomsViewModel that drives them. The static inflate and bind factories build the
 * concrete binding through ViewDataBinding's machinery. Each overload without a component argument
 * forwards to its sibling with DataBindingUtil.getDefaultComponent(). Subclasses must implement
 * setViewModel, which stores the model in mViewModel and schedules the views to refresh.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.meeting.R;
import ru.gardetra.sbis.meeting.room_list.presentation.RoomsViewModel;

public abstract class MeetingFragmentRoomsListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout meetingAppBar;
    @NonNull
    public final CollapsingToolbarLayout meetingCollapsingLayout;
    @NonNull
    public final SbisLoadingIndicator meetingLoadingIndicator;
    @NonNull
    public final CurrentFolderView meetingRoomCurrentFolder;
    @NonNull
    public final LinearLayout meetingRoomsRoot;
    @NonNull
    public final StubView meetingRoomsStubView;
    @NonNull
    public final SbisList meetingRoomsView;
    @NonNull
    public final SearchInput meetingSearchFilterPanel;
    @NonNull
    public final SbisTopNavigationView meetingToolbarRoomsList;
    /**
     * Protected so the concrete subclass can assign it in setViewModel; it stays null until a
     * model is set, and getViewModel returns it unchanged.
     */
    @Bindable
    protected RoomsViewModel mViewModel;

    /**
     * The view references arrive already resolved from the inflated hierarchy. _localFieldCount
     * tells the base class how many observable slots the subclass will register; the concrete
     * subclass passes 12.
     */
    public MeetingFragmentRoomsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout meetingAppBar, CollapsingToolbarLayout meetingCollapsingLayout,
            SbisLoadingIndicator meetingLoadingIndicator, CurrentFolderView meetingRoomCurrentFolder,
            LinearLayout meetingRoomsRoot, StubView meetingRoomsStubView, SbisList meetingRoomsView,
            SearchInput meetingSearchFilterPanel, SbisTopNavigationView meetingToolbarRoomsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meetingAppBar = meetingAppBar;
        this.meetingCollapsingLayout = meetingCollapsingLayout;
        this.meetingLoadingIndicator = meetingLoadingIndicator;
        this.meetingRoomCurrentFolder = meetingRoomCurrentFolder;
        this.meetingRoomsRoot = meetingRoomsRoot;
        this.meetingRoomsStubView = meetingRoomsStubView;
        this.meetingRoomsView = meetingRoomsView;
        this.meetingSearchFilterPanel = meetingSearchFilterPanel;
        this.meetingToolbarRoomsList = meetingToolbarRoomsList;
    }

    @Nullable
    public RoomsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations must store the model in mViewModel and request a rebind so the views pick up
     * its values; null is accepted.
     */
    public abstract void setViewModel(@Nullable RoomsViewModel viewModel);

    @NonNull
    public static MeetingFragmentRoomsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeetingFragmentRoomsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given parent and attach flag, then returns
        // the binding created for the resulting root view.
        return ViewDataBinding.<MeetingFragmentRoomsListBinding>inflateInternal(inflater, R.layout.meeting_fragment_rooms_list, root, attachToRoot, component);
    }

    @NonNull
    public static MeetingFragmentRoomsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeetingFragmentRoomsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<MeetingFragmentRoomsListBinding>inflateInternal(inflater, R.layout.meeting_fragment_rooms_list, null, false, component);
    }

    public static MeetingFragmentRoomsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeetingFragmentRoomsListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the base bind locate the binding class for an already inflated view;
        // the result is cast to this abstract type.
        return (MeetingFragmentRoomsListBinding)bind(component, view, R.layout.meeting_fragment_rooms_list);
    }
}
