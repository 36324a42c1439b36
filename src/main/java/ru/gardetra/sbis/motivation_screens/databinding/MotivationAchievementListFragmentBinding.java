/*
 * Binds the views of the achievement list fragment layout to typed, non-null fields so callers
 * never look them up by id themselves. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * checks the required children one by one in a fixed order and stops at the first one that is
 * absent, throwing an exception that names its id. Otherwise the private constructor sets every
 * field once, and they never change afterwards. The root view is held twice, as rootView and as
 * motivationFragmentAchievementListRoot, and both refer to the same LinearLayout object.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design.view.input.searchinput.filter.SbisFilterView;
import ru.gardetra.sbis.motivation_screens.R;

/**
 * Class that provides a type-safe access to views via binding for layout {@code R.layout.motivation_achievement_list_fragment}.
 */
public final class MotivationAchievementListFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same cast root here and to
     * motivationFragmentAchievementListRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Initiated layout binding for path {@code R.id.motivation_fragment_achievement_filter}.
     */
    @NonNull
    public final SbisFilterView motivationFragmentAchievementFilter;
    /**
     * Initiated layout binding for path {@code R.id.motivation_fragment_achievement_list}.
     */
    @NonNull
    public final ListComponentView motivationFragmentAchievementList;
    /**
     * Initiated layout binding for path {@code R.id.motivation_fragment_achievement_list_add_button}.
     */
    @NonNull
    public final SbisRoundButton motivationFragmentAchievementListAddButton;
    /**
     * Initiated layout binding for path {@code R.id.motivation_fragment_achievement_list_add_button_panel}.
     */
    @NonNull
    public final SbisFloatingButtonPanel motivationFragmentAchievementListAddButtonPanel;
    /**
     * Initiated layout binding for path {@code R.id.motivation_fragment_achievement_list_app_bar}.
     */
    @NonNull
    public final AppBarLayout motivationFragmentAchievementListAppBar;
    /**
     * Initiated layout binding for path {@code R.id.motivation_fragment_achievement_list_collapsing_layout}.
     */
    @NonNull
    public final CollapsingToolbarLayout motivationFragmentAchievementListCollapsingLayout;
    /**
     * Initiated layout binding for path {@code R.id.motivation_fragment_achievement_list_filter_panel}.
     */
    @NonNull
    public final LinearLayoutCompat motivationFragmentAchievementListFilterPanel;
    /**
     * Root view of the layout.
     */
    @NonNull
    public final LinearLayout motivationFragmentAchievementListRoot;
    /**
     * Initiated layout binding for path {@code R.id.motivation_fragment_achievement_list_top_navigation_view}.
     */
    @NonNull
    public final SbisTopNavigationView motivationFragmentAchievementListTopNavigationView;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private MotivationAchievementListFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull SbisFilterView motivationFragmentAchievementFilter,
            @NonNull ListComponentView motivationFragmentAchievementList,
            @NonNull SbisRoundButton motivationFragmentAchievementListAddButton,
            @NonNull SbisFloatingButtonPanel motivationFragmentAchievementListAddButtonPanel,
            @NonNull AppBarLayout motivationFragmentAchievementListAppBar,
            @NonNull CollapsingToolbarLayout motivationFragmentAchievementListCollapsingLayout,
            @NonNull LinearLayoutCompat motivationFragmentAchievementListFilterPanel,
            @NonNull LinearLayout motivationFragmentAchievementListRoot,
            @NonNull SbisTopNavigationView motivationFragmentAchievementListTopNavigationView) {
        // Plain assignments with no checks of their own; bind has already rejected any missing
        // view before calling this.
        this.rootView = rootView;
        this.motivationFragmentAchievementFilter = motivationFragmentAchievementFilter;
        this.motivationFragmentAchievementList = motivationFragmentAchievementList;
        this.motivationFragmentAchievementListAddButton = motivationFragmentAchievementListAddButton;
        this.motivationFragmentAchievementListAddButtonPanel = motivationFragmentAchievementListAddButtonPanel;
        this.motivationFragmentAchievementListAppBar = motivationFragmentAchievementListAppBar;
        this.motivationFragmentAchievementListCollapsingLayout = motivationFragmentAchievementListCollapsingLayout;
        this.motivationFragmentAchievementListFilterPanel = motivationFragmentAchievementListFilterPanel;
        this.motivationFragmentAchievementListRoot = motivationFragmentAchievementListRoot;
        this.motivationFragmentAchievementListTopNavigationView = motivationFragmentAchievementListTopNavigationView;
    }

    /**
     * Overrides ViewBinding with the narrower LinearLayout return type, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind {@link LinearLayout} without a parent.
     *
     * @return The bound {@link MotivationAchievementListFragmentBinding}.
     */
    @NonNull
    public static MotivationAchievementListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the other overload never touches the
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind {@link LinearLayout}
     * with {@code parent} {@link ViewGroup} and {@code attachToParent} option.
     *
     * @return The bound {@link MotivationAchievementListFragmentBinding}.
     */
    @NonNull
    public static MotivationAchievementListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the inflater return the layout's own root rather than
        // the parent, which bind needs; the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.motivation_achievement_list_fragment, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, or addView fails
        // with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view {@link MotivationAchievementListFragmentBinding}.
     *
     * @param rootView Root view.
     */
    @NonNull
    public static MotivationAchievementListFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // The labeled block is left either by return on success or by a break, which jumps to the
        // error path below with id still set.
        missingId: {
            id = R.id.motivation_fragment_achievement_filter;
            // Searches the views under rootView; the result is cast to the declared type by
            // generic inference, so a view of another class fails with a ClassCastException
            // instead of null.
            SbisFilterView motivationFragmentAchievementFilter = ViewBindings.findChildViewById(rootView, id);
            if (motivationFragmentAchievementFilter == null) {
                break missingId;
            }

            // Each step first stores its id, then looks it up; the order decides which id is
            // reported when several views are missing.
            id = R.id.motivation_fragment_achievement_list;
            ListComponentView motivationFragmentAchievementList = ViewBindings.findChildViewById(rootView, id);
            if (motivationFragmentAchievementList == null) {
                break missingId;
            }

            id = R.id.motivation_fragment_achievement_list_add_button;
            SbisRoundButton motivationFragmentAchievementListAddButton = ViewBindings.findChildViewById(rootView, id);
            if (motivationFragmentAchievementListAddButton == null) {
                break missingId;
            }

            id = R.id.motivation_fragment_achievement_list_add_button_panel;
            // Found the same way as the others: by id, under rootView.
            SbisFloatingButtonPanel motivationFragmentAchievementListAddButtonPanel =
                    ViewBindings.findChildViewById(rootView, id);
            if (motivationFragmentAchievementListAddButtonPanel == null) {
                break missingId;
            }

            id = R.id.motivation_fragment_achievement_list_app_bar;
            AppBarLayout motivationFragmentAchievementListAppBar = ViewBindings.findChildViewById(rootView, id);
            if (motivationFragmentAchievementListAppBar == null) {
                break missingId;
            }

            id = R.id.motivation_fragment_achievement_list_collapsing_layout;
            CollapsingToolbarLayout motivationFragmentAchievementListCollapsingLayout =
                    ViewBindings.findChildViewById(rootView, id);
            if (motivationFragmentAchievementListCollapsingLayout == null) {
                break missingId;
            }

            id = R.id.motivation_fragment_achievement_list_filter_panel;
            LinearLayoutCompat motivationFragmentAchievementListFilterPanel =
                    ViewBindings.findChildViewById(rootView, id);
            if (motivationFragmentAchievementListFilterPanel == null) {
                break missingId;
            }

            // No lookup here: the root itself serves as this field, so id is left unchanged and
            // nothing can break at this step; the cast fails if the layout root is not a
            // LinearLayout.
            LinearLayout motivationFragmentAchievementListRoot = (LinearLayout) rootView;

            // Looked up last, so it is reported only if every earlier lookup succeeded.
            id = R.id.motivation_fragment_achievement_list_top_navigation_view;
            SbisTopNavigationView motivationFragmentAchievementListTopNavigationView =
                    ViewBindings.findChildViewById(rootView, id);
            if (motivationFragmentAchievementListTopNavigationView == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views.
            return new MotivationAchievementListFragmentBinding((LinearLayout) rootView,
                    motivationFragmentAchievementFilter, motivationFragmentAchievementList,
                    motivationFragmentAchievementListAddButton, motivationFragmentAchievementListAddButtonPanel,
                    motivationFragmentAchievementListAppBar, motivationFragmentAchievementListCollapsingLayout,
                    motivationFragmentAchievementListFilterPanel, motivationFragmentAchievementListRoot,
                    motivationFragmentAchievementListTopNavigationView);
        }
        // Turns the numeric id into its resource name; for example, if the add button lookup
        // failed, the message names motivation_fragment_achievement_list_add_button.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time instead of handing out a binding with a null field that would fail
        // later and further from its cause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
