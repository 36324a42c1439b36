/*
 * Concrete contact-row binding that pushes ContactDateUIModel's icon, hint, input type and text
 * into the views and writes typed text back into viewModel.text. Its state is mDirtyFlags, a
 * bitmask guarded by synchronized(this): 0x1 means the text field changed, 0x2 means the model was
 * replaced, and 0x4 means a full refresh. setViewModel, onFieldChange and invalidateAll set bits
 * and request a rebind. executeBindings then takes and clears the mask and updates only the views
 * those bits cover.
 */
package ru.gardetra.sbis.clients_representative_create.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ru.gardetra.sbis.clients_representative_create.BR;

public class ClientsRepresentativeCreateContactLayoutBindingImpl extends ClientsRepresentativeCreateContactLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Copies the edit field's current text into viewModel.text and does nothing if the model or
     * its text field is null. Setting the field makes onFieldChange mark 0x1, so the next pass
     * writes the same text back.
     */
    private InverseBindingListener clientsContactEditInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(clientsContactEditInput);
            // localize variables for thread safety
            // viewModel
            ru.gardetra.sbis.clients_representative_create.model.ContactDateUIModel viewModel = mViewModel;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {

                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ClientsRepresentativeCreateContactLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root LinearLayout, 1 is the icon and 2 is the input, which
        // matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClientsRepresentativeCreateContactLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds viewModel.text and is registered through
        // updateRegistration(0, ...) in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.clientsContactEditContactIcon.setTag(null);
        this.clientsContactEditInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to do a full pass, which includes attaching the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own is enough, because the 0x7 and 0x6 tests in executeBindings
                // both include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, for example after setViewModel and before
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the state
        // unchanged. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.clients_representative_create.model.ContactDateUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.clients_representative_create.model.ContactDateUIModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the icon, hint, input type and text, but it does not attach the
            // watcher again, which only 0x4 does.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only a BR._all notification marks the text dirty; any other property id returns false.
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
            // Reading and clearing the mask under the lock means a change that arrives during the
            // pass sets a new bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when viewModel is null.
        int viewModelHint = 0;
        int viewModelInputType = 0;
        java.lang.String viewModelIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        ru.gardetra.sbis.clients_representative_create.model.ContactDateUIModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // A text-only change (0x1) skips re-reading the icon, hint and input type.
                if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                        // read viewModel.inputType
                        viewModelInputType = viewModel.getInputType();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Points slot 0 at the current text field, or at nothing when it is null, so a
                // replaced model's old field stops triggering rebinds.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientsContactEditContactIcon, viewModelIcon);
            ru.gardetra.sbis.clients_representative_create.ui.BindingAdaptersKt.setHint(this.clientsContactEditInput, viewModelHint);
            // The input type is applied only when the build SDK int is at least 3.
            if (getBuildSdkInt() >= 3) {
                this.clientsContactEditInput.setInputType(viewModelInputType);
            }
        }
        // For example, with dirtyFlags = 0x1 the 0x6 test gives 0 and is skipped, this test gives
        // 0x1 so the text is set, and the 0x4 test gives 0 so no watcher is added.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientsContactEditInput, viewModelTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh, so the inverse listener is hooked up by the
            // constructor's invalidateAll pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.clientsContactEditInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, clientsContactEditInputandroidTextAttrChanged);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
