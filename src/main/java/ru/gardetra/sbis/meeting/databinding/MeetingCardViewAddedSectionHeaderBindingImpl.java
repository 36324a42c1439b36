/*
 * Binds an "added section" header row: a round add button plus an included section-header layout,
 * both driven by one view model. Setters and invalidateAll only record dirty bits and request a
 * rebind. executeBindings later reads the view model once, pushes the click action and visibility
 * to the button, and hands the same model to the included binding. The button's icon is set only
 * on a full invalidation. Pending state and invalidation cascade to the included binding, so both
 * views refresh together.
 */
package ru.gardetra.sbis.meeting.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.meeting.BR;
import ru.gardetra.sbis.meeting.R;

public class MeetingCardViewAddedSectionHeaderBindingImpl extends MeetingCardViewAddedSectionHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots are mapped: slot 0 is the root layout, slot 1 the button, and slot 2
        // receives the binding of the section-header layout included under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"meeting_card_view_section_header"},
            new int[] {2},
            new int[] {R.layout.meeting_card_view_section_header});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final ru.gardetra.sbis.meeting.databinding.MeetingCardViewSectionHeaderBinding sectionHeaderBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // runtime
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Dirty flag field
    private long mDirtyFlags = -1L;

    public MeetingCardViewAddedSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeetingCardViewAddedSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[1]
            );
        this.meetingEditToolbarIconDone.setTag(null);
        this.sectionHeaderBinding = (ru.gardetra.sbis.meeting.databinding.MeetingCardViewSectionHeaderBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.sectionHeaderBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1, but 0x2 alone still passes the
                // 0x3 mask, so the view model is re-read anyway.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include here keeps its views in step with this row's full refresh.
        sectionHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding or the included one still has dirty bits.
        if (sectionHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves state untouched and returns false, so the caller can tell
        // the variable is not supported here.
        if (BR.ViewModel == variableId) {
            setViewModel((ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header.AddedSectionHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header.AddedSectionHeader ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sectionHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during binding sets
            // fresh bits, and those are handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header.AddedSectionHeader viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelClickAddButtonAction = null;
        boolean viewModelShowButton = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the action stays null and showButton stays false, and
                // both values are still pushed to the button below.
                if (viewModel != null) {
                    // read viewModel.clickAddButtonAction
                    viewModelClickAddButtonAction = viewModel.getClickAddButtonAction();
                    // read viewModel.showButton
                    viewModelShowButton = viewModel.isShowButton();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The included header gets the same view model object that this row was given.
            this.sectionHeaderBinding.setViewModel(viewModel);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.meetingEditToolbarIconDone, viewModelClickAddButtonAction);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingEditToolbarIconDone, viewModelShowButton);
        }
        // The icon is constant, so it is applied only on full invalidation. For example,
        // setViewModel alone yields flags 0x1, and 0x1 & 0x2 is 0, so the icon is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            ru.gardetra.sbis.design.buttons.ButtonsBindingAdapters.setSabyIcon(this.meetingEditToolbarIconDone, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.roundPlus);
        }
        // Runs the included binding's pending work after this row's own views are updated.
        executeBindingsOn(sectionHeaderBinding);
    }
}
