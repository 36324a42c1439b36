package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat

import androidx.annotation.StringRes
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Доступные в контекстном меню при настройке аватарки чата опции.
 *
 * @param iconRes Иконка пункта меню.
 * @param textRes Текст пункта меню.
 * @param destructive Флаг, указывающий на деструктивность действия пункта меню.
 */
internal enum class AvatarMenuOption(
    val iconRes: SabyFontIcon,
    @StringRes val textRes: Int,
    val destructive: Boolean = false
) {
    /**
     * Omits the destructive argument, so it takes the default false and is the only
     * non-destructive option.
     */
    REPLACE(SabyIcon.Icon.refresh, R.string.communicator_channel_replace_label),
    /**
     * The only option that passes true for destructive.
     */
    DELETE(SabyIcon.Icon.erase, R.string.communicator_channel_remove_label, true)
}

/** Все опции меню аватарки, в порядке показа. */
internal val allOptions: List<AvatarMenuOption> = AvatarMenuOption.entries
