/*
 * Keeps a loading indicator's visibility in step with an ObservableBoolean held by a progress
 * model. Setting the model, or a change in that boolean, sets bits in the shared mDirtyFlags word
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads the boolean again, moves its subscription, and applies the visibility. The constructor
 * ends with invalidateAll, so the first pass runs even before any model is set.
 */
package ru.gardetra.sbis.certificate.request.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.certificate.request.impl.BR;

public class CertreqHostBindingImpl extends CertreqHostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final ru.gardetra.sbis.design.view_ext.LoadingIndicator loadingIndicator;

    public CertreqHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 2 slots: slot 0 is the root FrameLayout and slot 1 is the
        // indicator. There are no includes and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CertreqHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields. Only local field 0, progressVisibility,
        // is ever registered or handled in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.loadingIndicator = (ru.gardetra.sbis.design.view_ext.LoadingIndicator) bindings[1];
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing the 0x4 bit replaces any pending bits. The bit
                // alone satisfies the 0x7 mask in executeBindings, so the next pass is a full one.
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
        // Unknown variable ids return false, so a caller setting variables by id can tell that
        // this layout does not declare them.
        if (BR.progressModel == variableId) {
            setProgressModel((ru.gardetra.sbis.certificate.request.ui.model.ProgressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgressModel(@Nullable ru.gardetra.sbis.certificate.request.ui.model.ProgressModel ProgressModel) {
        this.mProgressModel = ProgressModel;
        synchronized(this) {
            // 0x2 marks the model itself as replaced. The next pass reads progressVisibility from
            // the new model and moves the subscription onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progressModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressModelProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressModelProgressVisibility(androidx.databinding.ObservableBoolean ProgressModelProgressVisibility, int fieldId) {
        // Only a whole-object change (BR._all) of the boolean sets flag 0x1 and returns true. Any
        // other field id returns false and sets nothing.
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
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits for a later pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // progressModel
        ru.gardetra.sbis.certificate.request.ui.model.ProgressModel progressModel = mProgressModel;
        // progressModelProgressVisibility
        androidx.databinding.ObservableBoolean progressModelProgressVisibility = null;
        // progressModel.progressVisibility.get()
        boolean progressModelProgressVisibilityGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (progressModel != null) {
                    // read progressModel.progressVisibility
                    progressModelProgressVisibility = progressModel.getProgressVisibility();
                }
                // Registration runs even when the observable is null, so a previous model's
                // boolean stops being watched once the model is replaced or cleared.
                updateRegistration(0, progressModelProgressVisibility);


                if (progressModelProgressVisibility != null) {
                    // read progressModel.progressVisibility.get()
                    progressModelProgressVisibilityGet = progressModelProgressVisibility.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or a null observable the value stays false. For example,
            // setProgressModel(null) leads to isVisible(indicator, false).
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.loadingIndicator, progressModelProgressVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressModel.progressVisibility
        flag 1 (0x2L): progressModel
        flag 2 (0x4L): null
    flag mapping end*/
}
