/*
 * Binds the responsible-person layout: a PersonView and three TextViews, filled from the
 * ResponsiblePersonData held in the responsibilityFace LiveData of the ResponsibilityFaceModel
 * given as viewModel. The reject binding includes this layout and supplies that model.
 * setViewModel and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then re-reads the whole chain and rewrites all four views whenever any bit is
 * set.
 */
package ru.gardetra.sbis.certificate.request.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.certificate.request.impl.BR;

public class CertreqResponsiblePersonBindingImpl extends CertreqResponsiblePersonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. mapBindings below returns 5 slots: 0 is the root
        // LinearLayout, and 1 to 4 are the PersonView and the three TextViews.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.design.profile.person.PersonView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    // 0x1: viewModel.responsibilityFace, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public CertreqResponsiblePersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CertreqResponsiblePersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 holds the responsibilityFace LiveData, matching
        // updateLiveDataRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It lies inside the 0x7 mask, so the first pass after
                // construction fills every view.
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
        // Only BR.viewModel from the imported BR is accepted, and its value must be a
        // ResponsibilityFaceModel; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch responsibilityFace from the new model and register
            // that LiveData in slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResponsibilityFace((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.certificate.request.domain.ResponsiblePersonData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResponsibilityFace(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.certificate.request.domain.ResponsiblePersonData> ViewModelResponsibilityFace, int fieldId) {
        // Only whole-value changes (BR._all) set bit 0x1. Returning true schedules a rebind.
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
            // Cleared under the lock, so bits that setters or LiveData set during this pass
            // trigger another pass.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel viewModel = mViewModel;

        ru.gardetra.sbis.certificate.request.ui.model.TextData viewModelResponsibilityFaceGetPhone = null;
        ru.gardetra.sbis.certificate.request.ui.model.TextData viewModelResponsibilityFaceGetTitle = null;
        ru.gardetra.sbis.certificate.request.domain.ResponsiblePersonData viewModelResponsibilityFaceValue = null;
        ru.gardetra.sbis.design.profile_decl.person.PersonData viewModelResponsibilityFacePersonData = null;
        ru.gardetra.sbis.certificate.request.ui.model.TextData viewModelResponsibilityFaceGetEmail = null;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.certificate.request.domain.ResponsiblePersonData> viewModelResponsibilityFace = null;

        // Every flag lies inside 0x7, so each pass re-reads the full chain; no single view is
        // updated on its own.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.responsibilityFace
                    viewModelResponsibilityFace = viewModel.getResponsibilityFace();
                }
                // Called even when the model is null, so slot 0 always follows whatever LiveData
                // the current model exposes, including none.
                updateLiveDataRegistration(0, viewModelResponsibilityFace);


                if (viewModelResponsibilityFace != null) {
                    // read viewModel.responsibilityFace.getValue()
                    viewModelResponsibilityFaceValue = viewModelResponsibilityFace.getValue();
                }


                // If the model, its LiveData or its current value is null, all four values stay
                // null and are still written below. The views then receive null data instead of
                // keeping their old content.
                if (viewModelResponsibilityFaceValue != null) {
                    // read viewModel.responsibilityFace.value.phone
                    viewModelResponsibilityFaceGetPhone = viewModelResponsibilityFaceValue.getPhone();
                    // read viewModel.responsibilityFace.value.title
                    viewModelResponsibilityFaceGetTitle = viewModelResponsibilityFaceValue.getTitle();
                    // read viewModel.responsibilityFace.value.responsiblePhotoData
                    viewModelResponsibilityFacePersonData = viewModelResponsibilityFaceValue.getResponsiblePhotoData();
                    // read viewModel.responsibilityFace.value.email
                    viewModelResponsibilityFaceGetEmail = viewModelResponsibilityFaceValue.getEmail();
                }
            }
        if ((dirtyFlags & 0x7L) != 0) {

            // All four views are written in one block under the same mask as the reads, so they
            // always show the same ResponsiblePersonData.
            ru.gardetra.sbis.design.profile.person.BindingKt.setDataOrGone(this.mboundView1, viewModelResponsibilityFacePersonData);
            ru.gardetra.sbis.certificate.request.ui.model.TextDataKt.setTextData(this.mboundView2, viewModelResponsibilityFaceGetTitle);
            ru.gardetra.sbis.certificate.request.ui.model.TextDataKt.setTextData(this.mboundView3, viewModelResponsibilityFaceGetPhone);
            ru.gardetra.sbis.certificate.request.ui.model.TextDataKt.setTextData(this.mboundView4, viewModelResponsibilityFaceGetEmail);
        }
    }
}
