/*
 * Holds the views of the working days periods screen: a LinearLayout root with add and apply round
 * buttons, a cancel text, a periods SbisList and a title. inflate builds the layout detached,
 * optionally adds it to the parent, and passes the root to bind. bind looks up the five children
 * in a fixed order and throws a NullPointerException naming the first one it cannot find.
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
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * A view binding class for the {@code cadres_documents_vacations_working_days_periods_fragment.xml} layout file.
 */
public final class CadresDocumentsVacationsWorkingDaysPeriodsFragmentBinding implements ViewBinding {

    /**
     * This is the top view of the inflated layout, and it is what getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisRoundButton btnAdd;

    @NonNull
    public final SbisRoundButton btnApply;

    /**
     * Cancel is a text view, unlike add and apply, which are round buttons.
     */
    @NonNull
    public final SbisTextView btnCancel;

    @NonNull
    public final SbisList periodsList;

    @NonNull
    public final SbisTextView title;

    private CadresDocumentsVacationsWorkingDaysPeriodsFragmentBinding(@NonNull LinearLayout rootView,
                                                                      @NonNull SbisRoundButton btnAdd,
                                                                      @NonNull SbisRoundButton btnApply,
                                                                      @NonNull SbisTextView btnCancel,
                                                                      @NonNull SbisList periodsList,
                                                                      @NonNull SbisTextView title) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.periodsList = periodsList;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CadresDocumentsVacationsWorkingDaysPeriodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CadresDocumentsVacationsWorkingDaysPeriodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view manually, so bind always gets the layout's
        // own root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.cadres_documents_vacations_working_days_periods_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CadresDocumentsVacationsWorkingDaysPeriodsFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching for it. The first lookup that fails breaks out
        // with that id still set, and the later lookups are skipped.
        missingId: {
            // The checks run in the order add, apply, cancel, list, title, so if several views are
            // missing, the error names the earliest one.
            id = R.id.btn_add;
            SbisRoundButton btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_apply;
            SbisRoundButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            SbisTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.periods_list;
            SbisList periodsList = ViewBindings.findChildViewById(rootView, id);
            if (periodsList == null) {
                break missingId;
            }

            id = R.id.title;
            SbisTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new CadresDocumentsVacationsWorkingDaysPeriodsFragmentBinding((LinearLayout) rootView, btnAdd,
                    btnApply, btnCancel, periodsList, title);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
