/*
 * Writes one ShortEmployeeCell into a row: first name, last name, a PersonView photo, a patronymic
 * text that can be hidden, and a config applied to the root layout. Setting the cell raises dirty
 * bit 0x1 and requests a rebind; executeBindings snapshots the bits, reads the cell's getters once
 * and updates the views. A click on the root is routed through a callback object to
 * _internalCallbackOnClick, which calls the cell's onClick. The click listener is attached only on
 * a full rebind (bit 0x2), which the constructor triggers.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.achievements_impl.BR;

public class AchievementsCellShortEmployeeBindingImpl extends AchievementsCellShortEmployeeBinding implements ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view here carries a binding tag, so mapBindings finds all of them
     * without an id table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The patronymic view has no public field; it is held only here.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public AchievementsCellShortEmployeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AchievementsCellShortEmployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 3 is the first name, 2 the last name and 1 the
        // PersonView, matching the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            );
        this.achievementsOneEmployeeFirstName.setTag(null);
        this.achievementsOneEmployeeLastName.setTag(null);
        this.achievementsOneEmployeePersonView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener(this, 1);
        // The click callback is created just above with source id 1, before invalidateAll, so it
        // already exists when the full rebind attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that also attaches the click listener, through the last
                // check in executeBindings.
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
            setViewModel((ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.ShortEmployeeCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.ShortEmployeeCell ViewModel) {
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
        java.lang.CharSequence viewModelFirstName = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelPhotoData = null;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsCellConfig viewModelConfig = null;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.ShortEmployeeCell viewModel = mViewModel;
        java.lang.CharSequence viewModelPatronymicName = null;
        java.lang.CharSequence viewModelLastName = null;
        boolean viewModelPatronymicIsVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null cell leaves the names, the photo data and the config null, and
                // patronymicIsVisible false.
                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                    // read viewModel.photoData
                    viewModelPhotoData = viewModel.getPhotoData();
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                    // read viewModel.patronymicName
                    viewModelPatronymicName = viewModel.getPatronymicName();
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                    // read viewModel.patronymicIsVisible
                    viewModelPatronymicIsVisible = viewModel.getPatronymicIsVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsOneEmployeeFirstName, viewModelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsOneEmployeeLastName, viewModelLastName);
            // PhotoData goes straight to PersonView.setData, so with no cell it receives null.
            this.achievementsOneEmployeePersonView.setData(viewModelPhotoData);
            ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.applyConfig(this.mboundView0, viewModelConfig);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView4, viewModelPatronymicIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPatronymicName);
        }
        // Only bit 0x2 re-attaches the listener. After setViewModel the flags are 0x1, and 0x1 &
        // 0x2 = 0, so this step is skipped and the listener set by the first full pass stays on
        // the root.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.ShortEmployeeCell viewModel = mViewModel;
        // mViewModel is read at click time, so a click reaches the cell set most recently without
        // any rebind; with no cell the click does nothing. sourceId is not checked, as this class
        // creates only one callback.
        if (viewModel != null) {
            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
