package ru.gardetra.sbis.verification_decl.login

import android.content.Context
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.type.NameFormattingType
import ru.gardetra.sbis.settings_screen_decl.type.SubtitleType

/**
 * Фабрика элемента экрана настроек для переключения аккаунта.
 */
interface SwitchAccountItemCreator : Feature {

    /**
     * Создать элемент аккаунта.
     */
    fun createSwitchAccountItem(
        context: Context,
        isCurrent: Boolean,
        subtitleType: SubtitleType,
        nameFormattingType: NameFormattingType
    ): Item
}
