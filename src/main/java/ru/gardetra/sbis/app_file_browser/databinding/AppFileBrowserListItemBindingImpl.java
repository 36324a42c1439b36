/*
 * Binds one file browser row to a FileInfoItemViewModel. Text, icons, visibility, checkbox state
 * and the swipe model come from the model, while the arrow icon, the baseline link and the click
 * listeners are set once. Changes are recorded as bits in mDirtyFlags under the object lock, and
 * executeBindings takes and clears them, then updates only the groups whose bits are set. Clicks
 * return through the two OnClickListener callbacks into _internalCallbackOnClick, which reads
 * whatever model is current at click time.
 */
package ru.gardetra.sbis.app_file_browser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.app_file_browser.BR;
import ru.gardetra.sbis.app_file_browser.generated.callback.OnClickListener;
import ru.gardetra.sbis.app_file_browser.presentation.FileInfoItemViewModel;
import ru.gardetra.sbis.app_file_browser.view.CustomBaselineShiftTextView;
import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.sabyfonts.SabyFontIcon;
import ru.gardetra.sbis.sabyfonts.SabyIcon;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils;
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm;

public class AppFileBrowserListItemBindingImpl extends AppFileBrowserListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the view model changed; bit 0x2 means a full rebind, including the parts that
     * never depend on the model.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final SwipeableLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public AppFileBrowserListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a seven-slot array, and the indices used
        // below follow that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AppFileBrowserListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (SbisTextView) bindings[6], (SbisCheckboxView) bindings[2], (SbisTextView) bindings[3], (CustomBaselineShiftTextView) bindings[4], (TextView) bindings[5]
        );
        // Tags are cleared once each view is held in a field.
        this.appFileBrowserArrowIcon.setTag(null);
        this.appFileBrowserCheckbox.setTag(null);
        this.appFileBrowserFileIcon.setTag(null);
        this.loggingName.setTag(null);
        this.loggingSize.setTag(null);
        this.mboundView0 = (SwipeableLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick: 1 for the row
        // container, 2 for the checkbox.
        mCallback2 = new OnClickListener(this, 2);
        // Sets bit 0x2, so the first executeBindings applies both the model-driven values and the
        // one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
            // passes the 0x3 test and the model values are rebound too; for example, flags 0x1
            // become 0x2, and 0x2 & 0x3 = 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((FileInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FileInfoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the model bit is added, so the one-time setup is not repeated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings for the new model; a null model is allowed and resets the
        // row's values to null and false defaults.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen under the lock; a setViewModel that arrives after this
            // sets its bit again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SbisCheckboxValue viewModelCheckboxValue = null;
        String viewModelSize = null;
        // mViewModel is read once, so every value below comes from the same model.
        FileInfoItemViewModel viewModel = mViewModel;
        boolean viewModelSizeVisible = false;
        SwipeableVm viewModelSwipeableVM = null;
        boolean viewModelIsArrowVisible = false;
        String viewModelName = null;
        SabyFontIcon viewModelFileIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null model every local keeps its default: null text, icon, checkbox value and
            // swipe model, and false for both visibility flags.
            if (viewModel != null) {
                // read viewModel.swipeableVM
                viewModelSwipeableVM = viewModel.getSwipeableVM();
                // read viewModel.checkboxValue
                viewModelCheckboxValue = viewModel.getCheckboxValue();
                // read viewModel.size
                viewModelSize = viewModel.getSize();
                // read viewModel.fileIcon
                viewModelFileIcon = viewModel.getFileIcon();
                // read viewModel.isArrowVisible
                viewModelIsArrowVisible = viewModel.isArrowVisible();
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.sizeVisible
                viewModelSizeVisible = viewModel.isSizeVisible();
            }
        }
        // Runs for either bit, so a full rebind also refreshes the model values.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtilsKtKt.setNotGone(this.appFileBrowserArrowIcon, viewModelIsArrowVisible);
            this.appFileBrowserCheckbox.setValue(viewModelCheckboxValue);
            BindingAdapters.bindSabyIcon(this.appFileBrowserFileIcon, viewModelFileIcon);
            TextViewBindingAdapter.setText(this.loggingName, viewModelName);
            TextViewBindingAdapter.setText(this.loggingSize, viewModelSize);
            BindingUtilsKtKt.setNotGone(this.loggingSize, viewModelSizeVisible);
            // The swipe model is attached to the root SwipeableLayout.
            SwipeableLayoutBindingUtils.setSwipeableViewModel(this.mboundView0, viewModelSwipeableVM);
        }
        // Only bit 0x2 reaches here: the fixed arrow icon, the name's baseline tied to the file
        // icon, and the listeners, which call back to whatever model is current rather than
        // capturing one.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.bindSabyIcon(this.appFileBrowserArrowIcon, SabyIcon.Icon.arrowTimeForward);
            this.appFileBrowserCheckbox.setOnClickListener(mCallback2);
            this.loggingName.setBaselineSource(this.appFileBrowserFileIcon);
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                FileInfoItemViewModel viewModel = mViewModel;
                // A checkbox click with no model bound is ignored.
                if (viewModel != null) {
                    viewModel.onCheckStateChanged();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                FileInfoItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Function0<Unit> viewModelOnClickAction = viewModel.getOnClickAction();
                    // The action is optional; a null action makes the row click do nothing.
                    if (viewModelOnClickAction != null) {
                        viewModelOnClickAction.invoke();
                    }
                }
                break;
            }
        }
    }
}
