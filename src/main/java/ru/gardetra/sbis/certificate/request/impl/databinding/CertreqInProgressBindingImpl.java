/*
 * Binds a layout that shows a fixed status message and an included responsible-person layout,
 * whose binding is nested as a child. The responsibility-face model set here is handed to the
 * child's setViewModel on every pass where flag 0x1 or 0x4 is set. Invalidation, pending-binding
 * checks and the lifecycle owner are passed down to the child as well. executeBindingsOn runs the
 * child at the end of each pass.
 */
package ru.gardetra.sbis.certificate.request.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.certificate.request.impl.BR;

public class CertreqInProgressBindingImpl extends CertreqInProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root LinearLayout, 1 is the status TextView, and 2 holds
        // the binding of the certreq_responsible_person layout included into the root (index 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"certreq_responsible_person"},
            new int[] {2},
            new int[] {ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_responsible_person});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @Nullable
    private final ru.gardetra.sbis.certificate.request.impl.databinding.CertreqResponsiblePersonBinding responsiblePersonBinding;
    @NonNull
    private final android.widget.TextView statusTextView;

    public CertreqInProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CertreqInProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields: nothing is subscribed here, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.responsiblePersonBinding = (ru.gardetra.sbis.certificate.request.impl.databinding.CertreqResponsiblePersonBinding) bindings[2];
        // Registering the child as contained ties it to this binding, so its rebinds are driven
        // through this parent.
        setContainedBinding(this.responsiblePersonBinding);
        this.statusTextView = (android.widget.TextView) bindings[1];
        this.statusTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, and it drives both the constant status text and the hand-off to
                // the child. The child keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        responsiblePersonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending for this layout.
        if (responsiblePersonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.certificate.request.ui.fragment.progress.InProgressViewModel) variable);
        }
        else if (BR.responsibilityFaceModel == variableId) {
            setResponsibilityFaceModel((ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.fragment.progress.InProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void setResponsibilityFaceModel(@Nullable ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel ResponsibilityFaceModel) {
        this.mResponsibilityFaceModel = ResponsibilityFaceModel;
        synchronized(this) {
            // 0x1 falls inside mask 0x5, so the next pass pushes the new model into the child,
            // even when the model is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.responsibilityFaceModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down lets LiveData expressions in the child layout be observed
        // under this lifecycle.
        responsiblePersonBinding.setLifecycleOwner(lifecycleOwner);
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
        // localize variables for thread safety
        // responsibilityFaceModel
        ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel responsibilityFaceModel = mResponsibilityFaceModel;
        // @string/certreq_progress_message_ecosystem
        int statusText = 0;

        if ((dirtyFlags & 0x4L) != 0) {
                // The string id is only set on a full pass (0x4). When only the model changes,
                // statusText stays 0, but the text call below is skipped by the same mask, so 0
                // never reaches the view.
                statusText = ru.gardetra.sbis.certificate.request.impl.R.string.certreq_progress_message_ecosystem;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.responsiblePersonBinding.setViewModel(responsibilityFaceModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ru.gardetra.sbis.certificate.request.ui.view.BindingAdaptersKt.textEcosystem(this.statusTextView, statusText);
        }
        // This runs after the child's model is assigned, so the child shows the new value within
        // this same pass.
        executeBindingsOn(responsiblePersonBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): responsibilityFaceModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
