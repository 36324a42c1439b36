package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.events.business_trip.BR;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.AttachmentsCell;

/**
 * Автоматически сгенерированный dataBinding класс для разметки business_trip_document_cell_attachments.xml.
 *
 * @see BusinessTripDocumentCellAttachmentsBinding
 */
public class BusinessTripDocumentCellAttachmentsBindingImpl extends BusinessTripDocumentCellAttachmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView attachmentsView;
    private long mDirtyFlags = -1L;

    /**
     * обязательный конструктор для автогенерированного dataBinding класса
     *
     * @param component компонент DataBinding
     * @param view      view для которой создается binding
     */
    public BusinessTripDocumentCellAttachmentsBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The count 2 covers bindings[0], the root FrameLayout, and bindings[1], the attachment
        // card list.
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private BusinessTripDocumentCellAttachmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, so the viewer is read only when
        // setViewModel or invalidateAll marks the binding dirty.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attachmentsView = (ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView) bindings[1];
        this.attachmentsView.setTag(null);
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
            setViewModel((AttachmentsCell) variable);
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
    public void setViewModel(@Nullable AttachmentsCell viewModel) {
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
            // The flags are copied and cleared under the lock, so a flag set later triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // значения для binding (полученная из viewModel на основе полей viewModel и т.д.)
        ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer viewModelGetViewer = null;
        ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.AttachmentsCell viewModel = mViewModel;

        // With a null cell the viewer stays null, and bindAttachments still receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            // поля из view model
            if (viewModel != null) {
                // read viewModel.getViewer
                viewModelGetViewer = viewModel.getViewer();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // запись конечных данных, полученных выше, в соответствующие источники данных
            ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.BindingAdapterKt.bindAttachments(this.attachmentsView, viewModelGetViewer);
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
