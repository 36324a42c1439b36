/*
 * Holds typed references to the views of the edotimeline_fragment layout: a LinearLayout root with
 * a container, a list, a loading indicator, a stub view, a pull-to-refresh view and a top
 * navigation bar. inflate builds the view tree and hands it to bind. bind looks up each child by
 * ID and throws on the first one it cannot find, so every instance it returns has all six children
 * non-null. Callers use getRoot as the screen's view and the public fields to reach the children.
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

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.edo.timeline.R;
import ru.gardetra.sbis.list.view.SbisList;

public final class EdotimelineFragmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout edotimelineFragmentContainer;

    @NonNull
    public final SbisList edotimelineScreenList;

    @NonNull
    public final SbisLoadingIndicator edotimelineScreenProgressBar;

    @NonNull
    public final StubView edotimelineScreenStubView;

    @NonNull
    public final SbisPullToRefresh edotimelineScreenSwipeRefresh;

    @NonNull
    public final SbisTopNavigationView edotimelineScreenToolbar;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private EdotimelineFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout edotimelineFragmentContainer, @NonNull SbisList edotimelineScreenList,
            @NonNull SbisLoadingIndicator edotimelineScreenProgressBar,
            @NonNull StubView edotimelineScreenStubView,
            @NonNull SbisPullToRefresh edotimelineScreenSwipeRefresh,
            @NonNull SbisTopNavigationView edotimelineScreenToolbar) {
        this.rootView = rootView;
        this.edotimelineFragmentContainer = edotimelineFragmentContainer;
        this.edotimelineScreenList = edotimelineScreenList;
        this.edotimelineScreenProgressBar = edotimelineScreenProgressBar;
        this.edotimelineScreenStubView = edotimelineScreenStubView;
        this.edotimelineScreenSwipeRefresh = edotimelineScreenSwipeRefresh;
        this.edotimelineScreenToolbar = edotimelineScreenToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EdotimelineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's XML layout parameters are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdotimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView still returns the layout root
        // rather than the parent; passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.edotimeline_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdotimelineFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID that
        // failed; the success path returns from inside it.
        missingId: {
            id = R.id.edotimeline_fragment_container;
            // findChildViewById returns null when no view with this ID is found under rootView.
            FrameLayout edotimelineFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (edotimelineFragmentContainer == null) {
                break missingId;
            }

            id = R.id.edotimeline_screen_list;
            SbisList edotimelineScreenList = ViewBindings.findChildViewById(rootView, id);
            if (edotimelineScreenList == null) {
                break missingId;
            }

            id = R.id.edotimeline_screen_progressBar;
            SbisLoadingIndicator edotimelineScreenProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (edotimelineScreenProgressBar == null) {
                break missingId;
            }

            id = R.id.edotimeline_screen_stub_view;
            StubView edotimelineScreenStubView = ViewBindings.findChildViewById(rootView, id);
            if (edotimelineScreenStubView == null) {
                break missingId;
            }

            id = R.id.edotimeline_screen_swipe_refresh;
            SbisPullToRefresh edotimelineScreenSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (edotimelineScreenSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.edotimeline_screen_toolbar;
            SbisTopNavigationView edotimelineScreenToolbar = ViewBindings.findChildViewById(rootView, id);
            if (edotimelineScreenToolbar == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root; any other root type throws ClassCastException.
            return new EdotimelineFragmentBinding((LinearLayout) rootView, edotimelineFragmentContainer,
                    edotimelineScreenList, edotimelineScreenProgressBar, edotimelineScreenStubView,
                    edotimelineScreenSwipeRefresh, edotimelineScreenToolbar);
        }
        // getResourceName gives the full package:id/entry name, so the message says exactly which
        // view is missing, for example the entry edotimeline_screen_toolbar when the toolbar
        // lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
