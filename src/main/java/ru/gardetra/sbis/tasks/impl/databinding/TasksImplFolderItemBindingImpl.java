/*
 * Keeps one folder list item's views in step with a FolderItemViewModel. setViewModel and the
 * ObservableField change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, then reads only the view-model fields whose
 * bit is set. It re-registers listeners on those fields and writes the values to the counter view,
 * the name text, the status icon, the selection mark and the root's click action. Every access to
 * mDirtyFlags runs under synchronized(this), so setters and callbacks can mark work while a pass
 * takes and clears the bits.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.impl.BR;

/**
 * Binding implementation for the task folder list item.
 */
public class TasksImplFolderItemBindingImpl extends TasksImplFolderItemBinding {

    /**
     * Null because the layout has no included layouts; mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No id-to-slot table, so mapBindings places the root and the four bound views into their
        // slots without any lookup by view id.
        sViewsWithIds = null;
    }
    /**
     * Root view from slot 0; it carries the view model's click action.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // One bit per observed field (0x1..0x40), 0x80 for the view model, 0x100 for a full rebind
    private long mDirtyFlags = -1;

    public TasksImplFolderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 plus the four bound views at indexes 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TasksImplFolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // 7 is the number of observable fields this binding tracks, local ids 0 to 6, matching the
        // onFieldChange cases. The casts pass slots 4, 2, 3 and 1 as counters, name, status icon
        // and selection mark.
        super(bindingComponent, root, 7
            , (ru.gardetra.sbis.design.counters.textcounter.SbisTextCounter) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, so they no longer hold
        // binding data.
        this.mboundView0.setTag(null);
        this.tasksImplFolderCounters.setTag(null);
        this.tasksImplFolderName.setTag(null);
        this.tasksImplFolderStatusIcon.setTag(null);
        this.tasksImplSelectionMark.setTag(null);
        setRootTag(root);
        // Forces a first full pass even before any view model is set; with a null model every view
        // gets 0, null or false defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x100 alone already selects every branch: each
                // mask in executeBindings includes it, e.g. 0x100 & 0x181 is non-zero.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the full-rebind bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.tasks.impl.folders.FolderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.impl.folders.FolderItemViewModel ViewModel) {
        // The field is stored before the flag is raised so the pass it triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every read mask, so a new model refreshes all views and moves all seven
            // listener registrations to the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        // Lets anything observing this binding's viewModel property hear about the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 level, 1
        // titleColor, 2 main counter, 3 isChecked, 4 additional counter, 5 title, 6 statusIcon. A
        // true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleColor((androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor>) object, fieldId);
            case 2 :
                return onChangeViewModelCountersMainCounter((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCountersAdditionalCounter((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStatusIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Unknown slots cause no rebind.
        return false;
    }

    /**
     * Only BR._all, the id an ObservableField uses when its whole value changes, marks level dirty
     * as bit 0x1; other ids are ignored.
     */
    private boolean onChangeViewModelLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLevel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> ViewModelTitleColor, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The main counter lives on the nested counters object but still gets its own bit, 0x4, so it
     * can refresh alone.
     */
    private boolean onChangeViewModelCountersMainCounter(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCountersMainCounter, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCountersAdditionalCounter(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCountersAdditionalCounter, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * statusIcon uses bit 0x40, the highest of the seven per-field bits.
     */
    private boolean onChangeViewModelStatusIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusIcon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a change arriving mid-pass sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever the model or a field is null; safeUnbox also
        // turns a null Integer or Boolean into 0 or false.
        int viewModelLevelGet = 0;
        ru.gardetra.sbis.document.decl.data.TasksColor viewModelTitleColorGet = null;
        int viewModelCountersMainCounterGet = 0;
        boolean viewModelIsCheckedGet = false;
        int viewModelCountersAdditionalCounterGet = 0;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusIcon = null;
        int viewModelStatusIconGet = 0;
        ru.gardetra.sbis.tasks.impl.folders.FolderItemViewModel viewModel = mViewModel;
        ru.gardetra.sbis.tasks.impl.common.TasksCountersViewModel viewModelCounters = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLevel = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> viewModelTitleColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCountersMainCounter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChecked = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCountersAdditionalCounter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x1ff covers all nine bits: seven fields, the model and the full rebind.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the level bit plus model and full rebind. Example: if only titleColor
            // changed, dirty is 0x2 and 0x2 & 0x181 is 0, so level is not read.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.level
                        viewModelLevel = viewModel.getLevel();
                    }
                    // Registers slot 0 on the current level field, dropping any earlier one; with
                    // null it just unregisters.
                    updateRegistration(0, viewModelLevel);


                    if (viewModelLevel != null) {
                        // read viewModel.level.get()
                        viewModelLevelGet = ViewDataBinding.safeUnbox(viewModelLevel.get());
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleColor
                        viewModelTitleColor = viewModel.getTitleColor();
                    }
                    updateRegistration(1, viewModelTitleColor);


                    if (viewModelTitleColor != null) {
                        // read viewModel.titleColor.get()
                        viewModelTitleColorGet = viewModelTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isChecked
                        viewModelIsChecked = viewModel.isChecked();
                    }
                    updateRegistration(3, viewModelIsChecked);


                    if (viewModelIsChecked != null) {
                        // read viewModel.isChecked.get()
                        viewModelIsCheckedGet = ViewDataBinding.safeUnbox(viewModelIsChecked.get());
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(5, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusIcon
                        viewModelStatusIcon = viewModel.getStatusIcon();
                    }
                    updateRegistration(6, viewModelStatusIcon);


                    if (viewModelStatusIcon != null) {
                        // read viewModel.statusIcon.get()
                        viewModelStatusIconGet = ViewDataBinding.safeUnbox(viewModelStatusIcon.get());
                    }
            }
            // 0x194 joins the main (0x4) and additional (0x10) counter bits with 0x180, so
            // counters is fetched once and each inner mask then picks its own field.
            if ((dirtyFlags & 0x194L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.counters
                        viewModelCounters = viewModel.getCounters();
                    }

                    if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModelCounters != null) {
                            // read viewModel.counters.mainCounter
                            viewModelCountersMainCounter = viewModelCounters.getMainCounter();
                        }
                        // Only the counter fields are registered; the counters object itself is
                        // read again only when the model or a full rebind is dirty.
                        updateRegistration(2, viewModelCountersMainCounter);

                        if (viewModelCountersMainCounter != null) {
                            // read viewModel.counters.mainCounter.get()
                            viewModelCountersMainCounterGet = ViewDataBinding.safeUnbox(viewModelCountersMainCounter.get());
                        }
                    }
                    if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModelCounters != null) {
                            // read viewModel.counters.additionalCounter
                            viewModelCountersAdditionalCounter = viewModelCounters.getAdditionalCounter();
                        }
                        updateRegistration(4, viewModelCountersAdditionalCounter);

                        if (viewModelCountersAdditionalCounter != null) {
                            // read viewModel.counters.additionalCounter.get()
                            viewModelCountersAdditionalCounterGet = ViewDataBinding.safeUnbox(viewModelCountersAdditionalCounter.get());
                        }
                    }
            }
            // onClick is a plain function, not observable, so it is re-read only when the model
            // changes or on a full rebind.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.getOnClick();
                    }
            }
        }
        // Writes start only after all reads; each is guarded by the same mask as its read, so
        // views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x180L) != 0) {
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelOnClick);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The additional counter goes to the accented slot and the main counter to the
            // unaccented one.
            this.tasksImplFolderCounters.setAccentedCounter(viewModelCountersAdditionalCounterGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.tasksImplFolderCounters.setUnaccentedCounter(viewModelCountersMainCounterGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksImplFolderName, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setTasksTextColor(this.tasksImplFolderName, viewModelTitleColorGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The padding step comes from a dimension resource read on each pass, and is passed
            // with the level.
            ru.gardetra.sbis.common.util.BindingAdapters.paddingForLevel(this.tasksImplFolderName, viewModelLevelGet, this.tasksImplFolderName.getResources().getDimension(ru.gardetra.sbis.tasks.impl.R.dimen.tasks_impl_folder_item_level_padding));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The status icon integer is applied through setTextRes as a text resource id.
            ru.gardetra.sbis.common.util.BindingAdapters.setTextRes(this.tasksImplFolderStatusIcon, viewModelStatusIconGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Selection mark visibility follows isChecked, which is false when the model or field
            // is null.
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.tasksImplSelectionMark, viewModelIsCheckedGet);
        }
    }
}
