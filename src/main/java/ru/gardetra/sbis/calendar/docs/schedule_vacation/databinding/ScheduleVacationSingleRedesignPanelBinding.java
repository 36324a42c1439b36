/*
 * Binds a panel layout with a LinearLayout root that holds, among others, a SbisTopNavigationView,
 * a NestedScrollView, a RecyclerView, several SbisButtons, a StubView and a RulesView, each
 * exposed as a public final field. Both inflate overloads build the tree and pass its root to
 * bind, which finds every child by id in a fixed order and only then calls the private
 * constructor. Two found views are not stored as views but wrapped in
 * ScheduleVacationSingleCreatedBinding, so their contents are reached through those nested
 * bindings. The first id that cannot be found stops construction with a NullPointerException
 * naming it.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder.RulesView;
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.AutoWidthFrameLayout;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

/**
 * View binding class for schedule_vacation_single_redesign_panel.xml
 */
public final class ScheduleVacationSingleRedesignPanelBinding implements ViewBinding {
    /**
     * The panel's outer LinearLayout, returned by getRoot; the other view fields hold views found
     * beneath it or this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EdgeTextView fragmentScheduleVacationSingleBalance;

    @NonNull
    public final LinearLayoutCompat fragmentScheduleVacationSingleLineAdd;

    /**
     * A ConstraintLayout Barrier is a constraint helper rather than visible content, yet it is
     * still required, so removing it from the layout makes bind fail.
     */
    @NonNull
    public final Barrier fragmentScheduleVacationSingleLineAddBarrier;

    @NonNull
    public final RecyclerView fragmentScheduleVacationSingleList;

    @NonNull
    public final SbisButton fragmentScheduleVacationSingleMessageButton;

    @NonNull
    public final SbisButton fragmentScheduleVacationSingleNotVerified;

    /**
     * Typed only as a plain View, so callers get no widget-specific methods and must cast if they
     * need more.
     */
    @NonNull
    public final View fragmentScheduleVacationSinglePalm;

    @NonNull
    public final SbisRoundButton fragmentScheduleVacationSinglePlus;

    /**
     * Not looked up by id: bind assigns the root cast to LinearLayout, so this field and getRoot
     * return the same object.
     */
    @NonNull
    public final LinearLayout fragmentScheduleVacationSingleRootView;

    @NonNull
    public final FrameLayout fragmentScheduleVacationSingleRules;

    @NonNull
    public final RulesView fragmentScheduleVacationSingleRulesView;

    @NonNull
    public final NestedScrollView fragmentScheduleVacationSingleScroll;

    @NonNull
    public final ConstraintLayout fragmentScheduleVacationSingleScrollView;

    @NonNull
    public final FrameLayout fragmentScheduleVacationSingleSticky;

    /**
     * Holds the binding that ScheduleVacationSingleCreatedBinding.bind builds from the view with
     * the sticky bottom id, not that view itself.
     */
    @NonNull
    public final ScheduleVacationSingleCreatedBinding fragmentScheduleVacationSingleStickyBottom;

    /**
     * Built by the same binding class as the bottom field but from the view with the sticky top
     * id.
     */
    @NonNull
    public final ScheduleVacationSingleCreatedBinding fragmentScheduleVacationSingleStickyTop;

    @NonNull
    public final StubView fragmentScheduleVacationSingleStubView;

    @NonNull
    public final SbisTopNavigationView fragmentScheduleVacationSingleToolbar;

    @NonNull
    public final SbisButton fragmentScheduleVacationSingleVerified;

    @NonNull
    public final ConstraintLayout fragmentScheduleVacationSingleVerifiedContainer;

    /**
     * Filled by the last lookup in bind, so its id appears in the error only when every earlier
     * view was present.
     */
    @NonNull
    public final AutoWidthFrameLayout scheduleVacationListPhaseButtonGroup;

