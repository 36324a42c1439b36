/*
 * Binds a folder row of a side panel to a FolderItemViewModel, feeding its title, title color,
 * nesting level, status icon, two counters, selection mark, click action and swipe menu into six
 * views. Each observable field it reads gets a local id from 0 to 6 through updateRegistration, so
 * later changes reach onFieldChange, which sets the matching bit in mDirtyFlags. setViewModel sets
 * bit 0x80 and invalidateAll sets bit 0x100, and both request a rebind. executeBindings then takes
 * and clears the flags under the object lock and re-reads and re-applies only the values whose
 * bit, or one of the two whole-binding bits, is set.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.tasks.impl.BR;
import ru.gardetra.sbis.tasks.impl.R;

public class TasksImplSidePanelFolderItemBindingImpl extends TasksImplSidePanelFolderItemBinding {

    /**
     * Both stay null: the layout has no included layouts and no views that are looked up by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The row's ConstraintLayout from bindings[1], held here because the base constructor takes no
     * parameter for it; it receives the click action.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

    public TasksImplSidePanelFolderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of six views; the private constructor
        // hands indices 0 and 2 to 5 to the base class and keeps index 1 for itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TasksImplSidePanelFolderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can listen to, matching local ids 0 to
        // 6 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 7
            , (ru.gardetra.sbis.design.counters.textcounter.SbisTextCounter) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            );
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.itemLayout.setTag(null);
        this.tasksImplFolderCounters.setTag(null);
        this.tasksImplFolderName.setTag(null);
        this.tasksImplFolderStatusIcon.setTag(null);
        this.tasksImplSelectionMark.setTag(null);
        this.tasksImplSwipeMenu.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then replaces the
        // all-ones start value of mDirtyFlags with 0x100 so the first executeBindings applies
        // every value.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x100 alone is enough, since every mask tested in executeBindings
     * includes 0x100, for example 0x181 for the level and 0x180 for click and swipe menu.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, that is, after a change that executeBindings has not applied
     * yet; the lock pairs with the writes in the change handlers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel so the caller can tell the variable is not
     * part of this layout; a null value for viewModel is accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.tasks.impl.tablet.FolderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed: executeBindings then unregisters all observed fields and applies
     * defaults such as level 0, counters 0, unchecked and a null title.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.impl.tablet.FolderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings, so a new model makes every field
            // be re-read and every observer be moved to the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Runs when a field registered through updateRegistration changes; localFieldId is the id used
     * there, and each cast relies on that id having been registered with the type shown. A true
     * result makes the binding request a rebind, while unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which ObservableField.set reports) sets the bit; a
     * notice for any other property id is ignored and returns false, and the six handlers below
     * follow the same rule with their own bit.
     */
    private boolean onChangeViewModelLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> ViewModelTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountersMainCounter(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCountersMainCounter, int fieldId) {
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
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a field change arriving while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatusIconValue = 0;
        int viewModelCountersMainCounterValue = 0;
        ru.gardetra.sbis.tasks.impl.common.TasksCountersViewModel viewModelCounters = null;
        ru.gardetra.sbis.swipeablelayout.SwipeMenu viewModelSwipeMenu = null;
        int viewModelLevelValue = 0;
        java.lang.Integer viewModelLevelGet = null;
        ru.gardetra.sbis.document.decl.data.TasksColor viewModelTitleColorGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLevel = null;
        boolean viewModelIsCheckedValue = false;
        java.lang.Boolean viewModelIsCheckedGet = null;
        ru.gardetra.sbis.tasks.impl.tablet.FolderItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm viewModelSwipeableVm = null;
        int viewModelCountersAdditionalCounterValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusIcon = null;
        java.lang.Integer viewModelStatusIconGet = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> viewModelTitleColor = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChecked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCountersMainCounter = null;
        java.lang.Integer viewModelCountersMainCounterGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCountersAdditionalCounter = null;
        java.lang.Integer viewModelCountersAdditionalCounterGet = null;

        // 0x1ff covers all nine bits, so with no bit set nothing is read. Each nested check below
        // pairs one field bit with 0x180, so a field is re-read only when it, the model, or the
        // whole binding changed.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.level
                        viewModelLevel = viewModel.getLevel();
                    }
                    // Registering the current field, or null, moves the listener for id 0 from any
                    // earlier field to this one, so a field of a replaced model stops causing
                    // rebinds.
                    updateRegistration(0, viewModelLevel);


                    if (viewModelLevel != null) {
                        // read ViewModel.level.get()
                        viewModelLevelGet = viewModelLevel.get();
                    }


                    // read safeUnbox(ViewModel.level.get())
                    viewModelLevelValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLevelGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.titleColor
                        viewModelTitleColor = viewModel.getTitleColor();
                    }
                    updateRegistration(1, viewModelTitleColor);


                    if (viewModelTitleColor != null) {
                        // read ViewModel.titleColor.get()
                        viewModelTitleColorGet = viewModelTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isChecked
                        viewModelIsChecked = viewModel.isChecked();
                    }
                    updateRegistration(3, viewModelIsChecked);


                    if (viewModelIsChecked != null) {
                        // read ViewModel.isChecked.get()
                        viewModelIsCheckedGet = viewModelIsChecked.get();
                    }
                    // read safeUnbox(ViewModel.isChecked.get())
                    viewModelIsCheckedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckedGet);
            }
            // The swipe state and click action are plain properties, not observables, so they are
            // refreshed only when the model is replaced or everything is invalidated; replacing
            // them inside the same model is not picked up here.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.swipeableVm
                        viewModelSwipeableVm = viewModel.getSwipeableVm();
                        // read ViewModel.onClick
                        viewModelOnClick = viewModel.getOnClick();
                    }


                    if (viewModelSwipeableVm != null) {
                        // read ViewModel.swipeableVm.swipeMenu
                        viewModelSwipeMenu = viewModelSwipeableVm.swipeMenu;
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(5, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.statusIcon
                        viewModelStatusIcon = viewModel.getStatusIcon();
                    }
                    updateRegistration(6, viewModelStatusIcon);


                    if (viewModelStatusIcon != null) {
                        // read ViewModel.statusIcon.get()
                        viewModelStatusIconGet = viewModelStatusIcon.get();
                    }


                    // read safeUnbox(ViewModel.statusIcon.get())
                    viewModelStatusIconValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusIconGet);
            }
            // Counters are fetched when either counter bit is set, since 0x194 is 0x180 plus 0x4
            // and 0x10. Example: with dirtyFlags 0x4 only the 0x184 branch runs, so the additional
            // counter is neither re-read nor re-registered and setAccentedCounter is skipped
            // below.
            if ((dirtyFlags & 0x194L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.counters
                        viewModelCounters = viewModel.getCounters();
                    }

                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModelCounters != null) {
                            // read ViewModel.counters.mainCounter
                            viewModelCountersMainCounter = viewModelCounters.getMainCounter();
                        }
                        updateRegistration(2, viewModelCountersMainCounter);


                        if (viewModelCountersMainCounter != null) {
                            // read ViewModel.counters.mainCounter.get()
                            viewModelCountersMainCounterGet = viewModelCountersMainCounter.get();
                        }


                        // read safeUnbox(ViewModel.counters.mainCounter.get())
                        viewModelCountersMainCounterValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountersMainCounterGet);
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModelCounters != null) {
                            // read ViewModel.counters.additionalCounter
                            viewModelCountersAdditionalCounter = viewModelCounters.getAdditionalCounter();
                        }
                        updateRegistration(4, viewModelCountersAdditionalCounter);


                        if (viewModelCountersAdditionalCounter != null) {
                            // read ViewModel.counters.additionalCounter.get()
                            viewModelCountersAdditionalCounterGet = viewModelCountersAdditionalCounter.get();
                        }


                        // read safeUnbox(ViewModel.counters.additionalCounter.get())
                        viewModelCountersAdditionalCounterValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountersAdditionalCounterGet);
                }
            }
        }
        // Views are updated with the same masks used for reading, so each setter runs only when
        // its value was recomputed above; the zero and null defaults of values not read are never
        // applied.
        if ((dirtyFlags & 0x180L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.itemLayout, viewModelOnClick);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeMenu(this.tasksImplSwipeMenu, viewModelSwipeMenu);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeableViewModel(this.tasksImplSwipeMenu, viewModelSwipeableVm);
        }
        // The additional counter goes to the accented slot and the main counter to the unaccented
        // one.
        if ((dirtyFlags & 0x190L) != 0) {

            this.tasksImplFolderCounters.setAccentedCounter(viewModelCountersAdditionalCounterValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.tasksImplFolderCounters.setUnaccentedCounter(viewModelCountersMainCounterValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksImplFolderName, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setTasksTextColor(this.tasksImplFolderName, viewModelTitleColorGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The level goes together with the dimension tasks_impl_folder_item_level_padding,
            // read in pixels from the title view's resources on every bind that reaches here.
            ru.gardetra.sbis.common.util.BindingAdapters.paddingForLevel(this.tasksImplFolderName, viewModelLevelValue, this.tasksImplFolderName.getResources().getDimension(R.dimen.tasks_impl_folder_item_level_padding));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The status icon value is passed to setTextRes as an int; a null field arrives as 0.
            ru.gardetra.sbis.common.util.BindingAdapters.setTextRes(this.tasksImplFolderStatusIcon, viewModelStatusIconValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The selection mark's visibility follows isChecked, and a null or empty field gives
            // false.
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.tasksImplSelectionMark, viewModelIsCheckedValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.level
        flag 1 (0x2L): viewModel.titleColor
        flag 2 (0x4L): viewModel.counters.mainCounter
        flag 3 (0x8L): viewModel.isChecked
        flag 4 (0x10L): viewModel.counters.additionalCounter
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.statusIcon
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
