/*
 * Looks up the three text views of the custom toolbar layout, the channel icon, the back arrow and
 * the title, and holds them with the ConstraintLayout root. Both inflate methods create the layout
 * and hand its root to bind. bind searches for each view by id in a fixed order and builds the
 * holder only when all three are found. Otherwise it throws a NullPointerException naming the
 * first id that is missing.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.communicator_support_consultation_list.R;

/**
 * Binding для доступа к View в разметке communicator_support_custom_toolbar.xml
 */
public final class CommunicatorSupportCustomToolbarBinding implements ViewBinding {
    /**
     * The layout's root as cast in bind; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three TextView fields are non-null once bind succeeds, because bind never builds a
     * holder with a missing view.
     */
    @NonNull
    public final TextView communicatorSupportConsultationListChannelIcon;

    @NonNull
    public final TextView communicatorSupportConsultationListToolbarArrowBack;

    @NonNull
    public final TextView communicatorSupportConsultationListToolbarTitle;

    private CommunicatorSupportCustomToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView communicatorSupportConsultationListChannelIcon,
            @NonNull TextView communicatorSupportConsultationListToolbarArrowBack,
            @NonNull TextView communicatorSupportConsultationListToolbarTitle) {
        this.rootView = rootView;
        this.communicatorSupportConsultationListChannelIcon = communicatorSupportConsultationListChannelIcon;
        this.communicatorSupportConsultationListToolbarArrowBack = communicatorSupportConsultationListToolbarArrowBack;
        this.communicatorSupportConsultationListToolbarTitle = communicatorSupportConsultationListToolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunicatorSupportCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the root and layout parameters come
        // from the layout alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunicatorSupportCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; the view is attached in the next step, so
        // passing attachToParent true with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.communicator_support_custom_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunicatorSupportCustomToolbarBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was not found.
        int id;
        missingId: {
            // Lookups run in the order icon, back arrow, title; if the icon and the title are both
            // missing, the message names the icon.
            id = R.id.communicator_support_consultation_list_channel_icon;
            TextView communicatorSupportConsultationListChannelIcon = ViewBindings.findChildViewById(rootView, id);
            if (communicatorSupportConsultationListChannelIcon == null) {
                break missingId;
            }

            id = R.id.communicator_support_consultation_list_toolbar_arrow_back;
            TextView communicatorSupportConsultationListToolbarArrowBack = ViewBindings.findChildViewById(rootView, id);
            if (communicatorSupportConsultationListToolbarArrowBack == null) {
                break missingId;
            }

            id = R.id.communicator_support_consultation_list_toolbar_title;
            TextView communicatorSupportConsultationListToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (communicatorSupportConsultationListToolbarTitle == null) {
                break missingId;
            }

            // The cast requires the root view to be a ConstraintLayout, otherwise it throws
            // ClassCastException.
            return new CommunicatorSupportCustomToolbarBinding((ConstraintLayout) rootView, communicatorSupportConsultationListChannelIcon, communicatorSupportConsultationListToolbarArrowBack, communicatorSupportConsultationListToolbarTitle);
        }
        // getResourceName turns the numeric id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