    /**
     * Private, so instances come only from bind, which passes values it has already null-checked;
     * every field is therefore non-null once constructed.
     */
    private ScheduleVacationSingleRedesignPanelBinding(@NonNull LinearLayout rootView,
                                                       @NonNull EdgeTextView fragmentScheduleVacationSingleBalance,
                                                       @NonNull LinearLayoutCompat fragmentScheduleVacationSingleLineAdd,
                                                       @NonNull Barrier fragmentScheduleVacationSingleLineAddBarrier,
                                                       @NonNull RecyclerView fragmentScheduleVacationSingleList,
                                                       @NonNull SbisButton fragmentScheduleVacationSingleMessageButton,
                                                       @NonNull SbisButton fragmentScheduleVacationSingleNotVerified,
                                                       @NonNull View fragmentScheduleVacationSinglePalm,
                                                       @NonNull SbisRoundButton fragmentScheduleVacationSinglePlus,
                                                       @NonNull LinearLayout fragmentScheduleVacationSingleRootView,
                                                       @NonNull FrameLayout fragmentScheduleVacationSingleRules,
                                                       @NonNull RulesView fragmentScheduleVacationSingleRulesView,
                                                       @NonNull NestedScrollView fragmentScheduleVacationSingleScroll,
                                                       @NonNull ConstraintLayout fragmentScheduleVacationSingleScrollView,
                                                       @NonNull FrameLayout fragmentScheduleVacationSingleSticky,
                                                       @NonNull ScheduleVacationSingleCreatedBinding fragmentScheduleVacationSingleStickyBottom,
                                                       @NonNull ScheduleVacationSingleCreatedBinding fragmentScheduleVacationSingleStickyTop,
                                                       @NonNull StubView fragmentScheduleVacationSingleStubView,
                                                       @NonNull SbisTopNavigationView fragmentScheduleVacationSingleToolbar,
                                                       @NonNull SbisButton fragmentScheduleVacationSingleVerified,
                                                       @NonNull ConstraintLayout fragmentScheduleVacationSingleVerifiedContainer,
                                                       @NonNull AutoWidthFrameLayout scheduleVacationListPhaseButtonGroup) {
        this.rootView = rootView;
        this.fragmentScheduleVacationSingleBalance = fragmentScheduleVacationSingleBalance;
        this.fragmentScheduleVacationSingleLineAdd = fragmentScheduleVacationSingleLineAdd;
        this.fragmentScheduleVacationSingleLineAddBarrier = fragmentScheduleVacationSingleLineAddBarrier;
        this.fragmentScheduleVacationSingleList = fragmentScheduleVacationSingleList;
        this.fragmentScheduleVacationSingleMessageButton = fragmentScheduleVacationSingleMessageButton;
        this.fragmentScheduleVacationSingleNotVerified = fragmentScheduleVacationSingleNotVerified;
        this.fragmentScheduleVacationSinglePalm = fragmentScheduleVacationSinglePalm;
        this.fragmentScheduleVacationSinglePlus = fragmentScheduleVacationSinglePlus;
        this.fragmentScheduleVacationSingleRootView = fragmentScheduleVacationSingleRootView;
        this.fragmentScheduleVacationSingleRules = fragmentScheduleVacationSingleRules;
        this.fragmentScheduleVacationSingleRulesView = fragmentScheduleVacationSingleRulesView;
        this.fragmentScheduleVacationSingleScroll = fragmentScheduleVacationSingleScroll;
        this.fragmentScheduleVacationSingleScrollView = fragmentScheduleVacationSingleScrollView;
        this.fragmentScheduleVacationSingleSticky = fragmentScheduleVacationSingleSticky;
        this.fragmentScheduleVacationSingleStickyBottom = fragmentScheduleVacationSingleStickyBottom;
        this.fragmentScheduleVacationSingleStickyTop = fragmentScheduleVacationSingleStickyTop;
        this.fragmentScheduleVacationSingleStubView = fragmentScheduleVacationSingleStubView;
        this.fragmentScheduleVacationSingleToolbar = fragmentScheduleVacationSingleToolbar;
        this.fragmentScheduleVacationSingleVerified = fragmentScheduleVacationSingleVerified;
        this.fragmentScheduleVacationSingleVerifiedContainer = fragmentScheduleVacationSingleVerifiedContainer;
        this.scheduleVacationListPhaseButtonGroup = scheduleVacationListPhaseButtonGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationSingleRedesignPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationSingleRedesignPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the panel's own root, which bind needs;
        // with true it would return the parent instead.
        View root = inflater.inflate(R.layout.schedule_vacation_single_redesign_panel, parent, false);
        // Manual attachment keeps the returned root unchanged; parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationSingleRedesignPanelBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // Leaving this block through break skips the constructor and falls through to the error
        // after it; the only normal exit is the return inside.
        missingId: {
            id = R.id.fragment_schedule_vacation_single_balance;
            // findChildViewById returns a generic type, so the target type comes from this
            // variable; a view of another class under the same id throws ClassCastException here
            // instead of yielding null.
            EdgeTextView fragmentScheduleVacationSingleBalance = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleBalance == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_line_add;
            LinearLayoutCompat fragmentScheduleVacationSingleLineAdd = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleLineAdd == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_line_add_barrier;
            Barrier fragmentScheduleVacationSingleLineAddBarrier = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleLineAddBarrier == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_list;
            RecyclerView fragmentScheduleVacationSingleList = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleList == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_message_button;
            SbisButton fragmentScheduleVacationSingleMessageButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleMessageButton == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_not_verified;
            SbisButton fragmentScheduleVacationSingleNotVerified = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleNotVerified == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_palm;
            View fragmentScheduleVacationSinglePalm = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSinglePalm == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_plus;
            SbisRoundButton fragmentScheduleVacationSinglePlus = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSinglePlus == null) {
                break missingId;
            }

            // Placed between lookups but needs no search: the root itself is cast, which throws
            // ClassCastException if the layout's root is not a LinearLayout.
            LinearLayout fragmentScheduleVacationSingleRootView = (LinearLayout) rootView;

            id = R.id.fragment_schedule_vacation_single_rules;
            FrameLayout fragmentScheduleVacationSingleRules = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleRules == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_rules_view;
            RulesView fragmentScheduleVacationSingleRulesView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleRulesView == null) {
                break missingId;
            }

