/*
 * Opens a single knowledge-base article from a notification. The article UUID is read from the
 * notification's view model under the articleUuid key, and the host's ArticleListActivityProvider
 * is asked for the article fragment. Any step that cannot produce a fragment yields null, which
 * goes to showFragmentOrDefault.
 */
package ru.gardetra.sbis.notification_ui.contract.action

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.toUuid
import ru.gardetra.sbis.info_decl.knowledge_ui.ArticleListActivityProvider
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.util.withNotificationUuidArgs

/**
 * Ключ UUID-а статьи базы знаний.
 */
private const val ARTICLE_UUID_KEY = "articleUuid"

/**
 * Обрабатывает переход к детальной информации базы знаний.
 */
internal object KnowledgeCardAction : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) {
        // Unlike BaseCardAction, this passes the notification itself to the delegate together with
        // a builder that may return null.
        delegate.showFragmentOrDefault(notification, openArgs) {
            getCardFragment(notification)
        }
    }

    /** @SelfDocumented */
    private fun getCardFragment(notification: TransferModel): Fragment? {
        // A missing or empty value, or a null from toUuid, returns null before the provider is
        // looked up.
        val articleUuid = notification.viewModel.getAsStringNonEmpty(ARTICLE_UUID_KEY)?.toUuid() ?: return null
        val provider = NotificationPlugin.singletonComponent.dependency.articleListActivityProvider
        return if (provider == null) {
            val message = "The \"${ArticleListActivityProvider::class.java.name}\" is null, action unavailable!"
            // The missing provider is reported with an UnsupportedOperationException that names
            // the provider class. If safeThrow returns, the method yields null.
            safeThrow(
                message = message,
                throwable = UnsupportedOperationException(message)
            )
            null
        } else {
            // The article fragment is tagged with the notification UUID, in the same way as the
            // contractor card.
            provider.getSingleArticleFragment(articleUuid)
                .withNotificationUuidArgs(notification.notificationUUID)
        }
    }
}
