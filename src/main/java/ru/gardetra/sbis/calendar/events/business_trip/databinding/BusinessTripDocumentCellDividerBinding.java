package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.events.business_trip.R;

/**
 * Автоматически сгенерированный dataBinding класс для разметки business_trip_document_cell_divider.xml.
 *
 * @see BusinessTripDocumentCellDividerBindingImpl
 */
public abstract class BusinessTripDocumentCellDividerBinding extends ViewDataBinding {

    /**
     * обязательный конструктор для автогенерированного dataBinding класса
     *
     * @param bindingComponent компонент DataBinding
     * @param root             view для которой создается binding
     * @param localFieldCount  счетчик ViewDataBinding (используется при генерации)
     */
    public BusinessTripDocumentCellDividerBinding(Object bindingComponent, View root, int localFieldCount) {
        // The subclass passes 0 here, because this layout has no variables or observable fields.
        super(bindingComponent, root, localFieldCount);

    }

    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @NonNull
    public static BusinessTripDocumentCellDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses the default DataBindingComponent; the deprecated overloads take a component
        // explicitly.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @Deprecated
    @NonNull
    public static BusinessTripDocumentCellDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent and no attach, so the caller must add the returned view to a
        // container.
        return (BusinessTripDocumentCellDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.business_trip_document_cell_divider, null, false, bindingComponent);
    }
    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @NonNull
    public static BusinessTripDocumentCellDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BusinessTripDocumentCellDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while business_trip_document_cell_divider maps to this binding
        // class.
        return (BusinessTripDocumentCellDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.business_trip_document_cell_divider, root, attachToRoot, bindingComponent);
    }
    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    public static BusinessTripDocumentCellDividerBinding bind(@NonNull View view) {
        // The view must be inflated from the divider layout for the cast below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @Deprecated
    public static BusinessTripDocumentCellDividerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BusinessTripDocumentCellDividerBinding)bind(bindingComponent, view, R.layout.business_trip_document_cell_divider);
    }
}
