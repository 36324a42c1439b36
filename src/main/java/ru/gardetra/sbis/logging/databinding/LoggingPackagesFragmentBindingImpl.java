/*
 * Binds the packages logging screen layout to a LogPackageViewModel, and the only value it binds
 * is the send-log button's visibility, taken from the model's LiveData. Setting the model, or a
 * change of that LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears the bits, re-registers the LiveData observer and applies the visibility. Bit
 * 0x1 marks a LiveData change, 0x2 a new model and 0x4 a full invalidation, so the mask 0x7 covers
 * every reason to rebind.
 */
package ru.gardetra.sbis.logging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.logging.BR;
import ru.gardetra.sbis.logging.R;

/**
 * Автоматически созданный DataBinding биндер.
 * Представление логов пакетов приложения.
 */
public class LoggingPackagesFragmentBindingImpl extends LoggingPackagesFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1, the root layout and the send
     * button, are not listed here and are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logging_slider_label, 2);
        sViewsWithIds.put(R.id.logging_enable_switch, 3);
        sViewsWithIds.put(R.id.logging_view, 4);
        sViewsWithIds.put(R.id.logging_list_component, 5);
        sViewsWithIds.put(R.id.logging_file_browser_container, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LoggingPackagesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: the root plus the six views handed to the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoggingPackagesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the send-button visibility
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.sbis_switch.Switch) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[1]
            , (ru.gardetra.sbis.crud3.ListComponentView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tags on the two views located by tag. setRootTag then ties this
        // binding to the root, so the binding can be found from that view.
        this.loggingFloatingContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones start
        // value of mDirtyFlags with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes the 0x7 check in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel variable is known here; any other id returns false, so the caller
        // learns it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model. notifyPropertyChanged informs listeners of the @Bindable
            // field before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, so a change there
                // is routed to this handler.
                return onChangeViewModelSendLogBtnVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendLogBtnVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSendLogBtnVisibility, int fieldId) {
        // Only the whole-object change id sets bit 0x1. Returning true tells the base class a
        // rebind is needed; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading the flags and zeroing them under the same lock means a change that arrives
        // during the pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSendLogBtnVisibility = null;
        int viewModelSendLogBtnVisibilityViewVISIBLEViewGONE = 0;
        ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSendLogBtnVisibilityGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSendLogBtnVisibility()
                    viewModelSendLogBtnVisibility = viewModel.getSendLogBtnVisibility();
                }
                // This is called even when the model or its LiveData is null, which drops the
                // previous registration, so an old model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelSendLogBtnVisibility);


                // A null model, a null LiveData or a LiveData with no value yet leaves the Integer
                // null. safeUnbox turns that into 0, which is View.VISIBLE, so the button shows. A
                // value of 8 (View.GONE) hides the button.
                if (viewModelSendLogBtnVisibility != null) {
                    // read viewModel.getSendLogBtnVisibility().getValue()
                    viewModelSendLogBtnVisibilityGetValue = viewModelSendLogBtnVisibility.getValue();
                }


                // read safeUnbox(viewModel.getSendLogBtnVisibility().getValue())
                viewModelSendLogBtnVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendLogBtnVisibilityGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any dirty bit reaches this line, so a new model, a LiveData change or a full
            // invalidation each reapply the visibility.
            this.loggingFloatingContainer.setVisibility(viewModelSendLogBtnVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
