/*
 * Binds the sign-in provider panel content layout: ten child views found by id, plus the root,
 * with a view stub wrapped in a ViewStubProxy. It observes no model fields and binds no
 * expressions. executeBindings only clears the dirty flags and forwards the pass to the stub's own
 * binding once the stub has been inflated. The view model is stored without causing a rebind.
 */
package ru.gardetra.sbis.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.R;

public class AuthSsoPanelContentBindingImpl extends AuthSsoPanelContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must match the indexes read in the private constructor, or the
        // casts there receive the wrong views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auth_social_title, 1);
        sViewsWithIds.put(R.id.auth_soc_container, 2);
        sViewsWithIds.put(R.id.auth_social_last_provider_stub, 3);
        sViewsWithIds.put(R.id.auth_search_title, 4);
        sViewsWithIds.put(R.id.auth_social_search, 5);
        sViewsWithIds.put(R.id.auth_social_list, 6);
        sViewsWithIds.put(R.id.auth_social_progress, 7);
        sViewsWithIds.put(R.id.auth_sso_stub, 8);
        sViewsWithIds.put(R.id.auth_text_only_stub, 9);
        sViewsWithIds.put(R.id.auth_fit_content_click_area, 10);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public AuthSsoPanelContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AuthSsoPanelContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[7]
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Linking the stub to this binding lets its inflated layout be bound as part of this one.
        this.authSocialLastProviderStub.setContainingBinding(this);
        // The binding tag that mapBindings used on this view is cleared after mapping.
        this.authSocialMoreContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings report true until the next executeBindings
                // clears it.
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoVM ViewModel) {
        // Only the field is set here; no dirty bit or rebind request follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so any field change is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the bookkeeping done here, since no expressions read the
            // model.
            mDirtyFlags = 0;
        }
        // Before the stub is inflated, getBinding returns null and nothing is forwarded.
        if (authSocialLastProviderStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(authSocialLastProviderStub.getBinding());
        }
    }
}
