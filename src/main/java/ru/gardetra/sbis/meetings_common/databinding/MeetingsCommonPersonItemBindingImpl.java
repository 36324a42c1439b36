/*
 * Binds a person list item: a RelativeLayout root that includes the person base view layout, plus
 * a click listener that forwards the person's uuid to a PersonClickListener. The nested binding
 * receives this item's PersonItem. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings pushes the view model down only when it or a full invalidation is pending,
 * installs the click listener only on full invalidation, and then runs the nested binding's
 * pending work. The handler is never bound to a view; clicks read mActionsHandler and mViewModel
 * when they happen.
 */
package ru.gardetra.sbis.meetings_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.meetings_common.BR;

public class MeetingsCommonPersonItemBindingImpl extends MeetingsCommonPersonItemBinding implements ru.gardetra.sbis.meetings_common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two bound slots: index 0 is the root layout, and the include of
        // meetings_common_person_base_view inside it is stored at index 1, which the constructor
        // reads as the nested binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"meetings_common_person_base_view"},
            new int[] {1},
            new int[] {ru.gardetra.sbis.meetings_common.R.layout.meetings_common_person_base_view});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final MeetingsCommonPersonBaseViewBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public MeetingsCommonPersonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MeetingsCommonPersonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (MeetingsCommonPersonBaseViewBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.meetings_common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so both rebind everything on the next pass; 0x4
        // selects both branches of executeBindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, because this binding's executeBindings
        // runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ActionsHandler == variableId) {
            setActionsHandler((ru.gardetra.sbis.meetings_common.ui.listeners.PersonClickListener) variable);
        }
        else if (BR.ViewModel == variableId) {
            setViewModel((ru.gardetra.sbis.meetings_common.vm.PersonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionsHandler(@Nullable ru.gardetra.sbis.meetings_common.ui.listeners.PersonClickListener ActionsHandler) {
        this.mActionsHandler = ActionsHandler;
        synchronized(this) {
            // e.g. flags of 0x1 alone match neither the 0x6 nor the 0x4 mask, so the pass touches
            // no view and only runs the nested binding; the new handler is used on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ActionsHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.gardetra.sbis.meetings_common.vm.PersonItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's bindings use the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.meetings_common.vm.PersonItem viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {

            // The nested binding gets the same PersonItem and marks itself dirty through its own
            // setter.
            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on full invalidation; the listener object never changes, so later passes
            // need not reattach it.
            this.mboundView01.setOnClickListener(mCallback1);
        }
        // Runs after setViewModel so the nested views show the view model passed above within this
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actionsHandler
        ru.gardetra.sbis.meetings_common.ui.listeners.PersonClickListener actionsHandler = mActionsHandler;
        // viewModel
        ru.gardetra.sbis.meetings_common.vm.PersonItem viewModel = mViewModel;
        // actionsHandler != null
        boolean actionsHandlerJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        actionsHandlerJavaLangObjectNull = (actionsHandler) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The click does nothing unless the handler, the view model and its person data are all
        // non-null.
        if ((actionsHandlerJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {



            // read viewModel.personData
            ru.gardetra.sbis.design.profile_decl.person.PersonData viewModelPersonData = viewModel.getPersonData();
            if (viewModelPersonData != null) {
                // read viewModel.personData.uuid
                actionsHandler.onPersonClick(viewModelPersonData.getUuid());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionsHandler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
