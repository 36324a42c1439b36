package ru.gardetra.sbis.design.view.input.base.api

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * API иконки в конце поля ввода.
 */
interface InputViewIconApi {

    /** Иконка. */
    var icon: PlatformSbisString

    /** Показывать ли иконку. */
    var isIconVisible: Boolean

    /** Установить слушатель нажатия на иконку. */
    fun setOnIconClickListener(listener: OnIconClickListener?)

    /**
     * Слушатель нажатия на иконку.
     */
    fun interface OnIconClickListener {

        /** Вызывается при нажатии на иконку. */
        fun onClick()
    }
}
