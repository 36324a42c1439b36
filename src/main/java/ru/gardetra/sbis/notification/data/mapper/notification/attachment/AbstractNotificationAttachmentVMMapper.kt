/*
 * Turns the "attachments" object of a notification model into a pooled document list on its
 * holder, and sizes the shared view pool for the notifications on screen. mapAttachments reads
 * that object, lets the subclass's parseAttachmentData build the entries, trims them with
 * getLimitedDocumentList and stores a new PoolDocumentListViewManager on the holder. preparePool
 * later sums listSize over those managers, so it counts only items that have already passed
 * through mapAttachments. Subclasses build each entry with createDocumentData.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.attachment

import android.content.Context

import androidx.annotation.Dimension

import kotlin.jvm.JvmOverloads
import kotlin.math.max

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.notification.view.documentlistview.DocumentData
import ru.gardetra.sbis.notification.view.documentlistview.DocumentItemViewPool
import ru.gardetra.sbis.notification.view.documentlistview.DocumentListPoolConfig
import ru.gardetra.sbis.notification.view.documentlistview.PoolDocumentListViewManager

/**
 * Абстрактный класс для маппинга показываемых документов в нотификации.
 */
internal abstract class AbstractNotificationAttachmentVMMapper<H : AttachmentManagerHolder>(
    private val context: Context,
    private val viewPool: DocumentItemViewPool,
    private val documentListPoolConfig: DocumentListPoolConfig
) : NotificationAttachmentMapper<H> {

    /**
     * Keeps at most maxShownDocumentsNumber entries, and one fewer when the list overflows. With a
     * limit of 5, seven documents give the first 4, while five documents stay whole. A limit that
     * ends at zero or below returns the list untrimmed.
     */
    private fun getLimitedDocumentList(list: List<DocumentData>): List<DocumentData> {
        var maxShownDocumentsNumber = documentListPoolConfig.maxShownDocumentsNumber
        // одно место резервируется под счётчик оставшихся документов
        if (list.size > maxShownDocumentsNumber) {
            maxShownDocumentsNumber--
        }
        return if (maxShownDocumentsNumber > 0 && list.size > maxShownDocumentsNumber) {
            list.subList(0, maxShownDocumentsNumber)
        } else {
            list
        }
    }

    /**
     * Java callers may omit sizePx, which then defaults to font size M scaled to pixels.
     */
    @JvmOverloads
    fun createDocumentData(
        name: String,
        extension: String,
        @Dimension sizePx: Int = FontSize.M.getScaleOnDimenPx(context)
    ): DocumentData {
        val iconParams = DocumentIconParamsBuilder.create(context)
            .fromExtension(extension, true, true)
            .sizePx(sizePx)
            .build()
        return DocumentData(name, iconParams)
    }

    /**
     * Without an "attachments" object the holder is left unchanged. The total passed on is the
     * larger of the server "count" and the parsed size. With count 10 and 3 parsed entries, the
     * manager gets those 3 entries and a total of 10.
     */
    override fun mapAttachments(holder: H, model: JsonViewModel) {
        val attachmentVM = model.getAsViewModel("attachments")
        attachmentVM ?: return

        val documentListViewManager = PoolDocumentListViewManager(viewPool)
        val documentList = parseAttachmentData(attachmentVM)
        documentListViewManager.setDataList(getLimitedDocumentList(documentList), max(attachmentVM.getAsInt("count"), documentList.size));
        holder.documentListViewManager = documentListViewManager
    }

    override fun preparePool(list: List<UniversalBindingItem>) {
        // отбираются элементы, содержащие вложения
        val predicate: (UniversalBindingItem) -> Boolean = { it is AttachmentManagerHolder }
        // The cluster is filtered again with the same predicate, so the cast below only meets
        // attachment holders.
        val densestCluster = ListUtils.filter(ListUtils.searchDensestCluster(list, documentListPoolConfig.documentNotificationsOnScreenNumber, predicate), predicate)
        var countDocumentItems = 0
        densestCluster.forEach {
            // Holders that have no manager yet add nothing to the count.
            countDocumentItems += (it as AttachmentManagerHolder).documentListViewManager?.listSize ?: 0
        }
        if (countDocumentItems > 0) {
            // Two views beyond the counted documents are inflated, so 6 documents give 8.
            val counterSize = 2
            viewPool.inflate(countDocumentItems + counterSize)
        } else {
            viewPool.flush()
        }
    }

    /**
     * Метод для парсинга данных о документах, входящих в сообщение.
     * @param model вьюмодель, содержащая информацию о документах
     * @return список, содержащий информацию об имени и расширении документа
     */
    abstract fun parseAttachmentData(model: JsonViewModel): List<DocumentData>
}
