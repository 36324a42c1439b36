/*
 * Binds a ComplaintItem to a list row made of a root LinearLayout and two text views, a title and
 * a comment. Setting the view model or invalidating sets bits in mDirtyFlags under
 * synchronized(this) and requests a rebind. executeBindings later takes and clears those bits
 * under the same lock, reads the complaint's title and subtitle resource ids, and writes them to
 * the views. The comment is hidden when the subtitle id is null, and a click on the root goes
 * through one reused Function0Impl that calls the item's onClick.
 */
package ru.gardetra.sbis.complain_service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.complain_service.BR;

public class ComplainItemBindingImpl extends ComplainItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private Function0Impl mViewModelOnClickKotlinJvmFunctionsFunction0;

    public ComplainItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into the array that the private constructor unpacks; both
        // lookup tables are null, so it expects no included layouts and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComplainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed first means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.complainItemComment.setTag(null);
        this.complainItemRoot.setTag(null);
        this.complainItemTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass even with no view model: the title and comment get resource id
        // 0, the comment is GONE, and the root gets a null click action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the viewModel id of this package's BR is accepted. Any other id returns false so
        // the caller knows the variable was not applied, and an object of the wrong type fails at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.complain_service.domain.model.ComplaintItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.complain_service.domain.model.ComplaintItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses, so a change made during a
            // pass is either taken by that pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step; flags set after this trigger a new
            // rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelComplaintSubtitleRes = null;
        ru.gardetra.sbis.complain_service.domain.model.Complaint viewModelComplaint = null;
        ru.gardetra.sbis.complain_service.domain.model.ComplaintItem viewModel = mViewModel;
        Function0Impl viewModelOnClickKotlinJvmFunctionsFunction0 = null;
        boolean viewModelComplaintSubtitleResJavaLangObjectNull = false;
        int viewModelComplaintSubtitleResComplaintComplaintSubtitleRes = 0;
        int viewModelComplaintComplaintSubtitleResViewVISIBLEViewGONE = 0;
        int viewModelComplaintComplaintTitleRes = 0;

        // 0x3 covers flag 0 (view model changed) and flag 1 (invalidateAll), so either one
        // recomputes every value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // One Function0Impl is created lazily and then rebound to each new item, so
                // rebinding a row does not allocate a new click action.
                if (viewModel != null) {
                    // read ViewModel::onClick
                    viewModelOnClickKotlinJvmFunctionsFunction0 = (((mViewModelOnClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnClickKotlinJvmFunctionsFunction0 = new ComplainItemBindingImpl.Function0Impl()) : mViewModelOnClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read ViewModel::complaint
                    viewModelComplaint = viewModel.getComplaint();
                }


                if (viewModelComplaint != null) {
                    // read ViewModel::complaint.subtitleRes
                    viewModelComplaintSubtitleRes = viewModelComplaint.getSubtitleRes();
                    // read ViewModel::complaint.titleRes
                    viewModelComplaintComplaintTitleRes = viewModelComplaint.getTitleRes();
                }


            // read safeUnbox(ViewModel::complaint.subtitleRes)
            viewModelComplaintSubtitleResComplaintComplaintSubtitleRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelComplaintSubtitleRes);
            // read (ViewModel::complaint.subtitleRes) != (null)
            viewModelComplaintSubtitleResJavaLangObjectNull = (viewModelComplaintSubtitleRes) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelComplaintSubtitleResJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (ViewModel::complaint.subtitleRes) != (null) ? View.VISIBLE : View.GONE
                viewModelComplaintComplaintSubtitleResViewVISIBLEViewGONE = ((viewModelComplaintSubtitleResJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.complainItemComment.setVisibility(viewModelComplaintComplaintSubtitleResViewVISIBLEViewGONE);
            this.complainItemComment.setText(viewModelComplaintSubtitleResComplaintComplaintSubtitleRes);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.complainItemRoot, viewModelOnClickKotlinJvmFunctionsFunction0);
            this.complainItemTitle.setText(viewModelComplaintComplaintTitleRes);
        }
    }
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ru.gardetra.sbis.complain_service.domain.model.ComplaintItem value;
        public Function0Impl setValue(ru.gardetra.sbis.complain_service.domain.model.ComplaintItem value) {
            this.value = value;
            // Returning null for a null item gives the root no click action, rather than one whose
            // invoke would dereference null.
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.complaint.subtitleRes != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.complaint.subtitleRes != null ? View.VISIBLE : View.GONE
      flag mapping end*/
}
