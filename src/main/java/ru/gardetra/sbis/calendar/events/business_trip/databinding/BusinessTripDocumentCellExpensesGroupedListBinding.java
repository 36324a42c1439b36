package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.ExpensesGroupedCell;

/**
 * Автоматически сгенерированный dataBinding класс для разметки business_trip_document_cell_expenses_grouped_list.xml.
 *
 * @see BusinessTripDocumentCellExpensesGroupedListBindingImpl
 */
public abstract class BusinessTripDocumentCellExpensesGroupedListBinding extends ViewDataBinding {

    // view model, используемая для binding-а
    @Bindable
    protected ExpensesGroupedCell mViewModel;


    /**
     * обязательный конструктор для автогенерированного dataBinding класса
     *
     * @param bindingComponent компонент DataBinding
     * @param root             view для которой создается binding
     * @param localFieldCount  счетчик ViewDataBinding (используется при генерации)
     */
    public BusinessTripDocumentCellExpensesGroupedListBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount is the number of observable fields the subclass tracks; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);

    }

    /**
     * Получение view модели, используемой для binding-а
     *
     * @return используемая модель
     */
    @Nullable
    public ExpensesGroupedCell getViewModel() {
        // This returns null until setViewModel is called with a non-null cell.
        return mViewModel;
    }

    /**
     * Установка view модели.
     *
     * @param viewModel view модель, используемая для binding-а
     */
    public abstract void setViewModel(@Nullable ExpensesGroupedCell viewModel);

    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @NonNull
    public static BusinessTripDocumentCellExpensesGroupedListBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses the default DataBindingComponent; the deprecated overloads accept a component
        // explicitly.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @Deprecated
    @NonNull
    public static BusinessTripDocumentCellExpensesGroupedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent and no attach, so the caller must add the returned view to a
        // container itself.
        return (BusinessTripDocumentCellExpensesGroupedListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.business_trip_document_cell_expenses_grouped_list, null, false, bindingComponent);
    }
    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @NonNull
    public static BusinessTripDocumentCellExpensesGroupedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BusinessTripDocumentCellExpensesGroupedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while business_trip_document_cell_expenses_grouped_list maps to this
        // binding class.
        return (BusinessTripDocumentCellExpensesGroupedListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.business_trip_document_cell_expenses_grouped_list, root, attachToRoot, bindingComponent);
    }
    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    public static BusinessTripDocumentCellExpensesGroupedListBinding bind(@NonNull View view) {
        // The view must be inflated from this layout, or the cast in the overload below fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @Deprecated
    public static BusinessTripDocumentCellExpensesGroupedListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BusinessTripDocumentCellExpensesGroupedListBinding)bind(bindingComponent, view, R.layout.business_trip_document_cell_expenses_grouped_list);
    }
}
