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
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.AttachmentsCell;

/**
 * Автоматически сгенерированный dataBinding класс для разметки business_trip_document_cell_attachments.xml.
 *
 * @see BusinessTripDocumentCellAttachmentsBindingImpl
 */
public abstract class BusinessTripDocumentCellAttachmentsBinding extends ViewDataBinding {

    // view model, используемая для binding-а
    @Bindable
    protected AttachmentsCell mViewModel;


    /**
     * обязательный конструктор для автогенерированного dataBinding класса
     *
     * @param bindingComponent компонент DataBinding
     * @param root             view для которой создается binding
     * @param localFieldCount  счетчик ViewDataBinding (используется при генерации)
     */
    public BusinessTripDocumentCellAttachmentsBinding(Object bindingComponent, View root, int localFieldCount) {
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
    public AttachmentsCell getViewModel() {
        // This returns null until setViewModel is called with a non-null cell.
        return mViewModel;
    }

    /**
     * Установка view модели.
     *
     * @param viewModel view модель, используемая для binding-а
     */
    public abstract void setViewModel(@Nullable AttachmentsCell viewModel);

    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @NonNull
    public static BusinessTripDocumentCellAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload and the other overloads without a component use the default
        // DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @Deprecated
    @NonNull
    public static BusinessTripDocumentCellAttachmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent and does not attach, so the caller must add the returned
        // root view to a container itself.
        return (BusinessTripDocumentCellAttachmentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.business_trip_document_cell_attachments, null, false, bindingComponent);
    }
    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @NonNull
    public static BusinessTripDocumentCellAttachmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BusinessTripDocumentCellAttachmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while this layout resource maps to this binding class.
        return (BusinessTripDocumentCellAttachmentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.business_trip_document_cell_attachments, root, attachToRoot, bindingComponent);
    }
    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    public static BusinessTripDocumentCellAttachmentsBinding bind(@NonNull View view) {
        // The view must come from business_trip_document_cell_attachments, or the cast in the
        // overload below fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
     */
    @Deprecated
    public static BusinessTripDocumentCellAttachmentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BusinessTripDocumentCellAttachmentsBinding)bind(bindingComponent, view, R.layout.business_trip_document_cell_attachments);
    }
}
