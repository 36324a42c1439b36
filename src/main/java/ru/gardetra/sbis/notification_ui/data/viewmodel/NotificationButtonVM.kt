/*
 * Describes a notification button: required text plus optional params, fragment action, custom
 * runnable, preset action and icon, with equality over text, icon, params and preset action only.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel

import ru.gardetra.sbis.notification_ui.data.model.action.NotificationFragmentAction
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель данных кнопки, предоставляющей действие отображения документа или фрагмента при нажатии на нее
 * Обязательное поле [buttonText]
 */
class NotificationButtonVM(
    val buttonText: String,
    val params: NotificationButtonParams? = null,
    val fragmentAction: NotificationFragmentAction? = null,
    val customAction: Runnable? = null,
    val presetAction: PresetAction? = null,
    val icon: SabyFontIcon? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as NotificationButtonVM

        // fragmentAction and customAction are not compared, so buttons that differ only there are
        // equal; params match on their stored map, so two provider-backed params count as equal.
        if (buttonText != other.buttonText) return false
        if (icon != other.icon) return false
        if (params != other.params) return false
        if (presetAction != other.presetAction) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four fields as equals, so equal buttons get equal hashes.
        var result = buttonText.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (params?.hashCode() ?: 0)
        result = 31 * result + (presetAction?.hashCode() ?: 0)
        return result
    }


}
