/*
 * Writes a TaxesPenaltiesDetailsVM into three text views and hides any view whose string is null.
 * The setter ORs bit 0x1 into mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings runs
 * when either bit is present, reads the three strings, and sets each view to GONE when its string
 * is null and VISIBLE otherwise. The root LinearLayout is held only so that its tag can be
 * cleared; no value is bound to it.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel.TaxesPenaltiesDetailsVM;

public class NotificationUiTaxesPenaltiesDetailItemBindingImpl extends NotificationUiTaxesPenaltiesDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills a 4-slot array: slot 0 is the root LinearLayout and slots 1 to 3 are the
     * text views.
     */
    public NotificationUiTaxesPenaltiesDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationUiTaxesPenaltiesDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map out of parameter order: slot 2 becomes notificationDetails, slot 1
        // notificationInspection and slot 3 notificationPersonName, so a reordered layout must be
        // matched here.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared after lookup, the root included.
        this.mboundView0.setTag(null);
        this.notificationDetails.setTag(null);
        this.notificationInspection.setTag(null);
        this.notificationPersonName.setTag(null);
        setRootTag(root);
        // Forces one full pass, so the three views start out GONE while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the single mask 0x3 that executeBindings checks, so this alone
                // triggers a complete rewrite.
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
        // This layout declares only this one variable; every other id returns false.
        if (BR.TaxesPenaltiesDetailsVM == variableId) {
            setTaxesPenaltiesDetailsVM((ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel.TaxesPenaltiesDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaxesPenaltiesDetailsVM(@Nullable ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel.TaxesPenaltiesDetailsVM TaxesPenaltiesDetailsVM) {
        // The field is stored before bit 0x1 is set, so the pass triggered by the bit sees the new
        // model.
        this.mTaxesPenaltiesDetailsVM = TaxesPenaltiesDetailsVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.TaxesPenaltiesDetailsVM);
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
            // Snapshot and reset under the lock; a setter that runs during the pass marks the
            // fresh value and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int notificationDetailsInspectionJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int notificationDetailsDescriptionJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String notificationDetailsInspection = null;
        int notificationDetailsPersonNameJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String notificationDetailsDescription = null;
        boolean notificationDetailsInspectionJavaLangObjectNull = false;
        java.lang.String notificationDetailsPersonName = null;
        boolean notificationDetailsDescriptionJavaLangObjectNull = false;
        boolean notificationDetailsPersonNameJavaLangObjectNull = false;

        TaxesPenaltiesDetailsVM taxesPenaltiesDetailsVM = mTaxesPenaltiesDetailsVM;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all three strings null, so all three views below become
                // GONE.
                if (taxesPenaltiesDetailsVM != null) {
                    // read TaxesPenaltiesDetailsVM.inspection
                    notificationDetailsInspection = taxesPenaltiesDetailsVM.getInspection();
                    // read TaxesPenaltiesDetailsVM.description
                    notificationDetailsDescription = taxesPenaltiesDetailsVM.getDescription();
                    // read TaxesPenaltiesDetailsVM.personName
                    notificationDetailsPersonName = taxesPenaltiesDetailsVM.getPersonName();
                }

                // read TaxesPenaltiesDetailsVM.inspection == null
                notificationDetailsInspectionJavaLangObjectNull = (notificationDetailsInspection) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationDetailsInspectionJavaLangObjectNull) {
                        // These bits record the branch only in the local copy; nothing after the
                        // visibility choice reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read TaxesPenaltiesDetailsVM.description == null
                notificationDetailsDescriptionJavaLangObjectNull = (notificationDetailsDescription) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationDetailsDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read TaxesPenaltiesDetailsVM.personName == null
                notificationDetailsPersonNameJavaLangObjectNull = (notificationDetailsPersonName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationDetailsPersonNameJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read TaxesPenaltiesDetailsVM.inspection == null ? View.GONE : View.VISIBLE
                notificationDetailsInspectionJavaLangObjectNullViewGONEViewVISIBLE = ((notificationDetailsInspectionJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                // read TaxesPenaltiesDetailsVM.description == null ? View.GONE : View.VISIBLE
                notificationDetailsDescriptionJavaLangObjectNullViewGONEViewVISIBLE = ((notificationDetailsDescriptionJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                // read TaxesPenaltiesDetailsVM.personName == null ? View.GONE : View.VISIBLE
                notificationDetailsPersonNameJavaLangObjectNullViewGONEViewVISIBLE = ((notificationDetailsPersonNameJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }

        // Example: inspection "A", description null and personName "B" leave the inspection and
        // person-name views VISIBLE with those texts, while the details view gets null text and
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // Text is written before visibility for each view, so a hidden view still holds the
            // null that was set.
            this.notificationDetails.setText(notificationDetailsDescription);
            this.notificationDetails.setVisibility(notificationDetailsDescriptionJavaLangObjectNullViewGONEViewVISIBLE);
            this.notificationInspection.setText(notificationDetailsInspection);
            this.notificationInspection.setVisibility(notificationDetailsInspectionJavaLangObjectNullViewGONEViewVISIBLE);
            this.notificationPersonName.setText(notificationDetailsPersonName);
            this.notificationPersonName.setVisibility(notificationDetailsPersonNameJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TaxesPenaltiesDetailsVM
        flag 1 (0x2L): null
        flag 2 (0x4L): TaxesPenaltiesDetailsVM.inspection != null
        flag 3 (0x8L): TaxesPenaltiesDetailsVM.inspection == null
        flag 4 (0x10L): TaxesPenaltiesDetailsVM.description != null
        flag 5 (0x20L): TaxesPenaltiesDetailsVM.description == null
        flag 6 (0x40L): TaxesPenaltiesDetailsVM.personName != null
        flag 7 (0x80L): TaxesPenaltiesDetailsVM.personName == null
    flag mapping end*/
}
