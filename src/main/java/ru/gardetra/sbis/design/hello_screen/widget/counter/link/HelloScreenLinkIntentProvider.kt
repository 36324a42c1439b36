package ru.gardetra.sbis.design.hello_screen.widget.counter.link

import android.content.Intent

/**
 * Инструмент предоставления [Intent] для запуска главной Activity и открытия ссылки.
 *
 */
internal interface HelloScreenLinkIntentProvider {

    /**
     * Возвращает [Intent] с установленной [link] в [Intent.setData].
     */
    fun provide(link: String): Intent
}
