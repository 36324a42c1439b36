/*
 * Implements the purchase-license stub binding. It maps the layout's views into fields, wires the
 * alert icon, the purchase button and a back view, and keeps the back view's visibility in step
 * with whether a back listener is set. Setters store a listener, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears the bits under the lock and updates
 * only the views those bits cover. The click callbacks read the listener fields at the moment of
 * the click, so replacing the purchase listener needs no view update at all.
 */
package ru.gardetra.sbis.contractors_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.contractors_card.BR;
import ru.gardetra.sbis.contractors_card.R;
import ru.gardetra.sbis.contractors_card.generated.callback.Function0;
import ru.gardetra.sbis.contractors_card.generated.callback.OnClickListener;

public class ContractorCardContractorPurchaseLicenseStubBindingImpl extends ContractorCardContractorPurchaseLicenseStubBinding implements Function0.Listener, OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the no-license message is found by id, in slot 4. The other four views, in slots 0
        // to 3, come from binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contractor_card_no_license_message, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView3;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ContractorCardContractorPurchaseLicenseStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots cover the root, the alert icon, the button, the back view and the
        // message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContractorCardContractorPurchaseLicenseStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[2]
            );
        // Clearing the tags removes the binding markers once the views have been mapped.
        this.contractorCardAlertIcon.setTag(null);
        this.contractorCardPurchaseLicenseButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.contractors_card.generated.callback.Function0(this, 1);
        mCallback2 = new ru.gardetra.sbis.contractors_card.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to run every branch, including the one-time click
        // wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in. That bit alone makes executeBindings enter
                // both the 0x4 branch and the 0x5 branches.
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
        // Lets code that only knows a variable id from BR set either listener. Any other id leaves
        // the state untouched and yields false.
        boolean variableSet = true;
        if (BR.PurchaseLicenseBackListener == variableId) {
            setPurchaseLicenseBackListener((ru.gardetra.sbis.contractors_card.purchaselicense.PurchaseLicenseBackListener) variable);
        }
        else if (BR.PurchaseLicenseListener == variableId) {
            setPurchaseLicenseListener((ru.gardetra.sbis.contractors_card.purchaselicense.PurchaseLicenseListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPurchaseLicenseBackListener(@Nullable ru.gardetra.sbis.contractors_card.purchaselicense.PurchaseLicenseBackListener PurchaseLicenseBackListener) {
        this.mPurchaseLicenseBackListener = PurchaseLicenseBackListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.PurchaseLicenseBackListener);
        super.requestRebind();
    }
    public void setPurchaseLicenseListener(@Nullable ru.gardetra.sbis.contractors_card.purchaselicense.PurchaseLicenseListener PurchaseLicenseListener) {
        this.mPurchaseLicenseListener = PurchaseLicenseListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.PurchaseLicenseListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so no field change
        // ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter racing with this
            // call leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the back listener is read here. No branch tests 0x2, so a new purchase listener
        // changes no view; the callbacks read that field when they are invoked.
        ru.gardetra.sbis.contractors_card.purchaselicense.PurchaseLicenseBackListener purchaseLicenseBackListener = mPurchaseLicenseBackListener;
        int purchaseLicenseBackListenerViewVISIBLEViewGONE = 0;
        boolean purchaseLicenseBackListenerJavaLangObjectNull = false;

        // Mask 0x5 means the back listener changed or everything was invalidated. Example: setting
        // a non-null back listener leaves the flags at 0x1. Then 0x1 & 0x5 is nonzero, so the back
        // view becomes VISIBLE, while 0x1 & 0x4 is zero, so the click wiring is skipped. Setting
        // the listener to null later gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                purchaseLicenseBackListenerJavaLangObjectNull = (purchaseLicenseBackListener) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(purchaseLicenseBackListenerJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                purchaseLicenseBackListenerViewVISIBLEViewGONE = purchaseLicenseBackListenerJavaLangObjectNull ? View.VISIBLE : View.GONE;
        }
        // Runs only on a full invalidation, since the icon and the callbacks never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.contractorCardAlertIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.alert);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.contractorCardPurchaseLicenseButton, mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setVisibility(purchaseLicenseBackListenerViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // purchaseLicenseListener
        ru.gardetra.sbis.contractors_card.purchaselicense.PurchaseLicenseListener purchaseLicenseListener = mPurchaseLicenseListener;
        // purchaseLicenseListener != null
        boolean purchaseLicenseListenerJavaLangObjectNull = false;



        // Reached through mCallback1, the button's action. sourceId is ignored because this is the
        // only Function0 here. A null listener makes the tap do nothing.
        purchaseLicenseListenerJavaLangObjectNull = (purchaseLicenseListener) != (null);
        if (purchaseLicenseListenerJavaLangObjectNull) {


            purchaseLicenseListener.onPurchaseLicenseClick();
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // purchaseLicenseBackListener
        ru.gardetra.sbis.contractors_card.purchaselicense.PurchaseLicenseBackListener purchaseLicenseBackListener = mPurchaseLicenseBackListener;
        // purchaseLicenseBackListener != null
        boolean purchaseLicenseBackListenerJavaLangObjectNull = false;



        // Reached through mCallback2 on the back view. A null listener is skipped, and
        // executeBindings also hides the view in that case.
        purchaseLicenseBackListenerJavaLangObjectNull = (purchaseLicenseBackListener) != (null);
        if (purchaseLicenseBackListenerJavaLangObjectNull) {


            purchaseLicenseBackListener.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PurchaseLicenseBackListener
        flag 1 (0x2L): PurchaseLicenseListener
        flag 2 (0x4L): null
        flag 3 (0x8L): purchaseLicenseBackListener != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): purchaseLicenseBackListener != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
