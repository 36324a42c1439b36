/*
 * Binds a RequirementContentVM to a requirement card row: notification header, requirement name, a
 * confirmation time text with its own color, and a TextView shown only for encrypted requirements.
 * Setting the model ORs 0x1 into mDirtyFlags and requests a rebind; invalidateAll sets 0x2 so the
 * first pass runs even without a model. executeBindings takes and clears the flags under the lock,
 * reads five properties once, derives two visibilities and writes every view. With a null model
 * the texts and header are null, the encrypted marker and confirmation time are GONE and the text
 * color is 0. Changes inside the model are not observed and show only after the model is set again
 * or the binding is invalidated.
 */
package ru.gardetra.sbis.reporting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.reporting.BR;

public class RequirementCardContentItemBindingImpl extends RequirementCardContentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Root RelativeLayout from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * TextView in slot 4, held only here; its visibility follows the model's encrypted flag and no
     * text is bound to it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Starts at -1 so a bind is pending at once; the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RequirementCardContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has 5 slots, 0 to 4, two of which (0 and 4) are kept as fields of this
        // class.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RequirementCardContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, matching onFieldChange returning false.
        super(bindingComponent, root
                , 0
                                        , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
                                        , (android.widget.TextView) bindings[3]
                                        , (android.widget.TextView) bindings[2]
            );
        this.dateContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.requirementConfirmationTime.setTag(null);
        this.requirementName.setTag(null);
        setRootTag(root);
        // Called after all view fields are assigned, since the rebind it requests writes into
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1 with no loss, as 0x2 alone passes the 0x3 test
                // below.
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
        // Only BR.RequirementContentVM is accepted; other ids return false, and a value of the
        // wrong type throws ClassCastException from the cast.
        if (BR.RequirementContentVM == variableId) {
            setRequirementContentVM((ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.RequirementContentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequirementContentVM(@Nullable ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.RequirementContentVM RequirementContentVM) {
        // Written before the flag so the scheduled pass reads the new model.
        this.mRequirementContentVM = RequirementContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.RequirementContentVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the model never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset in one locked step so a setter call during binding gets its own later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 without a model; as an ARGB color 0 is fully transparent, and the confirmation
        // view is GONE in that case anyway.
        int requirementContentVMConfirmationTextColor = 0;
        int requirementContentVMEncryptedViewVISIBLEViewGONE = 0;
        java.lang.String requirementContentVMRequirementName = null;
        java.lang.String requirementContentVMConfirmationTimeMessage = null;
        int requirementContentVMConfirmationTimeMessageJavaLangStringViewGONEViewVISIBLE = 0;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM requirementContentVMHeaderModel = null;
        ru.gardetra.sbis.reporting.data.viewmodel.cardcontent.RequirementContentVM requirementContentVM = mRequirementContentVM;
        boolean requirementContentVMEncrypted = false;

        // Mask 0x3 covers a model change (0x1) and invalidate all (0x2): 0x1 & 0x3 = 1, 0x2 & 0x3
        // = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves encrypted false and the message null, which drives both
                // views GONE below.
                if (requirementContentVM != null) {
                    // read RequirementContentVM.requirementName
                    requirementContentVMRequirementName = requirementContentVM.getRequirementName();
                    // read RequirementContentVM.confirmationTextColor
                    requirementContentVMConfirmationTextColor = requirementContentVM.getConfirmationTextColor();
                    // read RequirementContentVM.headerModel
                    requirementContentVMHeaderModel = requirementContentVM.getHeaderModel();
                    // read RequirementContentVM.encrypted
                    requirementContentVMEncrypted = requirementContentVM.isEncrypted();
                    // read RequirementContentVM.confirmationTimeMessage
                    requirementContentVMConfirmationTimeMessage = requirementContentVM.getConfirmationTimeMessage();
                }
            // Encrypted adds 0x20 to the local flags, not encrypted adds 0x10; a model change on
            // an encrypted model turns 0x1 into 0x21.
            if((dirtyFlags & 0x3L) != 0) {
                if(requirementContentVMEncrypted) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A message present adds 0x8, absent adds 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(requirementContentVMConfirmationTimeMessage != null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read RequirementContentVM.encrypted ? View.VISIBLE : View.GONE
                requirementContentVMEncryptedViewVISIBLEViewGONE = ((requirementContentVMEncrypted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read RequirementContentVM.confirmationTimeMessage == null ? View.GONE : View.VISIBLE
                requirementContentVMConfirmationTimeMessageJavaLangStringViewGONEViewVISIBLE = ((requirementContentVMConfirmationTimeMessage) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Same mask as the read block, so values are only written in passes that read them.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dateContainer.setHeaderVM(requirementContentVMHeaderModel);
            // Shown only when encrypted is true.
            this.mboundView4.setVisibility(requirementContentVMEncryptedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requirementConfirmationTime, requirementContentVMConfirmationTimeMessage);
            // The color is set even when the message is null and the view is hidden.
            this.requirementConfirmationTime.setTextColor(requirementContentVMConfirmationTextColor);
            // Only a null message hides the view; an empty string stays VISIBLE.
            this.requirementConfirmationTime.setVisibility(requirementContentVMConfirmationTimeMessageJavaLangStringViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requirementName, requirementContentVMRequirementName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): requirementContentVM
        flag 1 (0x2L): null
        flag 2 (0x4L): requirementContentVM.confirmationTimeMessage == null
        flag 3 (0x8L): requirementContentVM.confirmationTimeMessage != null
        flag 4 (0x10L): !requirementContentVM.encrypted
        flag 5 (0x20L): requirementContentVM.encrypted
    flag mapping end*/
}
