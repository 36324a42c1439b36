/*
 * Holds typed references to the root ConstraintLayout of the esigns_web_container_fragment layout
 * and to its two required children, a FrameLayout container and a top navigation toolbar. Callers
 * either inflate the layout or wrap an existing view, and both paths end in bind. bind looks up
 * each child by id and throws if one is absent, so a returned instance never has null fields.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.e_signatures.R;

/**
 * Биндинг разметки esigns_web_container_fragment.
 */
public final class EsignsWebContainerFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout esignsWebContainer;

    @NonNull
    public final SbisTopNavigationView esignsWebToolbar;

    private EsignsWebContainerFragmentBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final FrameLayout esignsWebContainer,
        @NonNull final SbisTopNavigationView esignsWebToolbar
    ) {
        this.rootView = rootView;
        this.esignsWebContainer = esignsWebContainer;
        this.esignsWebToolbar = esignsWebToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EsignsWebContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EsignsWebContainerFragmentBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates with attach false so the parent only supplies layout params; the view is added
        // by hand below, which needs a non-null parent whenever attachToParent is true.
        View rootView = inflater.inflate(R.layout.esigns_web_container_fragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static EsignsWebContainerFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one shared error path while id still
        // holds the id last tried; for example, a missing toolbar leaves id at
        // R.id.esignsWebToolbar, and the message names that resource.
        missingId: {
            id = R.id.esignsWebContainer;
            FrameLayout esignsWebContainer = ViewBindings.findChildViewById(rootView, id);
            if (esignsWebContainer == null) {
                break missingId;
            }

            id = R.id.esignsWebToolbar;
            SbisTopNavigationView esignsWebToolbar = ViewBindings.findChildViewById(rootView, id);
            if (esignsWebToolbar == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new EsignsWebContainerFragmentBinding((ConstraintLayout) rootView, esignsWebContainer,
                esignsWebToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
