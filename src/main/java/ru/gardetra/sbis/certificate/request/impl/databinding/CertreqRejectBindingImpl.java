/*
 * Binds the reject-screen layout from a RejectViewModel and a ResponsibilityFaceModel. The view
 * model's commentTextData feeds a TextView, its actionChange is attached to a Button, and the
 * responsibility model is passed on to an included responsible-person binding. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * those bits and updates only the views whose inputs are marked. Invalidation, pending-work
 * checks, the lifecycle owner and the final executeBindings pass are all forwarded to the included
 * binding.
 */
package ru.gardetra.sbis.certificate.request.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.certificate.request.impl.BR;
import ru.gardetra.sbis.certificate.request.impl.R;
import ru.gardetra.sbis.certificate.request.ui.model.TextDataKt;
import ru.gardetra.sbis.certificate.request.ui.view.BindingAdaptersKt;
import ru.gardetra.sbis.common.util.BindingUtilsKtKt;

public class CertreqRejectBindingImpl extends CertreqRejectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes places the certreq_responsible_person binding, included under root index 0,
        // into slot 3 of the array mapBindings returns; the constructor reads that slot as
        // mboundView01.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"certreq_responsible_person"},
            new int[] {3},
            new int[] {ru.gardetra.sbis.certificate.request.impl.R.layout.certreq_responsible_person});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final ru.gardetra.sbis.certificate.request.impl.databinding.CertreqResponsiblePersonBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    // 0x1: viewModel.commentTextData, 0x2: responsibilityFaceModel, 0x4: viewModel, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public CertreqRejectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CertreqRejectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds the commentTextData LiveData,
        // matching updateLiveDataRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.gardetra.sbis.certificate.request.impl.databinding.CertreqResponsiblePersonBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit 0x8 and schedules the first pass, which
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x8 alone satisfies every mask tested in
                // executeBindings (0xd, 0xc, 0xa and 0x8).
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two ids named below, taken from the imported BR class, are accepted. Any other
        // id changes nothing and returns false; a value of the wrong type for a matched id fails
        // the cast.
        boolean variableSet = true;
        if (BR.responsibilityFaceModel == variableId) {
            setResponsibilityFaceModel((ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.certificate.request.ui.fragment.reject.RejectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponsibilityFaceModel(@Nullable ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel ResponsibilityFaceModel) {
        // The field is written before the dirty bit so the pass that requestRebind schedules reads
        // the new model. Bit 0x2 later hands it to the included binding.
        this.mResponsibilityFaceModel = ResponsibilityFaceModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.responsibilityFaceModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.fragment.reject.RejectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentTextData((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.certificate.request.ui.model.TextData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommentTextData(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.certificate.request.ui.model.TextData> ViewModelCommentTextData, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Returning true makes the binding
        // library schedule a rebind; false ignores the event.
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
            // Flags are taken and cleared under the lock. A setter that runs during the rest of
            // this pass sets fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel responsibilityFaceModel = mResponsibilityFaceModel;
        ru.gardetra.sbis.certificate.request.ui.fragment.reject.RejectViewModel viewModel = mViewModel;

        int viewModelCommentTextTextEcosystem = 0;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.certificate.request.ui.model.TextData> viewModelCommentTextData = null;
        ru.gardetra.sbis.certificate.request.ui.model.TextData viewModelCommentTextDataGetValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelActionChange = null;

        // Worked example: after only setViewModel, dirtyFlags is 0x4. Both 0x4 & 0xd and 0x4 & 0xc
        // are non-zero, so the text and the click action are rebound. Both 0x4 & 0xa and 0x4 & 0x8
        // are zero, so the included binding and the ecosystem string are left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                // A LiveData update alone (0x1) skips reading actionChange, and under the same 0xc
                // test below it also leaves the button's click action as it was.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.actionChange
                    viewModelActionChange = viewModel.getActionChange();
                }


                if (viewModel != null) {
                    // read viewModel.commentTextData
                    viewModelCommentTextData = viewModel.getCommentTextData();
                }
            }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full rebind. Otherwise it stays 0, but then it is unused, since its
            // consumer is guarded by the same 0x8 test.
            viewModelCommentTextTextEcosystem = R.string.certreq_progress_message_ecosystem;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            updateLiveDataRegistration(0, viewModelCommentTextData);


            if (viewModelCommentTextData != null) {
                // read viewModel.commentTextData.getValue()
                viewModelCommentTextDataGetValue = viewModelCommentTextData.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The responsibility model becomes the included binding's viewModel. Its views change
            // only in executeBindingsOn at the end.
            this.mboundView01.setViewModel(responsibilityFaceModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextDataKt.setTextData(this.mboundView1, viewModelCommentTextDataGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // On a full rebind this runs after setTextData on the same TextView, so textEcosystem
            // is applied last.
            BindingAdaptersKt.textEcosystem(this.mboundView1, viewModelCommentTextTextEcosystem);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingUtilsKtKt.setActionOnClick(this.mboundView2, viewModelActionChange);
        }
        // Runs the included binding's pending work now, after it has received any new model above.
        executeBindingsOn(mboundView01);
    }
}
