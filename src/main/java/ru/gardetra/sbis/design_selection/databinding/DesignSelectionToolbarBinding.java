/*
 * Wraps a layout whose root view is itself an SbisTopNavigationView and exposes that view twice:
 * as the binding root and as the designSelectionToolbar field. Callers either inflate the layout
 * through one of the inflate overloads, which end in bind, or call bind on a view they already
 * hold. No child lookup is made, because the toolbar and the root are the same object.
 */
package ru.gardetra.sbis.design_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design_selection.R;

public final class DesignSelectionToolbarBinding implements ViewBinding {
    @NonNull
    private final SbisTopNavigationView rootView;

    @NonNull
    public final SbisTopNavigationView designSelectionToolbar;

    private DesignSelectionToolbarBinding(@NonNull SbisTopNavigationView rootView,
            @NonNull SbisTopNavigationView designSelectionToolbar) {
        this.rootView = rootView;
        this.designSelectionToolbar = designSelectionToolbar;
    }

    @Override
    @NonNull
    public SbisTopNavigationView getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignSelectionToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new view is left detached and its layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignSelectionToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; attaching is done separately below so the
        // root is added at most once.
        View root = inflater.inflate(R.layout.design_selection_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignSelectionToolbarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast directly, so passing any view that is not an SbisTopNavigationView
        // fails here with a ClassCastException.
        SbisTopNavigationView designSelectionToolbar = (SbisTopNavigationView) rootView;

        return new DesignSelectionToolbarBinding((SbisTopNavigationView) rootView, designSelectionToolbar);
    }
}
