package ru.gardetra.sbis.design.hello_screen.widget.counter.link

import android.content.Intent
import androidx.annotation.MainThread

/**
 * Хранилище для intent, содержащий ссылку, которую нужно открыть.
 *
 */
internal interface HelloScreenCounterLinkIntentKeeper {

    /**
     * Сохранить ссылку на переход с [linkIntent] в хранилище.
     */
    @MainThread
    fun keep(linkIntent: Intent)

    /**
     * Возвращает intent, содержащий ссылку (сохраненный через [keep]) и очищает хранилище.
     */
    @MainThread
    fun consume(): Intent?
}
