/*
 * Binds a FolderOfTotalViewModel to a side-panel row. The root gets the click action, the counter
 * view gets two counts, the name text gets the title and its color, and the selection mark gets
 * the checked flag. Setters and observable-field callbacks only set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits in one step,
 * reads only the model parts whose bits are set, re-registers the watched fields and then pushes
 * the values into the views. Each watched field has a fixed local id 0–4 that links onFieldChange,
 * updateRegistration and its flag bit.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.tasks.impl.BR;

public class TasksImplSidePanelFolderOfTotalBindingImpl extends TasksImplSidePanelFolderOfTotalBinding {

    /**
     * There are no included layouts and no id table, so mapBindings finds the views by their
     * binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 4 is the size of the view slot array: slot 0 holds the root and slots 1–3 hold the
     * selection mark, the name and the counter.
     */
    public TasksImplSidePanelFolderOfTotalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TasksImplSidePanelFolderOfTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can watch, matching local ids 0–4 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (ru.gardetra.sbis.design.counters.textcounter.SbisTextCounter) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tasksImplFolderCounters.setTag(null);
        this.tasksImplFolderName.setTag(null);
        this.tasksImplSelectionMark.setTag(null);
        setRootTag(root);
        // Starting with a full refresh makes the first executeBindings write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because bit 0x40 alone hits every mask
                // in executeBindings and so covers whatever bits were already set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x40 full-refresh bit, means the views lag behind the
            // model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.tasks.impl.tablet.FolderOfTotalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.impl.tablet.FolderOfTotalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a watched ObservableField to its handler by the local id it was
        // registered under. Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleColor((androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor>) object, fieldId);
            case 1 :
                return onChangeViewModelCountersMainCounter((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCountersAdditionalCounter((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the title color dirty only when the whole field changed (BR._all), and returning true
     * tells the base class to schedule a rebind. The four handlers below follow the same pattern,
     * each with its own bit.
     */
    private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> ViewModelTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountersMainCounter(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCountersMainCounter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountersAdditionalCounter(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCountersAdditionalCounter, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCountersGetAdditionalCounterInt0 = 0;
        int viewModelCountersGetMainCounterInt = 0;
        ru.gardetra.sbis.document.decl.data.TasksColor viewModelTitleColorGet = null;
        boolean viewModelIsCheckedGet = false;
        java.lang.String viewModelTitleGet = null;
        ru.gardetra.sbis.tasks.impl.common.TasksCountersViewModel viewModelCounters = null;
        ru.gardetra.sbis.tasks.impl.tablet.FolderOfTotalViewModel viewModel = mViewModel;
        java.lang.Integer viewModelCountersGetAdditionalCounterGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelGetOnClick = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> viewModelTitleColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCountersMainCounter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChecked = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCountersAdditionalCounter = null;
        java.lang.Integer viewModelCountersGetMainCounterGet = null;
        java.lang.Boolean viewModelIsCheckedGetBoolean = null;

        // 0x7f covers all seven bits. Each group below tests its own bit together with 0x20 (model
        // replaced) and 0x40 (full refresh).
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, a title-color change sets 0x1, and 0x1 & 0x61 is nonzero, so this group
            // and its apply step at the end run. A title change (0x4) skips this group because 0x4
            // & 0x61 is 0.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleColor
                        viewModelTitleColor = viewModel.getTitleColor();
                    }
                    // Registers local id 0 on the current field, or drops the old listener when
                    // the field is null, so that later set calls on that field reach
                    // onChangeViewModelTitleColor.
                    updateRegistration(0, viewModelTitleColor);


                    if (viewModelTitleColor != null) {
                        // read viewModel.titleColor.get()
                        viewModelTitleColorGet = viewModelTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isChecked
                        viewModelIsChecked = viewModel.isChecked();
                    }
                    updateRegistration(3, viewModelIsChecked);


                    if (viewModelIsChecked != null) {
                        // read viewModel.isChecked.get()
                        viewModelIsCheckedGetBoolean = viewModelIsChecked.get();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing model or field still
                    // gives a defined value for the mark.
                    viewModelIsCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckedGetBoolean);
            }
            // 0x72 combines both counter bits with 0x20 and 0x40, so the counters object is read
            // once here and each nested block narrows the check to its own bit.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.counters
                        viewModelCounters = viewModel.getCounters();
                    }


                    if ((dirtyFlags & 0x62L) != 0) {

                            if (viewModelCounters != null) {
                                // read viewModel.counters.mainCounter
                                viewModelCountersMainCounter = viewModelCounters.getMainCounter();
                            }
                            updateRegistration(1, viewModelCountersMainCounter);


                            if (viewModelCountersMainCounter != null) {
                                // read viewModel.counters.mainCounter.get()
                                viewModelCountersGetMainCounterGet = viewModelCountersMainCounter.get();
                            }

                            // A null count becomes 0 through safeUnbox, so the counter view always
                            // receives a number.
                            viewModelCountersGetMainCounterInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountersGetMainCounterGet);
                    }
                    if ((dirtyFlags & 0x70L) != 0) {

                            if (viewModelCounters != null) {
                                // read viewModel.counters.additionalCounter
                                viewModelCountersAdditionalCounter = viewModelCounters.getAdditionalCounter();
                            }
                            updateRegistration(4, viewModelCountersAdditionalCounter);


                            if (viewModelCountersAdditionalCounter != null) {
                                // read viewModel.counters.additionalCounter.get()
                                viewModelCountersGetAdditionalCounterGet = viewModelCountersAdditionalCounter.get();
                            }

                            viewModelCountersGetAdditionalCounterInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountersGetAdditionalCounterGet);
                    }
            }
            // The click action is not observable, so it is read again only when the model is
            // replaced or on a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onClick
                        viewModelGetOnClick = viewModel.getOnClick();
                    }
            }
        }
        // In the apply stage, each view update reuses the mask of its read group, so a view is
        // written only when its value was just computed.
        if ((dirtyFlags & 0x60L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelGetOnClick);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // additionalCounter feeds the accented count, and mainCounter below feeds the
            // unaccented one.
            this.tasksImplFolderCounters.setAccentedCounter(viewModelCountersGetAdditionalCounterInt0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.tasksImplFolderCounters.setUnaccentedCounter(viewModelCountersGetMainCounterInt);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksImplFolderName, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setTasksTextColor(this.tasksImplFolderName, viewModelTitleColorGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The selection mark follows isChecked, with false when the model or the field is
            // null.
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.tasksImplSelectionMark, viewModelIsCheckedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleColor
        flag 1 (0x2L): viewModel.counters.mainCounter
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.isChecked
        flag 4 (0x10L): viewModel.counters.additionalCounter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
