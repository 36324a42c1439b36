/*
 * Wraps the inflated executor list screen so callers get its seven child views as typed fields
 * instead of looking them up. inflate builds the view tree from
 * edotimeline_phase_executor_list_fragment, optionally adds it to a parent, and passes it to bind.
 * bind finds each required child by id and creates the holder only when all seven are present.
 * Otherwise it throws, naming the first id it could not find. No data is bound here; views are
 * only located.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.chips.SbisChipsView;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.edo.timeline.R;

/**
 * Binding for edotimeline_phase_executor_list_fragment.xml: search bar, chips and executor list of a phase.
 */
public final class EdotimelinePhaseExecutorListFragmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final SearchInput searchInput;

    @NonNull
    public final SbisChipsView chipsView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final ListComponentView listComponentView;

    @NonNull
    public final SbisLoadingIndicator progressBar;

    @NonNull
    public final StubView stubView;

    /**
     * Private, so every instance comes from bind after all children have been found.
     */
    private EdotimelinePhaseExecutorListFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull SearchInput searchInput, @NonNull SbisChipsView chipsView, @NonNull FrameLayout contentContainer, @NonNull ListComponentView listComponentView, @NonNull SbisLoadingIndicator progressBar, @NonNull StubView stubView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.searchInput = searchInput;
        this.chipsView = chipsView;
        this.contentContainer = contentContainer;
        this.listComponentView = listComponentView;
        this.progressBar = progressBar;
        this.stubView = stubView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EdotimelinePhaseExecutorListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdotimelinePhaseExecutorListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, so the parent only supplies
        // layout parameters and the addView below does the attaching. In that case parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.edotimeline_phase_executor_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdotimelinePhaseExecutorListFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is left at the first null lookup. Because id is assigned before each
        // search, it still holds the id that failed.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.search_input;
            SearchInput searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.chips_view;
            SbisChipsView chipsView = ViewBindings.findChildViewById(rootView, id);
            if (chipsView == null) {
                break missingId;
            }
            id = R.id.content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.list_component_view;
            ListComponentView listComponentView = ViewBindings.findChildViewById(rootView, id);
            if (listComponentView == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            SbisLoadingIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.stub_view;
            StubView stubView = ViewBindings.findChildViewById(rootView, id);
            if (stubView == null) {
                break missingId;
            }
            // The root cast assumes the layout's top view is a LinearLayout, matching the type
            // getRoot returns.
            return new EdotimelinePhaseExecutorListFragmentBinding((LinearLayout) rootView, appBarLayout, searchInput, chipsView, contentContainer, listComponentView, progressBar, stubView);
        }
        // Example: if chips_view is absent, the block exits with id equal to R.id.chips_view.
        // getResourceName returns a name of the form package:id/chips_view, and the exception
        // message is the fixed prefix followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
