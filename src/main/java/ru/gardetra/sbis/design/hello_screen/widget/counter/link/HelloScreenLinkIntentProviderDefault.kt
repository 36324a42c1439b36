/*
 * Builds an ACTION_VIEW intent for the main activity that carries the given link as its data URI.
 */
package ru.gardetra.sbis.design.hello_screen.widget.counter.link

import android.content.Intent
import android.net.Uri

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.util.UrlUtils

/**
 * Реализация [HelloScreenLinkIntentProvider] по умолчанию.
 */
internal class HelloScreenLinkIntentProviderDefault(
    private val mainActivityProvider: MainActivityProvider
) : HelloScreenLinkIntentProvider {

    override fun provide(link: String): Intent = mainActivityProvider.mainActivityIntent.apply {
        action = Intent.ACTION_VIEW
        // When UrlUtils.formatUrl yields null, data is set to null and the intent carries no URI.
        data = UrlUtils.formatUrl(link)?.let(Uri::parse)
    }

}
