package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import ru.gardetra.sbis.calendar.events.business_trip.BR;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.ExpensesGroupedCell;

/**
 * Автоматически сгенерированный dataBinding класс для разметки business_trip_document_cell_expenses_grouped_list.xml.
 *
 * @see BusinessTripDocumentCellExpensesGroupedListBinding
 */
public class BusinessTripDocumentCellExpensesGroupedListBindingImpl extends BusinessTripDocumentCellExpensesGroupedListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView expensesList;
    private long mDirtyFlags = -1L;

    /**
     * обязательный конструктор для автогенерированного dataBinding класса
     *
     * @param component компонент DataBinding
     * @param view      view для которой создается binding
     */
    public BusinessTripDocumentCellExpensesGroupedListBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The count 1 covers only bindings[0], since the RecyclerView is the layout root.
        this(component, view, mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    private BusinessTripDocumentCellExpensesGroupedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the items list is read only when setViewModel or invalidateAll
        // marks the binding dirty.
        super(bindingComponent, root, 0
        );
        this.expensesList = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.expensesList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "rebind everything" and bit 0x1 means "view model replaced"; both fall
            // under mask 0x3 below.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ExpensesGroupedCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Установка view модели.
     *
     * @param viewModel view модель, используемая для binding-а
     */
    @Override
    public void setViewModel(@Nullable ExpensesGroupedCell viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending 0x2 bit, so one rebind covers both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * вызов, который заставляет binding быть привязанным к данным (view model или другим)
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a flag raised later schedules
            // another pass.
            mDirtyFlags = 0;
        }
        // значения для binding (полученная из viewModel на основе полей viewModel и т.д.)
        List viewModelItems = null;
        ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.ExpensesGroupedCell viewModel = mViewModel;

        // With a null cell the items stay null, and setExpensesGroupedList receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            // поля из view model
            if (viewModel != null) {
                // read viewModel.getItems
                viewModelItems = viewModel.getItems();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // запись конечных данных, полученных выше, в соответствующие источники данных
            ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.BindingAdapterKt.setExpensesGroupedList(this.expensesList, viewModelItems);
        }
    }

    // реализация Observable interface и обновление binding в зависимости от полей в viewModel
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        switch (localFieldId) {
            case 0: {
                return false;
            }
        }
        return false;
    }
}
