/*
 * Binds one row of the blocked-apps list, a LinearLayout with a person avatar and a name, to an
 * AppVm. setViewModel or invalidateAll raises a dirty bit (0x1 or 0x2) and requests a rebind.
 * executeBindings reads background, name, photo data and icon visibility from the view model and
 * pushes them into the three views. Row clicks go through one reused Function0Impl, which forwards
 * to the current view model's onClick.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.screens.blocked.ui.list.AppVm;

public class AuthBlockedAppItemBindingImpl extends AuthBlockedAppItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row has no included layouts and no id-only views, so both tables are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final ru.gardetra.sbis.design.profile.person.PersonView personView;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView nameView;
    /**
     * Created lazily on the first bind with a view model, then reused across rebinds with only its
     * target swapped.
     */
    private AuthBlockedAppItemBindingImpl.Function0Impl viewModelOnClick;

    public AuthBlockedAppItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthBlockedAppItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used for lookup leaves the views untagged.
        this.rootLayout.setTag(null);
        this.personView = (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1];
        this.personView.setTag(null);
        this.nameView = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; the view model bit is 0x1, and executeBindings
                // reacts to either through its 0x3 mask.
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
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((AppVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppVm ViewModel) {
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
        // localize variables for thread safety
        // android.graphics.drawable.Drawable viewModelBackground
        android.graphics.drawable.Drawable viewModelBackground = null;
        // viewModelListener
        ru.gardetra.sbis.login.databinding.AuthBlockedAppItemBindingImpl.Function0Impl viewModelListener = null;
        // viewModelName
        java.lang.String viewModelName = null;
        // viewModelPhotoData
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelPhotoData = null;
        // viewModelIconShown
        boolean viewModelIconShown = false;
        ru.gardetra.sbis.login.screens.blocked.ui.list.AppVm viewModel = mViewModel;

        // Either bit in 0x3 triggers a full reread; with a null view model every local keeps its
        // default (null values and false for the icon flag).
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                    // reuse the click listener, bound to the current viewModel
                    viewModelListener = ((viewModelOnClick == null) ? (viewModelOnClick = new Function0Impl()) : viewModelOnClick).setValue(viewModel);
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.photoData
                    viewModelPhotoData = viewModel.getPhotoData();
                    // read viewModel.iconShown
                    viewModelIconShown = viewModel.isIconShown();
                }
        }
        // Same mask as the read step above, so all five views are written together whenever
        // anything is dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            // setBackground exists only from API 16, so on older builds the background is left as
            // it was.
            if(getBuildSdkInt() >= 16) {
                this.rootLayout.setBackground(viewModelBackground);
            }
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.rootLayout, viewModelListener);
            this.personView.setData(viewModelPhotoData);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.personView, viewModelIconShown);
            this.nameView.setText(viewModelName);
        }
    }
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ru.gardetra.sbis.login.screens.blocked.ui.list.AppVm value;
        public Function0Impl setValue(ru.gardetra.sbis.login.screens.blocked.ui.list.AppVm value) {
            this.value = value;
            // The listener is offered only when a view model is present.
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Returns null instead of a Unit instance; only the onClick side effect matters.
            this.value.onClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
