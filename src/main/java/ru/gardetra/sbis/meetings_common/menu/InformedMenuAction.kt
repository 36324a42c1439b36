package ru.gardetra.sbis.meetings_common.menu

import ru.gardetra.sbis.meetings_common.R
import ru.gardetra.sbis.meetings_common.menu.data.ContextMenuItem
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Действия меню для пунктов опций на кнопке Прошло/Ознакомлен.
 */
sealed interface InformedMenuAction {

    /**
     * Ознакомлен.
     */
    object Informed : InformedMenuAction

    /**
     * Не принимать участие.
     */
    object NotParticipate : InformedMenuAction

    /**
     * The extension lives in the companion, so outside this type callers import
     * InformedMenuAction.Companion.mapToItem or call it inside with(InformedMenuAction).
     */
    companion object {
        /**
         * Возвращает данные для элемента в соответствии с действием меню пунктов опций на кнопке
         * Прошло/Ознакомлен.
         *
         * @return данные для отображения.
         */
        fun InformedMenuAction.mapToItem() =
            when (this) {
                is Informed -> {
                    // The third value is a theme attribute, not a color. PopupMenuFactory wraps it
                    // in SbisColor.Attr.
                    ContextMenuItem(
                        SabyIcon.Icon.successful,
                        R.string.meetings_common_button_text_informed,
                        ru.gardetra.sbis.design.R.attr.successTextColor
                    )
                }
                is NotParticipate -> {
                    ContextMenuItem(
                        SabyIcon.Icon.unsuccess,
                        R.string.meetings_common_option_not_participated,
                        ru.gardetra.sbis.design.R.attr.dangerTextColor
                    )
                }
            }
    }
}
