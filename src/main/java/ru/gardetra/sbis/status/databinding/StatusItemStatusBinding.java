/*
 * Wraps the status_item_status layout, whose root is a SwipeableLayout, exposing its content
 * layout and three text views as typed fields. inflate builds the tree and forwards it to bind,
 * which finds each child by id in a fixed order and stops at the first absent one, reporting its
 * resource name in a NullPointerException. The root itself doubles as statusRevealLayout, so
 * getRoot and that field return the same object.
 */
package ru.gardetra.sbis.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.status.R;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

/**
 * A view binding class for a View of {@link ru.gardetra.sbis.status.R.layout#status_item_status}
 */
public final class StatusItemStatusBinding implements ViewBinding {
    @NonNull
    private final SwipeableLayout rootView;

    @NonNull
    public final ConstraintLayout statusContentLayout;

    @NonNull
    public final TextView statusCurrent;

    @NonNull
    public final TextView statusIcon;

    /**
     * Same object as rootView; bind assigns the root here rather than looking up a child.
     */
    @NonNull
    public final SwipeableLayout statusRevealLayout;

    @NonNull
    public final TextView statusTitle;

    private StatusItemStatusBinding(@NonNull SwipeableLayout rootView,
            @NonNull ConstraintLayout statusContentLayout, @NonNull TextView statusCurrent,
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
    public static StatusItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusItemStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, then added to parent only when attachToParent is true, so a null
        // parent is allowed only with attachToParent false.
        View root = inflater.inflate(R.layout.status_item_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusItemStatusBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still naming the missing view. For
        // example, if status_current is absent, the exception message carries the resource name
        // for that id and the later lookups never run.
        missingId: {
            id = R.id.status_content_layout;
            ConstraintLayout statusContentLayout = ViewBindings.findChildViewById(rootView, id);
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

            // This field gets no lookup and no null check. The root must be a SwipeableLayout or
            // this cast throws ClassCastException before the title is even searched.
            SwipeableLayout statusRevealLayout = (SwipeableLayout) rootView;

            id = R.id.status_title;
            TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
            if (statusTitle == null) {
                break missingId;
            }

            return new StatusItemStatusBinding((SwipeableLayout) rootView, statusContentLayout, statusCurrent,
                    statusIcon, statusRevealLayout, statusTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
