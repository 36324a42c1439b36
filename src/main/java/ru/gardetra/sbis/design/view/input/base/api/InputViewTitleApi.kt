package ru.gardetra.sbis.design.view.input.base.api

import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.view.input.base.InputViewTitlePosition

/**
 * API заголовка поля ввода.
 */
interface InputViewTitleApi {

    /** Текст заголовка. */
    var title: String

    /** Цвет текста заголовка. */
    var titleColor: SbisColor

    /** Позиция заголовка. */
    var titlePosition: InputViewTitlePosition

    /** Признак расширения заголовка: при true число строк заголовка не ограничено. */
    var isExpandedTitle: Boolean
}
