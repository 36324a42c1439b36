package ru.gardetra.sbis.design.inline_spoiler.contract

/**
 * Интерфейс для получения уведомлений о смене видимости контента под спойлером.
 */
fun interface ContentVisibilityListener {

    /**
     * Вызывается при смене состояния видимости контента под спойлером
     * 
     * @param isContentHidden true, если контент стал скрытым, false - если контент стал видимым
     */
    fun onVisibilityChanged(isContentHidden: Boolean)
}
