package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Автоматически сгенерированный dataBinding класс для разметки business_trip_document_cell_divider.xml.
 *
 * @see BusinessTripDocumentCellDividerBinding
 */
public class BusinessTripDocumentCellDividerBindingImpl extends BusinessTripDocumentCellDividerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View dividerView;
    private long mDirtyFlags = -1L;

    /**
     * обязательный конструктор для автогенерированного dataBinding класса
     *
     * @param component компонент DataBinding
     * @param view      view для которой создается binding
     */
    public BusinessTripDocumentCellDividerBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The count 1 covers only the root view, which is the divider itself.
        this(component, view, mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    private BusinessTripDocumentCellDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.dividerView = (android.view.View) bindings[0];
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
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
        return true;
    }

    /**
     * вызов, который заставляет binding быть привязанным к данным (view model или другим)
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so only the flags are cleared, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    // реализация Observable interface и обновление binding в зависимости от полей в viewModel
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        switch (localFieldId) {
            case 0: {
                return false;
            }
        }
        return false;
    }
}
