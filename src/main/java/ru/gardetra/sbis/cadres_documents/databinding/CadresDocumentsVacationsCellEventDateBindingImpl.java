/*
 * Keeps a date-row cell layout in sync with an EventDateCell: a label, a day text, a day-of-week
 * text and an included input-view binding. Setting the view model or a change in one of its
 * observable fields ORs a bit into mDirtyFlags under the instance lock and asks for a rebind.
 * executeBindings then takes and clears that mask, re-reads only the view-model values whose bits
 * are set, and re-registers listeners on the observable fields it reads. It then writes the
 * results into the views and finally runs the included binding's own pending work. Lifecycle
 * owner, invalidation and pending-state checks are passed on to the included binding.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.R;

public class CadresDocumentsVacationsCellEventDateBindingImpl extends CadresDocumentsVacationsCellEventDateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the count given to mapBindings; the root (index 0) includes the
        // input-view layout, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"cadres_documents_vacations_input_view"},
            new int[] {4},
            new int[] {R.layout.cadres_documents_vacations_input_view});
        // No views need lookup by id beyond the tagged ones, so this map stays null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CadresDocumentsVacationsCellEventDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree using the layout tags and fills a five-element array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CadresDocumentsVacationsCellEventDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsInputViewBinding) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        // Registers this binding as the container of the included input-view binding.
        setContainedBinding(this.containerInputView);
        // Tags were only needed for mapBindings to find the views, so they are cleared here.
        this.eventDayOfWeek.setTag(null);
        this.eventDayText.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups for that view return this
        // instance.
        setRootTag(root);
        // Forces a full first pass so every view is filled before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is included in every section mask in executeBindings (0x61, 0x62, 0x60,
                // 0x64, 0x70), so this single bit makes every section run.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its views refresh on the same pass.
        containerInputView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own mask under the lock, then asks the included binding outside
        // the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerInputView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable is not part of this layout. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.EventDateCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.EventDateCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every section mask, so a new view model causes label, text, day,
            // paddings and readOnly all to be re-read.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner.
        containerInputView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 label, 1 text, 2 day, 4
        // readOnly. Slot 3 is the included binding. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeContainerInputView((ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsInputViewBinding) object, fieldId);
            case 4 :
                return onChangeViewModelInputViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) counts. This sets bit 0x1, which makes only the
     * 0x61 section re-read the label.
     */
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDay(androidx.databinding.ObservableField<java.lang.String> ViewModelDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is outside every section mask (0x77 excludes it), so a change here only reaches the
     * views through executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeContainerInputView(ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsInputViewBinding ContainerInputView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInputViewModelReadOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being bound sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelGet = null;
        java.lang.String viewModelTextGet = null;
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationInputViewModel viewModelInputViewModel = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelPaddings = null;
        int ViewModelInputViewModelReadOnlyViewINVISIBLEViewVISIBLE = 0;
        boolean eventViewModelInputViewModelReadOnly = false;
        java.lang.String viewModelDayGet = null;
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.EventDateCell viewModel = mViewModel;

        // 0x77 is the union of all section masks below. For example, if only the day changed,
        // dirtyFlags is 0x4, and 0x4 & 0x64 is non-zero while 0x61, 0x62 and 0x70 give zero, so
        // only the day text is reread and set.
        if ((dirtyFlags & 0x77L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;

                    if (viewModel != null) {
                        // read ViewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
                    // Moves the slot-0 listener to the current label field, or drops it when there
                    // is none, so a replaced view model stops triggering rebinds.
                    updateRegistration(0, viewModelLabel);

                    if (viewModelLabel != null) {
                        viewModelLabelGet = viewModelLabel.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelText = null;

                    if (viewModel != null) {
                        // read ViewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(1, viewModelText);

                    if (viewModelText != null) {
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // Paddings are not observable, so they are re-read only for a new view model or after
            // invalidateAll (bits 0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.paddings
                        viewModelPaddings = viewModel.getPaddings();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDay = null;

                    if (viewModel != null) {
                        // read ViewModel.day
                        viewModelDay = viewModel.getDay();
                    }
                    updateRegistration(2, viewModelDay);

                    if (viewModelDay != null) {
                        viewModelDayGet = viewModelDay.get();
                    }
            }
            // inputViewModel is read only in this section. Because 0x70 contains both bits of
            // 0x60, it is already loaded whenever the 0x60 block below passes it to the included
            // binding.
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelInputViewModelReadOnly = null;

                    if (viewModel != null) {
                        // read ViewModel.inputViewModel
                        viewModelInputViewModel = viewModel.getInputViewModel();
                    }
                    if (viewModelInputViewModel != null) {
                        // read ViewModel.inputViewModel.readOnly
                        viewModelInputViewModelReadOnly = viewModelInputViewModel.getReadOnly();
                    }
                    updateRegistration(4, viewModelInputViewModelReadOnly);

                    // safeUnbox turns a missing view model, input view model or field value into
                    // false, so the input view defaults to VISIBLE.
                    eventViewModelInputViewModelReadOnly = safeUnbox(viewModelInputViewModelReadOnly != null ? viewModelInputViewModelReadOnly.get() : null);


                    if((dirtyFlags & 0x70L) != 0) {
                        if(eventViewModelInputViewModelReadOnly) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read ViewModel.inputViewModel.readOnly ? View.INVISIBLE : View.VISIBLE
                        ViewModelInputViewModelReadOnlyViewINVISIBLEViewVISIBLE = ((eventViewModelInputViewModelReadOnly) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Runs only for a new view model or a full invalidation.
        if ((dirtyFlags & 0x60L) != 0) {

            this.containerInputView.setViewModel(viewModelInputViewModel);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.mboundView0, viewModelPaddings);
        }
        // readOnly true makes the input root INVISIBLE, so it keeps its layout space; the same
        // flag is handed to isVisibilityOrGone for both day views.
        if ((dirtyFlags & 0x70L) != 0) {

            this.containerInputView.getRoot().setVisibility(ViewModelInputViewModelReadOnlyViewINVISIBLEViewVISIBLE);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.eventDayOfWeek, eventViewModelInputViewModelReadOnly);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.eventDayText, eventViewModelInputViewModelReadOnly);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.eventDayOfWeek.setText(viewModelDayGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.eventDayText.setText(viewModelTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.label.setText(viewModelLabelGet);
        }
        // The included binding runs last, after it has received its view model above.
        executeBindingsOn(containerInputView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.label
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.day
        flag 3 (0x8L): containerInputView
        flag 4 (0x10L): viewModel.inputViewModel.readOnly
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.inputViewModel.readOnly ? View.INVISIBLE : View.VISIBLE == true
        flag 8 (0x100L): viewModel.inputViewModel.readOnly ? View.INVISIBLE : View.VISIBLE == false
    flag mapping end*/
}
