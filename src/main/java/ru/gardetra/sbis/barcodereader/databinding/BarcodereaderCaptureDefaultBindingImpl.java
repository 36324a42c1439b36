/*
 * Implements the capture screen binding: the mapper collects the layout's 17 id'd views into a
 * bindings array by slot, and the private constructor casts each slot to its field type and wraps
 * the two included layouts in their own view bindings. The settings variable is stored and marks a
 * dirty bit, but executeBindings only clears the flags, so views are never changed by it.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.barcodereader.BR;
import ru.gardetra.sbis.barcodereader.R;

/**
 * Binds barcodereader_capture_default; the layout binds no expressions, so the settings
 * variable is only kept.
 */
public class BarcodereaderCaptureDefaultBindingImpl extends BarcodereaderCaptureDefaultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are tracked by data binding; the two includes are bound as plain
        // view bindings instead.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, and
        // every slot here must agree with the cast at the same index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barcode_reader_close, 1);
        sViewsWithIds.put(R.id.barcode_reader_default_content, 2);
        sViewsWithIds.put(R.id.barcode_reader_finish, 3);
        sViewsWithIds.put(R.id.barcode_reader_flash, 4);
        sViewsWithIds.put(R.id.barcode_reader_gallery, 5);
        sViewsWithIds.put(R.id.barcode_reader_manual_input, 6);
        sViewsWithIds.put(R.id.barcode_reader_manual_input_title, 7);
        sViewsWithIds.put(R.id.barcode_reader_parent_container, 8);
        sViewsWithIds.put(R.id.barcode_reader_qr_content, 9);
        sViewsWithIds.put(R.id.barcode_reader_settings, 10);
        sViewsWithIds.put(R.id.barcode_reader_settings_debug_title, 11);
        sViewsWithIds.put(R.id.barcode_reader_stub_access_container, 12);
        sViewsWithIds.put(R.id.barcode_reader_stub_access_view, 13);
        sViewsWithIds.put(R.id.barcode_reader_stub_container, 14);
        sViewsWithIds.put(R.id.barcode_reader_toolbar, 15);
        sViewsWithIds.put(R.id.barcode_reader_toolbar_title, 16);
        sViewsWithIds.put(R.id.barcode_reader_top_message, 17);
    }

    /**
     * All bits set, so the binding counts as pending until the constructor's invalidateAll narrows
     * the flags.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BarcodereaderCaptureDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus the 17 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BarcodereaderCaptureDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , BarcodereaderCaptureDefaultContentBinding.bind((View) bindings[2])
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , BarcodereaderCaptureQrContentBinding.bind((View) bindings[9])
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (ru.gardetra.sbis.design.settings_redirection.SbisSystemSettingsRedirectionView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Tags the root with this binding so later lookups from the view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, after setSettings the flags hold at least 0x1, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, telling the caller this layout has no such variable.
        if (BR.settings == variableId) {
            setSettings((ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureViewState Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            // OR keeps earlier bits: 0x2 followed by setSettings gives 0x3, until executeBindings
            // resets to 0.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.settings);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observed field exists and no change forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
}
