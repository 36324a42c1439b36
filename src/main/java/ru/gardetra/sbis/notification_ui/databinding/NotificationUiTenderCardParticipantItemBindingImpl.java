/*
 * Binds one tender participant onto a RelativeLayout row holding a name text and a money text.
 * Setting the participant marks dirty bit 0x1 and invalidateAll marks 0x2. executeBindings takes
 * the bits under the lock and, when either is set, reads the name, the money value and the winner
 * and last flags. The winner flag chooses one text color attribute shared by both texts, and the
 * last flag chooses the root's bottom padding attribute, so the two booleans affect color and
 * padding but never the text content.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.design.R;
import ru.gardetra.sbis.notification_ui.BR;

/**
 * DataBinding-класс для вью макета ячейки участника в карточке тендера.
 */
public class NotificationUiTenderCardParticipantItemBindingImpl extends NotificationUiTenderCardParticipantItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The name text has no public field; it is reached only through this private reference at
     * bindings[2].
     */
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView2;

    private long mDirtyFlags = -1L;
    public NotificationUiTenderCardParticipantItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root, 1 the public money text, and 2 the name
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationUiTenderCardParticipantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.notificationMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bit within 0x3 rebinds every view, so overwriting a pending 0x1 with 0x2
                // loses nothing.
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
        // Returns false for any other variable id, so callers can tell this layout does not
        // declare it.
        if (BR.ParticipantData == variableId) {
            setParticipantData((ru.gardetra.sbis.notification_ui.feature.card.tender.presentation.item.ParticipantItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipantData(@Nullable ru.gardetra.sbis.notification_ui.feature.card.tender.presentation.item.ParticipantItem ParticipantData) {
        this.mParticipantData = ParticipantData;
        synchronized(this) {
            // OR preserves a pending full refresh if the participant is set before the rebind
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ParticipantData);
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
            // Bits read here are cleared at once, so a setter that runs during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification_ui.feature.card.tender.presentation.item.ParticipantItem participantData = mParticipantData;
        boolean participantDataIsLast = false;
        java.lang.String participantDataRecipientName = null;
        boolean participantDataIsWinner = false;
        int participantDataTextColorAttr = 0;
        int participantDataBottomPaddingAttr = 0;
        java.lang.String participantDataMoneyValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null participant the name and money stay null and both flags stay false,
            // which leads to the non-winner color and a zero padding attribute below.
            if (participantData != null) {
                // read ParticipantData.recipientName
                participantDataRecipientName = participantData.getRecipientName();
                // read ParticipantData.isWinner
                participantDataIsWinner = participantData.isWinner();
                // read ParticipantData.isLast
                participantDataIsLast = participantData.isLast();
                // read ParticipantData.moneyValue
                participantDataMoneyValue = participantData.getMoneyValue();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(participantDataIsWinner) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(participantDataIsLast) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // A winner gets R.attr.textColor and every other participant gets
            // labelContrastTextColor. Both attrs come from ru.gardetra.sbis.design.R.
            participantDataTextColorAttr = ((participantDataIsWinner) ? R.attr.textColor : R.attr.labelContrastTextColor);
            // Only the last row gets the offset_m attribute; for example, isLast false gives
            // participantDataBottomPaddingAttr 0.
            participantDataBottomPaddingAttr = ((participantDataIsLast) ? R.attr.offset_m : 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root row receives only the bottom padding attribute, with null for the adapter's
            // other arguments.
            ru.gardetra.sbis.notification_ui.view.NotificationBindingAdapter.setBottomPaddingAttr(this.mboundView0, null, participantDataBottomPaddingAttr, null, null);
            this.mboundView2.setText(participantDataRecipientName);
            // The same color attribute goes to both the name here and the money text below, so
            // both texts of a winner change color together.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorAttr(this.mboundView2, participantDataTextColorAttr);
            this.notificationMoney.setText(participantDataMoneyValue);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorAttr(this.notificationMoney, participantDataTextColorAttr);
        }
    }

    /* flag mapping
        flag 0 (0x1L): ParticipantData
        flag 1 (0x2L): null
        flag 2 (0x4L): participantData.isWinner == false
        flag 3 (0x8L): participantData.isWinner
        flag 4 (0x10L): participantData.isLast == false
        flag 5 (0x20L): participantData.isLast
        flag mapping end*/
}
