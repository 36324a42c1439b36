package ru.gardetra.sbis.design.buttons.base.api

import androidx.annotation.StringRes

/**
 * API установки текста заголовка кнопки.
 */
interface SbisButtonTitleApi {

    /**
     * Установить текст заголовка; размер, положение и цвета текущего заголовка сохраняются.
     */
    fun setTitle(title: CharSequence?)

    /**
     * Установить текст заголовка из ресурса [titleRes].
     */
    fun setTitleRes(@StringRes titleRes: Int)
}
