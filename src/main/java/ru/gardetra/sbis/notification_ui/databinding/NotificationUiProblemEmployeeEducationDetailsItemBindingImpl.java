/*
 * Binds an education details row. Setting the view model or invalidating sets dirty bits and
 * requests a rebind. executeBindings then copies document type, education type and institution
 * into three text views and sets the top margin of the root LinearLayout from isTop. The setter,
 * invalidateAll, hasPendingBindings and executeBindings all share mDirtyFlags, and each access is
 * guarded by a lock on this instance.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.design.R;
import ru.gardetra.sbis.notification_ui.BR;

public class NotificationUiProblemEmployeeEducationDetailsItemBindingImpl extends NotificationUiProblemEmployeeEducationDetailsItemBinding {

    /**
     * Null tables mean mapBindings has no included layouts or extra id lookups to apply.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationUiProblemEmployeeEducationDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root LinearLayout and indices 1 to 3 are the text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationUiProblemEmployeeEducationDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order: bindings[3] becomes document type, [1]
        // education type and [2] institution. Any change to the layout's indices must keep these
        // casts in step.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        // The root container is kept privately because only its margin is bound.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping tags on all four views are cleared; the root is then tagged and a full bind
        // is scheduled.
        this.mboundView0.setTag(null);
        this.notificationProblemEmployeeDocumentType.setTag(null);
        this.notificationProblemEmployeeEducationType.setTag(null);
        this.notificationProblemEmployeeInstitution.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It overwrites the all-ones starting value, so only a
                // bit inside mask 0x3 remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit remains, including the all-ones value that exists before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the education details BR id; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.ProblemEmployeeEducationDetailsVM == variableId) {
            setProblemEmployeeEducationDetailsVM((ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeEducationDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProblemEmployeeEducationDetailsVM(@Nullable ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeEducationDetailsVM ProblemEmployeeEducationDetailsVM) {
        // Stores the model, sets bit 0x1, notifies the bindable property and requests a rebind;
        // the views update only on the next executeBindings.
        this.mProblemEmployeeEducationDetailsVM = ProblemEmployeeEducationDetailsVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ProblemEmployeeEducationDetailsVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so concurrent setters keep their bits for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeEducationDetailsVM problemEmployeeEducationDetailsVM = mProblemEmployeeEducationDetailsVM;
        java.lang.String problemEmployeeEducationDetailsVMDocumentType = null;
        int problemEmployeeEducationDetailsVMMarginTopAttrR_attr_borderThickness_s = 0;
        java.lang.String problemEmployeeEducationDetailsVMEducationType = null;
        boolean problemEmployeeEducationDetailsVMIsTop = false;
        java.lang.String problemEmployeeEducationDetailsVMInstitution = null;

        // With a null model all three strings stay null and isTop stays false, so the texts
        // receive null and the margin receives 0.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (problemEmployeeEducationDetailsVM != null) {
                        // read ProblemEmployeeEducationDetailsVM.documentType
                        problemEmployeeEducationDetailsVMDocumentType = problemEmployeeEducationDetailsVM.getDocumentType();
                        // read ProblemEmployeeEducationDetailsVM.educationType
                        problemEmployeeEducationDetailsVMEducationType = problemEmployeeEducationDetailsVM.getEducationType();
                        // read ProblemEmployeeEducationDetailsVM.isTop
                        problemEmployeeEducationDetailsVMIsTop = problemEmployeeEducationDetailsVM.isTop();
                        // read ProblemEmployeeEducationDetailsVM.institution
                        problemEmployeeEducationDetailsVMInstitution = problemEmployeeEducationDetailsVM.getInstitution();
                    }
            // Sets 0x8 or 0x4 in the local copy to record which side of the isTop choice was
            // taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(problemEmployeeEducationDetailsVMIsTop) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: isTop true passes R.attr.borderThickness_s as the margin argument;
                // isTop false passes 0.
                if(problemEmployeeEducationDetailsVMIsTop) {
                    // read @attr/borderThickness_s
                    problemEmployeeEducationDetailsVMMarginTopAttrR_attr_borderThickness_s = R.attr.borderThickness_s;
                }
                else {
                    // read 0
                    problemEmployeeEducationDetailsVMMarginTopAttrR_attr_borderThickness_s = 0;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The margin is applied to the root before the three texts; only the second argument
            // varies, and the last three are always null.
            ru.gardetra.sbis.notification_ui.view.NotificationBindingAdapter.setMarginAttr(this.mboundView0, problemEmployeeEducationDetailsVMMarginTopAttrR_attr_borderThickness_s, null, null, null);
            this.notificationProblemEmployeeDocumentType.setText(problemEmployeeEducationDetailsVMDocumentType);
            this.notificationProblemEmployeeEducationType.setText(problemEmployeeEducationDetailsVMEducationType);
            this.notificationProblemEmployeeInstitution.setText(problemEmployeeEducationDetailsVMInstitution);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ProblemEmployeeEducationDetailsVM
        flag 1 (0x2L): null
        flag 2 (0x4L): problemEmployeeEducationDetailsVM.isTop ? @attr/borderThickness_s : 0
        flag 3 (0x8L): problemEmployeeEducationDetailsVM.isTop ? @attr/borderThickness_s : 0
      flag mapping end*/
}
