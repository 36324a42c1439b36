/*
 * Looks up the two views of the consultations screen layout, the list component and the
 * completed-consultation toolbar, and holds them with the ConstraintLayout root. inflate creates
 * the layout and passes its root to bind. bind finds each view by id in a fixed order and builds
 * the holder only when both are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.communicator_support_consultation_list.R;
import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.toolbar.Toolbar;

/**
 * Binding для доступа к View в разметке communicator_support_consultations_fragment.xml
 */
public final class CommunicatorSupportConsultationsFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root view to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ListComponentView communicatorSupportConsultationList;

    @NonNull
    public final Toolbar communicatorSupportConsultationListCompletedConsultationToolbar;

    private CommunicatorSupportConsultationsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListComponentView communicatorSupportConsultationList,
            @NonNull Toolbar communicatorSupportConsultationListCompletedConsultationToolbar) {
        this.rootView = rootView;
        this.communicatorSupportConsultationList = communicatorSupportConsultationList;
        this.communicatorSupportConsultationListCompletedConsultationToolbar = communicatorSupportConsultationListCompletedConsultationToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunicatorSupportConsultationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunicatorSupportConsultationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout parameters but never attaches during inflation;
        // attaching happens in the next step, so attachToParent true with a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.communicator_support_consultations_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunicatorSupportConsultationsFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor, while id keeps the
        // last id tried for the error message.
        missingId: {
            id = R.id.communicator_support_consultation_list;
            ListComponentView communicatorSupportConsultationList = ViewBindings.findChildViewById(rootView, id);
            if (communicatorSupportConsultationList == null) {
                break missingId;
            }

            id = R.id.communicator_support_consultation_list_completed_consultation_toolbar;
            Toolbar communicatorSupportConsultationListCompletedConsultationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (communicatorSupportConsultationListCompletedConsultationToolbar == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout fails this cast with
            // ClassCastException.
            return new CommunicatorSupportConsultationsFragmentBinding((ConstraintLayout) rootView, communicatorSupportConsultationList, communicatorSupportConsultationListCompletedConsultationToolbar);
        }
        // Turns the numeric id into its resource name, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
