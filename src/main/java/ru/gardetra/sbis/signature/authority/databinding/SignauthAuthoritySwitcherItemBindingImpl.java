/*
 * Binds a BaseSwitcherData to a row with a switch, a title and a description, and turns switch
 * clicks into calls to viewModel.invert(). Four dirty bits are used: 0x1 when the isCheckedLD
 * LiveData emits, 0x2 when the desc LiveData emits, 0x4 for a new view model and 0x8 for a full
 * invalidate. Each view write is guarded by the mask of the bits it depends on, so a LiveData
 * emission updates only its own view. The two LiveData objects are registered in slots 0 and 1
 * during executeBindings, and changes report back through onFieldChange.
 */
package ru.gardetra.sbis.signature.authority.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.signature.authority.BR;

public class SignauthAuthoritySwitcherItemBindingImpl extends SignauthAuthoritySwitcherItemBinding implements ru.gardetra.sbis.signature.authority.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SignauthAuthoritySwitcherItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SignauthAuthoritySwitcherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for isCheckedLD and 1 for desc. executeBindings
        // fills them through updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.sbis_switch.Switch) bindings[1]
            , (ru.gardetra.sbis.design.text_span.SmartTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.signauthSwitcher.setTag(null);
        this.signauthSwitcherDesc.setTag(null);
        this.signauthSwitcherLayout.setTag(null);
        this.signauthSwitcherTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.signature.authority.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone selects every block in executeBindings, because each mask used
                // there (0xd, 0xc, 0xe, 0x8) includes it.
                mDirtyFlags = 0x8L;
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
            setViewModel((ru.gardetra.sbis.signature.authority.details.presentation.data.BaseSwitcherData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.details.presentation.data.BaseSwitcherData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns all three data blocks (0xd, 0xc and 0xe all contain it) but not the
            // listener block, which tests only 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Any other slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCheckedLD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckedLD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCheckedLD, int fieldId) {
        // A LiveData emission arrives as BR._all. The method then sets 0x1 and returns true so a
        // rebind follows. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects only mask 0xe in executeBindings. For example, a new desc
                    // value rewrites the description text, while the switch, the title and the
                    // enabled state keep their current values.
                    mDirtyFlags |= 0x2L;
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
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCheckedLD = null;
        java.lang.Boolean viewModelIsCheckedLDGetValue = null;
        boolean viewModelEnabled = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDesc = null;
        java.lang.String viewModelDescGetValue = null;
        java.lang.String viewModelTitle = null;
        ru.gardetra.sbis.signature.authority.details.presentation.data.BaseSwitcherData viewModel = mViewModel;

        // 0xf is the union of all four bits. The inner checks then choose which getters to read
        // again.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is isCheckedLD (0x1), viewModel (0x4) and full (0x8). The switch value is read
            // again when its LiveData emits or when the model is replaced.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCheckedLD
                    viewModelIsCheckedLD = viewModel.isCheckedLD();
                }
                // Points slot 0 at the current LiveData, or clears it when this is null. A
                // replaced model's old LiveData then stops raising bit 0x1.
                updateLiveDataRegistration(0, viewModelIsCheckedLD);

                // getValue may still be null before the LiveData is first set, and that null is
                // what the switch receives.
                if (viewModelIsCheckedLD != null) {
                    // read viewModel.isCheckedLD.getValue()
                    viewModelIsCheckedLDGetValue = viewModelIsCheckedLD.getValue();
                }
            }
            // Title and enabled state are plain getters with no LiveData, so only a new model
            // (0x4) or a full invalidate (0x8) rereads them.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.isEnabled();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.getDesc();
                }
                // Like slot 0 above: slot 1 now follows this model's desc LiveData, or nothing
                // when the model or its desc is null.
                updateLiveDataRegistration(1, viewModelDesc);

                if (viewModelDesc != null) {
                    // read viewModel.desc.getValue()
                    viewModelDescGetValue = viewModelDesc.getValue();
                }
            }
        }
        // Same 0xd mask as the read block, so the switch is written exactly when its value was
        // read again.
        if ((dirtyFlags & 0xdL) != 0) {

            ru.gardetra.sbis.sbis_switch.SwitchBindingsKt.setValue(this.signauthSwitcher, viewModelIsCheckedLDGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model, viewModelEnabled keeps its default of false, so the switch is
            // disabled.
            this.signauthSwitcher.setEnabled(viewModelEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signauthSwitcherTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener reads mViewModel at click time, so it does not need to be attached
            // again when the model changes.
            this.signauthSwitcher.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The description goes through SmartTextView.setText directly instead of the TextView
            // binding adapter used for the title.
            this.signauthSwitcherDesc.setText(viewModelDescGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCheckedLD
        flag 1 (0x2L): viewModel.desc
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ru.gardetra.sbis.signature.authority.details.presentation.data.BaseSwitcherData viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time. A click that arrives while no model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Clicks go to the model only. This method never changes the switch view itself.
            viewModel.invert();
        }
    }
}
