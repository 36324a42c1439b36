/*
 * Builds the settings-menu button that opens the message settings screen, but only while a cloud
 * feature toggle is on. Each createButton call reads the current user's toggle state through the
 * featureActive getter, so the result follows the toggle at call time, not at construction.
 */
package ru.gardetra.sbis.communicator.message_settings

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled

/**
 * Реализация [MessageSettingsItemCreator].
 *
 * Кнопка настроек сообщений создается, только если тумблер в облаке активен.
 *
 * @param featureService Сервис для обработки тумблера доступности настроек сообщений в облаке
 *
 */
class MessageSettingsItemCreatorImpl(private val featureService: UniversalFeatureToggleService?) :
    MessageSettingsItemCreator {

    companion object {
        /**
         * MessageSettingsPlugin also registers this key as a cloud toggle spec.
         */
        val FEATURE_KEY = FeatureToggleKey("call_msg_settings_mb")
    }

    /**
     * Evaluates to false if the service, the state or its value is null, so a missing toggle
     * service hides the button.
     */
    private val featureActive: Boolean
        get() = featureService?.getStateForCurrentUser(FEATURE_KEY)?.value?.isEnabled ?: false

    override fun createButton(): Button? {
        return if (featureActive) {
            // The action ignores both lambda arguments and makes a new fragment each time.
            Button(
                titleRes = R.string.communicator_message_settings_title,
                leftIcon = SabyIcon.Icon.chat,
                action = ShowUniversalFragment { _, _ -> MessageSettingsFragment.newInstance() }
            )
        } else {
            null
        }
    }
}
