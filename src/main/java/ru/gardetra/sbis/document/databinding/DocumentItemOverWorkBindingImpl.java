/*
 * Binds an OverWork view model to a row made of a LinearLayout, four text views of its own and
 * three included sub-bindings for the title, the period and duration, and the employee list.
 * Setting the view model, or a change in one of its five observable fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes the whole mask at once and
 * re-reads only the values whose bits are set. It also re-registers observers on the observable
 * fields, pushes the values into the views and sub-bindings, and runs the sub-bindings' own
 * pending work. Bit 0x40 marks a full refresh, and it is the only path that attaches the two
 * long-click listeners.
 */
package ru.gardetra.sbis.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.document.BR;
import ru.gardetra.sbis.document.R;

public class DocumentItemOverWorkBindingImpl extends DocumentItemOverWorkBinding implements ru.gardetra.sbis.document.generated.callback.OnLongClickListener.Listener {

    /**
     * Layout description shared by every instance; the 8-slot bindings array puts the root at slot
     * 0 and the three included layouts at slots 5, 6 and 7, in the same order as the names and
     * layout ids listed below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Index 0 says the three includes sit directly inside the root view.
        sIncludes.setIncludes(0,
            new String[] {"document_item_title_durv", "document_item_period_and_duration", "document_item_employees_rv"},
            new int[] {5, 6, 7},
            new int[] {R.layout.document_item_title_durv, R.layout.document_item_period_and_duration, R.layout.document_item_employees_rv});
        sViewsWithIds = null;
    }
    /**
     * Built once per instance with this binding as the listener and a source id (2 here, 1 for the
     * reason), the same ids that _internalCallbackOnLongClick checks.
     */
    @Nullable
    private final android.view.View.OnLongClickListener employeeSelfCommentLongClickCallback;
    @Nullable
    private final android.view.View.OnLongClickListener reasonLongClickCallback;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The field numbers do not match the slots: mboundView10 holds bindings[5], mboundView11 holds
     * bindings[6] and mboundView12 holds bindings[7].
     */
    @Nullable
    private final ru.gardetra.sbis.document.databinding.DocumentItemTitleDurvBinding mboundView10;
    @Nullable
    private final ru.gardetra.sbis.document.databinding.DocumentItemPeriodAndDurationBinding mboundView11;
    @Nullable
    private final ru.gardetra.sbis.document.databinding.DocumentItemEmployeesRvBinding mboundView12;

