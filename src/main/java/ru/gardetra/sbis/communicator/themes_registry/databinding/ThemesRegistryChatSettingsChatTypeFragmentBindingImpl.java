/*
 * Implements the chat type settings binding as a dirty-flag state machine. Each setter stores its
 * value, sets one bit, and requests a rebind. executeBindings later tests those bits to decide
 * which views to rewrite. Bit 0x1 marks a new current type, 0x2 a new listener, and 0x4 a full
 * refresh set by invalidateAll. The checkmark icon of the selected option is shown and the other
 * one hidden. Each subtitle comes from its enum constant's discoverabilityTitleRes. Taps on either
 * option row reach _internalCallbackOnClick, which reports OPEN or PRIVATE to the current
 * listener.
 */
package ru.gardetra.sbis.communicator.themes_registry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.communicator.themes_registry.BR;
import ru.gardetra.sbis.communicator.themes_registry.R;

public class ThemesRegistryChatSettingsChatTypeFragmentBindingImpl extends ThemesRegistryChatSettingsChatTypeFragmentBinding implements ru.gardetra.sbis.communicator.themes_registry.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an ID but no binding expression, assigned fixed slots 7 to 10 in the array
     * filled by mapBindings. The constructor reads the two barriers and two titles from those
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.themes_registry_chat_type_open_title, 7);
        sViewsWithIds.put(R.id.themes_registry_chat_type_open_barrier, 8);
        sViewsWithIds.put(R.id.themes_registry_chat_type_private_title, 9);
        sViewsWithIds.put(R.id.themes_registry_chat_type_private_barrier, 10);
    }
    /**
     * Click handlers created once in the constructor with source IDs 2 and 1.
     * _internalCallbackOnClick switches on that ID to tell which row was tapped.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // all flags start dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ThemesRegistryChatSettingsChatTypeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: 7 views located through their binding tags (slots 0 to 6) plus
        // the 4 listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ThemesRegistryChatSettingsChatTypeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Slot order differs
        // from field order; for example, the open subtitle is slot 2 and the open icon is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[9]
            );
        // Clears the tags that located the views in slots 0 to 6; the four views found by ID are
        // not touched.
        this.themesRegistryChatSettingsChatTypeRoot.setTag(null);
        this.themesRegistryChatTypeOpen.setTag(null);
        this.themesRegistryChatTypeOpenIcon.setTag(null);
        this.themesRegistryChatTypeOpenSubtitle.setTag(null);
        this.themesRegistryChatTypePrivate.setTag(null);
        this.themesRegistryChatTypePrivateIcon.setTag(null);
        this.themesRegistryChatTypePrivateSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ru.gardetra.sbis.communicator.themes_registry.generated.callback.OnClickListener(this, 2);
        mCallback5 = new ru.gardetra.sbis.communicator.themes_registry.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, because the full refresh it requests is what attaches
        // them to the rows. It also replaces the all-set initial flags with just 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers every update, since executeBindings tests the masks 0x4 and
                // 0x5 and both include this bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from a listener change, even though
            // that bit leads to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable by its BR ID to the typed setter. A value of the wrong type
        // throws ClassCastException, and an unknown ID returns false with nothing changed.
        if (BR.currentType == variableId) {
            setCurrentType((ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.chat_types.ChatSettingsTypeOptions) variable);
        }
        else if (BR.changingListener == variableId) {
            setChangingListener((ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.chat_types.ChatSettingsTypeChangingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentType(@Nullable ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.chat_types.ChatSettingsTypeOptions CurrentType) {
        this.mCurrentType = CurrentType;
        synchronized(this) {
            // Sets only the current-type bit, under the same lock executeBindings uses to read and
            // clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentType);
        // notifyPropertyChanged informs property observers; requestRebind asks the base class to
        // schedule executeBindings.
        super.requestRebind();
    }
    public void setChangingListener(@Nullable ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.chat_types.ChatSettingsTypeChangingListener ChangingListener) {
        this.mChangingListener = ChangingListener;
        synchronized(this) {
            // Sets 0x2, which no branch of executeBindings tests. The listener is read only when a
            // click arrives, so no view needs rewriting.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.changingListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A setter running during this pass
            // then sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String themesRegistryChatTypeOpenTitleAndroidStringS = null;
        ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.chat_types.ChatSettingsTypeOptions currentType = mCurrentType;
        java.lang.String themesRegistryChatTypePrivateTitleAndroidStringS = null;
        boolean currentTypePRIVATE = false;
        boolean boolean1 = false;
        int currentTypePRIVATEViewVISIBLEViewGONE = 0;
        int currentTypeOPENViewVISIBLEViewGONE = 0;
        int currentTypePRIVATEInt0DiscoverabilityTitleRes = 0;
        int currentTypeOPENDiscoverabilityTitleRes = 0;

        // 0x5 covers either a new current type or a full refresh. Example: after
        // setCurrentType(OPEN) the flags are 0x1, so boolean1 is true and currentTypePRIVATE is
        // false, which makes the open icon VISIBLE and the private icon GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null current type, both booleans stay false and both icons become GONE,
                // as happens until a type is set.
                if (currentType != null) {
                    // read currentType == ChatSettingsTypeOptions.PRIVATE
                    currentTypePRIVATE = (currentType) == (ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.chat_types.ChatSettingsTypeOptions.PRIVATE);
                    // read currentType == ChatSettingsTypeOptions.OPEN
                    boolean1 = (currentType) == (ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.chat_types.ChatSettingsTypeOptions.OPEN);
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(currentTypePRIVATE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(boolean1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read currentType == ChatSettingsTypeOptions.PRIVATE ? View.VISIBLE : View.GONE
                currentTypePRIVATEViewVISIBLEViewGONE = ((currentTypePRIVATE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read currentType == ChatSettingsTypeOptions.OPEN ? View.VISIBLE : View.GONE
                currentTypeOPENViewVISIBLEViewGONE = ((boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Subtitles are resolved only on a full refresh. They come from the fixed OPEN and PRIVATE
        // constants rather than the current type, so a type change never rereads them. The strings
        // are looked up through the root view's context.
        if ((dirtyFlags & 0x4L) != 0) {



                // read ChatSettingsTypeOptions.PRIVATE.discoverabilityTitleRes
                currentTypePRIVATEInt0DiscoverabilityTitleRes = ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.chat_types.ChatSettingsTypeOptions.PRIVATE.getDiscoverabilityTitleRes();
                // read ChatSettingsTypeOptions.OPEN.discoverabilityTitleRes
                currentTypeOPENDiscoverabilityTitleRes = ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.chat_types.ChatSettingsTypeOptions.OPEN.getDiscoverabilityTitleRes();

                // read getRoot().getContext().getString(ChatSettingsTypeOptions.PRIVATE.discoverabilityTitleRes)
                themesRegistryChatTypePrivateTitleAndroidStringS = getRoot().getContext().getString(currentTypePRIVATEInt0DiscoverabilityTitleRes);
                // read getRoot().getContext().getString(ChatSettingsTypeOptions.OPEN.discoverabilityTitleRes)
                themesRegistryChatTypeOpenTitleAndroidStringS = getRoot().getContext().getString(currentTypeOPENDiscoverabilityTitleRes);
        }
        // Click listeners, checkmark icons and subtitle text do not depend on either variable, so
        // they are applied only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.themesRegistryChatTypeOpen.setOnClickListener(mCallback5);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.themesRegistryChatTypeOpenIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.check2);
            this.themesRegistryChatTypeOpenSubtitle.setText(themesRegistryChatTypeOpenTitleAndroidStringS);
            this.themesRegistryChatTypePrivate.setOnClickListener(mCallback6);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.themesRegistryChatTypePrivateIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.check2);
            this.themesRegistryChatTypePrivateSubtitle.setText(themesRegistryChatTypePrivateTitleAndroidStringS);
        }
        // Visibility is the only view state that follows the current type. Both icons are written
        // on each pass, and since OPEN and PRIVATE are distinct constants, at most one is shown.
        if ((dirtyFlags & 0x5L) != 0) {

            this.themesRegistryChatTypeOpenIcon.setVisibility(currentTypeOPENViewVISIBLEViewGONE);
            this.themesRegistryChatTypePrivateIcon.setVisibility(currentTypePRIVATEViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback5 on the open row and 2 from mCallback6 on the private
        // row; any other ID does nothing.
        switch(sourceId) {
            case 1: {
                // changingListener != null
                boolean changingListenerJavaLangObjectNull = false;
                // changingListener
                ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.chat_types.ChatSettingsTypeChangingListener changingListener = mChangingListener;


                // The listener is read at click time, so one set after binding takes effect
                // without a rebind, and a tap with no listener is dropped. The handler does not
                // change mCurrentType, so the checkmark moves only after a new current type is set
                // on the binding.
                changingListenerJavaLangObjectNull = (changingListener) != (null);
                if (changingListenerJavaLangObjectNull) {



                    changingListener.onChatTypeChanged(ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.chat_types.ChatSettingsTypeOptions.OPEN);
                }
                break;
            }
            // Mirrors case 1 but reports PRIVATE to the listener.
            case 2: {
                // changingListener != null
                boolean changingListenerJavaLangObjectNull = false;
                // changingListener
                ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.chat_types.ChatSettingsTypeChangingListener changingListener = mChangingListener;


                changingListenerJavaLangObjectNull = (changingListener) != (null);
                if (changingListenerJavaLangObjectNull) {



                    changingListener.onChatTypeChanged(ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.chats.settings.chat_types.ChatSettingsTypeOptions.PRIVATE);
                }
                break;
            }
        }
    }
}
