/*
 * Binds a FilterItemViewModel to a ConstraintLayout row: title text and colour, a person photo, a
 * selection mark, a two-value counter and a click action on the row. Six observable fields of the
 * model and of its counters each get a local field id and a dirty bit from 0x1 to 0x20, with 0x40
 * for a new model and 0x80 for invalidateAll. executeBindings copies and clears the mask, re-reads
 * and re-registers only the fields whose own bit or 0x40 or 0x80 is set, and then pushes each
 * value to its view through a binding adapter. The constructor maps every view and calls
 * invalidateAll before the first pass.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.tasks.impl.BR;
import ru.gardetra.sbis.tasks.impl.tablet.FilterItemViewModel;

public class TasksImplSidePanelFilterItemBindingImpl extends TasksImplSidePanelFilterItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TasksImplSidePanelFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 tagged views: 0 the root, 1 the selection mark, 2 the person
        // photo, 3 the title and 4 the counters, matching the casts in the super call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TasksImplSidePanelFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields, local ids 0 to 5, the same ids dispatched in
        // onFieldChange and passed to updateRegistration.
        super(bindingComponent, root, 6
            , (ru.gardetra.sbis.design.counters.textcounter.SbisTextCounter) bindings[4]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tasksImplFolderCounters.setTag(null);
        this.tasksImplPersonPhoto.setTag(null);
        this.tasksImplSelectionMark.setTag(null);
        this.tasksImplTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (each contains 0xc0), so
                // this single bit makes the next pass re-read and re-apply everything.
                mDirtyFlags = 0x80L;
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
        if (BR.viewModel == variableId) {
            setViewModel((FilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is also in every tested mask, so a new model, including null, re-reads all six
            // fields and the click action and moves every listener to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one handler and one dirty bit: 0 titleColor, 1 mainCounter,
        // 2 title, 3 personData, 4 isChecked, 5 additionalCounter; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleColor((androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor>) object, fieldId);
            case 1 :
                return onChangeViewModelCountersMainCounter((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPersonData((androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PersonData>) object, fieldId);
            case 4 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCountersAdditionalCounter((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> ViewModelTitleColor, int fieldId) {
        // Only a whole-field change (BR._all) marks the bit and returns true; any other field id
        // is ignored, which holds for all six handlers below.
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
    private boolean onChangeViewModelPersonData(androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PersonData> ViewModelPersonData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountersAdditionalCounter(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCountersAdditionalCounter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen in one locked step, so changes during binding set new bits and
            // trigger another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> ViewModelTitleColor = null;
        ru.gardetra.sbis.document.decl.data.TasksColor viewModelTitleColor = null;
        java.lang.String viewModelTitle = null;
        java.lang.Integer viewModelCountersMainCounterGet = null;
        int viewModelCountersMainCounterGetUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelCountersAdditionalCounter = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;
        java.lang.Boolean viewModelIsCheckedGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelCountersMainCounter = null;
        boolean viewModelIsCheckedGetUnboxed = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        ru.gardetra.sbis.design.profile_decl.person.PersonData viewModelPersonDataGet = null;
        java.lang.Integer viewModelCountersAdditionalCounterGet = null;
        int viewModelCountersAdditionalCounterGetUnboxed = 0;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PersonData> ViewModelPersonData = null;
        FilterItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChecked = null;
        ru.gardetra.sbis.tasks.impl.common.TasksCountersViewModel viewModelCounters = null;

        // 0xff covers all eight bits; with a zero mask nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 joins the titleColor bit with the model and invalidate bits; for example, if
            // only titleColor changes the mask is 0x1, so only this block and setTasksTextColor
            // run while the other views keep their values.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleColor
                        ViewModelTitleColor = viewModel.getTitleColor();
                    }
                    // Registers local field 0 on the current titleColor field, or drops the
                    // listener when it is null.
                    updateRegistration(0, ViewModelTitleColor);


                    if (ViewModelTitleColor != null) {
                        // read viewModel.titleColor.get()
                        viewModelTitleColor = ViewModelTitleColor.get();
                    }
            }
            // 0xc4: the title bit 0x4 plus 0xc0; a null model or field leaves viewModelTitle null
            // for setText.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        ViewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitle = ViewModelTitle.get();
                    }
            }
            // 0xc8: the personData bit 0x8 plus 0xc0.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personData
                        ViewModelPersonData = viewModel.getPersonData();
                    }
                    updateRegistration(3, ViewModelPersonData);


                    if (ViewModelPersonData != null) {
                        // read viewModel.personData.get()
                        viewModelPersonDataGet = ViewModelPersonData.get();
                    }
            }
            // 0xd0: the isChecked bit 0x10 plus 0xc0.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChecked
                        ViewModelIsChecked = viewModel.isChecked();
                    }
                    updateRegistration(4, ViewModelIsChecked);


                    if (ViewModelIsChecked != null) {
                        // read viewModel.isChecked.get()
                        viewModelIsCheckedGet = ViewModelIsChecked.get();
                    }


                    // read safeUnbox(viewModel.isChecked.get())
                    viewModelIsCheckedGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckedGet);
            }
            // 0xe2 is the union of the mainCounter bit 0x2, the additionalCounter bit 0x20 and
            // 0xc0, so the counters object is read when either counter changes; the counters
            // object itself has no bit and is re-read only inside this block.
            if ((dirtyFlags & 0xe2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.counters
                        viewModelCounters = viewModel.getCounters();
                    }


                    // 0xc2 narrows to the main counter, so a change of only the additional counter
                    // (0x20) skips this read and its setter.
                    if ((dirtyFlags & 0xc2L) != 0) {

                            if (viewModelCounters != null) {
                                // read viewModel.counters.mainCounter
                                ViewModelCountersMainCounter = viewModelCounters.getMainCounter();
                            }
                            // Local field 1 follows the main counter of the current counters
                            // object; a null counters object or model leaves the field null and
                            // drops the listener.
                            updateRegistration(1, ViewModelCountersMainCounter);


                            if (ViewModelCountersMainCounter != null) {
                                // read viewModel.counters.mainCounter.get()
                                viewModelCountersMainCounterGet = ViewModelCountersMainCounter.get();
                            }


                            // read safeUnbox(viewModel.counters.mainCounter.get())
                            viewModelCountersMainCounterGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountersMainCounterGet);
                    }
                    // 0xe0 is the additionalCounter bit 0x20 plus 0xc0.
                    if ((dirtyFlags & 0xe0L) != 0) {

                            if (viewModelCounters != null) {
                                // read viewModel.counters.additionalCounter
                                ViewModelCountersAdditionalCounter = viewModelCounters.getAdditionalCounter();
                            }
                            updateRegistration(5, ViewModelCountersAdditionalCounter);


                            if (ViewModelCountersAdditionalCounter != null) {
                                // read viewModel.counters.additionalCounter.get()
                                viewModelCountersAdditionalCounterGet = ViewModelCountersAdditionalCounter.get();
                            }


                            // read safeUnbox(viewModel.counters.additionalCounter.get())
                            viewModelCountersAdditionalCounterGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountersAdditionalCounterGet);
                    }
            }
            // onClick is not an observable field and has no bit, so it is re-read only for a new
            // model or a full invalidate (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.getOnClick();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Receives null when there is no model, as viewModelOnClick keeps its initial value.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.rootLayout, viewModelOnClick);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The additional counter drives the accented value and the main counter drives the
            // unaccented value of the same SbisTextCounter.
            this.tasksImplFolderCounters.setAccentedCounter(viewModelCountersAdditionalCounterGetUnboxed);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.tasksImplFolderCounters.setUnaccentedCounter(viewModelCountersMainCounterGetUnboxed);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // setDataOrGone receives null when the model, the field or its value is null.
            ru.gardetra.sbis.design.profile.person.BindingKt.setDataOrGone(this.tasksImplPersonPhoto, viewModelPersonDataGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.tasksImplSelectionMark, viewModelIsCheckedGetUnboxed);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Text and colour go to the same TextView but are gated by different bits (0xc4 and
            // 0xc1), so each updates without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksImplTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setTasksTextColor(this.tasksImplTitle, viewModelTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleColor
        flag 1 (0x2L): viewModel.counters.mainCounter
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.personData
        flag 4 (0x10L): viewModel.isChecked
        flag 5 (0x20L): viewModel.counters.additionalCounter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
