/*
 * Pushes an ActiveAuthoritiesHeaderData view model into a header row of three tagged views plus a
 * label found by id. mDirtyFlags records what must be reapplied: setViewModel sets bit 0,
 * invalidateAll sets bit 1, and each one asks the base class for a rebind. executeBindings later
 * takes and clears the flags under the object lock. It then sets the icon only when bit 1 is set,
 * and sets signauthCertificateAuthorityCountLabel's text from getTitle when either bit is set.
 */
package ru.gardetra.sbis.signature.authority.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.signature.authority.BR;
import ru.gardetra.sbis.signature.authority.R;

public class SignauthActiveAuthoritiesHeaderItemBindingImpl extends SignauthActiveAuthoritiesHeaderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 3 of the four-slot array from mapBindings is filled by finding the label's id;
        // slots 0 to 2 come from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signauthAuthorityLabel, 3);
    }

    // bit 0 (0x1L): viewModel, bit 1 (0x2L): static bindings
    private long mDirtyFlags = -1L;

    public SignauthActiveAuthoritiesHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SignauthActiveAuthoritiesHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        // Clears the lookup tags on the three tagged views; the label was found by id and has none
        // to clear.
        this.signauthAuthorityHeaderLayout.setTag(null);
        this.signauthAuthorityIcon.setTag(null);
        this.signauthCertificateAuthorityCountLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet the 0x3 mask in executeBindings still reapplies the
                // title because bit 1 is set.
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
        // Any other id returns false; a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.signature.authority.list.presentation.data.ActiveAuthoritiesHeaderData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.list.presentation.data.ActiveAuthoritiesHeaderData ViewModel) {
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
        // Taking and zeroing the flags together means a setViewModel arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.signature.authority.list.presentation.data.ActiveAuthoritiesHeaderData viewModel = mViewModel;
        java.lang.CharSequence viewModelCountField = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelCountField = viewModel.getTitle();
                }
        }
        // Example: a setViewModel after the first bind leaves flags at 0x1; 0x1 & 0x3 is nonzero,
        // so the label text updates, but 0x1 & 0x2 is zero, so the icon is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.signauthAuthorityIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.share);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.signauthCertificateAuthorityCountLabel.setText(viewModelCountField);
        }
    }
}
