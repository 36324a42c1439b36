/*
 * Holds at most one pending link intent in memory, and keep overwrites any earlier one.
 */
package ru.gardetra.sbis.design.hello_screen.widget.counter.link

import android.content.Intent

/**
 * Реализация [HelloScreenCounterLinkIntentKeeper] по умолчанию.
 * Хранит ссылку в памяти
 */
internal class HelloScreenCounterLinkIntentKeeperDefault : HelloScreenCounterLinkIntentKeeper {

    private var pendingLinkIntent: Intent? = null

    override fun keep(linkIntent: Intent) {
        pendingLinkIntent = linkIntent
    }

    /**
     * Returns the stored value, then clears it, so a repeated call returns null.
     */
    override fun consume(): Intent? = pendingLinkIntent.also { pendingLinkIntent = null }
}
