/*
 * Binds a ParticipantTitleItem to a row whose root is a LinearLayout holding one SbisTextView, and
 * copies the item's title into that text view. Setting the item, directly or through setVariable,
 * sets a dirty bit and requests a rebind. executeBindings later reads and clears the dirty bits
 * under the object lock, and writes the title only when a relevant bit is set. A null item
 * produces null text instead of an exception.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_ui.BR;

public class NotificationUiTenderCardParticipantTitleItemBindingImpl extends NotificationUiTenderCardParticipantTitleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView1;

    /**
     * Bit 0x1 marks a changed item and bit 0x2 marks a full invalidate. The starting value -1 has
     * every bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): ParticipantTitle
        flag 1 (0x2L): null
    flag mapping end*/

    public NotificationUiTenderCardParticipantTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: index 0 is the root LinearLayout and index 1 is
        // the text view. The private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationUiTenderCardParticipantTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings set the text even if no
        // item is ever supplied. In that case the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because executeBindings tests both bits with the
                // mask 0x3.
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
        // Only the ParticipantTitle id is accepted, and any other id returns false without
        // changing state. A value of the wrong type fails at the cast with ClassCastException.
        if (BR.ParticipantTitle == variableId) {
            setParticipantTitle((ru.gardetra.sbis.notification_ui.feature.card.tender.presentation.item.ParticipantTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipantTitle(@Nullable ru.gardetra.sbis.notification_ui.feature.card.tender.presentation.item.ParticipantTitleItem ParticipantTitle) {
        this.mParticipantTitle = ParticipantTitle;
        synchronized(this) {
            // Only the flag update is locked; the field itself is written before the lock is
            // taken. The pass that follows reads whatever item is current at that time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ParticipantTitle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared in one locked step. A setter call during the
            // pass then leaves a new dirty bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ParticipantTitle
        ru.gardetra.sbis.notification_ui.feature.card.tender.presentation.item.ParticipantTitleItem participantTitle = mParticipantTitle;
        // ParticipantTitle != null
        boolean participantTitleJavaLangObjectNull = false;
        // ParticipantTitle.title
        String participantTitleTitle = null;

        // Worked case: after only setParticipantTitle, the flags are 0x1, and 0x1 & 0x3 = 1. That
        // is nonzero, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {
            participantTitleJavaLangObjectNull = (participantTitle) != (null);
            if (participantTitleJavaLangObjectNull) {
                participantTitleTitle = participantTitle.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, participantTitleTitle stays null and the text view is cleared.
            this.mboundView1.setText(participantTitleTitle);
        }
    }
}
