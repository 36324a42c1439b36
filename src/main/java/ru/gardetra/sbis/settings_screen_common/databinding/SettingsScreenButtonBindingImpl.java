/*
 * Keeps a settings row in step with an ArrowButtonVM. The row is a ConstraintLayout root holding
 * an included compound-button binding, a counter, an arrow text view and an icon text view.
 * Setting the view model, or a change in one of its observed LiveData values, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views tied to them. The included container binding is invalidated,
 * given the lifecycle owner and executed together with this binding, and its change notices arrive
 * as local id 1.
 */
package ru.gardetra.sbis.settings_screen_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.theme.global_variables.IconSize;
import ru.gardetra.sbis.sabyfonts.SabyFontIcon;
import ru.gardetra.sbis.sabyfonts.SabyIcon;
import ru.gardetra.sbis.settings_screen_common.BR;
import ru.gardetra.sbis.settings_screen_common.R;
import ru.gardetra.sbis.settings_screen_common.content.button.arrow.ArrowButtonVM;
import ru.gardetra.sbis.settings_screen_common.content.common.BindingAdaptersKt;

public class SettingsScreenButtonBindingImpl extends SettingsScreenButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six binding slots. Slot 0 is the root, which includes settings_screen_compound_button;
        // that included binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"settings_screen_compound_button"},
                new int[] {4},
                new int[] {R.layout.settings_screen_compound_button});
        // The barrier has an id but no bound expressions, so it is mapped here into slot 5 rather
        // than found through a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_screen_barrier, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty bits: 0x1..0x40 observed fields, 0x80 view model, 0x100 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a six-element array that follows the slot
     * layout above; the private constructor then casts each slot to its view type.
     */
    public SettingsScreenButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsScreenButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 7 is the number of observable local fields, ids 0 to 6, matching the cases
        // in onFieldChange. Slots: 5 is the barrier, 4 the container, 1 the counter, 2 txtArrow
        // and 3 txtIcon.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenCompoundButtonBinding) bindings[4]
            , (ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the view from the layout so the tag is free; the root's tag is
        // later set to the view model's uniqueId.
        this.mboundView0.setTag(null);
        // Registers the included binding so that its change notices reach onFieldChange as local
        // id 1.
        setContainedBinding(this.settingsScreenContainer);
        this.settingsScreenCounter.setTag(null);
        this.txtArrow.setTag(null);
        this.txtIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x100 is part of every mask tested in executeBindings,
                // so this one bit forces every read and every view update.
                mDirtyFlags = 0x100L;
        }
        // The container keeps its own dirty bits, so it must be invalidated separately for its
        // views to be refreshed too.
        settingsScreenContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the included container
            // still has bindings of its own to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingsScreenContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this binding accepts; any other id returns false so the
        // caller can tell it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.settings_screen_common.content.button.arrow.ArrowButtonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.settings_screen_common.content.button.arrow.ArrowButtonVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask except the bare 0x100 test, so a new view model re-reads
            // all its fields but does not reapply the fixed arrow icon.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so LiveData bound inside the included layout is observed with the
        // same lifecycle.
        settingsScreenContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n sets bit 1<<n. For example, id 4 (arrowVisibility) sets 0x10, which matches
        // the masks 0x190 and 0x1fd, so the next pass re-reads the value and calls setVisibility
        // on txtArrow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightFontIcon((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.sabyfonts.SabyFontIcon>) object, fieldId);
            case 1 :
                return onChangeSettingsScreenContainer((ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenCompoundButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCounterValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRightIconVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelArrowVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelRightIconSize((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.design.theme.global_variables.IconSize>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRightFontIcon(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.sabyfonts.SabyFontIcon> ViewModelRightFontIcon, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; returning true tells the
        // caller a rebind is needed, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in none of the masks in executeBindings. It only makes hasPendingBindings report
     * work and causes a rebind, and that rebind reaches the container through executeBindingsOn.
     */
    private boolean onChangeSettingsScreenContainer(ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenCompoundButtonBinding SettingsScreenContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCounterValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCounterValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightIconVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRightIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrowVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelArrowVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightIconSize(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.design.theme.global_variables.IconSize> ViewModelRightIconSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handlers above, but for a read-only LiveData; it sets bit 0x40, which
     * drives the enabled state.
     */
    private boolean onChangeViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and zeroes them in one locked step, so a change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrowButtonVM viewModel = mViewModel;
        java.lang.String viewModelUniqueId = null;
        MutableLiveData<SabyFontIcon> viewModelRightFontIcon = null;
        SabyFontIcon viewModelRightFontIconGetValue = null;
        MutableLiveData<java.lang.Integer> viewModelCounterValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCounterValue = 0;
        MutableLiveData<java.lang.Integer> viewModelRightIconVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRightIconVisibility = 0;
        MutableLiveData<java.lang.Integer> viewModelArrowVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelArrowVisibility = 0;
        MutableLiveData<IconSize> viewModelRightIconSize = null;
        IconSize viewModelRightIconSizeGetValue = null;
        LiveData<java.lang.Boolean> viewModelIsEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabled = false;

        // 0x1fd is the union of all read masks. If only the container bit 0x2 is set, every read
        // is skipped.
        if ((dirtyFlags & 0x1fdL) != 0) {
            // uniqueId is a plain value, not LiveData, so it is re-read only when the view model
            // changes or on a full rebind.
            if ((dirtyFlags & 0x180L) != 0) {
                // read ViewModel.uniqueId
                if (viewModel != null) {
                    viewModelUniqueId = viewModel.getUniqueId();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                // read ViewModel.rightFontIcon
                if (viewModel != null) {
                    viewModelRightFontIcon = viewModel.getRightFontIcon();
                }
                // Registration runs even when the view model is null. Slot 0 then observes this
                // LiveData, or nothing, and the slot numbers match the onFieldChange cases.
                updateLiveDataRegistration(0, viewModelRightFontIcon);
                if (viewModelRightFontIcon != null) {
                    viewModelRightFontIconGetValue = viewModelRightFontIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read ViewModel.counterValue
                if (viewModel != null) {
                    viewModelCounterValue = viewModel.getCounterValue();
                }
                updateLiveDataRegistration(2, viewModelCounterValue);
                // safeUnbox maps a missing view model or an unset value to 0, so the counter shows
                // 0 in that case.
                androidxDatabindingViewDataBindingSafeUnboxViewModelCounterValue = ViewDataBinding.safeUnbox(viewModelCounterValue != null ? viewModelCounterValue.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read ViewModel.rightIconVisibility
                if (viewModel != null) {
                    viewModelRightIconVisibility = viewModel.getRightIconVisibility();
                }
                updateLiveDataRegistration(3, viewModelRightIconVisibility);
                // A null value unboxes to 0, which is View.VISIBLE, so without a view model the
                // right icon stays visible.
                androidxDatabindingViewDataBindingSafeUnboxViewModelRightIconVisibility = ViewDataBinding.safeUnbox(viewModelRightIconVisibility != null ? viewModelRightIconVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read ViewModel.arrowVisibility
                if (viewModel != null) {
                    viewModelArrowVisibility = viewModel.getArrowVisibility();
                }
                updateLiveDataRegistration(4, viewModelArrowVisibility);
                // Same unboxing as above: with no value the arrow is left at 0, which is
                // View.VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelArrowVisibility = ViewDataBinding.safeUnbox(viewModelArrowVisibility != null ? viewModelArrowVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read ViewModel.rightIconSize
                if (viewModel != null) {
                    viewModelRightIconSize = viewModel.getRightIconSize();
                }
                updateLiveDataRegistration(5, viewModelRightIconSize);
                if (viewModelRightIconSize != null) {
                    // With no view model or no value, the size stays null and is passed to
                    // iconSize as null.
                    viewModelRightIconSizeGetValue = viewModelRightIconSize.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read ViewModel.isEnabled
                if (viewModel != null) {
                    viewModelIsEnabled = viewModel.isEnabled();
                }
                updateLiveDataRegistration(6, viewModelIsEnabled);
                // A null Boolean unboxes to false, so with no view model the root and both icon
                // views become disabled.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabled = ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The root's tag carries the uniqueId, and a null view model clears it. The container
            // is given the same view model object.
            this.mboundView0.setTag(viewModelUniqueId);
            this.settingsScreenContainer.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Enabled state is applied to the root, txtArrow and txtIcon only; the counter and the
            // container are not touched here.
            this.mboundView0.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabled);
            this.txtArrow.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabled);
            this.txtIcon.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabled);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.settingsScreenCounter.setCounter(androidxDatabindingViewDataBindingSafeUnboxViewModelCounterValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.txtArrow.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelArrowVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The arrow glyph is fixed and depends on no field, so it is applied only on a full
            // rebind.
            BindingAdapters.bindSabyIcon(this.txtArrow, SabyIcon.Icon.arrowTimeForward);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdapters.bindSabyIcon(this.txtIcon, viewModelRightFontIconGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.txtIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelRightIconVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The icon size is applied after the glyph and visibility on txtIcon within the same
            // pass.
            BindingAdaptersKt.iconSize(this.txtIcon, viewModelRightIconSizeGetValue);
        }
        // Runs after the view model has been handed to the container above, so the container binds
        // that view model in this same pass.
        executeBindingsOn(settingsScreenContainer);
    }

}
