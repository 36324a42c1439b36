/*
 * Connects a SelectOrgStore.AuthOrganization to the six text views of the auth_organization_item
 * layout. setViewModel and invalidateAll set bits in mDirtyFlags under the object lock and request
 * a rebind. executeBindings then takes and clears those bits and, when any are set, reads name,
 * location, INN and KPP from the model and writes them into the views. INN and KPP each drive a
 * title and value pair: the value gets the text, and both views of the pair get a flag that is
 * true only when that field is non-null. A null model makes every text null and both flags false.
 */
package ru.gardetra.sbis.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.login.BR;

public class AuthOrganizationItemBindingImpl extends AuthOrganizationItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing is included or mapped by id alone, so all seven views are found through their
        // binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 records a new model and bit 0x2 a full invalidation; -1 starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public AuthOrganizationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven views map as: index 0 the root, 1 the organization name, 2 the location, 3 and
        // 4 the INN title and value, 5 and 6 the KPP title and value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AuthOrganizationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the index order: bindings[1], the organization name, is
        // passed last as authOrgName.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        // Each view's lookup tag is cleared once the view has been mapped.
        this.authLocation.setTag(null);
        this.authOrgInnTitle.setTag(null);
        this.authOrgInnValue.setTag(null);
        this.authOrgKppTitle.setTag(null);
        this.authOrgKppValue.setTag(null);
        this.authOrgName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll leaves flags at 0x2 and schedules the first pass, so the views are filled
        // even if setViewModel is never called.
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
        // Any id other than viewModel leaves state unchanged and reports false to the caller.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore.AuthOrganization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore.AuthOrganization ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the viewModel property hear first; the views themselves change only when
        // the scheduled executeBindings runs.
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
            // Snapshot and reset happen together under the lock, so a model set during the view
            // updates marks the binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKpp = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelInn = null;
        boolean viewModelKppNotNull = false;
        boolean viewModelInnNotNull = false;
        java.lang.String viewModelLocation = null;
        ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore.AuthOrganization viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass and only when a model is present; otherwise
                // all four strings stay null.
                if (viewModel != null) {
                    // read viewModel.kpp
                    viewModelKpp = viewModel.getKpp();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.inn
                    viewModelInn = viewModel.getInn();
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                }


                // read viewModel.kpp != null
                viewModelKppNotNull = (viewModelKpp) != (null);


                // read viewModel.inn != null
                viewModelInnNotNull = (viewModelInn) != (null);
        }
        // Example: INN set and KPP null gives viewModelInnNotNull true and viewModelKppNotNull
        // false, so the INN views receive true and the KPP views false. Only null is tested, so an
        // empty string still yields true.
        if ((dirtyFlags & 0x3L) != 0) {

            this.authLocation.setText(viewModelLocation);
            // The title and value of each pair receive the same flag, so they always change
            // visibility together.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.authOrgInnTitle, viewModelInnNotNull);
            this.authOrgInnValue.setText(viewModelInn);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.authOrgInnValue, viewModelInnNotNull);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.authOrgKppTitle, viewModelKppNotNull);
            this.authOrgKppValue.setText(viewModelKpp);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.authOrgKppValue, viewModelKppNotNull);
            this.authOrgName.setText(viewModelName);
        }
    }
}
