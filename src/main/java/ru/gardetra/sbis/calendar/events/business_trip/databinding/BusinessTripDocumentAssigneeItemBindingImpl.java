/*
 * Shows one business-trip assignee from a view model: the full name and position go into two text
 * views, and the contact list goes into a RecyclerView. setViewModel, or setVariable with
 * BR.viewModel, stores the model, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit
 * 0x2. executeBindings takes a snapshot of the flags, clears them and pushes the current values
 * into the views. A null model sends null for all three values.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import ru.gardetra.sbis.calendar.events.business_trip.BR;
import ru.gardetra.sbis.calendar.events.business_trip.data.BtAssigneeDtoUi;
import ru.gardetra.sbis.calendar.events.business_trip.data.BtContactDtoUi;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Автоматически сгенерированный dataBinding класс для разметки business_trip_document_assignee_item.xml.
 *
 * @see BusinessTripDocumentAssigneeItemBinding
 */
public class BusinessTripDocumentAssigneeItemBindingImpl extends BusinessTripDocumentAssigneeItemBinding {

    /**
     * With no included layouts and no id-only views, mapBindings returns just the tagged views of
     * the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView contactsList;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full refresh; both are guarded by
     * this object's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * обязательный конструктор для автогенерированного dataBinding класса
     *
     * @param component компонент DataBinding
     * @param view      view для которой создается binding
     */
    public BusinessTripDocumentAssigneeItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 4 is the size of the bindings array: index 0 is the root layout, 1 and 2 are the text
        // views, and 3 is the contacts list.
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private BusinessTripDocumentAssigneeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so no field listeners are ever registered for this
        // binding.
        super(bindingComponent, root, 0
                , (SbisTextView) bindings[1]
                , (SbisTextView) bindings[2]
        );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.businessTripDocumentDestinationContactFio.setTag(null);
        this.businessTripDocumentDestinationContactPosition.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contactsList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.contactsList.setTag(null);
        setRootTag(root);
        // The first bind then writes every view even if no model is ever set, filling them with
        // nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1, but no update is lost because executeBindings
            // treats both bits the same way.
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
        // Any other id returns false, so the caller knows the variable was not consumed here.
        if (BR.viewModel == variableId) {
            setViewModel((BtAssigneeDtoUi) variable);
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
    public void setViewModel(@Nullable BtAssigneeDtoUi viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending 0x2, so both bits can be set at once, giving 0x3.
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
            // Copying and clearing under the lock means a setViewModel call made during binding
            // leaves a fresh bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // значения для binding (полученная из viewModel на основе полей viewModel и т.д.)
        List<BtContactDtoUi> viewModelContacts = null;
        java.lang.String viewModelFIO = null;
        java.lang.String viewModelPositionName = null;
        ru.gardetra.sbis.calendar.events.business_trip.data.BtAssigneeDtoUi viewModel = mViewModel;

        // Either bit triggers a read: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2,
        // which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // поля из view model
            if (viewModel != null) {
                // read viewModel.positionName
                viewModelPositionName = viewModel.getPositionName();
                // read viewModel.FIO
                viewModelFIO = viewModel.getFIO();
                // read viewModel.contacts
                viewModelContacts = viewModel.getContacts();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // запись конечных данных, полученных выше, в соответствующие источники данных
            this.businessTripDocumentDestinationContactFio.setText(viewModelFIO);
            // The visibility adapter receives the same string that was just set as the text.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.visibleOrGone(this.businessTripDocumentDestinationContactFio, viewModelFIO);
            this.businessTripDocumentDestinationContactPosition.setText(viewModelPositionName);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.visibleOrGone(this.businessTripDocumentDestinationContactPosition, viewModelPositionName);
            // The contacts list is passed as is; it may be null when there is no model.
            ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.BindingAdapterKt.setContactsListOrGone(this.contactsList, viewModelContacts);
        }
    }

    // реализация Observable interface и обновление binding в зависимости от полей в viewModel
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no id is tracked, so this always returns false and field changes
        // never request a rebind.
        switch (localFieldId) {
            case 0: {
                return false;
            }
        }
        return false;
    }
}
