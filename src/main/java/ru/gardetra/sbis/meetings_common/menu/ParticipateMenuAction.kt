package ru.gardetra.sbis.meetings_common.menu

import ru.gardetra.sbis.meetings_common.R
import ru.gardetra.sbis.meetings_common.menu.data.ContextMenuItem
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Действия меню для пунктов опций на кнопке Приму участие.
 */
sealed interface ParticipateMenuAction {

    /**
     * Принять участие.
     */
    object Accept : ParticipateMenuAction

    /**
     * Не принимать участие.
     */
    object Reject : ParticipateMenuAction

    /**
     * Like InformedMenuAction, callers import the extension through the Companion.
     */
    companion object {
        /**
         * Возвращает данные для элемента в соответствии с действием меню пунктов опций на кнопке
         * Приму участие.
         *
         * @return данные для отображения.
         */
        fun ParticipateMenuAction.mapToMenuItem() =
            when (this) {
                is Accept -> {
                    ContextMenuItem(
                        SabyIcon.Icon.successful,
                        R.string.meetings_common_button_text_participate,
                        ru.gardetra.sbis.design.R.attr.successTextColor
                    )
                }
                is Reject -> {
                    // Same icon and danger attribute as InformedMenuAction.NotParticipate, but
                    // with its own text.
                    ContextMenuItem(
                        SabyIcon.Icon.unsuccess,
                        R.string.meetings_common_button_text_not_participate,
                        ru.gardetra.sbis.design.R.attr.dangerTextColor
                    )
                }
            }
    }
}
