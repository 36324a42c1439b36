/*
 * Binds the change-theme fragment layout to typed references: a root LinearLayout, a RecyclerView
 * and a Toolbar. Callers either inflate the layout, optionally attaching it to a parent, or bind a
 * view that is already inflated. Both paths end in bind, which looks up each child by id and fails
 * fast if one is absent.
 */
package ru.gardetra.sbis.design.change_theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.change_theme.R;
import ru.gardetra.sbis.design.toolbar.Toolbar;

public final class ChangeThemeFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView changeThemeRecycler;

    @NonNull
    public final Toolbar changeThemeToolbar;

    private ChangeThemeFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView changeThemeRecycler, @NonNull Toolbar changeThemeToolbar) {
        this.rootView = rootView;
        this.changeThemeRecycler = changeThemeRecycler;
        this.changeThemeToolbar = changeThemeToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangeThemeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeThemeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding the view by hand keeps root as the layout's
        // own root, since inflating with attach true would return the parent instead. Parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.change_theme_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeThemeFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path, and id keeps the last id
        // tried, so the message names the first missing view, for example the toolbar when only it
        // is absent.
        missingId: {
            id = R.id.change_theme_recycler;
            RecyclerView changeThemeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (changeThemeRecycler == null) {
                break missingId;
            }

            id = R.id.change_theme_toolbar;
            Toolbar changeThemeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (changeThemeToolbar == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new ChangeThemeFragmentBinding((LinearLayout) rootView, changeThemeRecycler,
                    changeThemeToolbar);
        }
        // Turns the numeric id into its resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
