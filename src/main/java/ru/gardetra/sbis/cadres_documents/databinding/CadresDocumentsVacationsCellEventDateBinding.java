/*
 * Typed binding for the event-date cell layout. It exposes a label, two text views for the day and
 * its weekday, and the binding of a nested input-view layout. It also holds the bound
 * EventDateCell and offers static bind and inflate entry points. All views are fixed at
 * construction, while the model arrives later through the abstract setViewModel that a concrete
 * subclass implements. Every overload passes R.layout.cadres_documents_vacations_cell_event_date
 * to ViewDataBinding's helpers, using DataBindingUtil's default component when none is supplied.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.EventDateCell;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CadresDocumentsVacationsCellEventDateBinding extends ViewDataBinding {
    /**
     * A binding object rather than a view: the nested layout's own views and variables are reached
     * through it.
     */
    @NonNull
    public final CadresDocumentsVacationsInputViewBinding containerInputView;
    @NonNull
    public final SbisTextView eventDayOfWeek;
    @NonNull
    public final SbisTextView eventDayText;
    @NonNull
    public final SbisTextView label;

    // Binding Properties
    public abstract void setViewModel(@Nullable EventDateCell viewModel);

    /**
     * Returns whatever setViewModel last stored, or null.
     */
    @Nullable
    public EventDateCell getViewModel() { return mViewModel; };

    @Bindable
    protected EventDateCell mViewModel;

    /**
     * The parameter order (containerInputView, eventDayOfWeek, eventDayText, label) must match
     * what the concrete subclass passes.
     */
    public CadresDocumentsVacationsCellEventDateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CadresDocumentsVacationsInputViewBinding containerInputView,
        SbisTextView eventDayOfWeek, SbisTextView eventDayText, SbisTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerInputView = containerInputView;
        this.eventDayOfWeek = eventDayOfWeek;
        this.eventDayText = eventDayText;
        this.label = label;
    }

    public static CadresDocumentsVacationsCellEventDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CadresDocumentsVacationsCellEventDateBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the base bind returning a binding for this layout id.
        return (CadresDocumentsVacationsCellEventDateBinding) bind(bindingComponent, view, R.layout.cadres_documents_vacations_cell_event_date);
    }

    @NonNull
    public static CadresDocumentsVacationsCellEventDateBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CadresDocumentsVacationsCellEventDateBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CadresDocumentsVacationsCellEventDateBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (CadresDocumentsVacationsCellEventDateBinding)inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_event_date, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CadresDocumentsVacationsCellEventDateBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false for attachToRoot return a detached root view that the caller
        // must add to a hierarchy.
        return (CadresDocumentsVacationsCellEventDateBinding)inflateInternal(inflater, R.layout.cadres_documents_vacations_cell_event_date, null, false, bindingComponent);
    }
}
