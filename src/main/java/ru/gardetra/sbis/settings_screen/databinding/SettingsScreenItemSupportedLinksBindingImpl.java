/*
 * Copies the paths and hosts strings of the view model into the two row text views. Neither value
 * is observable, so no LiveData is registered and the base class is told there are zero local
 * fields. The texts refresh only through setViewModel or invalidateAll; each sets a dirty bit and
 * requests a rebind, which executeBindings then applies.
 */
package ru.gardetra.sbis.settings_screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.settings_screen.BR;
import ru.gardetra.sbis.settings_screen.content.fragment.supportedlinks.SupportedLinksItemVM;

/**
 * Binds a SupportedLinksItemVM's paths and hosts to the two text views.
 */
public class SettingsScreenItemSupportedLinksBindingImpl extends SettingsScreenItemSupportedLinksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * In the mapped array, index 0 is the row container, 1 is the paths view and 2 is the hosts
     * view; all three are found by binding tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final SbisTextView mboundView1;
    @NonNull
    private final SbisTextView mboundView2;
    /**
     * The constructor's invalidateAll overwrites this with 0x2 before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingsScreenItemSupportedLinksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsScreenItemSupportedLinksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SbisTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SbisTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It passes the 0x3 mask in executeBindings just as
                // the view-model bit 0x1 does.
                mDirtyFlags = 0x2L;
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
            setViewModel((SupportedLinksItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SupportedLinksItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so every notification is ignored
        // and never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SupportedLinksItemVM viewModel = mViewModel;
        java.lang.String viewModelPaths = null;
        java.lang.String viewModelHosts = null;

        // Example: setViewModel sets 0x1, the mask passes, and each getter is read once. If the
        // view model is null, both texts are set to null rather than left as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelPaths = viewModel.getPaths();
                viewModelHosts = viewModel.getHosts();
            }
            this.mboundView1.setText(viewModelPaths);
            this.mboundView2.setText(viewModelHosts);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
