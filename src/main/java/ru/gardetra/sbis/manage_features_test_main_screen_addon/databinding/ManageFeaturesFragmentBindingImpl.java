/*
 * Keeps the fragment's views in step with ManageFeaturesViewModel through a five-bit dirty mask,
 * listed in the flag mapping at the end. A change to the view model or to one of its three
 * observable fields sets a bit and requests a rebind. executeBindings then reads the model once
 * and writes only the views whose masks match. The feature id is two-way: a text watcher on
 * idValue writes the typed text back into featureId. account and user are plain strings and are
 * read only when the model itself changes.
 */
package ru.gardetra.sbis.manage_features_test_main_screen_addon.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.manage_features_test_main_screen_addon.BR;
import ru.gardetra.sbis.manage_features_test_main_screen_addon.R;
import ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.ManageFeaturesViewModel;
import ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.utils.BindingUtilsKt;

/**
 * Binds a ManageFeaturesViewModel to the fragment's views: the feature id both ways, the account,
 * user, state and value one way.
 */
public class ManageFeaturesFragmentBindingImpl extends ManageFeaturesFragmentBinding {

    /**
     * Only the toolbar is located by its id, into slot 6; the other views are located through the
     * tags that data binding puts on bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Writes the typed feature id back into viewModel.featureId.
    private InverseBindingListener idValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(idValue);
            ManageFeaturesViewModel viewModel = mViewModel;
            // With no view model or no featureId field, the typed text is dropped and not queued.
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelFeatureId = viewModel.getFeatureId();
                if (viewModelFeatureId != null) {
                    viewModelFeatureId.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bit 4 (0x10) is in every mask in executeBindings, so it alone refreshes all views, and it is
     * the only bit that installs the text watcher.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ManageFeaturesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots: the root LinearLayout at 0, idValue at 1, accountValue at 2, userValue
        // at 3, stateValue at 4, valueValue at 5 and the toolbar at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ManageFeaturesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields, registered in executeBindings as ids 0 (featureId), 1
        // (state) and 2 (value).
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (EditText) bindings[1]
            , (TextView) bindings[4]
            , (Toolbar) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.idValue.setTag(null);
        this.accountValue.setTag(null);
        this.userValue.setTag(null);
        this.stateValue.setTag(null);
        this.valueValue.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show nothing from the model until that
        // pending binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since bit 4 alone already forces a refresh of
                // everything.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel variable is known; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ManageFeaturesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ManageFeaturesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 marks a new model reference. It matches masks 0x1f, 0x19, 0x18, 0x1a and 0x1c,
            // so every view refreshes, but the watcher is not installed again.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of the @Bindable viewModel property learn of the change before the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handles only whole-object notifications; ObservableField.set sends BR._all, so any set
        // on featureId, state or value reaches the code below.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // localFieldId is the registration index, so a change of state (id 1) sets 0x2, for
            // example.
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true makes the base class schedule a rebind for the three tracked fields.
        return localFieldId >= 0 && localFieldId <= 2;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during the bind
            // sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManageFeaturesViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelFeatureId = null;
        java.lang.String viewModelFeatureIdGet = null;
        ObservableField<java.lang.Integer> viewModelState = null;
        java.lang.Integer viewModelStateGet = null;
        ObservableField<java.lang.String> viewModelValue = null;
        java.lang.String viewModelValueGet = null;
        java.lang.String viewModelAccount = null;
        java.lang.String viewModelUser = null;

        // 0x1f is any change. The model and all its fields are read again even if only one field
        // changed, because each field is reached through the model.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                viewModelFeatureId = viewModel.getFeatureId();
                viewModelState = viewModel.getState();
                viewModelValue = viewModel.getValue();
                viewModelAccount = viewModel.getAccount();
                viewModelUser = viewModel.getUser();
            }
            // Registers listeners on the current fields. Passing null when there is no model drops
            // the old registrations, so a replaced model no longer drives the views.
            updateRegistration(0, viewModelFeatureId);
            updateRegistration(1, viewModelState);
            updateRegistration(2, viewModelValue);
            if (viewModelFeatureId != null) {
                viewModelFeatureIdGet = viewModelFeatureId.get();
            }
            if (viewModelState != null) {
                viewModelStateGet = viewModelState.get();
            }
            if (viewModelValue != null) {
                viewModelValueGet = viewModelValue.get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Mask 0x19 covers featureId, the model and a full refresh. Typing sets featureId and
            // so bit 0x1, but setText skips the write when the text is unchanged, so the cursor
            // stays put and the watcher does not loop.
            TextViewBindingAdapter.setText(this.idValue, viewModelFeatureIdGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on a full refresh; the listener reads mViewModel when it runs, so it
            // need not be installed again when the model changes.
            TextViewBindingAdapter.setTextWatcher(this.idValue, null, null, null, idValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Plain strings with no observation, so they change on screen only when a model is set
            // or everything is invalidated.
            TextViewBindingAdapter.setText(this.accountValue, viewModelAccount);
            TextViewBindingAdapter.setText(this.userValue, viewModelUser);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Gets the state's string resource id, or null when no check has run or no model is
            // set.
            BindingUtilsKt.textRes(this.stateValue, viewModelStateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A disabled toggle sets value to null, which clears this text.
            TextViewBindingAdapter.setText(this.valueValue, viewModelValueGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.featureId
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.value
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