    public DocumentItemOverWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view, using sIncludes, and fills an 8-entry array that the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DocumentItemOverWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can watch; it matches slots 0 to 4
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (ru.gardetra.sbis.design.text_span.text.expandable.impl.ExpandableTextViewWithSpannedButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the views were located by during mapping, once the views are held in
        // fields.
        this.documentItemEmployeeSelfComment.setTag(null);
        this.documentItemPaymentScheme.setTag(null);
        this.documentItemReason.setTag(null);
        this.documentItemTotalSum.setTag(null);
        this.mboundView10 = (ru.gardetra.sbis.document.databinding.DocumentItemTitleDurvBinding) bindings[5];
        // Each included binding is registered as a child of this one right after it is taken from
        // its slot.
        setContainedBinding(this.mboundView10);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ru.gardetra.sbis.document.databinding.DocumentItemPeriodAndDurationBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ru.gardetra.sbis.document.databinding.DocumentItemEmployeesRvBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        employeeSelfCommentLongClickCallback = new ru.gardetra.sbis.document.generated.callback.OnLongClickListener(this, 2);
        reasonLongClickCallback = new ru.gardetra.sbis.document.generated.callback.OnLongClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40, so the first pass reads
        // every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x40 is part of every mask
                // tested in executeBindings, so every value is re-read anyway.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so their own views are refreshed in the same rebind.
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; after that, any child with pending work also makes
        // this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.document.adapter.data.task_detail_items.OverWork) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.document.adapter.data.task_detail_items.OverWork ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every view-model mask, so all reads are repeated; 0x40 is not
            // set, so the listeners are not attached again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to all three included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 reasonVisible, 1 reason, 2
        // employeeSelfComment, 3 employeeSelfCommentVisible, 4 employees; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReasonVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelReason((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 2 :
                return onChangeViewModelEmployeeSelfComment((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 3 :
                return onChangeViewModelEmployeeSelfCommentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelEmployees((androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) counts; it sets bit 0x1 and returns true so that a
     * rebind follows, and any other fieldId is ignored.
     */
    private boolean onChangeViewModelReasonVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReasonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2; in executeBindings only masks 0x62 and 0x7f match it, so only the reason text
     * is re-read and rewritten, and its visibility is left untouched.
     */
    private boolean onChangeViewModelReason(androidx.databinding.ObservableField<android.text.Spannable> ViewModelReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which leads to re-reading and rewriting only the self-comment text.
     */
    private boolean onChangeViewModelEmployeeSelfComment(androidx.databinding.ObservableField<android.text.Spannable> ViewModelEmployeeSelfComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which touches only the self-comment visibility.
     */
    private boolean onChangeViewModelEmployeeSelfCommentVisible(androidx.databinding.ObservableBoolean ViewModelEmployeeSelfCommentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which re-reads the list and hands it to the employee sub-binding.
     */
    private boolean onChangeViewModelEmployees(androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel>> ViewModelEmployees, int fieldId) {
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
        // Takes the flags and resets them under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults stay in place when the view model or an observable is null, so views then
        // receive false or null.
        boolean ViewModelIsDurationVisible = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReasonVisible = null;
        // mViewModel is read once, so the whole pass works against one object even if setViewModel
        // runs meanwhile.
        ru.gardetra.sbis.document.adapter.data.task_detail_items.OverWork viewModel = mViewModel;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelReason = null;
        android.text.Spannable viewModelReasonGet = null;
        ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses viewModelRegulationWithStatuses = null;
        java.lang.String ViewModelDurationFormatted = null;
        java.util.List<ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel> viewModelEmployeesGet = null;
        java.lang.String ViewModelDateFormatted = null;
        android.text.Spannable viewModelEmployeeSelfCommentGet = null;
        boolean ViewModelPaymentSchemeExist = false;
        boolean ViewModelEmployeeSelfCommentVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelEmployeeSelfCommentVisible = null;
        boolean ViewModelIsDateFormattedVisible = false;
        android.text.SpannableString ViewModelFormattedTotalCost = null;
        androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel>> viewModelEmployees = null;
        java.lang.String ViewModelPaymentScheme = null;
        boolean reasonViewModelReasonGetVisibility = false;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelEmployeeSelfComment = null;
        java.lang.Boolean viewModelReasonVisibleGet = null;
        boolean ViewModelIsTotalCostVisible = false;

        // 0x7f covers all seven dirty bits, 0x1 to 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bit 0x1 (reasonVisible), 0x20 (view model) or 0x40 (full refresh).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.reasonVisible
                        viewModelReasonVisible = viewModel.isReasonVisible();
                    }
                    // Moves the observer in slot 0 to the observable just read, or drops it when
                    // that observable is null, so a replaced observable no longer triggers
                    // onFieldChange.
                    updateRegistration(0, viewModelReasonVisible);


                    if (viewModelReasonVisible != null) {
                        // read ViewModel.reasonVisible.get()
                        viewModelReasonVisibleGet = viewModelReasonVisible.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.reasonVisible.get())
                reasonViewModelReasonGetVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReasonVisibleGet);
            }
            // These plain getters are read only when the view model changes or on a full refresh;
            // changes to them without a new setViewModel call do not reach the views.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.durationVisible
                        ViewModelIsDurationVisible = viewModel.isDurationVisible();
                        // read ViewModel.paymentSchemeExist
                        ViewModelPaymentSchemeExist = viewModel.getPaymentSchemeExist();
                        // read ViewModel.dateFormattedVisible
                        ViewModelIsDateFormattedVisible = viewModel.isDateFormattedVisible();
                        // read ViewModel.paymentScheme
                        ViewModelPaymentScheme = viewModel.getPaymentScheme();
                        // read ViewModel.regulationWithStatuses
                        viewModelRegulationWithStatuses = viewModel.getRegulationWithStatuses();
                        // read ViewModel.durationFormatted
                        ViewModelDurationFormatted = viewModel.getDurationFormatted();
                        // read ViewModel.formattedTotalCost
                        ViewModelFormattedTotalCost = viewModel.getFormattedTotalCost();
                        // read ViewModel.totalCostVisible
                        ViewModelIsTotalCostVisible = viewModel.isTotalCostVisible();
                        // read ViewModel.dateFormatted
                        ViewModelDateFormatted = viewModel.getDateFormatted();
                    }


            }
            // 0x62 means the reason observable changed, or the view model changed, or a full
            // refresh.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.reason
                        viewModelReason = viewModel.getReason();
                    }
                    updateRegistration(1, viewModelReason);


                    if (viewModelReason != null) {
                        // read ViewModel.reason.get()
                        viewModelReasonGet = viewModelReason.get();
                    }
            }
            // 0x64 covers the self-comment text, the view model or a full refresh; slot 2 is
            // re-registered the same way.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.employeeSelfComment
                        viewModelEmployeeSelfComment = viewModel.getEmployeeSelfComment();
                    }
                    updateRegistration(2, viewModelEmployeeSelfComment);


