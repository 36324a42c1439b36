/*
 * Binds a load-more list cell layout to an EmployeesLoadMoreExpandCell, covering a count text, two
 * visibility flags and a root click. Setting the view model, or a change in either of its two
 * ObservableBoolean fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes a snapshot of those bits, clears them and updates only the views whose mask overlaps the
 * snapshot. Bit 0x1 tracks progressLoadMoreIsVisible, 0x2 tracks moreCountIsVisible, 0x4 tracks
 * the view model reference and 0x8 marks a full invalidation, which is the only case that attaches
 * the click listener.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.achievements_impl.BR;
import ru.gardetra.sbis.design.utils.BindingKt;

public class AchievementsCellLoadmoreBindingImpl extends AchievementsCellLoadmoreBinding implements ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * mapBindings fills a three-slot array from the tagged views under root: index 0 is the root
     * FrameLayout, 1 is the count TextView and 2 is the loading indicator. No includes or id-only
     * views exist, so both static tables stay null.
     */
    public AchievementsCellLoadmoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AchievementsCellLoadmoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch. It matches the local
        // ids 0 and 1 used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[2]
            );
        // Tags were only needed to locate views during mapBindings, so they are reset once the
        // fields hold the views.
        this.achievementsLoadmoreDots.setTag(null);
        this.achievementsLoadmoreProgressBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so the first executeBindings writes every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 lies in every mask executeBindings checks (0xc,
                // 0xd, 0xe and 0x8 itself), so this bit alone forces a complete rebind and any
                // other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from setViewModel, a field change or invalidateAll means
            // executeBindings has not yet run for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // untouched. A variable of the wrong class fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeesLoadMoreExpandCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeesLoadMoreExpandCell ViewModel) {
        // The field is written before the bit is set, so a rebind that sees 0x4 reads the new
        // reference. A null model is allowed and binds defaults: null text and both flags false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is progressLoadMoreIsVisible and 1
     * is moreCountIsVisible. Other slots are ignored and return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressLoadMoreIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMoreCountIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressLoadMoreIsVisible(androidx.databinding.ObservableBoolean ViewModelProgressLoadMoreIsVisible, int fieldId) {
        // Only a whole-object change (BR._all, which an ObservableBoolean reports on set) marks
        // the field dirty. Returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreCountIsVisible(androidx.databinding.ObservableBoolean ViewModelMoreCountIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelProgressLoadMoreIsVisibleGet = false;
        java.lang.String viewModelMoreCount = null;
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeesLoadMoreExpandCell viewModel = mViewModel;
        boolean viewModelMoreCountIsVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelProgressLoadMoreIsVisible = null;
        androidx.databinding.ObservableBoolean viewModelMoreCountIsVisible = null;

        // 0xf covers every bit, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: setViewModel alone leaves 0x4. Since 0x4 & 0xc, 0x4 & 0xd and 0x4 & 0xe are
            // all nonzero, the text and both visibilities are refreshed, but 0x4 & 0x8 is zero, so
            // the listener is not reattached. A lone moreCountIsVisible change (0x2) matches only
            // 0xe.
            if ((dirtyFlags & 0xcL) != 0) {
                    // read viewModel.moreCount
                    viewModelMoreCount = ((viewModel) != null) ? viewModel.getMoreCount() : null;
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressLoadMoreIsVisible
                        viewModelProgressLoadMoreIsVisible = viewModel.getProgressLoadMoreIsVisible();
                    }
                    // Registers the current observable in slot 0, or drops the listener from the
                    // previous one when the model or its field is null, so a replaced model stops
                    // triggering rebinds.
                    updateRegistration(0, viewModelProgressLoadMoreIsVisible);


                    if (viewModelProgressLoadMoreIsVisible != null) {
                        // read viewModel.progressLoadMoreIsVisible.get()
                        viewModelProgressLoadMoreIsVisibleGet = viewModelProgressLoadMoreIsVisible.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreCountIsVisible
                        viewModelMoreCountIsVisible = viewModel.getMoreCountIsVisible();
                    }
                    updateRegistration(1, viewModelMoreCountIsVisible);


                    if (viewModelMoreCountIsVisible != null) {
                        // read viewModel.moreCountIsVisible.get()
                        viewModelMoreCountIsVisibleGet = viewModelMoreCountIsVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingKt.visibleOrGone(this.achievementsLoadmoreDots, viewModelMoreCountIsVisibleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.achievementsLoadmoreDots, viewModelMoreCount);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingKt.visibleOrGone(this.achievementsLoadmoreProgressBar, viewModelProgressLoadMoreIsVisibleGet);
        }
        // The listener is attached once per full invalidation. It reads mViewModel at click time,
        // so replacing the view model needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback8);
        }
    }
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeesLoadMoreExpandCell viewModel = mViewModel;

        // The model is read into a local once, so the null check and the onClick call use the same
        // reference. A click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
