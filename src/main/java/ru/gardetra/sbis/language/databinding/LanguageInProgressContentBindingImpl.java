/*
 * Binds a LanguageMessage to a layout with a container, a title text, a description text and an
 * image, putting the message's title and text into the two text views. The setters record changes
 * as bits in mDirtyFlags under the instance lock and then request a rebind. executeBindings takes
 * those bits and clears them in one locked step, and writes the views only when a relevant bit is
 * set. The constructor calls invalidateAll, so the first pass always writes both texts, with null
 * values when no message has been set.
 */
package ru.gardetra.sbis.language.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.language.BR;
import ru.gardetra.sbis.language.R;

public class LanguageInProgressContentBindingImpl extends LanguageInProgressContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image is looked up by id, into slot 3. mapBindings fills the other slots from
        // the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.language_in_progress_image, 3);
    }

    public LanguageInProgressContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array. The private constructor casts
        // each slot to a fixed view type, so the slot order must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LanguageInProgressContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to locate these views. The image is absent here because
        // it was found by id.
        this.languageInProgressContainer.setTag(null);
        this.languageInProgressDescription.setTag(null);
        this.languageInProgressTitle.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. Bit 0x2 is the full-refresh bit, and it passes
                // the 0x3 test in executeBindings on its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed. This includes the initial all-ones
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the message id is accepted, and any other id returns false. A value that is not a
        // LanguageMessage makes the cast throw.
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
        // The field is stored before bit 0x1 is set, so the next pass reads the new message.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so field changes never mark the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter that runs during this pass
            // leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleMessageTitle = null;
        ru.gardetra.sbis.toolbox_decl.language.LanguageMessage message = mMessage;
        java.lang.String messageMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the message is null, both strings stay null and null is written to both text
                // views.
                if (message != null) {
                    // read message.title
                    titleMessageTitle = message.getTitle();
                    // read message.message
                    messageMessage = message.getMessage();
                }
        }
        // For example, setMessage on a view that is already bound leaves the flags at 0x1, and 0x1
        // & 0x3 is nonzero, so both texts are rewritten.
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
