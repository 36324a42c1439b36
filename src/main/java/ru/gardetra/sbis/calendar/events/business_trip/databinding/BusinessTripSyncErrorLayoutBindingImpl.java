/*
 * Implements the sync-error binding by tracking changes in a bit mask and applying them in
 * executeBindings. Both setViewModel and invalidateAll set a dirty bit and request a rebind. When
 * executeBindings later runs, it takes and clears the mask under the object's lock, reads the
 * error text and click target from the ErrorCell, and writes them, along with the icon, into the
 * three views. A single reusable listener object forwards container clicks to the current model.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.events.business_trip.BR;

public class BusinessTripSyncErrorLayoutBindingImpl extends BusinessTripSyncErrorLayoutBinding {
    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings collects the four bound views from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout rootFrameLayout;
    /**
     * Created on the first rebind with a non-null model and reused afterwards, with only its
     * target model replaced.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public BusinessTripSyncErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the number of bound views: index 0 is the root FrameLayout, 1 the
        // container, 2 the icon and 3 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BusinessTripSyncErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        // The tags were needed only to locate views in mapBindings, so they are cleared once the
        // fields are assigned.
        this.businessTripCreationSyncErrorContainer.setTag(null);
        this.businessTripCreationSyncErrorIcon.setTag(null);
        this.businessTripCreationSyncErrorText.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 rather than ORing it in. Dropping a pending 0x1 does no harm,
                // because executeBindings tests both bits with the same 0x3 mask.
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
        // Only the viewModel variable is recognized; any other id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.ErrorCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.ErrorCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a new model, and the lock keeps this update from racing with
            // executeBindings clearing the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so no change notification triggers
        // a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means a change that arrives during
        // binding sets a fresh bit and is applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.ErrorCell viewModel = mViewModel;
        java.lang.String viewModelErrorText = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both locals stay null, so the container loses its click
                // listener and the text is cleared; the icon adapter still receives the null
                // model.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.errorText
                    viewModelErrorText = viewModel.getErrorText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.businessTripCreationSyncErrorContainer.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.BindingAdapterKt.setBusinessTripSyncErrorIcon(this.businessTripCreationSyncErrorIcon, viewModel);
            this.businessTripCreationSyncErrorText.setText(viewModelErrorText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.ErrorCell value;
        public OnClickListenerImpl setValue(ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.ErrorCell value) {
            this.value = value;
            // Returning null for a null model makes setOnClickListener remove the listener rather
            // than install one that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
