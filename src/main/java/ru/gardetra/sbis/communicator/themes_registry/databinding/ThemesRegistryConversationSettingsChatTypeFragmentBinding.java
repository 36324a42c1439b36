/*
 * Holds the views of a chat-type settings layout with two selectable rows, open and private, and
 * two bindable variables: a change listener and the current type. Each row has a clickable
 * container, an icon, a title, a subtitle and a barrier. The setters are abstract, so a subclass
 * decides how new values reach the views; the getters return what that subclass stored in the
 * protected fields. All static inflate and bind entry points delegate to the deprecated overloads
 * that take a component, which pass the fixed layout resource to ViewDataBinding.
 */
package ru.gardetra.sbis.communicator.themes_registry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.communicator.themes_registry.R;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeChangingListener;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Every view field is final and assigned once in the constructor, so view references stay fixed
 * for the life of the binding; only the two bindable variables change.
 */
public abstract class ThemesRegistryConversationSettingsChatTypeFragmentBinding extends ViewDataBinding {

    /**
     * Root container that holds both option rows.
     */
    @NonNull
    public final LinearLayout themesRegistryChatSettingsChatTypeRoot;

    /**
     * Clickable row for the open type; the concrete binding attaches its click callback to this
     * container rather than to the title or icon.
     */
    @NonNull
    public final ConstraintLayout themesRegistryChatTypeOpen;

    @NonNull
    public final Barrier themesRegistryChatTypeOpenBarrier;

    /**
     * Check mark for the open row, whose visibility the concrete binding switches on the current
     * type.
     */
    @NonNull
    public final SbisTextView themesRegistryChatTypeOpenIcon;

    @NonNull
    public final SbisTextView themesRegistryChatTypeOpenSubtitle;

    @NonNull
    public final SbisTextView themesRegistryChatTypeOpenTitle;

    /**
     * Clickable row for the private type, laid out like the open row.
     */
    @NonNull
    public final ConstraintLayout themesRegistryChatTypePrivate;

    @NonNull
    public final Barrier themesRegistryChatTypePrivateBarrier;

    @NonNull
    public final SbisTextView themesRegistryChatTypePrivateIcon;

    @NonNull
    public final SbisTextView themesRegistryChatTypePrivateSubtitle;

    @NonNull
    public final SbisTextView themesRegistryChatTypePrivateTitle;

    /**
     * The concrete binding reads this field on each click, so replacing it affects later clicks;
     * while it is null, clicks are dropped.
     */
    @Bindable
    protected ChatSettingsTypeChangingListener mChangingListener;

    /**
     * Selected type; while it is null, neither check mark is shown by the concrete binding.
     */
    @Bindable
    protected ChatSettingsTypeOptions mCurrentType;

    /**
     * Views arrive positionally, so this parameter order must match the order in which the
     * concrete binding casts its mapped view array; a mismatch would cast the wrong view.
     */
    public ThemesRegistryConversationSettingsChatTypeFragmentBinding(Object _bindingComponent, View _root,
                                                                        int _localFieldCount, LinearLayout themesRegistryChatSettingsChatTypeRoot, ConstraintLayout themesRegistryChatTypeOpen,
                                                                        Barrier themesRegistryChatTypeOpenBarrier, SbisTextView themesRegistryChatTypeOpenIcon,
                                                                        SbisTextView themesRegistryChatTypeOpenSubtitle, SbisTextView themesRegistryChatTypeOpenTitle,
                                                                        ConstraintLayout themesRegistryChatTypePrivate, Barrier themesRegistryChatTypePrivateBarrier,
                                                                        SbisTextView themesRegistryChatTypePrivateIcon,
                                                                        SbisTextView themesRegistryChatTypePrivateSubtitle,
                                                                        SbisTextView themesRegistryChatTypePrivateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.themesRegistryChatSettingsChatTypeRoot = themesRegistryChatSettingsChatTypeRoot;
        this.themesRegistryChatTypeOpen = themesRegistryChatTypeOpen;
        this.themesRegistryChatTypeOpenBarrier = themesRegistryChatTypeOpenBarrier;
        this.themesRegistryChatTypeOpenIcon = themesRegistryChatTypeOpenIcon;
        this.themesRegistryChatTypeOpenSubtitle = themesRegistryChatTypeOpenSubtitle;
        this.themesRegistryChatTypeOpenTitle = themesRegistryChatTypeOpenTitle;
        this.themesRegistryChatTypePrivate = themesRegistryChatTypePrivate;
        this.themesRegistryChatTypePrivateBarrier = themesRegistryChatTypePrivateBarrier;
        this.themesRegistryChatTypePrivateIcon = themesRegistryChatTypePrivateIcon;
        this.themesRegistryChatTypePrivateSubtitle = themesRegistryChatTypePrivateSubtitle;
        this.themesRegistryChatTypePrivateTitle = themesRegistryChatTypePrivateTitle;
    }

    /**
     * Implementations store the value in mChangingListener and request a rebind.
     */
    public abstract void setChangingListener(@Nullable ChatSettingsTypeChangingListener changingListener);

    @Nullable
    public ChatSettingsTypeChangingListener getChangingListener() {
        return mChangingListener;
    }

    /**
     * Implementations store the value in mCurrentType and request a rebind, which refreshes the
     * check marks.
     */
    public abstract void setCurrentType(@Nullable ChatSettingsTypeOptions currentType);

    @Nullable
    public ChatSettingsTypeOptions getCurrentType() {
        return mCurrentType;
    }

    /**
     * Uses DataBindingUtil's default component; root and attachToRoot follow LayoutInflater
     * semantics.
     */
    @NonNull
    public static ThemesRegistryConversationSettingsChatTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThemesRegistryConversationSettingsChatTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThemesRegistryConversationSettingsChatTypeFragmentBinding bind(@NonNull View view) {
        // The view must be the root of this layout, or the cast in the component overload fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThemesRegistryConversationSettingsChatTypeFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Performs the inflation for both inflate overloads, always with this fragment's layout
        // resource.
        return ViewDataBinding.<ThemesRegistryConversationSettingsChatTypeFragmentBinding>inflateInternal(inflater, R.layout.themes_registry_conversation_settings_chat_type_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ThemesRegistryConversationSettingsChatTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                                    @Nullable Object component) {
        // Passes a null parent and false, so layout params from a parent are not applied.
        return ViewDataBinding.<ThemesRegistryConversationSettingsChatTypeFragmentBinding>inflateInternal(inflater, R.layout.themes_registry_conversation_settings_chat_type_fragment, null, false, component);
    }

    @Deprecated
    public static ThemesRegistryConversationSettingsChatTypeFragmentBinding bind(@NonNull View view,
                                                                                 @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind, which looks up or creates the binding for this
        // layout id.
        return (ThemesRegistryConversationSettingsChatTypeFragmentBinding)bind(component, view, R.layout.themes_registry_conversation_settings_chat_type_fragment);
    }
}
