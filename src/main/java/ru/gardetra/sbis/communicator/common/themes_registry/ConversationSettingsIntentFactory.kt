/*
 * Declares the Feature that builds Intents for opening conversation settings, plus the local
 * feature-toggle spec for the new settings screen. Chat settings take a ready
 * ConversationSettingsMode.Channel, while dialog settings receive separate fields.
 * createDialogSettingsIntent has a default body that returns null, so an implementation that does
 * not override it yields no Intent, and callers must handle a null result.
 */
package ru.gardetra.sbis.communicator.common.themes_registry

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider

interface ConversationSettingsIntentFactory : Feature {
    /**
     * Создаёт [Intent] для открытия просмотра и редактирования настроек чата.
     */
    fun createChatSettingsIntent(context: Context, mode: ConversationSettingsMode.Channel): Intent

    /**
     * Создаёт [Intent] для открытия просмотра и редактирования настроек диалога.
     */
    fun createDialogSettingsIntent(
        context: Context,
        dialogUuid: UUID,
        title: String?,
        canDelete: Boolean,
        isPrivateDialog: Boolean,
        currentTheme: ConversationThemingModel? = null,
    ): Intent? = null

    /**
     * Фича-флаг для включения нового экрана настроек переписки.
     */
    object SettingsFeature {

        /**
         * Built once, on first access to SettingsFeature, since it is a property of an object
         * declaration.
         */
        val VALUE = LocalFeatureToggleSpecProvider.Spec(
            key = FeatureToggleKey("msg_settings_m_new"),
            name = PlatformSbisString.Value("Тематизация переписки"),
            scope = PlatformSbisString.Value("Conversation"),
        )
    }
}
