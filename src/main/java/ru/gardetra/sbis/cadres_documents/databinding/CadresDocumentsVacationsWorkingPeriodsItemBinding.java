/*
 * Gives typed access to seven text views of a working-period row whose root is a ConstraintLayout.
 * inflate builds the view tree detached from any parent, optionally appends it, then delegates to
 * bind. bind resolves every child by id and either returns a fully populated binding or throws
 * naming the first missing view.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * A view binding class for the layout file {@code cadres_documents_vacations_working_periods_item.xml}.
 */
public final class CadresDocumentsVacationsWorkingPeriodsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A {@link SbisTextView} with an identifier {@code comment}.
     */
    @NonNull
    public final SbisTextView comment;

    /**
     * A {@link SbisTextView} with an identifier {@code correction}.
     */
    @NonNull
    public final SbisTextView correction;

    /**
     * A {@link SbisTextView} with an identifier {@code count}.
     */
    @NonNull
    public final SbisTextView count;

    /**
     * A {@link SbisTextView} with an identifier {@code count_value}.
     */
    @NonNull
    public final SbisTextView countValue;

    /**
     * A {@link SbisTextView} with an identifier {@code ext_days_text}.
     */
    @NonNull
    public final SbisTextView extDaysText;

    /**
     * A {@link SbisTextView} with an identifier {@code text}.
     */
    @NonNull
    public final SbisTextView text;

    /**
     * A {@link SbisTextView} with an identifier {@code title}.
     */
    @NonNull
    public final SbisTextView title;

    /**
     * Private, so instances come only from bind after all seven views have been found.
     */
    private CadresDocumentsVacationsWorkingPeriodsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull SbisTextView comment, @NonNull SbisTextView correction, @NonNull SbisTextView count,
            @NonNull SbisTextView countValue, @NonNull SbisTextView extDaysText, @NonNull SbisTextView text,
            @NonNull SbisTextView title) {
        this.rootView = rootView;
        this.comment = comment;
        this.correction = correction;
        this.count = count;
        this.countValue = countValue;
        this.extDaysText = extDaysText;
        this.text = text;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CadresDocumentsVacationsWorkingPeriodsItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent, so layout parameters declared on the root in XML are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CadresDocumentsVacationsWorkingPeriodsItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached; attaching happens below only when asked, and a
        // null parent with attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.cadres_documents_vacations_working_periods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CadresDocumentsVacationsWorkingPeriodsItemBinding bind(@NonNull View rootView) {
        int id;
        // Search order is comment, correction, count, count_value, ext_days_text, text, title. For
        // example, if count and title are both absent, the search stops at count and only count
        // appears in the error.
        missingId: {
            id = R.id.comment;
            SbisTextView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.correction;
            SbisTextView correction = ViewBindings.findChildViewById(rootView, id);
            if (correction == null) {
                break missingId;
            }

            id = R.id.count;
            SbisTextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.count_value;
            SbisTextView countValue = ViewBindings.findChildViewById(rootView, id);
            if (countValue == null) {
                break missingId;
            }

            id = R.id.ext_days_text;
            SbisTextView extDaysText = ViewBindings.findChildViewById(rootView, id);
            if (extDaysText == null) {
                break missingId;
            }

            id = R.id.text;
            SbisTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.title;
            SbisTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if rootView is not a ConstraintLayout.
            return new CadresDocumentsVacationsWorkingPeriodsItemBinding((ConstraintLayout) rootView, comment,
                    correction, count, countValue, extDaysText, text, title);
        }
        // id still holds the lookup that failed, so the message carries that view's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
