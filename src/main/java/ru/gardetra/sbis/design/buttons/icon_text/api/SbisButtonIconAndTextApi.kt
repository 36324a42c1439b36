package ru.gardetra.sbis.design.buttons.icon_text.api

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * API кнопки с иконкой и заголовком.
 */
interface SbisButtonIconAndTextApi<SIZE : AbstractHeightModel> {

    /** Модель кнопки: иконка, заголовок, счётчик, стиль, состояние, фон и обработчик нажатия. */
    var model: SbisButtonModel

    /** Иконка кнопки. */
    var icon: SbisButtonIcon?

    /** Заголовок кнопки. */
    var title: SbisButtonTitle?
}
