/*
 * Binds a collapse/expand row: a FrameLayout holding a cut button whose mode follows the view
 * model's isCollapsed StateFlow, with clicks on the layout forwarded to the view model's onClick
 * function. A single observable slot (0) watches isCollapsed. Its emissions set bit 0x1,
 * setViewModel sets 0x2 and invalidateAll sets 0x4, and executeBindings re-reads the flow when any
 * of the three is set. The click listener is created once in the constructor and attached only on
 * a full invalidate, because it looks up the current view model at click time rather than keeping
 * one.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import ru.gardetra.sbis.edo.additional_fields.BR;

public class EdoaddfieldsCollapseItemBindingImpl extends EdoaddfieldsCollapseItemBinding implements ru.gardetra.sbis.edo.additional_fields.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The one click listener for the layout; it routes clicks to _internalCallbackOnClick with
     * source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public EdoaddfieldsCollapseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsCollapseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for isCollapsed. bindings[1] is the cut button, and bindings[0] is
        // the root FrameLayout, which is also exposed as edoaddfieldsCollapsedLayout.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.buttons.SbisCutButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.edoaddfieldsCollapsedButton.setTag(null);
        this.edoaddfieldsCollapsedLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.edo.additional_fields.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x7 and 0x4 masks, so the first pass sets the
                // button mode and attaches the click listener.
                mDirtyFlags = 0x4L;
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
            setViewModel((ru.gardetra.sbis.edo.additional_fields.vm.item.CollapseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.CollapseVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read isCollapsed and move slot 0 to the new model's flow;
            // it does not reattach the listener, since 0x4 is not set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCollapsed((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCollapsed(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsCollapsed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsCollapsed = null;
        ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode viewModelIsCollapsedViewModelModeMoreViewModelModeArrowUp = null;
        // The view model is read into a local once, so the read and the registration in this pass
        // use the same instance.
        ru.gardetra.sbis.edo.additional_fields.vm.item.CollapseVM viewModel = mViewModel;
        java.lang.Boolean viewModelIsCollapsedGetValue = null;
        boolean viewModelIsCollapsedGetValue1 = false;

        // Example: isCollapsed emits true, bit 0x1 is set, and the button switches to MORE. A null
        // view model, null flow or null value unboxes to false and gives ARROW_UP.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                // read ViewModel.isCollapsed()
                viewModelIsCollapsed = null;
                if (viewModel != null) {
                    // read viewModel.isCollapsed()
                    viewModelIsCollapsed = viewModel.isCollapsed();
                }
                // Passing null drops any earlier registration, for example after the view model is
                // set to null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsCollapsed);


                if (viewModelIsCollapsed != null) {
                    // read viewModel.isCollapsed().getValue()
                    viewModelIsCollapsedGetValue = viewModelIsCollapsed.getValue();
                }


                // read (ViewModel.isCollapsed().getValue())
                viewModelIsCollapsedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCollapsedGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsCollapsedGetValue1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read (ViewModel.isCollapsed().getValue()) ? (ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode.MORE) : (ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode.ARROW_UP)
                viewModelIsCollapsedViewModelModeMoreViewModelModeArrowUp = ((viewModelIsCollapsedGetValue1) ? (ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode.MORE) : (ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode.ARROW_UP));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.edoaddfieldsCollapsedButton.setMode(viewModelIsCollapsedViewModelModeMoreViewModelModeArrowUp);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only when 0x4 is set, because the same callback object serves every view
            // model.
            this.edoaddfieldsCollapsedLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.edo.additional_fields.vm.item.CollapseVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onClick
        kotlin.jvm.functions.Function0 viewModelOnClick = null;



        // A click before any view model is set, or after it is cleared, does nothing; a null
        // onClick is skipped the same way.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnClick = viewModel.getOnClick();

            if (viewModelOnClick != null) {
                viewModelOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCollapsed
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): !viewModel.isCollapsed() (mode ARROW_UP)
        flag 4 (0x10L): viewModel.isCollapsed() (mode MORE)
    flag mapping end*/
}
