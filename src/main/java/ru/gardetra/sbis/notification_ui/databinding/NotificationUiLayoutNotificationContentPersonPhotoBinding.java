/*
 * Gives typed access to a layout whose single root view is a PersonView. The inflate methods
 * inflate the layout unattached, add it to the parent themselves when asked, and pass the root to
 * bind, which casts it; so getRoot and notificationPersonPhoto return the same object.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.notification_ui.R;

/**
 * Привязка представления тела уведомления с фотографией персоны.
 *
 */
public final class NotificationUiLayoutNotificationContentPersonPhotoBinding implements ViewBinding {
    /** Корневое представление. */
    @NonNull
    private final PersonView rootView;

    /** Фотография персоны. */
    @NonNull
    public final PersonView notificationPersonPhoto;

    /**
     * Only bind calls this, and it passes the same PersonView for both arguments.
     */
    private NotificationUiLayoutNotificationContentPersonPhotoBinding(@NonNull PersonView rootView, @NonNull PersonView notificationPersonPhoto) {
        this.rootView = rootView;
        this.notificationPersonPhoto = notificationPersonPhoto;
    }

    @Override
    @NonNull
    public PersonView getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationUiLayoutNotificationContentPersonPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationUiLayoutNotificationContentPersonPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the returned view is the layout root, not the parent; if
        // attachToParent is true, the parent must be non-null, otherwise addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.notification_ui_layout_notification_content_person_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationUiLayoutNotificationContentPersonPhotoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a PersonView.
        PersonView notificationPersonPhoto = (PersonView) rootView;

        return new NotificationUiLayoutNotificationContentPersonPhotoBinding((PersonView) rootView, notificationPersonPhoto);
    }
}
