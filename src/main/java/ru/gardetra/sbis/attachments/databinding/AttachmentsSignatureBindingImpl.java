/*
 * Fills a signature row from a SignatureVM: a ConstraintLayout with an icon, author name, full
 * name and tax number text views. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind; executeBindings consumes them. Inside executeBindings the model's fields set
 * extra local bits, which choose the icon color attribute, the title text and whether the full
 * name line shows. The signature glyph itself is set only on a full invalidate.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.attachments.BR;
import ru.gardetra.sbis.attachments.R;

public class AttachmentsSignatureBindingImpl extends AttachmentsSignatureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The bottom barrier has an id but no binding expression, so it is mapped by id into slot
        // 5 of the six slots passed to mapBindings.
        sViewsWithIds.put(R.id.attachments_content_barrier_bottom, 5);
    }

    public AttachmentsSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AttachmentsSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags by which the bound views were located. The barrier is skipped because it
        // was found by id.
        this.attachmentsSignatureAuthorFullName.setTag(null);
        this.attachmentsSignatureAuthorInn.setTag(null);
        this.attachmentsSignatureAuthorName.setTag(null);
        this.attachmentsSignatureIcon.setTag(null);
        this.attachmentsSignatureRoot.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM viewModel = mViewModel;
        java.lang.String viewModelFullName = null;
        java.lang.String viewModelInn = null;
        java.lang.String viewModelCompanyName = null;
        boolean viewModelIsMy = false;
        boolean viewModelCompanyNameEmpty = false;
        boolean viewModelFullNameEmpty = false;
        boolean authorFullNameHidden = false;
        java.lang.String authorNameText = null;
        int primaryColorAttr = 0;
        int secondaryColorAttr = 0;
        int iconColorAttr = 0;
        int authorFullNameVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMy()
                    viewModelIsMy = viewModel.isMy();
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                    // read viewModel.companyName
                    viewModelCompanyName = viewModel.getCompanyName();
                    // read viewModel.inn
                    viewModelInn = viewModel.getInn();
                }
            // The bits set here and below live only in the local copy and steer the rest of this
            // pass. 0x20 is set when the signature is the user's own and 0x10 otherwise, which
            // chooses the color attribute that is loaded.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsMy) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

                // A null company name leaves viewModelCompanyNameEmpty false, so it counts as
                // present: it becomes the title (null text) and the full name line can still show.
                if (viewModelCompanyName != null) {
                    // read viewModel.companyName.empty
                    viewModelCompanyNameEmpty = viewModelCompanyName.isEmpty();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelCompanyNameEmpty) {
                    // Of the paired bits 0x280 and 0x140, only 0x40 is read later. It is set when
                    // the company name is not empty, and it enables the full name emptiness check.
                    dirtyFlags |= 0x280L;
                }
                else {
                    dirtyFlags |= 0x140L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            primaryColorAttr = ru.gardetra.sbis.design.R.attr.primaryColor;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            secondaryColorAttr = ru.gardetra.sbis.design.R.attr.secondaryColor;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read viewModel.companyName.empty ? viewModel.fullName : viewModel.companyName
                authorNameText = ((viewModelCompanyNameEmpty) ? (viewModelFullName) : (viewModelCompanyName));
        }
        // When the company name is empty this check is skipped and viewModelFullNameEmpty stays
        // false. The hidden flag below is then true regardless.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelFullName != null) {
                    // read viewModel.fullName.empty
                    viewModelFullNameEmpty = viewModelFullName.isEmpty();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // isMy true selects secondaryColor and false selects primaryColor. The other
                // attribute variable stays 0 and is not read.
                iconColorAttr = ((viewModelIsMy) ? (secondaryColorAttr) : (primaryColorAttr));
                // full name is shown separately only when the company name is present and takes the title
                authorFullNameHidden = ((viewModelCompanyNameEmpty) ? (true) : (viewModelFullNameEmpty));
            if ((dirtyFlags & 0x3L) != 0) {
                if (authorFullNameHidden) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
                // Example: companyName "C" with fullName "A" gives hidden false, so VISIBLE;
                // companyName "C" with fullName "" gives hidden true, so GONE. With a null model
                // every check is false, so the full name line is VISIBLE with null text.
                authorFullNameVisibility = ((authorFullNameHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.attachmentsSignatureAuthorFullName.setText(viewModelFullName);
            this.attachmentsSignatureAuthorFullName.setVisibility(authorFullNameVisibility);
            this.attachmentsSignatureAuthorInn.setText(viewModelInn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsSignatureAuthorName, authorNameText);
            // Passes the theme attribute id, not a resolved color value.
            ru.gardetra.sbis.attachments.details.ui.BindingAdaptersKt.setTextAttrColor(this.attachmentsSignatureIcon, iconColorAttr);
        }
        // Only the invalidate bit reaches this block, so setViewModel alone does not reapply the
        // icon glyph. The glyph is set on the first pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.attachmentsSignatureIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.signature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
