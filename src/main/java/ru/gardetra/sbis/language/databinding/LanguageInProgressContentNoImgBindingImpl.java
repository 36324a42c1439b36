/*
 * Fills the no-image in-progress layout from a LanguageMessage, putting the message title into the
 * title view and the message text into the description view. setMessage and invalidateAll set bits
 * in mDirtyFlags under the instance lock and request a rebind, and executeBindings takes those
 * bits and writes the views. It works the same way as the image variant above, but maps three
 * views and looks none of them up by id.
 */
package ru.gardetra.sbis.language.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.language.BR;

public class LanguageInProgressContentNoImgBindingImpl extends LanguageInProgressContentNoImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null. No layouts are included and no view is looked up by id, so
        // mapBindings fills every slot from the layout.
        sViewsWithIds = null;
    }

    public LanguageInProgressContentNoImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots. As the private constructor reads them, 0 is the container, 1 the
        // title and 2 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LanguageInProgressContentNoImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags used to locate the views once their references are held.
        this.languageInProgressContainer.setTag(null);
        this.languageInProgressDescription.setTag(null);
        this.languageInProgressTitle.setTag(null);
        // Lets a later bind on this root find this instance.
        setRootTag(root);
        // Schedules a full first pass, so both texts are written even before any message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 makes the next pass treat everything as changed. Any earlier 0x1 bit
                // is covered by it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at all ones, so a new binding reports pending work until its first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than message, which tells the caller the variable was not
        // applied.
        if (BR.message == variableId) {
            setMessage((ru.gardetra.sbis.toolbox_decl.language.LanguageMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable ru.gardetra.sbis.toolbox_decl.language.LanguageMessage Message) {
        // The field is written before bit 0x1, so the pass that follows sees the new message.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock the setters use, so no change
            // made during the pass is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleMessageTitle = null;
        ru.gardetra.sbis.toolbox_decl.language.LanguageMessage message = mMessage;
        java.lang.String messageMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the message is null, both strings stay null and null is written to both
                // views.
                if (message != null) {
                    // read message.title
                    titleMessageTitle = message.getTitle();
                    // read message.message
                    messageMessage = message.getMessage();
                }
        }
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so both views
        // are written even when no message has been set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageInProgressDescription, messageMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageInProgressTitle, titleMessageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
