/*
 * Binds the edodoccard_menu_container layout, whose FrameLayout root holds one
 * FragmentContainerView. inflate inflates the layout unattached, adds it to the parent only when
 * asked, and passes it to bind. bind returns a binding once that view is found, and otherwise
 * throws a NullPointerException naming the id.
 */
package ru.gardetra.sbis.edo.doc.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.edo.doc.card.R;

/**
 * Edodoccard_menu_container layout binding.
 */
public final class EdodoccardMenuContainerBinding implements ViewBinding {

    /** Root view. */
    @NonNull
    private final FrameLayout rootView;

    /** FragmentContainerView view. */
    @NonNull
    public final FragmentContainerView edodoccardLinkShareSubFragmentContainer;

    /**
     * The constructor is private, so every instance comes from bind with a non-null container.
     */
    private EdodoccardMenuContainerBinding(@NonNull FrameLayout rootView,
                                           @NonNull FragmentContainerView edodoccardLinkShareSubFragmentContainer) {
        this.rootView = rootView;
        this.edodoccardLinkShareSubFragmentContainer = edodoccardLinkShareSubFragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates View and gets link to views.
     *
     * @param inflater  LayoutInflater.
     * @return EdodoccardMenuContainerBinding.
     */
    @NonNull
    public static EdodoccardMenuContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gets link to views.
     *
     * @param inflater   LayoutInflater.
     * @param parent     ViewGroup.
     * @param attachToParent    boolean.
     * @return EdodoccardMenuContainerBinding.
     */
    @NonNull
    public static EdodoccardMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // false makes inflate return the inflated root itself, with LayoutParams taken from parent
        // when there is one. A true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.edodoccard_menu_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Gets link to views.
     *
     * @param rootView  View.
     * @return EdodoccardMenuContainerBinding.
     */
    @NonNull
    public static EdodoccardMenuContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before the lookup so the throw below can name it. With a single
            // required view, this is the only id the message can report.
            id = R.id.edodoccard_link_share_sub_fragment_container;
            FragmentContainerView edodoccardLinkShareSubFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (edodoccardLinkShareSubFragmentContainer == null) {
                break missingId;
            }
            // The FrameLayout cast runs only after the container is found. A root of another class
            // throws ClassCastException here, not the NullPointerException below.
            return new EdodoccardMenuContainerBinding((FrameLayout) rootView, edodoccardLinkShareSubFragmentContainer);
        }
        // The label's only break target is this throw. The message carries the full
        // "package:id/entry" name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
