/*
 * Binds a layout whose root LinearLayout holds a FrameLayout containing an included
 * responsible-person layout, and hands the ResponsibilityFaceModel to that nested binding as its
 * view model. Setting the model raises dirty bit 0x1 and invalidateAll raises 0x2. executeBindings
 * takes and clears these bits under the lock, pushes the model down when either is set, then runs
 * the nested binding's own pending work. Lifecycle owner, pending-state checks and invalidation
 * are forwarded to the nested binding so both update together.
 */
package ru.gardetra.sbis.certificate.request.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate.request.impl.BR;
import ru.gardetra.sbis.certificate.request.impl.R;

public class CertreqDebtStubBindingImpl extends CertreqDebtStubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // View index 1, the FrameLayout, hosts the include tagged certreq_responsible_person,
        // whose binding lands in slot 2 of the mapped array; three slots in all, matching the
        // count passed to mapBindings.
        sIncludes.setIncludes(1, 
            new String[] {"certreq_responsible_person"},
            new int[] {2},
            new int[] {R.layout.certreq_responsible_person});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final ru.gardetra.sbis.certificate.request.impl.databinding.CertreqResponsiblePersonBinding mboundView11;

    public CertreqDebtStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CertreqDebtStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed here, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ru.gardetra.sbis.certificate.request.impl.databinding.CertreqResponsiblePersonBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes the current model to the nested binding,
        // even when it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x2 alone matches the 0x3 mask in executeBindings, so any
                // earlier bit is redundant.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, since executeBindings runs
        // it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the responsibilityFaceModel id is known; any other id leaves state unchanged and
        // returns false.
        if (BR.responsibilityFaceModel == variableId) {
            setResponsibilityFaceModel((ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setResponsibilityFaceModel(@Nullable ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel ResponsibilityFaceModel) {
        this.mResponsibilityFaceModel = ResponsibilityFaceModel;
        synchronized(this) {
            // OR keeps a pending 0x2 set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.responsibilityFaceModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setter that runs while bindings execute sets a
            // fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel responsibilityFaceModel = mResponsibilityFaceModel;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView11.setViewModel(responsibilityFaceModel);
        }
        // Runs on every pass, even with no own bit set, so pending changes inside the nested
        // binding are applied now too.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): responsibilityFaceModel
        flag 1 (0x2L): null
    flag mapping end*/
}
