/*
 * Keeps one pending link intent in private shared preferences, serialized with Intent.toUri and
 * rebuilt with Intent.parseUri. Saving overwrites the previous link, and reading leaves it stored.
 */
package ru.gardetra.sbis.link_opener.domain

import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import java.net.URISyntaxException
import javax.inject.Inject
import javax.inject.Singleton
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature
import timber.log.Timber

/**
 * Отложенная ссылка: хранится в настройках приложения, пока ее не заменят.
 */
@Singleton
internal class LinkOpenerPendingLinkFeatureImpl @Inject constructor() :
    LinkOpenerPendingLinkFeature,
    LinkOpenerPendingLinkFeature.Provider {

    /**
     * The object serves as its own provider.
     */
    override val linkOpenerPendingLinkFeature: LinkOpenerPendingLinkFeature get() = this

    override fun saveLink(context: Context, intent: Intent) {
        // The intent scheme string form lets parseUri rebuild the intent in getLink.
        preferences(context).edit { putString(KEY_LINK, intent.toUri(Intent.URI_INTENT_SCHEME)) }
    }

    override fun getLink(context: Context): Intent? {
        // Nothing saved gives null.
        val uri = preferences(context).getString(KEY_LINK, null) ?: return null
        return try {
            Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
        } catch (error: URISyntaxException) {
            Timber.w(error)
            null
        }
    }

    private fun preferences(context: Context) =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private companion object {
        const val PREFERENCES_NAME = "link_opener_pending_link"
        const val KEY_LINK = "link"
    }
}
