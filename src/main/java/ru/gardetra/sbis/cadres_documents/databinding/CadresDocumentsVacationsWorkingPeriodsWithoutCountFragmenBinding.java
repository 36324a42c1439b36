/*
 * Binds a fragment layout with a cancel button, a title and a working-periods list under a
 * LinearLayout root. Instances come only from bind, reached through either inflate overload, which
 * checks each child in turn and throws on the first one absent.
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
 * A view binding class for the layout file {@code cadres_documents_vacations_working_periods_without_count_fragmen.xml}.
 */
public final class CadresDocumentsVacationsWorkingPeriodsWithoutCountFragmenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A {@link SbisTextView} with an identifier {@code btn_cancel}.
     */
    @NonNull
    public final SbisTextView btnCancel;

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

    /**
     * Called only after all three lookups succeed, so callers never get a partly filled binding.
     */
    private CadresDocumentsVacationsWorkingPeriodsWithoutCountFragmenBinding(@NonNull LinearLayout rootView,
            @NonNull SbisTextView btnCancel, @NonNull SbisTextView title, @NonNull SbisList workingPeriodsList) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.title = title;
        this.workingPeriodsList = workingPeriodsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CadresDocumentsVacationsWorkingPeriodsWithoutCountFragmenBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so root layout parameters from XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CadresDocumentsVacationsWorkingPeriodsWithoutCountFragmenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Added to the parent separately below; attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.cadres_documents_vacations_working_periods_without_count_fragmen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CadresDocumentsVacationsWorkingPeriodsWithoutCountFragmenBinding bind(
            @NonNull View rootView) {
        int id;
        // btn_cancel is checked first, so a layout lacking it reports btn_cancel even if title or
        // the list is also absent.
        missingId: {
            id = R.id.btn_cancel;
            SbisTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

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

            // The cast throws ClassCastException when rootView is not a LinearLayout.
            return new CadresDocumentsVacationsWorkingPeriodsWithoutCountFragmenBinding((LinearLayout) rootView,
                    btnCancel, title, workingPeriodsList);
        }
        // The error carries the resource name of the id held when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
