package ru.gardetra.sbis.news.push

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.toolbox_decl.init.AppInitAware
import timber.log.Timber

/**
 * Активити-прокси для push-уведомлений на новостях
 */
class NewsPushProxyActivity : Activity(), AppInitAware {
    @SuppressLint("CheckResult")
    override fun appInitializationSucceeded(savedInstanceState: Bundle?) {
        // A missing URL is only logged. Marking the event read below still runs.
        intent?.getStringExtra(TARGET_URL_KEY)?.let {
            val isOpenAsLink = intent.getBooleanExtra(OPEN_AS_LINK_KEY, false)
            val singletonComponent = NewsSingletonComponentProvider.get().dependency
            // When the flag is true the link controller processes the URL; otherwise it is opened
            // as a document.
            if (isOpenAsLink) {
                singletonComponent.openLinkController
                        .processAndForget(it)
            } else {
                singletonComponent.showDocumentLink(this, null, it)
            }

        } ?: Timber.e("$this does not have $TARGET_URL_KEY")
        intent?.getStringExtra(EVENT_ID_KEY)
                ?.let {
                   // Fire-and-forget: errors are swallowed and the subscription is not tied to
                   // this activity, which finishes right away.
                   NewsSingletonComponentProvider.get().actionHandler
                            .getAsyncAction(it, ActionOnNews.MARK_READ)
                            .onErrorComplete()
                            .subscribe()
                } ?: Timber.e("$this does not have $EVENT_ID_KEY")
        // The activity has no UI and always finishes, whether or not the extras were present.
        finish()
    }

    companion object {
        /**
         * Константа URL.
         */
        private const val TARGET_URL_KEY = "TARGET_URL_KEY"
        /**
         * Константа OPEN_AS_LINK_KEY.
         */
        private const val OPEN_AS_LINK_KEY = "OPEN_AS_LINK_KEY"
        /**
         * Константа идентификатора события новости.
         */
        private const val EVENT_ID_KEY = "EVENT_ID_KEY"

        /**
         * Возвращает интент для открытия активити по URL
         *
         * @param context          контекст создания
         * @param eventId          идентификатор события в новости
         * @param targetURL        абсолютный или относительный URL
         * @param showDocumentLink открывать ли URL через обработчик ссылок вместо показа документа
         * @return интент для открытия
         */
        @JvmStatic
        fun getIntent(context: Context, eventId: String, targetURL: String, showDocumentLink: Boolean): Intent {
            val intent = Intent(context, NewsPushProxyActivity::class.java)
            intent.putExtra(EVENT_ID_KEY, eventId)
            intent.putExtra(TARGET_URL_KEY, targetURL)
            // True here sends the URL to the link controller instead of showDocumentLink.
            intent.putExtra(OPEN_AS_LINK_KEY, showDocumentLink)
            return intent
        }
    }
}
