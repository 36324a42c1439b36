/*
 * Keeps the expandable-block cell's views in step with an ExpandableCell. Each change is recorded
 * as bits in mDirtyFlags, and executeBindings later reads from the view model only the values
 * those bits cover and pushes them into the views. Changes come from setViewModel, from
 * invalidateAll, and from the first and second values' ObservableField texts, which
 * executeBindings subscribes to through updateRegistration. A click on the inner layout reaches
 * _internalCallbackOnClick and is forwarded to the current view model's onClick. Flags are read
 * and written under the object's lock, so bits set from other threads are not lost.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.ExpandableCell;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.TextCell;
import ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;

public class MyDocumentsDetailCellExpandableBlockBindingImpl extends MyDocumentsDetailCellExpandableBlockBinding implements ru.gardetra.sbis.cadres_documents.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root layout; it receives only the view model's own padding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner layout that owns the click listener, which is attached once on a full rebind.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Routes clicks back to this binding with source id 1; it is created before invalidateAll so
     * that it exists on the first pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with the
     * full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;

    public MyDocumentsDetailCellExpandableBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the five views of the layout: index 0 is the root, 1 the inner
        // layout, and 2 to 4 the text views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyDocumentsDetailCellExpandableBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is the second value's observable text and id 1 the first's, the
        // same ids that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            );
        this.documentCadresEdoExpandedBlockName.setTag(null);
        this.documentDetailCadresEdoExpandedArrow.setTag(null);
        this.documentDetailCadresEdoExpandedBlockSecondName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on that view can find it.
        setRootTag(root);
        mCallback4 = new ru.gardetra.sbis.cadres_documents.generated.callback.OnClickListener(this, 1);
        // Queues the first pass with the full-rebind bit, so the icon, the click listener and
        // default values are applied even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 falls inside every mask in executeBindings, so any
                // bits it replaces are still covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-bits starting value, means executeBindings still has
            // work to do.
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
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.ExpandableCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.ExpandableCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside 0xc, 0xd and 0xe, so both texts, the styles, the padding and the
            // rotation are all re-read.
            mDirtyFlags |= 0x4L;
        }
        // Observers of the bindable property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondValueObservableText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstValueObservableText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondValueObservableText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSecondValueObservableText, int fieldId) {
        // Only a whole-object change (BR._all) of the ObservableField marks the text dirty;
        // returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstValueObservableText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelFirstValueObservableText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Dirty flags: 0x1 second text, 0x2 first text, 0x4 view model, 0x8 full rebind.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a change that arrives while the views are being
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a value is null: texts become null, colors
        // and sizes 0, paddings null and rotation 0.
        CharSequence viewModelFirstValueObservableTextGet = null;
        CharSequence viewModelSecondValueObservableTextGet = null;
        float viewModelArrowRotation = 0.0f;
        ExpandableCell viewModel = mViewModel;
        int viewModelFirstValueTextColor = 0;
        int viewModelFirstValueTextSize = 0;
        int viewModelSecondValueTextColor = 0;
        int viewModelSecondValueTextSize = 0;
        TextCell viewModelFirstValue = null;
        TextCell viewModelSecondValue = null;
        Padding viewModelPadding = null;
        Padding viewModelFirstValuePadding = null;
        Padding viewModelSecondValuePadding = null;
        ObservableField<CharSequence> viewModelFirstValueObservableText = null;
        ObservableField<CharSequence> viewModelSecondValueObservableText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Rotation and the cell padding are read only when the view model was replaced or
            // everything is being rebound.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelArrowRotation = viewModel.getArrowRotation();
                    viewModelPadding = viewModel.getPadding();
                }
            }
            // Example: an edit to the first text alone gives dirtyFlags 0x2. 0x2 & 0xe is nonzero,
            // so this block re-reads that text, while 0x2 & 0xc and 0x2 & 0xd are zero, so the
            // styles and the second text are left alone.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelFirstValue = viewModel.getFirstValue();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelFirstValue != null) {
                        viewModelFirstValuePadding = viewModelFirstValue.getPadding();
                        viewModelFirstValueTextColor = viewModelFirstValue.getTextColor();
                        viewModelFirstValueTextSize = viewModelFirstValue.getTextSize();
                    }
                }
                if (viewModelFirstValue != null) {
                    viewModelFirstValueObservableText = viewModelFirstValue.getObservableText();
                }
                // Moves subscription id 1 to the current ObservableField and drops the old one;
                // with null the id is left unsubscribed, so a replaced TextCell no longer triggers
                // rebinds.
                updateRegistration(1, viewModelFirstValueObservableText);
                if (viewModelFirstValueObservableText != null) {
                    viewModelFirstValueObservableTextGet = viewModelFirstValueObservableText.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelSecondValue = viewModel.getSecondValue();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelSecondValue != null) {
                        viewModelSecondValuePadding = viewModelSecondValue.getPadding();
                        viewModelSecondValueTextColor = viewModelSecondValue.getTextColor();
                        viewModelSecondValueTextSize = viewModelSecondValue.getTextSize();
                    }
                }
                if (viewModelSecondValue != null) {
                    viewModelSecondValueObservableText = viewModelSecondValue.getObservableText();
                }
                // The same for id 0 and the second value's text, which is the field that
                // onFieldChange case 0 refers to.
                updateRegistration(0, viewModelSecondValueObservableText);
                if (viewModelSecondValueObservableText != null) {
                    viewModelSecondValueObservableTextGet = viewModelSecondValueObservableText.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.documentCadresEdoExpandedBlockName.setText(viewModelFirstValueObservableTextGet);
        }
        // TextCell padding, color and size are read once and not observed, so they are applied
        // only on bit 0x4 or 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdaptersKt.applyPaddings(this.documentCadresEdoExpandedBlockName, viewModelFirstValuePadding);
            BindingAdapters.setTextColorAttr(this.documentCadresEdoExpandedBlockName, viewModelFirstValueTextColor);
            BindingAdaptersKt.setTextSizeFromAttribute(this.documentCadresEdoExpandedBlockName, viewModelFirstValueTextSize);
            BindingAdaptersKt.applyPaddings(this.documentDetailCadresEdoExpandedBlockSecondName, viewModelSecondValuePadding);
            BindingAdapters.setTextColorAttr(this.documentDetailCadresEdoExpandedBlockSecondName, viewModelSecondValueTextColor);
            BindingAdaptersKt.setTextSizeFromAttribute(this.documentDetailCadresEdoExpandedBlockSecondName, viewModelSecondValueTextSize);
            BindingAdaptersKt.applyPaddings(this.mboundView0, viewModelPadding);
            // setRotation exists only from API 11, so on older builds the arrow stays unrotated.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.documentDetailCadresEdoExpandedArrow.setRotation(viewModelArrowRotation);
            }
        }
        // The icon and the click listener never depend on the view model, so they are set only on
        // a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.documentDetailCadresEdoExpandedArrow, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.markExpandBold);
            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Its value comes from the 0xd block above and stays null when the second value or its
            // text is missing.
            this.documentDetailCadresEdoExpandedBlockSecondName.setText(viewModelSecondValueObservableTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because mCallback4 is the only listener; mViewModel is read at
        // click time, so a click with no view model does nothing.
        ExpandableCell viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onClick();
        }
    }
}
