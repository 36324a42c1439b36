/*
 * Binds the single-vacation screen layout, rooted at a LinearLayout, to typed fields for its
 * toolbar, buttons, balance text, month-picker container, movable panel and stub view. inflate
 * builds the tree from the layout resource and hands it to bind. bind looks up each child by id in
 * a fixed order. At the first lookup that returns null it stops and throws with that id's resource
 * name. Every field is set once in the private constructor, so an instance exists only when every
 * view was found.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisButtonGroup;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel;

public final class ScheduleVacationSingleFragmentBinding implements ViewBinding {
    /**
     * The LinearLayout the layout was inflated into, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainerScheduleVacationSingleMonthPicker;

    @NonNull
    public final EdgeTextView fragmentScheduleVacationSingleBalance;

    @NonNull
    public final LinearLayoutCompat fragmentScheduleVacationSingleLineAdd;

    @NonNull
    public final SbisRoundButton fragmentScheduleVacationSinglePlus;

    /**
     * Holds the same object as rootView: bind gets it by casting the root, not by searching for a
     * child.
     */
    @NonNull
    public final LinearLayout fragmentScheduleVacationSingleRootView;

    @NonNull
    public final RelativeLayout fragmentScheduleVacationSingleScrollView;

    @NonNull
    public final StubView fragmentScheduleVacationSingleStubView;

    @NonNull
    public final Toolbar fragmentScheduleVacationSingleToolbar;

    @NonNull
    public final SbisRoundButton fragmentScheduleVacationSingleToolbarIconDone;

    @NonNull
    public final TextView fragmentScheduleVacationSingleToolbarIconMore;

    @NonNull
    public final FrameLayout fragmentScheduleVacationSingleToolbarLayout;

    @NonNull
    public final SbisProgressBar fragmentScheduleVacationSingleToolbarProgressBar;

    @NonNull
    public final SbisTitleView fragmentScheduleVacationSingleToolbarTitle;

    @NonNull
    public final SbisButton fragmentScheduleVacationSingleVerified;

    @NonNull
    public final SbisButtonGroup scheduleVacationListPhaseButtonGroup;

    @NonNull
    public final MovablePanel scheduleVacationMovablePanel;

    @NonNull
    public final SbisButton scheduleVacationVacationSingleMessageButton;

    /**
     * Private, so instances come only from bind, after each lookup has been checked for null. The
     * parameter order must match the argument order in bind's return statement.
     */
    private ScheduleVacationSingleFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView fragmentContainerScheduleVacationSingleMonthPicker,
            @NonNull EdgeTextView fragmentScheduleVacationSingleBalance,
            @NonNull LinearLayoutCompat fragmentScheduleVacationSingleLineAdd,
            @NonNull SbisRoundButton fragmentScheduleVacationSinglePlus,
            @NonNull LinearLayout fragmentScheduleVacationSingleRootView,
            @NonNull RelativeLayout fragmentScheduleVacationSingleScrollView,
            @NonNull StubView fragmentScheduleVacationSingleStubView,
            @NonNull Toolbar fragmentScheduleVacationSingleToolbar,
            @NonNull SbisRoundButton fragmentScheduleVacationSingleToolbarIconDone,
            @NonNull TextView fragmentScheduleVacationSingleToolbarIconMore,
            @NonNull FrameLayout fragmentScheduleVacationSingleToolbarLayout,
            @NonNull SbisProgressBar fragmentScheduleVacationSingleToolbarProgressBar,
            @NonNull SbisTitleView fragmentScheduleVacationSingleToolbarTitle,
            @NonNull SbisButton fragmentScheduleVacationSingleVerified,
            @NonNull SbisButtonGroup scheduleVacationListPhaseButtonGroup,
            @NonNull MovablePanel scheduleVacationMovablePanel,
            @NonNull SbisButton scheduleVacationVacationSingleMessageButton) {
        this.rootView = rootView;
        this.fragmentContainerScheduleVacationSingleMonthPicker = fragmentContainerScheduleVacationSingleMonthPicker;
        this.fragmentScheduleVacationSingleBalance = fragmentScheduleVacationSingleBalance;
        this.fragmentScheduleVacationSingleLineAdd = fragmentScheduleVacationSingleLineAdd;
        this.fragmentScheduleVacationSinglePlus = fragmentScheduleVacationSinglePlus;
        this.fragmentScheduleVacationSingleRootView = fragmentScheduleVacationSingleRootView;
        this.fragmentScheduleVacationSingleScrollView = fragmentScheduleVacationSingleScrollView;
        this.fragmentScheduleVacationSingleStubView = fragmentScheduleVacationSingleStubView;
        this.fragmentScheduleVacationSingleToolbar = fragmentScheduleVacationSingleToolbar;
        this.fragmentScheduleVacationSingleToolbarIconDone = fragmentScheduleVacationSingleToolbarIconDone;
        this.fragmentScheduleVacationSingleToolbarIconMore = fragmentScheduleVacationSingleToolbarIconMore;
        this.fragmentScheduleVacationSingleToolbarLayout = fragmentScheduleVacationSingleToolbarLayout;
        this.fragmentScheduleVacationSingleToolbarProgressBar = fragmentScheduleVacationSingleToolbarProgressBar;
        this.fragmentScheduleVacationSingleToolbarTitle = fragmentScheduleVacationSingleToolbarTitle;
        this.fragmentScheduleVacationSingleVerified = fragmentScheduleVacationSingleVerified;
        this.scheduleVacationListPhaseButtonGroup = scheduleVacationListPhaseButtonGroup;
        this.scheduleVacationMovablePanel = scheduleVacationMovablePanel;
        this.scheduleVacationVacationSingleMessageButton = scheduleVacationVacationSingleMessageButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout type rather than ViewBinding's plain View, so callers need no
        // cast.
        return rootView;
    }

    @NonNull
    public static ScheduleVacationSingleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationSingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build matching layout params; attaching happens separately
        // below.
        View root = inflater.inflate(R.layout.schedule_vacation_single_fragment, parent, false);
        if (attachToParent) {
            // Adding after inflation, rather than passing true to inflate, keeps the returned View
            // as the layout root instead of the parent. This path needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationSingleFragmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Labelled block: each failed lookup breaks to the code after it and skips the return, so
        // a single throw site serves all sixteen lookups.
        missingId: {
            // Each step sets id before the lookup, so after a break id names exactly the view that
            // failed.
            id = R.id.fragment_container_schedule_vacation_single_month_picker;
            // The generic return is cast to the declared type at this assignment. A view of
            // another type carrying this id fails with ClassCastException, not the missing-view
            // error.
            FragmentContainerView fragmentContainerScheduleVacationSingleMonthPicker = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerScheduleVacationSingleMonthPicker == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_balance;
            EdgeTextView fragmentScheduleVacationSingleBalance = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleBalance == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_line_add;
            LinearLayoutCompat fragmentScheduleVacationSingleLineAdd = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleLineAdd == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_plus;
            SbisRoundButton fragmentScheduleVacationSinglePlus = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSinglePlus == null) {
                break missingId;
            }

            // Not looked up: the root itself is cast, so this entry can never trigger the
            // missing-view error. Here id still holds the plus button's id, which is harmless
            // because no break follows.
            LinearLayout fragmentScheduleVacationSingleRootView = (LinearLayout) rootView;

            // The lookup order decides which name is reported when several views are missing. Only
            // the first missing view in this sequence reaches the message.
            id = R.id.fragment_schedule_vacation_single_scroll_view;
            RelativeLayout fragmentScheduleVacationSingleScrollView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleScrollView == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_stub_view;
            StubView fragmentScheduleVacationSingleStubView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleStubView == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_toolbar;
            Toolbar fragmentScheduleVacationSingleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleToolbar == null) {
                break missingId;
            }

            // The search descends through every level below the root, so views nested inside the
            // toolbar are found too.
            id = R.id.fragment_schedule_vacation_single_toolbar_icon_done;
            SbisRoundButton fragmentScheduleVacationSingleToolbarIconDone = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleToolbarIconDone == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_toolbar_icon_more;
            TextView fragmentScheduleVacationSingleToolbarIconMore = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleToolbarIconMore == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_toolbar_layout;
            FrameLayout fragmentScheduleVacationSingleToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleToolbarLayout == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_toolbar_progress_bar;
            SbisProgressBar fragmentScheduleVacationSingleToolbarProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleToolbarProgressBar == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_toolbar_title;
            SbisTitleView fragmentScheduleVacationSingleToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleToolbarTitle == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_verified;
            SbisButton fragmentScheduleVacationSingleVerified = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleVerified == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_list_phase_button_group;
            SbisButtonGroup scheduleVacationListPhaseButtonGroup = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationListPhaseButtonGroup == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_movable_panel;
            MovablePanel scheduleVacationMovablePanel = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationMovablePanel == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_vacation_single_message_button;
            SbisButton scheduleVacationVacationSingleMessageButton = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationVacationSingleMessageButton == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as the root-view field, so both refer to
            // the same LinearLayout.
            return new ScheduleVacationSingleFragmentBinding((LinearLayout) rootView, fragmentContainerScheduleVacationSingleMonthPicker, fragmentScheduleVacationSingleBalance, fragmentScheduleVacationSingleLineAdd, fragmentScheduleVacationSinglePlus, fragmentScheduleVacationSingleRootView, fragmentScheduleVacationSingleScrollView, fragmentScheduleVacationSingleStubView, fragmentScheduleVacationSingleToolbar, fragmentScheduleVacationSingleToolbarIconDone, fragmentScheduleVacationSingleToolbarIconMore, fragmentScheduleVacationSingleToolbarLayout, fragmentScheduleVacationSingleToolbarProgressBar, fragmentScheduleVacationSingleToolbarTitle, fragmentScheduleVacationSingleVerified, scheduleVacationListPhaseButtonGroup, scheduleVacationMovablePanel, scheduleVacationVacationSingleMessageButton);
        }
        // Reached only through a break. For example, if the toolbar lookup returns null, id still
        // holds R.id.fragment_schedule_vacation_single_toolbar, and its full resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so any caller that handles it must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
