/*
 * Copies the view model's visibility flags, detail value and type, click listener, and the
 * observable paid-or-not text and colour into the layout's text views. Four dirty bits record what
 * changed: the observable colour (0x1), the observable text (0x2), the view model itself (0x4) and
 * a full invalidate (0x8). setViewModel, invalidateAll and the observable callbacks set these
 * bits. executeBindings then reads only the groups the bits select and applies each group to its
 * views. While reading the observables it also registers them, so a later change to either field
 * reaches onFieldChange and schedules another pass.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.design.utils.BindingKt;

public class CadresDocumentsVacationsCellPaidOrNotBindingImpl extends CadresDocumentsVacationsCellPaidOrNotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CadresDocumentsVacationsCellPaidOrNotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are mapped: the ConstraintLayout root at index 0 and the four text
        // views at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CadresDocumentsVacationsCellPaidOrNotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, ids 0 and 1, matching the registrations for the colour
        // and text observables; note paidText is index 1 and forPrefix index 2, so argument order
        // differs from index order.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            );
        // Clears the tags used for mapping on each bound view, root included.
        this.forPrefix.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paidText.setTag(null);
        this.value.setTag(null);
        this.valueType.setTag(null);
        setRootTag(root);
        // Queues the first pass; bit 0x8 alone matches the 0xc, 0xd and 0xe masks, so every view
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate bit only; pending field bits need not be
                // kept because 0x8 already selects every group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PaidOrNotCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PaidOrNotCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reselects the plain properties and also both observable groups, since it
            // lies inside masks 0xd and 0xe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the colour observable and local field 1 is the text observable, as
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaidOrNotColor((androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisColor>) object, fieldId);
            case 1 :
                return onChangeViewModelPaidOrNot((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaidOrNotColor(androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisColor> ViewModelPaidOrNotColor, int fieldId) {
        // Only a whole-object change (BR._all) counts; it sets bit 0x1 so the next pass rereads
        // the colour, and returning true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaidOrNot(androidx.databinding.ObservableField<java.lang.String> ViewModelPaidOrNot, int fieldId) {
        // Same rule for the text observable, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change during this pass sets new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PaidOrNotCell viewModel = mViewModel;
        boolean viewModelDetailsVisible = false;
        java.lang.String viewModelPaidOrNot = null;
        ru.gardetra.sbis.design.theme.res.SbisColor viewModelPaidOrNotColorGet = null;
        ru.gardetra.sbis.design.theme.res.SbisString viewModelDetailsValueType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaidOrNot1 = null;
        boolean viewModelPaidVisible = false;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisColor> viewModelPaidOrNotColor = null;
        android.view.View.OnClickListener viewModelOnPaidOrNotClickListener = null;
        java.lang.String viewModelDetailsValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Plain properties are read only when the view model changed or everything was
                // invalidated; with a null view model they stay false or null and are passed to
                // the views that way.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.detailsVisible
                    viewModelDetailsVisible = viewModel.isDetailsVisible();
                    // read viewModel.paidVisible
                    viewModelPaidVisible = viewModel.isPaidVisible();
                    // read viewModel.detailsValueType
                    viewModelDetailsValueType = viewModel.getDetailsValueType();
                    // read viewModel.onPaidOrNotClickListener
                    viewModelOnPaidOrNotClickListener = viewModel.getOnPaidOrNotClickListener();
                    // read viewModel.detailsValue
                    viewModelDetailsValue = viewModel.getDetailsValue();
                }
                // Mask 0xd covers a colour change, a replaced view model or a full invalidate.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.paidOrNotColor
                            viewModelPaidOrNotColor = viewModel.getPaidOrNotColor();
                        }
                        // Ties local field 0 to the current colour observable so its later changes
                        // call onFieldChange; with null, the previous tie is dropped, so a
                        // replaced view model stops driving this view.
                        updateRegistration(0, viewModelPaidOrNotColor);


                        if (viewModelPaidOrNotColor != null) {
                            // read viewModel.paidOrNotColor.get()
                            viewModelPaidOrNotColorGet = viewModelPaidOrNotColor.get();
                        }
                }
                // Mask 0xe covers a text change, a replaced view model or a full invalidate.
                // Example: only the text observable fires, flags are 0x2, so this block and the
                // final setText run while the 0xc and 0xd groups are skipped.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.paidOrNot
                            viewModelPaidOrNot1 = viewModel.getPaidOrNot();
                        }
                        // Same registration as above, for local field 1 and the text observable.
                        updateRegistration(1, viewModelPaidOrNot1);


                        if (viewModelPaidOrNot1 != null) {
                            // read viewModel.paidOrNot.get()
                            viewModelPaidOrNot = viewModelPaidOrNot1.get();
                        }
                }
        }
        // Mask 0xc is the view model bit or the invalidate bit; forPrefix, value and valueType
        // share the details visibility flag.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingKt.visibleOrGone(this.forPrefix, viewModelDetailsVisible);
            this.paidText.setOnClickListener(viewModelOnPaidOrNotClickListener);
            BindingKt.visibleOrGone(this.paidText, viewModelPaidVisible);
            this.value.setText(viewModelDetailsValue);
            BindingKt.visibleOrGone(this.value, viewModelDetailsVisible);
            this.valueType.setText(viewModelDetailsValueType);
            BindingKt.visibleOrGone(this.valueType, viewModelDetailsVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null colour, from a missing view model or an empty observable, is passed straight
            // to setTextColor.
            this.paidText.setTextColor(viewModelPaidOrNotColorGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.paidText.setText(viewModelPaidOrNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paidOrNotColor
        flag 1 (0x2L): viewModel.paidOrNot
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
