/*
 * Binds a two-option participant-type picker to its layout: one row for all participants and one
 * for employees only, each with a check icon. The setters store a value, mark which input changed
 * as a bit in mDirtyFlags, and ask for a rebind. executeBindings later reads and clears those bits
 * and shows only the check icon that matches mCurrentType. Clicks reach _internalCallbackOnClick
 * through two callback objects numbered 1 and 2, which report the chosen option to
 * mChangingListener. The click path does not call setCurrentType, so the check moves only when the
 * listener's owner sets the new type.
 */
package ru.gardetra.sbis.communicator.themes_registry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.communicator.themes_registry.BR;
import ru.gardetra.sbis.communicator.themes_registry.R;

public class ThemesRegistryConversationSettingsParticipantTypeFragmentBindingImpl extends ThemesRegistryConversationSettingsParticipantTypeFragmentBinding implements ru.gardetra.sbis.communicator.themes_registry.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves only the plain views of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression; mapBindings stores the two titles at
     * slots 5 and 6, after the five tagged views in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.themes_registry_participant_type_all_title, 5);
        sViewsWithIds.put(R.id.themes_registry_participant_type_only_employees_title, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnlyEmployeesClickListener;
    /**
     * Both click listeners are built once in the constructor and attached in executeBindings only
     * on a full invalidate (flag 0x4).
     */
    @Nullable
    private final android.view.View.OnClickListener mForAllClickListener;

    public ThemesRegistryConversationSettingsParticipantTypeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6: five views found by their binding tags plus the two
        // titles placed through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ThemesRegistryConversationSettingsParticipantTypeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameter order; the titles
        // come from slots 5 and 6, so they sit between other views in the list. The 0 means no
        // observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            );
        // Clearing the tags removes the binding markers left on the views by the layout;
        // setRootTag then links the root view to this binding.
        this.themesRegistryChatSettingsParticipantTypeRoot.setTag(null);
        this.themesRegistryParticipantTypeAll.setTag(null);
        this.themesRegistryParticipantTypeAllIcon.setTag(null);
        this.themesRegistryParticipantTypeOnlyEmployees.setTag(null);
        this.themesRegistryParticipantTypeOnlyEmployeesIcon.setTag(null);
        setRootTag(root);
        // listeners
        mOnlyEmployeesClickListener = new ru.gardetra.sbis.communicator.themes_registry.generated.callback.OnClickListener(this, 2);
        mForAllClickListener = new ru.gardetra.sbis.communicator.themes_registry.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: executeBindings tests 0x5
                // for the icon visibility and 0x4 for listeners and icons, so one pass redoes
                // every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setChangingListener, even though
            // no view depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored; a value of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.currentType == variableId) {
            setCurrentType((ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions) variable);
        }
        else if (BR.changingListener == variableId) {
            setChangingListener((ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeChangingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentType(@Nullable ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions CurrentType) {
        // The field is written before the flag so the rebind pass reads the new value; null is
        // allowed and hides both check icons.
        this.mCurrentType = CurrentType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentType);
        super.requestRebind();
    }
    public void setChangingListener(@Nullable ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeChangingListener ChangingListener) {
        // Bit 0x2 is not tested in executeBindings, so this rebind changes no view; the listener
        // is read at click time in _internalCallbackOnClick instead.
        this.mChangingListener = ChangingListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.changingListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // sets its bit again and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions currentType = mCurrentType;
        int currentTypeGetNumber0Number1ViewGONEViewVISIBLE = 0;
        int currentTypeGetNumber1Number0ViewVISIBLEViewGONE = 0;
        boolean currentTypeEqualsFORALL = false;
        boolean currentTypeEqualsONLY_EMPLOYEES = false;

        // 0x5 means currentType changed (0x1) or a full invalidate (0x4). Example: ONLY_EMPLOYEES
        // makes the FOR_ALL test false, giving flag 0x8 and GONE for the all icon, and the
        // ONLY_EMPLOYEES test true, giving flag 0x40 and VISIBLE for the employees icon; null
        // gives GONE for both.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read currentType == FOR_ALL
                    currentTypeEqualsFORALL = (currentType) == (ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions.FOR_ALL);
                    // read currentType == ONLY_EMPLOYEES
                    currentTypeEqualsONLY_EMPLOYEES = (currentType) == (ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions.ONLY_EMPLOYEES);
            // Bits 0x8 to 0x40 only record which branch was taken in the local copy; nothing later
            // in this method reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(currentTypeEqualsFORALL) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(currentTypeEqualsONLY_EMPLOYEES) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (currentType == FOR_ALL) ? View.VISIBLE : View.GONE
                currentTypeGetNumber0Number1ViewGONEViewVISIBLE = ((currentTypeEqualsFORALL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (currentType == ONLY_EMPLOYEES) ? View.VISIBLE : View.GONE
                currentTypeGetNumber1Number0ViewVISIBLEViewGONE = ((currentTypeEqualsONLY_EMPLOYEES) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full invalidate, so the click listeners and check glyphs are set once,
        // not on every currentType change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.themesRegistryParticipantTypeAll.setOnClickListener(mForAllClickListener);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.themesRegistryParticipantTypeAllIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.check2);
            this.themesRegistryParticipantTypeOnlyEmployees.setOnClickListener(mOnlyEmployeesClickListener);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.themesRegistryParticipantTypeOnlyEmployeesIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.check2);
        }
        // Both visibilities are set in the same pass, and at most one comparison can be true, so
        // at most one check icon shows at a time.
        if ((dirtyFlags & 0x5L) != 0) {

            this.themesRegistryParticipantTypeAllIcon.setVisibility(currentTypeGetNumber0Number1ViewGONEViewVISIBLE);
            this.themesRegistryParticipantTypeOnlyEmployeesIcon.setVisibility(currentTypeGetNumber1Number0ViewVISIBLEViewGONE);
        }
    }

    /**
     * Called by the callback objects made in the constructor, with their number as sourceId; the
     * clicked view in callbackArg_0 is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeChangingListener changingListener = mChangingListener;
        // changingListener != null
        boolean changingListenerJavaLangObjectNull = false;

        // mChangingListener is read once into a local, so the null check and the call use the same
        // object even if setChangingListener runs meanwhile. With a null listener the click is
        // dropped, and any sourceId other than 1 or 2 does nothing.
        switch(sourceId) {
            // Source 1 is the callback set on the all-participants row.
            case 1: {
                changingListenerJavaLangObjectNull = (changingListener) != (null);
                if (changingListenerJavaLangObjectNull) {

                    changingListener.onChatParticipationTypeChanged(ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions.FOR_ALL);
                }
                break;
            }
            // Source 2 is the callback set on the employees-only row.
            case 2: {
                changingListenerJavaLangObjectNull = (changingListener) != (null);
                if (changingListenerJavaLangObjectNull) {

                    changingListener.onChatParticipationTypeChanged(ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions.ONLY_EMPLOYEES);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentType
        flag 1 (0x2L): changingListener
        flag 2 (0x4L): null
        flag 3 (0x8L): currentType == FOR_ALL is false
        flag 4 (0x10L): currentType == FOR_ALL is true
        flag 5 (0x20L): currentType == ONLY_EMPLOYEES is false
        flag 6 (0x40L): currentType == ONLY_EMPLOYEES is true
    flag mapping end*/
}
