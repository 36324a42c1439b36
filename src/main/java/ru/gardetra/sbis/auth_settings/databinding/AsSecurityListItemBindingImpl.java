/*
 * Fills one security-list row from its UserDeviceVm. The constructor maps eight views, and each
 * model change or full invalidation sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits, reads every model property in one pass and pushes them to the name,
 * date, description, type, icon, status indicator and swipe menu. Bit 0x1 comes from setViewModel
 * and bit 0x2 from invalidateAll; either bit triggers the whole pass, because mask 0x3 covers
 * both.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.auth_settings.BR;
import ru.gardetra.sbis.auth_settings.R;

public class AsSecurityListItemBindingImpl extends AsSecurityListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon frame is found by id, in slot 7; slots 0 to 6 come from the layout's
        // binding tags, for eight slots in all.
        sViewsWithIds.put(R.id.as_security_list_device_icon_frame, 7);
    }

    public AsSecurityListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AsSecurityListItemBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 is the root passed to mapBindings, so the swipeable layout is the row's root
        // view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers used during mapping; the icon frame is skipped
        // since it was found by id.
        this.activityStatusView.setTag(null);
        this.asSecurityListDeviceDate.setTag(null);
        this.asSecurityListDeviceDescription.setTag(null);
        this.asSecurityListDeviceIcon.setTag(null);
        this.asSecurityListDeviceName.setTag(null);
        this.asSecurityListSwipeMenu.setTag(null);
        this.asSecurityListType.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass writes all views even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
            setViewModel((ru.gardetra.sbis.auth_settings.list.ui.data.UserDeviceVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.list.ui.data.UserDeviceVm ViewModel) {
        // Stores the model first, then sets bit 0x1 under the lock, so a binding pass that takes
        // the flags afterwards sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's viewModel property that it changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, the local field count being
        // 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a setViewModel arriving during
            // this pass sets a fresh bit and gets its own pass. Example: after the first pass
            // flags are 0; setViewModel makes them 0x1, and 0x1 & 0x3 is nonzero, so the pass
            // runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceName = null;
        java.util.List<ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem> viewModelSwipeMenu = null;
        ru.gardetra.sbis.auth_settings.list.ui.data.UserDeviceVm viewModel = mViewModel;
        java.lang.String viewModelDescription = null;
        int viewModelEntryLineColorAttr = 0;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon viewModelIcon = null;
        java.lang.String viewModelLastActivity = null;
        boolean viewModelIsCurrent = false;
        java.lang.String viewModelEntryText = null;
        boolean viewModelIsAuthTypeVisible = false;
        ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm viewModelSwipeableVm = null;

        // With a null model every local keeps its default: the texts and icon get null, the color
        // attribute gets 0, and both visibility calls get false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                    // read viewModel.swipeableVm
                    viewModelSwipeableVm = viewModel.getSwipeableVm();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.entryLineColorAttr
                    viewModelEntryLineColorAttr = viewModel.getEntryLineColorAttr();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.lastActivity
                    viewModelLastActivity = viewModel.getLastActivity();
                    // read viewModel.entryText
                    viewModelEntryText = viewModel.getEntryText();
                    // read viewModel.isCurrent
                    viewModelIsCurrent = viewModel.isCurrent();
                    // read viewModel.isAuthTypeVisible
                    viewModelIsAuthTypeVisible = viewModel.isAuthTypeVisible();
                    // read viewModel.swipeMenu
                    viewModelSwipeMenu = viewModel.getSwipeMenu();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The activity indicator's visibility follows isCurrent.
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.isVisibilityOrGone(this.activityStatusView, viewModelIsCurrent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.asSecurityListDeviceDate, viewModelLastActivity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.asSecurityListDeviceDescription, viewModelDescription);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.asSecurityListDeviceIcon, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.asSecurityListDeviceName, viewModelDeviceName);
            // The menu items are set before the swipeable model, and both go to the same swipe
            // layout.
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeMenu(this.asSecurityListSwipeMenu, viewModelSwipeMenu);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeableViewModel(this.asSecurityListSwipeMenu, viewModelSwipeableVm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.asSecurityListType, viewModelEntryText);
            // The type line gets its text, then a color from a theme attribute, then its
            // visibility from isAuthTypeVisible.
            ru.gardetra.sbis.auth_settings.utils.LoginSettingsBindingUtilsKt.setTextColorAttr(this.asSecurityListType, viewModelEntryLineColorAttr);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.isVisibilityOrGone(this.asSecurityListType, viewModelIsAuthTypeVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
