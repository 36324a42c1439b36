/*
 * Fills the compact valid-certificate row from its model and tracks pending work as bits in
 * mDirtyFlags. The constructor locates the views with mapBindings, hands them to the base class
 * and calls invalidateAll. After that, setViewModel and invalidateAll only set bits and call
 * requestRebind, and the views change in executeBindings, which takes and clears the bits under
 * the lock. Bit 0x1 means the model changed and bit 0x2 means a full refresh: either bit rebinds
 * every model-derived property, while the fixed icons and corner radius are reapplied only on 0x2.
 * No observable fields are tracked, so changes inside the model reach the views only when
 * setViewModel or invalidateAll is called again.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.cryptography.generated.MyCertificateInfo;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.e_signatures.BR;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData;
import ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView;
import ru.gardetra.sbis.sabyfonts.SabyFontIcon;
import ru.gardetra.sbis.sabyfonts.SabyIcon;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm;

public class EsignsRegistryCertificateValidCompactItemBindingImpl extends EsignsRegistryCertificateValidCompactItemBinding {

    /**
     * The row has no included layouts, so mapBindings gets a null table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound values, mapped to their slots in the bindings array.
        // Slots 14, 15 and 16 follow slots 0 to 13, which hold views that carry bound values, for
        // 17 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.esignsLimiterStart, 14);
        sViewsWithIds.put(R.id.esignsLimiterEnd, 15);
        sViewsWithIds.put(R.id.esignsValidCertificateValidityBarrier, 16);
    }

    public EsignsRegistryCertificateValidCompactItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and returns 17 views, indexed by the
        // layout's binding tags and by sViewsWithIds; the private constructor then reads them by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EsignsRegistryCertificateValidCompactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the base constructor's parameter order. For example, bindings[15]
        // is esignsLimiterEnd and bindings[0] is the swipeable root; a swapped index would hand
        // over the wrong view or fail the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[15]
            , (View) bindings[14]
            , (View) bindings[1]
            , (SbisTextView) bindings[4]
            , (SbisTextView) bindings[3]
            , (SbisTextView) bindings[5]
            , (SbisTextView) bindings[11]
            , (SbisTextView) bindings[2]
            , (SwipeableLayout) bindings[0]
            , (SuperEllipseDraweeView) bindings[9]
            , (SbisTextView) bindings[10]
            , (ImageView) bindings[8]
            , (SbisTextView) bindings[7]
            , (SbisTextView) bindings[12]
            , (Barrier) bindings[16]
            , (SbisTextView) bindings[6]
            , (SbisTextView) bindings[13]
            );
        // Resets to null the tags that mapBindings matched on views 0 to 13, now that those views
        // are held in fields.
        this.esignsStorageStartAnchor.setTag(null);
        this.esignsValidCertificateAuthoritiesCountLabel.setTag(null);
        this.esignsValidCertificateAuthoritiesIcon.setTag(null);
        this.esignsValidCertificateAvailabilityIcon.setTag(null);
        this.esignsValidCertificateContractorLabel.setTag(null);
        this.esignsValidCertificateStorageLabel.setTag(null);
        this.esignsValidCertificateSwipeableLayout.setTag(null);
        this.esignsValidCertificateTypeBackground.setTag(null);
        this.esignsValidCertificateTypeIcon.setTag(null);
        this.esignsValidCertificateTypeImage.setTag(null);
        this.esignsValidCertificateTypeLabel.setTag(null);
        this.esignsValidCertificateUsageLabel.setTag(null);
        this.esignsValidCertificateValidityLabel.setTag(null);
        this.esignsValidCertificateWarningLabel.setTag(null);
        // Links the root view back to this binding, so a later ViewDataBinding or DataBindingUtil
        // lookup on that view finds this instance.
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies both the model-derived values and the fixed icons
        // and radius, even before any model is set. With a null model the texts, attrs and flags
        // take their defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because the 0x3 mask in executeBindings makes 0x2 rebind everything 0x1 would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setViewModel or invalidateAll until executeBindings takes the flags.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged. A value of the wrong type for BR.viewModel fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((RegistryItemData.Certificate.Valid.Compact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegistryItemData.Certificate.Valid.Compact ViewModel) {
        // The field is written before the flag is set, so the pass that sees bit 0x1 reads this
        // model. A null model is allowed and binds the defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that BR.viewModel changed,
        // before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever needs
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setViewModel that arrives during
        // this pass sets fresh bits and gets its own later pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence viewModelTypeField = null;
        int viewModelAuthoritiesCountFieldLength = 0;
        // Read once into a local so the whole pass works on one model even if mViewModel is
        // replaced meanwhile.
        RegistryItemData.Certificate.Valid.Compact viewModel = mViewModel;
        boolean viewModelTypeFieldJavaLangObjectNull = false;
        boolean viewModelIconFieldJavaLangObjectNull = false;
        CharSequence viewModelValidityField = null;
        CharSequence viewModelAuthoritiesCountField = null;
        Integer viewModelWarningColorAttr = null;
        int viewModelWarningColorAttrUnboxed = 0;
        Integer viewModelValidityColorAttr = null;
        CharSequence viewModelWarningField = null;
        CharSequence viewModelUsageField = null;
        int viewModelValidityColorAttrUnboxed = 0;
        CharSequence viewModelStorageField = null;
        boolean viewModelIsAvailable = false;
        CharSequence viewModelContractorField = null;
        boolean viewModelCertificateReportingEnabled = false;
        boolean viewModelCertificateReportingDisabled = false;
        SabyFontIcon viewModelIconField = null;
        SwipeableVm viewModelSwipeableVm = null;
        MyCertificateInfo viewModelCertificate = null;
        boolean viewModelAuthoritiesCountFieldJavaLangObjectNull = false;
        boolean viewModelAuthoritiesCountFieldNotEmpty = false;

        // Bit 0x1 or bit 0x2 triggers the model reads. With a null model every local keeps the
        // default set above: null texts, false flags and null attrs that unbox to 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.typeField
                    viewModelTypeField = viewModel.getTypeField();
                    // read viewModel.validityColorAttr
                    viewModelValidityColorAttr = viewModel.getValidityColorAttr();
                    // read viewModel.validityField
                    viewModelValidityField = viewModel.getValidityField();
                    // read viewModel.authoritiesCountField
                    viewModelAuthoritiesCountField = viewModel.getAuthoritiesCountField();
                    // read viewModel.warningField
                    viewModelWarningField = viewModel.getWarningField();
                    // read viewModel.warningColorAttr
                    viewModelWarningColorAttr = viewModel.getWarningColorAttr();
                    // read viewModel.iconField
                    viewModelIconField = viewModel.getIconField();
                    // read viewModel.usageField
                    viewModelUsageField = viewModel.getUsageField();
                    // read viewModel.storageField
                    viewModelStorageField = viewModel.getStorageField();
                    // read viewModel.certificate
                    viewModelCertificate = viewModel.getCertificate();
                    // read viewModel.swipeableVm
                    viewModelSwipeableVm = viewModel.getSwipeableVm();
                    // read viewModel.isAvailable
                    viewModelIsAvailable = viewModel.isAvailable();
                    // read viewModel.contractorField
                    viewModelContractorField = viewModel.getContractorField();
                }


                // read viewModel.typeField != null
                viewModelTypeFieldJavaLangObjectNull = (viewModelTypeField) != (null);
                // read safeUnbox(viewModel.validityColorAttr)
                viewModelValidityColorAttrUnboxed = ViewDataBinding.safeUnbox(viewModelValidityColorAttr);
                // read viewModel.authoritiesCountField != null
                viewModelAuthoritiesCountFieldJavaLangObjectNull = (viewModelAuthoritiesCountField) != (null);
                // read safeUnbox(viewModel.warningColorAttr)
                viewModelWarningColorAttrUnboxed = ViewDataBinding.safeUnbox(viewModelWarningColorAttr);
                // read viewModel.iconField != null
                viewModelIconFieldJavaLangObjectNull = (viewModelIconField) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIconFieldJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read viewModel.authoritiesCountField != null ? viewModel.authoritiesCountField.length() : 0
                viewModelAuthoritiesCountFieldLength = ((viewModelAuthoritiesCountField) != (null)) ? (viewModelAuthoritiesCountField.length()) : (0);
                // read viewModel.certificate.reportingEnabled
                viewModelCertificateReportingEnabled = (viewModelCertificate != null) ? (viewModelCertificate.isReportingEnabled()) : (false);
                // read !viewModel.certificate.reportingEnabled
                viewModelCertificateReportingDisabled = !viewModelCertificateReportingEnabled;
                // read viewModel.authoritiesCountField length > 0
                viewModelAuthoritiesCountFieldNotEmpty = viewModelAuthoritiesCountFieldLength > 0;
        }
        // the type icon is shown only when there is an icon and reporting is disabled
        boolean esignsValidCertificateTypeIconVisible = ((dirtyFlags & 0x3L) != 0 && viewModelIconFieldJavaLangObjectNull) ? viewModelCertificateReportingDisabled : false;
        // Each adapter gets a value computed above. For example, a null certificate makes
        // reportingEnabled false and reportingDisabled true, so setNotInvisible gets true for the
        // type background and visibleOrGone gets false for the type image.
        if ((dirtyFlags & 0x3L) != 0) {

            // The storage anchor follows only whether typeField is non-null; the local named
            // ...JavaLangObjectNull holds true for a non-null value.
            BindingKt.visibleOrGone(this.esignsStorageStartAnchor, viewModelTypeFieldJavaLangObjectNull);
            BindingAdaptersKt.textOrGone(this.esignsValidCertificateAuthoritiesCountLabel, viewModelAuthoritiesCountField);
            // This flag checks only for null, so an empty count text still passes true here while
            // the icon on the next line gets false.
            BindingUtilsKtKt.setNotInvisible(this.esignsValidCertificateAuthoritiesCountLabel, viewModelAuthoritiesCountFieldJavaLangObjectNull);
            // The length test covers both null and empty: null gives length 0, "" gives 0, and "3"
            // gives 1, which shows the icon.
            BindingKt.visibleOrGone(this.esignsValidCertificateAuthoritiesIcon, viewModelAuthoritiesCountFieldNotEmpty);
            // The marker colour follows isAvailable, which stays false when the model is null.
            BindingAdaptersKt.setMarkerColorByStatus(this.esignsValidCertificateAvailabilityIcon, viewModelIsAvailable);
            BindingAdaptersKt.textOrGone(this.esignsValidCertificateContractorLabel, viewModelContractorField);
            // Unlike the other texts, the storage label is set directly rather than through
            // textOrGone, so a null storage value reaches setText as null.
            this.esignsValidCertificateStorageLabel.setText(viewModelStorageField);
            SwipeableLayoutBindingUtils.setSwipeableViewModel(this.esignsValidCertificateSwipeableLayout, viewModelSwipeableVm);
            BindingUtilsKtKt.setNotInvisible(this.esignsValidCertificateTypeBackground, viewModelCertificateReportingDisabled);
            BindingUtilsKtKt.setNotInvisible(this.esignsValidCertificateTypeIcon, esignsValidCertificateTypeIconVisible);
            // The glyph is set from iconField even when the visibility flag passed above is false;
            // a null iconField always makes that flag false.
            BindingAdapters.bindSabyIcon(this.esignsValidCertificateTypeIcon, viewModelIconField);
            BindingKt.visibleOrGone(this.esignsValidCertificateTypeImage, viewModelCertificateReportingEnabled);
            BindingAdaptersKt.textOrGone(this.esignsValidCertificateTypeLabel, viewModelTypeField);
            BindingAdaptersKt.textOrGone(this.esignsValidCertificateUsageLabel, viewModelUsageField);
            // safeUnbox turns a null colour attr into 0, so the validity and warning labels get
            // attr 0 when the model gives none.
            BindingAdapters.setTextColorAttr(this.esignsValidCertificateValidityLabel, viewModelValidityColorAttrUnboxed);
            BindingAdaptersKt.textOrGone(this.esignsValidCertificateValidityLabel, viewModelValidityField);
            BindingAdapters.setTextColorAttr(this.esignsValidCertificateWarningLabel, viewModelWarningColorAttrUnboxed);
            BindingAdaptersKt.textOrGone(this.esignsValidCertificateWarningLabel, viewModelWarningField);
        }
        // These values do not depend on the model, so they run only on bit 0x2: the first pass
        // after construction and the pass after any invalidateAll, but not after setViewModel
        // alone.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.bindSabyIcon(this.esignsValidCertificateAuthoritiesIcon, SabyIcon.Icon.share);
            BindingAdapters.bindSabyIcon(this.esignsValidCertificateAvailabilityIcon, SabyIcon.Icon.bigRemark);
            this.esignsValidCertificateSwipeableLayout.setCornerRadius(BorderRadius.XS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
