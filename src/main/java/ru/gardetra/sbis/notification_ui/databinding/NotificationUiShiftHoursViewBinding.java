/*
 * Holds direct references to the views of the notification_ui_shift_hours_view layout: a
 * FrameLayout root and three SbisTextView children for a first value, a label and a second value.
 * inflate creates the layout and passes it to bind, which looks up each child by id and throws if
 * any is absent, so a returned binding always has every view. No data is bound here; callers set
 * the views themselves.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;

public final class NotificationUiShiftHoursViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SbisTextView shiftFirst;

    /**
     * Refers to the same FrameLayout as rootView; bind assigns both from one cast of the root.
     */
    @NonNull
    public final FrameLayout shiftHoursContainer;

    @NonNull
    public final SbisTextView shiftLabel;

    @NonNull
    public final SbisTextView shiftSecond;

    private NotificationUiShiftHoursViewBinding(@NonNull FrameLayout rootView,
            @NonNull SbisTextView shiftFirst, @NonNull FrameLayout shiftHoursContainer,
            @NonNull SbisTextView shiftLabel, @NonNull SbisTextView shiftSecond) {
        this.rootView = rootView;
        this.shiftFirst = shiftFirst;
        this.shiftHoursContainer = shiftHoursContainer;
        this.shiftLabel = shiftLabel;
        this.shiftSecond = shiftSecond;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationUiShiftHoursViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationUiShiftHoursViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false and then added by hand, so the returned root is the
        // layout itself rather than the parent. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.notification_ui_shift_hours_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationUiShiftHoursViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still naming the missing view, so the error
        // message names the first absent child in the order first, label, second.
        missingId: {
            id = R.id.shift_first;
            SbisTextView shiftFirst = ViewBindings.findChildViewById(rootView, id);
            if (shiftFirst == null) {
                break missingId;
            }

            id = R.id.shift_label;
            SbisTextView shiftLabel = ViewBindings.findChildViewById(rootView, id);
            if (shiftLabel == null) {
                break missingId;
            }

            id = R.id.shift_second;
            SbisTextView shiftSecond = ViewBindings.findChildViewById(rootView, id);
            if (shiftSecond == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a root of another type raises
            // ClassCastException.
            FrameLayout shiftHoursContainer = (FrameLayout) rootView;

            return new NotificationUiShiftHoursViewBinding((FrameLayout) rootView, shiftFirst,
                    shiftHoursContainer, shiftLabel, shiftSecond);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
