/*
 * Gives typed access to the edotimeline_fragment_host_activity layout: a FrameLayout root with one
 * required FrameLayout child, edotimelineContentContainer. inflate creates the tree and passes it
 * to bind. bind throws NullPointerException naming the resource when the child is absent.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.edo.timeline.R;

public final class EdotimelineFragmentHostActivityBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout edotimelineContentContainer;

    private EdotimelineFragmentHostActivityBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout edotimelineContentContainer) {
        this.rootView = rootView;
        this.edotimelineContentContainer = edotimelineContentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EdotimelineFragmentHostActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdotimelineFragmentHostActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false here so the returned view is the layout root; it is added to parent
        // afterwards, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.edotimeline_fragment_host_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdotimelineFragmentHostActivityBinding bind(@NonNull View rootView) {
        // With only one required view, a plain null check does the job of a labeled block.
        int id = R.id.edotimeline_content_container;
        FrameLayout edotimelineContentContainer = ViewBindings.findChildViewById(rootView, id);
        if (edotimelineContentContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a FrameLayout; any other type throws ClassCastException.
        return new EdotimelineFragmentHostActivityBinding((FrameLayout) rootView,
                edotimelineContentContainer);
    }
}
