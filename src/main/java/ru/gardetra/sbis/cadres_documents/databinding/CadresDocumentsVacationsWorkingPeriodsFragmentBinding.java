/*
 * Holds typed references to the title text and the working-periods list in a fragment layout whose
 * root is a LinearLayout. Both inflate overloads end in bind, which throws if either child is
 * absent, so any instance it returns has both fields set.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * A view binding class for the layout file {@code cadres_documents_vacations_working_periods_fragment.xml}.
 */
public final class CadresDocumentsVacationsWorkingPeriodsFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A {@link SbisTextView} with an identifier {@code title}.
     */
    @NonNull
    public final SbisTextView title;

    /**
     * A {@link SbisList} with an identifier {@code working_periods_list}.
     */
    @NonNull
    public final SbisList workingPeriodsList;

    private CadresDocumentsVacationsWorkingPeriodsFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull SbisTextView title, @NonNull SbisList workingPeriodsList) {
        this.rootView = rootView;
        this.title = title;
        this.workingPeriodsList = workingPeriodsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CadresDocumentsVacationsWorkingPeriodsFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, layout parameters declared on the root in XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CadresDocumentsVacationsWorkingPeriodsFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand afterwards; with attachToParent true the parent must
        // be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.cadres_documents_vacations_working_periods_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CadresDocumentsVacationsWorkingPeriodsFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order and the labeled block is left at the first absent view, so id then
        // names that view; e.g. with both children missing, the message names title.
        missingId: {
            id = R.id.title;
            SbisTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.working_periods_list;
            SbisList workingPeriodsList = ViewBindings.findChildViewById(rootView, id);
            if (workingPeriodsList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new CadresDocumentsVacationsWorkingPeriodsFragmentBinding((LinearLayout) rootView, title,
                    workingPeriodsList);
        }
        // getResourceName turns the numeric id held at exit into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
