/*
 * Holds typed references to the name and value SbisTextViews of the
 * notification_ui_view_name_and_value layout. inflate adds that layout into the given parent and
 * binds against the parent, so the parent becomes this binding's root. bind finds each child by id
 * in a fixed order and throws when one is absent.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;

public final class NotificationUiViewNameAndValueBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SbisTextView notificationNameAndValueViewName;

    @NonNull
    public final SbisTextView notificationNameAndValueViewValue;

    private NotificationUiViewNameAndValueBinding(@NonNull View rootView,
        @NonNull SbisTextView notificationNameAndValueViewName,
        @NonNull SbisTextView notificationNameAndValueViewValue) {
        this.rootView = rootView;
        this.notificationNameAndValueViewName = notificationNameAndValueViewName;
        this.notificationNameAndValueViewValue = notificationNameAndValueViewValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationUiViewNameAndValueBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check gives a clear NullPointerException naming "parent". This matters
        // because the parent becomes the root that bind searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which is why bind is
        // given parent and not the inflated result.
        inflater.inflate(R.layout.notification_ui_view_name_and_value, parent);
        return NotificationUiViewNameAndValueBinding.bind(parent);
    }

    @NonNull
    public static NotificationUiViewNameAndValueBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets the first failed lookup jump past the constructor call. At that
        // point id still holds the id that was not found.
        missingId: {
            id = R.id.notification_name_and_value_view_name;
            SbisTextView notificationNameAndValueViewName = ViewBindings.findChildViewById(rootView, id);
            if (notificationNameAndValueViewName == null) {
                break missingId;
            }

            id = R.id.notification_name_and_value_view_value;
            SbisTextView notificationNameAndValueViewValue = ViewBindings.findChildViewById(rootView, id);
            if (notificationNameAndValueViewValue == null) {
                break missingId;
            }

            return new NotificationUiViewNameAndValueBinding(rootView, notificationNameAndValueViewName,
                    notificationNameAndValueViewValue);
        }
        // Worked case: if the name view is found but the value view is not, id is
        // R.id.notification_name_and_value_view_value. The exception message then carries that
        // resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
