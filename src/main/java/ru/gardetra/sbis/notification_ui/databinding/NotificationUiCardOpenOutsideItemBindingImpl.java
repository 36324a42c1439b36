package ru.gardetra.sbis.notification_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler;
import ru.gardetra.sbis.notification_ui.data.viewmodel.notificationcard.NotificationOpenOutsideItem;
import ru.gardetra.sbis.notification_ui.generated.callback.Function0;

/**
 * Implements Function0.Listener so the click callback on the root calls back into
 * _internalCallbackInvoke on this binding.
 */
public class NotificationUiCardOpenOutsideItemBindingImpl extends NotificationUiCardOpenOutsideItemBinding implements Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Created once in the constructor and set as the root's click action during the first binding
     * pass.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback11;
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
    public NotificationUiCardOpenOutsideItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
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
        boolean variableSet = true;
        // Unknown ids leave the binding untouched and return false, telling the caller the
        // variable is not part of this layout.
        if (BR.ButtonActionHandler == variableId) {
            setButtonActionHandler((NotificationActionHandler) variable);
        }
        else if (BR.OpenOutsideItem == variableId) {
            setOpenOutsideItem((NotificationOpenOutsideItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonActionHandler(@Nullable NotificationActionHandler ButtonActionHandler) {
        this.mButtonActionHandler = ButtonActionHandler;
        synchronized(this) {
            // Bit 0x1 is the handler, 0x2 the item and 0x4 a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ButtonActionHandler);
        super.requestRebind();
    }

    @Override
    public void setOpenOutsideItem(@Nullable NotificationOpenOutsideItem OpenOutsideItem) {
        this.mOpenOutsideItem = OpenOutsideItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.OpenOutsideItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click action is set only when bit 0x4 is dirty, which happens after invalidateAll.
        // Later handler or item changes need no rebinding, because the callback reads the current
        // fields when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingUtilsKtKt.setActionOnClick(this.mboundView0, mCallback11);
        }
    }

    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        // Both fields are read once into locals, so the null checks and the call see the same
        // values.
        NotificationActionHandler buttonActionHandler = this.mButtonActionHandler;
        NotificationOpenOutsideItem openOutsideItem = this.mOpenOutsideItem;
        // вызываем обработчик, только если заданы и обработчик, и элемент
        if ((buttonActionHandler) != (null)) {
            if ((openOutsideItem) != (null)) {
                // The click passes the item together with its own open action. A missing handler
                // or item makes the click do nothing.
                buttonActionHandler.onButtonClick(openOutsideItem, openOutsideItem.getOpenAction());
            }
        }
        return null;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags, so pending bits 0x1 and 0x2 are dropped.
            // executeBindings does not test those bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields, so a field change never triggers a rebind.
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
    private NotificationUiCardOpenOutsideItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // обработчики слушателей
        mCallback11 = new Function0(this, 1);
        // The callback must exist before this call schedules the pass that binds it. Source id 1
        // reaches _internalCallbackInvoke, which does not look at it.
        invalidateAll();
    }


}
