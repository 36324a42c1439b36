package ru.gardetra.sbis.notification_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with no variables. The only state is the dirty flag that drives
 * hasPendingBindings.
 */
public class NotificationUiCardDividerItemBindingImpl extends NotificationUiCardDividerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View mboundView0;
    // поле хранит измененные биты.
    private long mDirtyFlags = -1L;

    /**
     * Конструктор.
     * Создает и возвращает новый экземпляр - обработчик привязки данных (binding) для макета.
     *
     * @param bindingComponent singleton-объект, инжектируемый в каждый обработчик привязки данных. Используется
     *            при маппинге вcюду по дереву обработчиков привязки данных.
     * @param root нужный для маппинга view
     */
    public NotificationUiCardDividerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 1 is the number of views mapped. bindings[0] is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because the layout has no variables to
        // hold.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A binding pass only clears the flag. No view property is changed.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty so hasPendingBindings reports true until the next
            // executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Конструктор.
     * Создает и возвращает новый экземпляр - обработчик привязки данных (binding) для макета.
     *
     * @param bindingComponent singleton-объект, инжектируемый в каждый обработчик привязки данных. Используется
     *            при маппинге вcюду по дереву обработчиков привязки данных.
     * @param root нужный для маппинга view
     * @param bindings массив видов, нуждающихся в привязки
     */
    private NotificationUiCardDividerItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        // Clears the layout tag left for mapping. setRootTag then attaches this binding to the
        // root, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass as soon as construction finishes.
        invalidateAll();
    }
}
