/*
 * Shows a certificate condition item in its layout by copying view model fields onto four mapped
 * views. The constructor captures the views, clears their tags and calls invalidateAll, and
 * executeBindings later applies the values. setViewModel and invalidateAll talk to executeBindings
 * only through the mDirtyFlags bitmask, guarded by the instance lock: bit 0x1 marks a new view
 * model and bit 0x2 a full rebind. The fixed bell icon is set only on a full rebind. Background,
 * texts and click action are refreshed whenever either bit is set.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.e_signatures.BR;
import ru.gardetra.sbis.e_signatures.R;

public class EsignsCardCertificateStatusItemStartBindingImpl extends EsignsCardCertificateStatusItemStartBinding {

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
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView2;
    @NonNull
    private final ru.gardetra.sbis.design.buttons.SbisButton mboundView3;

    public EsignsCardCertificateStatusItemStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-slot array from view tags; no includes and no
        // id-only views are declared, so every slot comes from a tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private EsignsCardCertificateStatusItemStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked; slot 1 becomes the
        // public status icon.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        // The binding tags were only needed by mapBindings to find each view, so they are reset to
        // null once the view is captured.
        this.esignsCertificateStatusIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ru.gardetra.sbis.design.buttons.SbisButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings applies every expression, including the
        // constant icon, even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: 0x2 passes both the 0x3 mask (0x2 & 0x3 =
                // 0x2) and the 0x2 mask, so a pending 0x1 bit is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setViewModel or invalidateAll until executeBindings clears the flags,
            // e.g. 0x1 after a new view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and the value is ignored, while a
     * value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.ConditionItemData.Certificate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.ConditionItemData.Certificate ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the view-model-driven views but skips
            // the icon, since 0x1 & 0x2 = 0.
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the new value before the rebind is scheduled; the views themselves
        // change only when executeBindings runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setViewModel arriving during
            // this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsFirst = false;
        java.lang.Integer viewModelButtonTextFieldResId = null;
        java.lang.CharSequence viewModelConditionConditionField = null;
        ru.gardetra.sbis.sabyfonts.SabyIcon.Icon esignsCertificateStatusIconIconBell = null;
        // Read once into a local so every expression below sees the same view model even if it is
        // replaced meanwhile.
        ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardItemData.ConditionItemData.Certificate viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnButtonClicked = null;

        // Mask 0x3 covers both a new view model and a full rebind; with a null view model the
        // defaults stay: isFirst false and a null resource id, text and click action.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFirst
                    viewModelIsFirst = viewModel.isFirst();
                    // read viewModel.buttonTextFieldResId
                    viewModelButtonTextFieldResId = viewModel.getButtonTextFieldResId();
                    // read viewModel.onButtonClicked
                    viewModelOnButtonClicked = viewModel.getOnButtonClicked();
                    // read viewModel.condition
                    ru.gardetra.sbis.e_signatures.screens.base.domain.models.Condition viewModelCondition = viewModel.getCondition();


                    // A null condition leaves the status text null.
                    if (viewModelCondition != null) {
                        // read viewModel.condition.conditionField
                        viewModelConditionConditionField = viewModelCondition.getConditionField();
                    }
                }
        }
        // The bell icon does not depend on the view model, so it is only set when bit 0x2 is
        // present, i.e. after the constructor or invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                esignsCertificateStatusIconIconBell = ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.bell;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.esignsCertificateStatusIcon, esignsCertificateStatusIconIconBell);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // viewModelIsFirst selects between the rounded and plain status drawables inside
            // setBackground; both drawables are resolved on every pass.
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.setBackground(this.mboundView0, viewModelIsFirst, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.esigns_card_status_background_rounded), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.esigns_card_status_background));
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.textOrGone(this.mboundView2, viewModelConditionConditionField);
            // The button label comes from a string resource id, whereas the label at mboundView2
            // receives text directly.
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.textOrGone(this.mboundView3, viewModelButtonTextFieldResId);
            // With no view model the click action passed here is null.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView3, viewModelOnButtonClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
