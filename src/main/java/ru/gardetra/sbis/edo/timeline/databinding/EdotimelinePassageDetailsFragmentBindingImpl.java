/*
 * Maps the passage details screen: a root LinearLayout with four includes, each fed by one of the
 * four view model variables. Setters record the new model, flip one bit in mDirtyFlags and request
 * a rebind. On the pass, executeBindings clears the bits under the lock, forwards a model only to
 * the include whose bit or the 0x10 refresh bit is set, and then executes the includes' own
 * bindings. Lifecycle owner, invalidation and pending-binding checks are passed down to the
 * includes as well.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.edo.timeline.BR;

/**
 * Passage details screen: the header, the passage start and end items and the event details block
 * are included layouts; each variable is handed to its include's viewModel.
 */
public class EdotimelinePassageDetailsFragmentBindingImpl extends EdotimelinePassageDetailsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root container (0) and its four includes (1-4).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Slot 1 here is the Default header layout. The string names, slot numbers and layout ids
        // line up by index.
        sIncludes.setIncludes(0, 
            new String[] {"edotimeline_event_header_item", "edotimeline_passage_start_item", "edotimeline_passage_end_item", "edotimeline_event_details_block"},
            new int[] {1, 2, 3, 4},
            new int[] {ru.gardetra.sbis.edo.timeline.R.layout.edotimeline_event_header_item,
                ru.gardetra.sbis.edo.timeline.R.layout.edotimeline_passage_start_item,
                ru.gardetra.sbis.edo.timeline.R.layout.edotimeline_passage_end_item,
                ru.gardetra.sbis.edo.timeline.R.layout.edotimeline_event_details_block});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All four include fields are used unchecked below, so every include must be present in the
     * layout.
     */
    @Nullable
    private final EdotimelineEventHeaderItemBinding mboundView01;
    @Nullable
    private final EdotimelinePassageStartItemBinding mboundView02;
    @Nullable
    private final EdotimelinePassageEndItemBinding mboundView03;
    @Nullable
    private final EdotimelineEventDetailsBlockBinding mboundView04;

    public EdotimelinePassageDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves slots 0-4 from the view tree under root before the private constructor stores
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EdotimelinePassageDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields: the binding listens to nothing inside the models, only to setter
        // calls.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the mapping tag from the root container once it has been resolved.
        this.mboundView0.setTag(null);
        this.mboundView01 = (EdotimelineEventHeaderItemBinding) bindings[1];
        // An include registered as contained routes its rebind requests to this binding instead of
        // scheduling its own.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (EdotimelinePassageStartItemBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (EdotimelinePassageEndItemBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (EdotimelineEventDetailsBlockBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        // Tags root with this binding, so bind(view) can return the existing instance.
        setRootTag(root);
        // Starts with 0x10, so the first pass sends every model, null at this point, to its
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; any bits dropped are covered because each mask in
                // executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        // The includes are invalidated first, so the single pass this requests refreshes them as
        // well.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first source of pending work: its own bits, then includes 1 to 4.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids return false. A known id casts the object, so a wrong type throws
     * ClassCastException, while null is allowed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerViewModel == variableId) {
            setHeaderViewModel((ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default) variable);
        }
        else if (BR.passageStartItemViewModel == variableId) {
            setPassageStartItemViewModel((ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start) variable);
        }
        else if (BR.passageEndItemViewModel == variableId) {
            setPassageEndItemViewModel((ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End) variable);
        }
        else if (BR.detailsViewModel == variableId) {
            setDetailsViewModel((ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default HeaderViewModel) {
        // The value is stored before the bit is set under the lock, so the pass that clears the
        // bit reads this value.
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerViewModel);
        // Repeated setter calls before the pass fold into one rebind, since requestRebind does
        // nothing while one is already pending.
        super.requestRebind();
    }

    @Override
    public void setPassageStartItemViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start PassageStartItemViewModel) {
        this.mPassageStartItemViewModel = PassageStartItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.passageStartItemViewModel);
        super.requestRebind();
    }

    @Override
    public void setPassageEndItemViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End PassageEndItemViewModel) {
        this.mPassageEndItemViewModel = PassageEndItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.passageEndItemViewModel);
        super.requestRebind();
    }

    @Override
    public void setDetailsViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM DetailsViewModel) {
        this.mDetailsViewModel = DetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.detailsViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every include gets the same owner, so LiveData in their layouts is tied to this screen's
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observer exists, so nothing can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock; a setter running meanwhile leaves its bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default headerViewModel = mHeaderViewModel;
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start passageStartItemViewModel = mPassageStartItemViewModel;
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End passageEndItemViewModel = mPassageEndItemViewModel;
        ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM detailsViewModel = mDetailsViewModel;
        // Each variable goes to the viewModel of its own include.
        if ((dirtyFlags & 0x11L) != 0) {
            // Example: right after construction dirtyFlags is 0x10, and 0x10 & 0x11 is nonzero, so
            // the header include gets headerViewModel even while it is still null.
            this.mboundView01.setViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView02.setViewModel(passageStartItemViewModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView03.setViewModel(passageEndItemViewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView04.setViewModel(detailsViewModel);
        }
        // Runs after the setViewModel calls, so each include binds the model it was just given.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerViewModel
        flag 1 (0x2L): passageStartItemViewModel
        flag 2 (0x4L): passageEndItemViewModel
        flag 3 (0x8L): detailsViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
