/*
 * Holds the views of a participant-type settings layout with two selectable rows, all participants
 * and only employees, each a clickable container with an icon and a title. Two bindable variables
 * sit beside them: a change listener typed like the chat-type screen's and a current participation
 * type. Setters are abstract, so a subclass decides how values reach the views; the getters return
 * the protected fields that subclass writes. Every static inflate and bind entry point delegates
 * to the deprecated overloads taking a component, which pass this layout's resource to
 * ViewDataBinding.
 */
package ru.gardetra.sbis.communicator.themes_registry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.communicator.themes_registry.R;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeChangingListener;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * View fields are final and set once in the constructor, so only the two bindable variables can
 * change after binding.
 */
public abstract class ThemesRegistryConversationSettingsParticipantTypeFragmentBinding extends ViewDataBinding {

    /**
     * Root container holding both option rows.
     */
    @NonNull
    public final LinearLayout themesRegistryChatSettingsParticipantTypeRoot;

    /**
     * Row for the all-participants option; its icon and title follow.
     */
    @NonNull
    public final ConstraintLayout themesRegistryParticipantTypeAll;

    @NonNull
    public final SbisTextView themesRegistryParticipantTypeAllIcon;

    @NonNull
    public final SbisTextView themesRegistryParticipantTypeAllTitle;

    /**
     * Row for the employees-only option, laid out like the all row.
     */
    @NonNull
    public final ConstraintLayout themesRegistryParticipantTypeOnlyEmployees;

    @NonNull
    public final SbisTextView themesRegistryParticipantTypeOnlyEmployeesIcon;

    @NonNull
    public final SbisTextView themesRegistryParticipantTypeOnlyEmployeesTitle;

    /**
     * Same listener type as the chat-type binding, so one listener implementation can serve both
     * screens.
     */
    @Bindable
    protected ChatSettingsTypeChangingListener mChangingListener;

    /**
     * Uses the participation options type, not the chat-type options.
     */
    @Bindable
    protected ChatSettingsParticipationTypeOptions mCurrentType;

    /**
     * Views arrive positionally, so a subclass must pass them in exactly this order or the fields
     * hold the wrong views.
     */
    public ThemesRegistryConversationSettingsParticipantTypeFragmentBinding(Object _bindingComponent,
                                                                               View _root, int _localFieldCount, LinearLayout themesRegistryChatSettingsParticipantTypeRoot,
                                                                               ConstraintLayout themesRegistryParticipantTypeAll,
                                                                               SbisTextView themesRegistryParticipantTypeAllIcon,
                                                                               SbisTextView themesRegistryParticipantTypeAllTitle,
                                                                               ConstraintLayout themesRegistryParticipantTypeOnlyEmployees,
                                                                               SbisTextView themesRegistryParticipantTypeOnlyEmployeesIcon,
                                                                               SbisTextView themesRegistryParticipantTypeOnlyEmployeesTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.themesRegistryChatSettingsParticipantTypeRoot = themesRegistryChatSettingsParticipantTypeRoot;
        this.themesRegistryParticipantTypeAll = themesRegistryParticipantTypeAll;
        this.themesRegistryParticipantTypeAllIcon = themesRegistryParticipantTypeAllIcon;
        this.themesRegistryParticipantTypeAllTitle = themesRegistryParticipantTypeAllTitle;
        this.themesRegistryParticipantTypeOnlyEmployees = themesRegistryParticipantTypeOnlyEmployees;
        this.themesRegistryParticipantTypeOnlyEmployeesIcon = themesRegistryParticipantTypeOnlyEmployeesIcon;
        this.themesRegistryParticipantTypeOnlyEmployeesTitle = themesRegistryParticipantTypeOnlyEmployeesTitle;
    }

    /**
     * Abstract so the subclass controls how a new listener is stored and whether a rebind follows.
     */
    public abstract void setChangingListener(@Nullable ChatSettingsTypeChangingListener changingListener);

    @Nullable
    public ChatSettingsTypeChangingListener getChangingListener() {
        return mChangingListener;
    }

    /**
     * Abstract so the subclass controls how the new type is stored and reflected in the views.
     */
    public abstract void setCurrentType(@Nullable ChatSettingsParticipationTypeOptions currentType);

    @Nullable
    public ChatSettingsParticipationTypeOptions getCurrentType() {
        return mCurrentType;
    }

    /**
     * Uses DataBindingUtil's default component; root and attachToRoot follow LayoutInflater
     * semantics.
     */
    @NonNull
    public static ThemesRegistryConversationSettingsParticipantTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThemesRegistryConversationSettingsParticipantTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThemesRegistryConversationSettingsParticipantTypeFragmentBinding bind(@NonNull View view) {
        // The view must be the root of this layout, or the cast in the component overload fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThemesRegistryConversationSettingsParticipantTypeFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Performs the inflation for both inflate overloads, always with the participant-type
        // layout resource.
        return ViewDataBinding.<ThemesRegistryConversationSettingsParticipantTypeFragmentBinding>inflateInternal(inflater, R.layout.themes_registry_conversation_settings_participant_type_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ThemesRegistryConversationSettingsParticipantTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                                          @Nullable Object component) {
        // Passes a null parent and false, so the result is detached and gets no parent layout
        // params.
        return ViewDataBinding.<ThemesRegistryConversationSettingsParticipantTypeFragmentBinding>inflateInternal(inflater, R.layout.themes_registry_conversation_settings_participant_type_fragment, null, false, component);
    }

    @Deprecated
    public static ThemesRegistryConversationSettingsParticipantTypeFragmentBinding bind(@NonNull View view,
                                                                                        @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind, which looks up or creates the binding for this
        // layout id.
        return (ThemesRegistryConversationSettingsParticipantTypeFragmentBinding)bind(component, view, R.layout.themes_registry_conversation_settings_participant_type_fragment);
    }
}
