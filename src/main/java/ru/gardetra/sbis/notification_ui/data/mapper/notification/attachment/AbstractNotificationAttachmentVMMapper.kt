package ru.gardetra.sbis.notification_ui.data.mapper.notification.attachment

import android.content.Context
import androidx.annotation.Dimension
import kotlin.math.max
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.common.util.collections.Predicate
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentData
import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentItemViewPool
import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentListPoolConfig
import ru.gardetra.sbis.notification_ui.view.documentlistview.PoolDocumentListViewManager

/**
 * Base implementation of [NotificationAttachmentMapper].
 */
abstract class AbstractNotificationAttachmentVMMapper<T : AttachmentManagerHolder>(
    private val context: Context,
    private val viewPool: DocumentItemViewPool,
    private val documentListPoolConfig: DocumentListPoolConfig
) : NotificationAttachmentMapper<T> {

    /**
     * Past the limit, one slot is kept for the counter: with a max of 4 and 6 documents, the first
     * 3 remain. With a max of 1 or less, an overflowing list is returned uncut.
     */
    private fun getLimitedDocumentList(documentDataList: List<DocumentData>): List<DocumentData> {
        var maxDocumentData = documentListPoolConfig.maxShownDocumentsNumber
        // если вложений больше, чем отображается по макету, вырезаем лишнее и оставляем одно место под счётчик
        if (documentDataList.size > maxDocumentData) {
            maxDocumentData--
        }
        return if (maxDocumentData > 0 && documentDataList.size > maxDocumentData) {
            documentDataList.subList(0, maxDocumentData)
        } else {
            documentDataList
        }
    }

    /**
     * Creates documentData with document icon.
     *
     * @param fileName  file name
     * @param extension file extension
     * @param size      pixel size of icon. Default value is [FontSize.M] size scaled for [context].
     *
     * @return document data with document icon.
     */
    @JvmOverloads
    fun createDocumentData(
        fileName: String,
        extension: String,
        @Dimension size: Int = FontSize.M.getScaleOnDimenPx(context)
    ): DocumentData {
        val documentIconParams: DocumentIconParams =
            DocumentIconParamsBuilder.create(context).fromExtension(extension, true, true).sizePx(size).build()
        return DocumentData(fileName, documentIconParams)
    }

    override fun mapAttachments(vm: T, source: JsonViewModel) {
        val attachments: JsonViewModel? = source.getAsViewModel("attachments")
        // Without an attachments property the view model's existing manager is left as it is.
        if (attachments == null) return

        // Each mapped item gets its own manager, but all of them share viewPool.
        val documentViewManager = PoolDocumentListViewManager(viewPool)
        val attachmentsData = parseAttachmentData(attachments)
        // The larger of the server count and the parsed size is shown, so a smaller count never
        // hides parsed documents.
        documentViewManager.setDataList(getLimitedDocumentList(attachmentsData), max(attachments.getAsInt("count"), attachmentsData.size))
        vm.documentListViewManager = documentViewManager
    }

    override fun preparePool(content: List<UniversalBindingItem>) {
        // Holders without a manager add zero. For example, holders with 2, 3 and 0 documents give
        // a count of 5 and a pool of 7.
        val predicate = object : Predicate<UniversalBindingItem> {
            override fun apply(t: UniversalBindingItem) = t is AttachmentManagerHolder
        }
        // Для ленты, у которой может быть несколько экранов нотификаций, необходимо расчитывать число вьюх исходя из возможного предельного
        // объема вложений на экране
        val count = ListUtils.filter(
            ListUtils.searchDensestCluster(content, documentListPoolConfig.documentNotificationsOnScreenNumber, predicate),
            predicate
        ).sumBy { (it as AttachmentManagerHolder).documentListViewManager?.listSize ?: 0 }
        // Если хоть одно уведомление использует вложение, то инфлейтим пул с запасом в 2 элемента, иначе очищаем его
        if (count > 0) viewPool.inflate(count + 2) else viewPool.flush()
    }

    /**
     * Returns a list of [DocumentData] that is parsed from page with document data.
     */
    abstract fun parseAttachmentData(attachments: JsonViewModel): List<DocumentData>
}
