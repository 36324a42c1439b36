/*
 * Gives typed access to the three text views of the break-rule item layout. inflate inflates the
 * layout without attaching it, adds it to the parent only when asked, and passes the root to bind.
 * bind looks up each view by id and returns a fully populated binding. If a view is absent, it
 * throws instead, naming the first missing id.
 */
package ru.gardetra.sbis.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.status.R;

/**
 * Класс данных, отображающий view элемента правила перерыва
 *
 */
public final class StatusDialogBreakRuleItemBinding implements ViewBinding {

    /**
     * The inflated root returned by getRoot; bind requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Наименование колл-центра */
    @NonNull
    public final SbisTextView statusPauseCallCenterName;

    /** Израсходованное значение */
    @NonNull
    public final SbisTextView statusPauseValueConsumed;

    /** Остаток значения */
    @NonNull
    public final SbisTextView statusPauseValueLeft;

    private StatusDialogBreakRuleItemBinding(@NonNull ConstraintLayout rootView, @NonNull SbisTextView statusPauseCallCenterName, @NonNull SbisTextView statusPauseValueConsumed, @NonNull SbisTextView statusPauseValueLeft) {
        this.rootView = rootView;
        this.statusPauseCallCenterName = statusPauseCallCenterName;
        this.statusPauseValueConsumed = statusPauseValueConsumed;
        this.statusPauseValueLeft = statusPauseValueLeft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusDialogBreakRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params from a container are not applied and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusDialogBreakRuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view manually, so bind always gets the inflated root
        // itself; attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.status_dialog_break_rule_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusDialogBreakRuleItemBinding bind(@NonNull View rootView) {
        // id holds the last id tried, so the message after the block names the view that was
        // missing; each null result leaves the labeled block early.
        int id;
        missingId: {
            id = R.id.status_pause_call_center_name;
            SbisTextView statusPauseCallCenterName = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusPauseCallCenterName == null) {
                break missingId;
            }

            id = R.id.status_pause_value_consumed;
            SbisTextView statusPauseValueConsumed = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusPauseValueConsumed == null) {
                break missingId;
            }

            id = R.id.status_pause_value_left;
            SbisTextView statusPauseValueLeft = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusPauseValueLeft == null) {
                break missingId;
            }

            // Reached only when all three views exist; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new StatusDialogBreakRuleItemBinding((ConstraintLayout) rootView,
                    statusPauseCallCenterName, statusPauseValueConsumed, statusPauseValueLeft);
        }
        // Reached only through break: for example, if status_pause_value_consumed is absent, id
        // still holds that id and the message shows its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