                    if (viewModelEmployeeSelfComment != null) {
                        // read ViewModel.employeeSelfComment.get()
                        viewModelEmployeeSelfCommentGet = viewModelEmployeeSelfComment.get();
                    }
            }
            // 0x68 covers the self-comment visibility; unlike reasonVisible, this is an
            // ObservableBoolean, so get() needs no unboxing.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.employeeSelfCommentVisible
                        viewModelEmployeeSelfCommentVisible = viewModel.getEmployeeSelfCommentVisible();
                    }
                    updateRegistration(3, viewModelEmployeeSelfCommentVisible);


                    if (viewModelEmployeeSelfCommentVisible != null) {
                        // read ViewModel.employeeSelfCommentVisible.get()
                        ViewModelEmployeeSelfCommentVisibleGet = viewModelEmployeeSelfCommentVisible.get();
                    }
            }
            // 0x70 covers the employee list; the list itself is passed on as read from the
            // observable.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.employees
                        viewModelEmployees = viewModel.getEmployees();
                    }
                    updateRegistration(4, viewModelEmployees);


                    if (viewModelEmployees != null) {
                        // read ViewModel.employees.get()
                        viewModelEmployeesGet = viewModelEmployees.get();
                    }
            }
        }
        // Runs only on a full refresh: attaching the listeners and setting fixed time-zone values
        // on the title sub-binding.
        if ((dirtyFlags & 0x40L) != 0) {

            this.documentItemEmployeeSelfComment.setOnLongClickListener(employeeSelfCommentLongClickCallback);
            this.documentItemReason.setOnLongClickListener(reasonLongClickCallback);
            this.mboundView10.setTimeZone("");
            this.mboundView10.setTimeZoneVisibility(false);
        }
        // Each view is written under the same mask as its read above, so a view is touched only
        // when its input was re-read in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentItemEmployeeSelfComment, viewModelEmployeeSelfCommentGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentItemEmployeeSelfComment, ViewModelEmployeeSelfCommentVisibleGet);
        }
        // Pushes the plain view-model values into this row's views and into the title and period
        // sub-bindings.
        if ((dirtyFlags & 0x60L) != 0) {

            this.documentItemPaymentScheme.setText(ViewModelPaymentScheme);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentItemPaymentScheme, ViewModelPaymentSchemeExist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentItemTotalSum, ViewModelFormattedTotalCost);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentItemTotalSum, ViewModelIsTotalCostVisible);
            this.mboundView10.setData(viewModelRegulationWithStatuses);
            this.mboundView11.setDateFormatted(ViewModelDateFormatted);
            this.mboundView11.setDateVisible(ViewModelIsDateFormattedVisible);
            this.mboundView11.setDurationFormatted(ViewModelDurationFormatted);
            this.mboundView11.setDurationVisible(ViewModelIsDurationVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentItemReason, viewModelReasonGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentItemReason, reasonViewModelReasonGetVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView12.setEmployeesList(viewModelEmployeesGet);
        }
        // Runs the children's bindings now, right after their setters, so the whole row is updated
        // in this one pass.
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // both long-click sources consume the event
        return sourceId == 1 || sourceId == 2;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