            // The NestedScrollView and the ConstraintLayout below it are separate ids and separate
            // lookups, so either one missing is reported on its own.
            id = R.id.fragment_schedule_vacation_single_scroll;
            NestedScrollView fragmentScheduleVacationSingleScroll = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleScroll == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_scroll_view;
            ConstraintLayout fragmentScheduleVacationSingleScrollView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleScrollView == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_sticky;
            FrameLayout fragmentScheduleVacationSingleSticky = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleSticky == null) {
                break missingId;
            }

            View fragmentScheduleVacationSingleStickyBottom = rootView;
            id = R.id.fragment_schedule_vacation_single_sticky_bottom;
            // Typed only as View because the found child is handed to
            // ScheduleVacationSingleCreatedBinding.bind rather than stored directly.
            fragmentScheduleVacationSingleStickyBottom = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleStickyBottom == null) {
                break missingId;
            }
            // No catch surrounds the nested bind, so any exception it throws leaves this method
            // before the panel binding exists.
            ScheduleVacationSingleCreatedBinding binding_fragmentScheduleVacationSingleStickyBottom = ScheduleVacationSingleCreatedBinding.bind(fragmentScheduleVacationSingleStickyBottom);

            View fragmentScheduleVacationSingleStickyTop = rootView;
            id = R.id.fragment_schedule_vacation_single_sticky_top;
            fragmentScheduleVacationSingleStickyTop = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleStickyTop == null) {
                break missingId;
            }
            // The top child is wrapped the same way, and only after the bottom one succeeded,
            // since the steps run in sequence.
            ScheduleVacationSingleCreatedBinding binding_fragmentScheduleVacationSingleStickyTop = ScheduleVacationSingleCreatedBinding.bind(fragmentScheduleVacationSingleStickyTop);

            id = R.id.fragment_schedule_vacation_single_stub_view;
            StubView fragmentScheduleVacationSingleStubView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleStubView == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_toolbar;
            SbisTopNavigationView fragmentScheduleVacationSingleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleToolbar == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_verified;
            SbisButton fragmentScheduleVacationSingleVerified = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleVerified == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_verified_container;
            ConstraintLayout fragmentScheduleVacationSingleVerifiedContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleVerifiedContainer == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every required view was found.
            id = R.id.schedule_vacation_list_phase_button_group;
            AutoWidthFrameLayout scheduleVacationListPhaseButtonGroup = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationListPhaseButtonGroup == null) {
                break missingId;
            }

            // Several arguments share a type (three SbisButtons, two FrameLayouts, two
            // ConstraintLayouts, two nested bindings), so swapping same-typed ones would still
            // compile but put views in the wrong fields; the order must match the constructor's
            // parameters.
            return new ScheduleVacationSingleRedesignPanelBinding((LinearLayout) rootView, fragmentScheduleVacationSingleBalance,
                    fragmentScheduleVacationSingleLineAdd, fragmentScheduleVacationSingleLineAddBarrier,
                    fragmentScheduleVacationSingleList, fragmentScheduleVacationSingleMessageButton,
                    fragmentScheduleVacationSingleNotVerified, fragmentScheduleVacationSinglePalm,
                    fragmentScheduleVacationSinglePlus, fragmentScheduleVacationSingleRootView,
                    fragmentScheduleVacationSingleRules, fragmentScheduleVacationSingleRulesView,
                    fragmentScheduleVacationSingleScroll, fragmentScheduleVacationSingleScrollView,
                    fragmentScheduleVacationSingleSticky, binding_fragmentScheduleVacationSingleStickyBottom,
                    binding_fragmentScheduleVacationSingleStickyTop, fragmentScheduleVacationSingleStubView,
                    fragmentScheduleVacationSingleToolbar, fragmentScheduleVacationSingleVerified,
                    fragmentScheduleVacationSingleVerifiedContainer, scheduleVacationListPhaseButtonGroup);
        }
        // id holds whichever lookup returned null; getResourceName expands it to the full
        // package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
