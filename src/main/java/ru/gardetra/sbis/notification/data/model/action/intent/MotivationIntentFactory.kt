/*
 * Builds the Intent that opens a motivation (achievement) push. If the data carries a news UUID,
 * create asks the news provider for its motivation intent. Otherwise it parses the notification
 * UUID, wraps it in a MotivationDocModel and asks DocOpener for an open intent, which is then
 * passed with the notification UUID through NotificationIntentUtil.markAsReadIntent. A missing
 * provider or opener is reported through safeThrow and yields null.
 */
package ru.gardetra.sbis.notification.data.model.action.intent

import android.content.Context
import android.content.Intent
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsActionSettings
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenFrom
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsDocOpenerModel
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocPrintFormId
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.notification.util.NotificationIntentUtil

/**
 * Интент-фабрика для открытии мотивации (достижений) из push.
 * При наличии UUID новости будет открыт раздел новостей.
 * Иначе будет сделана попытка открыть карточку достижения через [DocOpener].
 *
 * @property context контекст окружения.
 * @property newsActivityProvider предоставляет доступ к интенту открытия новостей.
 * @property docOpener прокси для создания интента для документов.
 */
internal class MotivationIntentFactory(
    private val context: Context,
    private val newsActivityProvider: NewsActivityProvider?,
    private val docOpener: DocOpener?
) : IntentFactory<MotivationIntentData> {

    /**
     * Returns null when the dependency for the chosen branch is absent or the UUID string does not
     * parse; NotificationIntentFactory.createWithFallback then substitutes the base notification
     * card intent.
     */
    override fun create(data: MotivationIntentData): Intent? {
        val newsUuid = data.newsUuid
        // The news branch wins whenever newsUuid is non-null, even if webUrl is set. Its intent is
        // returned as is, without the markAsReadIntent step used in the document branch.
        if (newsUuid != null) {
            val provider = newsActivityProvider
            if (provider == null) {
                val message = """The "${NewsActivityProvider::class.java.name}" is null, action unavailable!"""
                // The return null below covers the case where safeThrow reports without throwing.
                safeThrow(message, UnsupportedOperationException(message))
                return null
            }
            return provider.getNewsMotivationIntent(newsUuid, data.isPositive)
        }
        val opener = docOpener
        if (opener == null) {
            val message = """The "${DocOpener::class.java.name}" is null, action unavailable!"""
            safeThrow(message, UnsupportedOperationException(message))
            return null
        }
        // The notification UUID string, not newsUuid, becomes the document UUID. A null from the
        // opener skips markAsReadIntent and is returned unchanged.
        return opener.configureMotivationCardIntent(
            context,
            data.notificationUUID.stringUuid,
            data.webUrl,
            data.isPositive
        )?.let { NotificationIntentUtil.markAsReadIntent(it, data.notificationUUID) }
    }

    private fun DocOpener.configureMotivationCardIntent(
        context: Context,
        uuidString: String,
        webUrl: String?,
        isPositive: Boolean
    ): Intent? {
        // A string that UUIDUtils.fromString cannot turn into a UUID ends the build with null
        // before any model is made.
        val notificationUuid = UUIDUtils.fromString(uuidString) ?: return null
        // isPositive picks the document type: true takes AchievementsType.INCENTIVE's docType,
        // false takes PENALTY's. The title is empty, and open-from, screen state and action
        // settings keep their constructor defaults.
        val model = MotivationDocModel(
            docUuid = notificationUuid,
            docType = (if (isPositive) AchievementsType.INCENTIVE else AchievementsType.PENALTY).docType,
            docUrl = webUrl,
            docTitle = "",
            printFormId = null
        )

        return createOpenIntent(
            context = context,
            request = OpenDocByModelRequest(docModel = model)
        )
    }

    /**
     * Модель документа достижений для открытия через [DocOpener].
     */
    @Parcelize
    class MotivationDocModel(
        override val docUuid: UUID,
        override val docType: String,
        override val docUrl: String?,
        override val docTitle: String,
        override val printFormId: DocPrintFormId? = null,
        override val openFromType: AchievementsOpenFrom = AchievementsOpenFrom.OTHER,
        override val openScreenState: AchievementsScreenState = AchievementsScreenState.SHOWING,
        override val actionSettings: AchievementsActionSettings = AchievementsActionSettings(false, true)
    ) : DocModel(), AchievementsDocOpenerModel
}
