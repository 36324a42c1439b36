/*
 * Keeps a HeaderVM's title and title-visibility LiveData in step with the header's SbisTextView,
 * using a bit mask of dirty flags to choose what to refresh. setViewModel and the two LiveData
 * change callbacks set bits, and a rebind then follows. executeBindings later takes and clears the
 * mask under the lock, re-reads only the affected values, and re-registers LiveData observers in
 * slots 0 and 1. It then pushes the text and visibility to the view. A full invalidation sets a
 * bit that every refresh mask includes, so the first pass reads both values.
 */
package ru.gardetra.sbis.settings_screen_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import ru.gardetra.sbis.settings_screen_common.BR;
import ru.gardetra.sbis.settings_screen_common.content.TextData;
import ru.gardetra.sbis.settings_screen_common.content.common.BindingAdaptersKt;
import ru.gardetra.sbis.settings_screen_common.content.header.HeaderVM;

/**
 * Binds a HeaderVM's title text and visibility to the header title view.
 */
public class SettingsScreenHeaderBindingImpl extends SettingsScreenHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty bits: 0x1 title, 0x2 title visibility, 0x4 view model, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingsScreenHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 matches the two bound views: index 0 is the root FrameLayout and
        // index 1 is the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SettingsScreenHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsScreenTitle.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until it runs, the title shows whatever the layout
        // declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 0x8 alone is enough: the masks 0xd and
                // 0xe both contain it.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel belongs to this layout; any other id returns false so the caller knows
        // the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.settings_screen_common.content.header.HeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.settings_screen_common.content.header.HeaderVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so swapping the view model re-reads both the title
            // and the visibility, and both observers move to the new LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is the
        // title and 1 is the visibility. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.settings_screen_common.content.TextData>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.settings_screen_common.content.TextData> ViewModelTitle, int fieldId) {
        // A LiveData value change arrives as BR._all; returning true makes the framework request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xe, so a visibility change re-reads just the
                    // visibility and leaves the text alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderVM viewModel = mViewModel;
        MutableLiveData<TextData> viewModelTitle = null;
        TextData viewModelTitleGetValue = null;
        MutableLiveData<java.lang.Integer> viewModelTitleVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.title
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Registration also runs with null, which drops the observer from the previous
                // LiveData when the view model is missing or replaced.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.titleVisibility
                if (viewModel != null) {
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                }
                updateLiveDataRegistration(1, viewModelTitleVisibility);
                // safeUnbox maps a null value to 0, which is View.VISIBLE, so the title is shown
                // when there is no view model or no visibility value yet.
                androidxDatabindingViewDataBindingSafeUnboxViewModelTitleVisibility = ViewDataBinding.safeUnbox(viewModelTitleVisibility != null ? viewModelTitleVisibility.getValue() : null);
            }
        }
        // The text adapter runs only for a non-null TextData, so a null title leaves the
        // previously set text in the view.
        if ((dirtyFlags & 0xdL) != 0 && viewModelTitleGetValue != null) {
            BindingAdaptersKt.setText(this.settingsScreenTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.settingsScreenTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelTitleVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.titleVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
