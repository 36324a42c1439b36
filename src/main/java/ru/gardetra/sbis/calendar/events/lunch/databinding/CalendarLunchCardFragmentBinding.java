/*
 * Binds the lunch card screen's view tree, whose root is a CardView, to typed fields. inflate
 * builds the layout and hands the root to bind, which looks up each required child by id and fails
 * with the missing view's resource name if one is absent. The main-content child is wrapped in its
 * own CalendarLunchCardMainContentBinding, so binding this screen also binds that nested tree and
 * checks its children. Fields are final and set once in the private constructor, so a binding's
 * references never change after bind returns.
 */
package ru.gardetra.sbis.calendar.events.lunch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.lunch.R;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public final class CalendarLunchCardFragmentBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Points at the same CardView as rootView, because bind uses the root itself as this container
     * rather than looking it up.
     */
    @NonNull
    public final CardView calendarLunchCardFragmentContainer;

    /**
     * Nested binding for the main content include; its own required children are checked when this
     * binding is built.
     */
    @NonNull
    public final CalendarLunchCardMainContentBinding calendarLunchCardFragmentMainContent;

    @NonNull
    public final SbisTopNavigationView calendarLunchCardToolbar;

    @NonNull
    public final FragmentContainerView calendarLunchMovablePanelContainer;

    @NonNull
    public final FrameLayout calendarLunchProgressBar;

    private CalendarLunchCardFragmentBinding(@NonNull CardView rootView,
            @NonNull CardView calendarLunchCardFragmentContainer,
            @NonNull CalendarLunchCardMainContentBinding calendarLunchCardFragmentMainContent,
            @NonNull SbisTopNavigationView calendarLunchCardToolbar,
            @NonNull FragmentContainerView calendarLunchMovablePanelContainer,
            @NonNull FrameLayout calendarLunchProgressBar) {
        this.rootView = rootView;
        this.calendarLunchCardFragmentContainer = calendarLunchCardFragmentContainer;
        this.calendarLunchCardFragmentMainContent = calendarLunchCardFragmentMainContent;
        this.calendarLunchCardToolbar = calendarLunchCardToolbar;
        this.calendarLunchMovablePanelContainer = calendarLunchMovablePanelContainer;
        this.calendarLunchProgressBar = calendarLunchProgressBar;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarLunchCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarLunchCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view; the parent still supplies
        // layout params, and attaching is done by addView below only when attachToParent is set.
        View root = inflater.inflate(R.layout.calendar_lunch_card_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarLunchCardFragmentBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // The root is cast, not searched: a root that is not a CardView fails here with a
            // ClassCastException instead of the missing-view error.
            CardView calendarLunchCardFragmentContainer = (CardView) rootView;
            id = R.id.calendar_lunch_card_fragment_main_content;
            View calendarLunchCardFragmentMainContent = ViewBindings.findChildViewById(rootView, id);
            if (calendarLunchCardFragmentMainContent == null) {
                break missingId;
            }
            // Delegating to the nested bind means a missing child inside the main content raises
            // that class's error, naming the inner id, before the toolbar is checked.
            CalendarLunchCardMainContentBinding binding_calendarLunchCardFragmentMainContent = CalendarLunchCardMainContentBinding.bind(calendarLunchCardFragmentMainContent);
            id = R.id.calendar_lunch_card_toolbar;
            SbisTopNavigationView calendarLunchCardToolbar = ViewBindings.findChildViewById(rootView, id);
            if (calendarLunchCardToolbar == null) {
                break missingId;
            }
            id = R.id.calendar_lunch_movable_panel_container;
            FragmentContainerView calendarLunchMovablePanelContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (calendarLunchMovablePanelContainer == null) {
                break missingId;
            }
            id = R.id.calendar_lunch_progress_bar;
            FrameLayout calendarLunchProgressBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (calendarLunchProgressBar == null) {
                break missingId;
            }
            return new CalendarLunchCardFragmentBinding((CardView) rootView,
                    calendarLunchCardFragmentContainer, binding_calendarLunchCardFragmentMainContent,
                    calendarLunchCardToolbar, calendarLunchMovablePanelContainer, calendarLunchProgressBar);
        }
        // id still holds the last id tried, so the message names the first required view found
        // missing in check order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
