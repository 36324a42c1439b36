/*
 * Gives typed access to a layout whose single root view is an SbisTextView used as the
 * notification title. inflate inflates it unattached, adds it to the parent itself when asked, and
 * passes the root to bind, which casts it; getRoot and notificationTitleView therefore return the
 * same view.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;

/**
 * Привязка представления заголовка тела уведомления.
 *
 */
public final class NotificationUiLayoutNotificationContentTitleBinding implements ViewBinding {
    /** Корневое представление. */
    @NonNull
    private final SbisTextView rootView;

    /** Заголовок уведомления. */
    @NonNull
    public final SbisTextView notificationTitleView;

    /**
     * Only bind calls this, with the same SbisTextView as both arguments.
     */
    private NotificationUiLayoutNotificationContentTitleBinding(@NonNull SbisTextView rootView, @NonNull SbisTextView notificationTitleView) {
        this.rootView = rootView;
        this.notificationTitleView = notificationTitleView;
    }

    @Override
    @NonNull
    public SbisTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationUiLayoutNotificationContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationUiLayoutNotificationContentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so root is the layout's own view; attachToParent true with a null
        // parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.notification_ui_layout_notification_content_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationUiLayoutNotificationContentTitleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the view is not an SbisTextView.
        SbisTextView notificationTitleView = (SbisTextView) rootView;

        return new NotificationUiLayoutNotificationContentTitleBinding((SbisTextView) rootView, notificationTitleView);
    }
}
