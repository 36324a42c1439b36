/*
 * Abstract base for the binding of one working-days period item, holding its views and the bound
 * WorkingPeriodCell. The item has a saved-period container with date texts and an editing
 * container with two nested input-view bindings for the start and end dates. A concrete subclass
 * implements setViewModel; every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind for this item's layout, with the default component when none is given.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_days_periods.WorkingPeriodCell;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * A view data binding class for the {@code cadres_documents_vacations_working_days_periods_item.xml} layout file.
 */
public abstract class CadresDocumentsVacationsWorkingDaysPeriodsItemBinding extends ViewDataBinding {

    @NonNull
    public final SbisTextView btnCancel;

    @NonNull
    public final SbisTextView dash;

    @NonNull
    public final SbisTextView datesPeriodText;

    @NonNull
    public final ConstraintLayout editingPeriodContainer;

    /**
     * This is a whole nested binding of the input view layout, not a single view, so it carries
     * its own view model and dirty-flag cycle.
     */
    @NonNull
    public final CadresDocumentsVacationsInputViewBinding endDate;

    @NonNull
    public final SbisTextView endDateDay;

    @NonNull
    public final ConstraintLayout savedPeriodContainer;

    /**
     * The start date uses the same nested binding type as endDate, so both date fields share one
     * input behaviour.
     */
    @NonNull
    public final CadresDocumentsVacationsInputViewBinding startDate;

    @NonNull
    public final SbisTextView startDateDay;

    /**
     * Set by the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected WorkingPeriodCell mViewModel;

    public CadresDocumentsVacationsWorkingDaysPeriodsItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SbisTextView btnCancel, SbisTextView dash, SbisTextView datesPeriodText,
            ConstraintLayout editingPeriodContainer, CadresDocumentsVacationsInputViewBinding endDate,
            SbisTextView endDateDay, ConstraintLayout savedPeriodContainer,
            CadresDocumentsVacationsInputViewBinding startDate, SbisTextView startDateDay) {
        // _localFieldCount sizes the observable slots that the subclass registers through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.dash = dash;
        this.datesPeriodText = datesPeriodText;
        this.editingPeriodContainer = editingPeriodContainer;
        this.endDate = endDate;
        this.endDateDay = endDateDay;
        this.savedPeriodContainer = savedPeriodContainer;
        this.startDate = startDate;
        this.startDateDay = startDateDay;
    }

    /**
     * The subclass stores the cell and schedules a rebind; passing null is allowed.
     */
    public abstract void setViewModel(@Nullable WorkingPeriodCell viewModel);

    @Nullable
    public WorkingPeriodCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CadresDocumentsVacationsWorkingDaysPeriodsItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses the component from DataBindingUtil.getDefaultComponent with no parent, so the
        // result is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CadresDocumentsVacationsWorkingDaysPeriodsItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload with a component, using the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CadresDocumentsVacationsWorkingDaysPeriodsItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates this item's layout into root, attached or not as asked, and
        // returns the binding created for it.
        return ViewDataBinding.<CadresDocumentsVacationsWorkingDaysPeriodsItemBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_working_days_periods_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CadresDocumentsVacationsWorkingDaysPeriodsItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching; only the given component differs from the plain one-argument
        // overload.
        return ViewDataBinding.<CadresDocumentsVacationsWorkingDaysPeriodsItemBinding>inflateInternal(inflater, R.layout.cadres_documents_vacations_working_days_periods_item, null, false, component);
    }

    public static CadresDocumentsVacationsWorkingDaysPeriodsItemBinding bind(@NonNull View view) {
        // For a view that is already inflated; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CadresDocumentsVacationsWorkingDaysPeriodsItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the binding registered for this layout id, cast to this
        // base type.
        return (CadresDocumentsVacationsWorkingDaysPeriodsItemBinding)bind(bindingComponent, view, R.layout.cadres_documents_vacations_working_days_periods_item);
    }
}
