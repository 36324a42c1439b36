/*
 * View binding for a layout whose root view is itself the content container, a FrameLayout. All
 * inflate paths end in bind, which casts the root once and stores it both as the root and as
 * notificationPriorityContentContainer, so both fields point at the same view.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.notification_ui.R;

/**
 * Обработчик привязки данных (binding) для layout notification_ui_activity_priority_notification.
 */
public final class NotificationUiActivityPriorityNotificationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout notificationPriorityContentContainer;

    private NotificationUiActivityPriorityNotificationBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout notificationPriorityContentContainer) {
        this.rootView = rootView;
        this.notificationPriorityContentContainer = notificationPriorityContentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationUiActivityPriorityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationUiActivityPriorityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand afterwards; passing
        // attachToParent true with a null parent fails with a NullPointerException at addView.
        View root = inflater.inflate(R.layout.notification_ui_activity_priority_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationUiActivityPriorityNotificationBinding bind(@NonNull View rootView) {
        // Explicit check, so a null view fails with the message "rootView" despite the @NonNull
        // annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a FrameLayout, since the container is the root itself; any other root
        // type throws ClassCastException here.
        FrameLayout notificationPriorityContentContainer = (FrameLayout) rootView;

        return new NotificationUiActivityPriorityNotificationBinding((FrameLayout) rootView,
                notificationPriorityContentContainer);
    }
}
