/*
 * Wraps the status_item_status_folder layout. It matches the status item binding field for field,
 * except that the content container is a RelativeLayout. inflate builds the tree and forwards it
 * to bind, which looks up the content, current, icon and title children in that order. It stops at
 * the first missing one and throws a NullPointerException naming its resource. The SwipeableLayout
 * root is both the binding root and statusRevealLayout.
 */
package ru.gardetra.sbis.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.status.R;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

/**
 * A view binding class for a View of {@link ru.gardetra.sbis.status.R.layout#status_item_status_folder}
 */
public final class StatusItemStatusFolderBinding implements ViewBinding {
    @NonNull
    private final SwipeableLayout rootView;

    /**
     * Declared as RelativeLayout, so the status_content_layout view in this layout must be a
     * RelativeLayout; findChildViewById's generic result is cast to this type on assignment.
     */
    @NonNull
    public final RelativeLayout statusContentLayout;

    @NonNull
    public final TextView statusCurrent;

    @NonNull
    public final TextView statusIcon;

    @NonNull
    public final SwipeableLayout statusRevealLayout;

    @NonNull
    public final TextView statusTitle;

    private StatusItemStatusFolderBinding(@NonNull SwipeableLayout rootView,
            @NonNull RelativeLayout statusContentLayout, @NonNull TextView statusCurrent,
            @NonNull TextView statusIcon, @NonNull SwipeableLayout statusRevealLayout,
            @NonNull TextView statusTitle) {
        this.rootView = rootView;
        this.statusContentLayout = statusContentLayout;
        this.statusCurrent = statusCurrent;
        this.statusIcon = statusIcon;
        this.statusRevealLayout = statusRevealLayout;
        this.statusTitle = statusTitle;
    }

    @Override
    @NonNull
    public SwipeableLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusItemStatusFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusItemStatusFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching; the root is added to parent by hand only when attachToParent
        // is true, so parent may be null only with attachToParent false.
        View root = inflater.inflate(R.layout.status_item_status_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusItemStatusFolderBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks out here with id naming it. For example, an absent status_title
        // makes the message carry that id's resource name even though the earlier three lookups
        // succeeded.
        missingId: {
            id = R.id.status_content_layout;
            RelativeLayout statusContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusContentLayout == null) {
                break missingId;
            }

            id = R.id.status_current;
            TextView statusCurrent = ViewBindings.findChildViewById(rootView, id);
            if (statusCurrent == null) {
                break missingId;
            }

            id = R.id.status_icon;
            TextView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so it is the same object getRoot returns;
            // a non-SwipeableLayout root fails this cast.
            SwipeableLayout statusRevealLayout = (SwipeableLayout) rootView;

            id = R.id.status_title;
            TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
            if (statusTitle == null) {
                break missingId;
            }

            return new StatusItemStatusFolderBinding((SwipeableLayout) rootView, statusContentLayout, statusCurrent,
                    statusIcon, statusRevealLayout, statusTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
