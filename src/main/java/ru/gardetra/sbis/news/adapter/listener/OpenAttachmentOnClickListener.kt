package ru.gardetra.sbis.news.adapter.listener

import android.content.Context
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_common.util.AttachmentListProvider
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper
import timber.log.Timber

/**
 * Базовый обработчик нажатия на файл в вложениях для открытия
 *
 * @param openHelper Класс открытия файлов
 * @param attachmentListProvider Класс предоставления полного списка файлов
 */
abstract class OpenAttachmentOnClickListener
internal constructor(
    private val openHelper: AttachmentOpenHelper,
    private val attachmentListProvider: AttachmentListProvider? = null
) : AttachmentClickListener {

    @Suppress("ComplexCondition")
    override fun onItemClick(context: Context, position: Int) {
        // Пытаемся найти файл из полного списка файлов
        if (attachmentListProvider != null) {
            val fullList = attachmentListProvider.getAttachmentList()
            val fullListPosition = attachmentListProvider.getPosition(fullList, getContent(), position)
            // The position is mapped from the local list into the full list, because the full list
            // can hold more items than getContent().
            val isNotSucceededOpen = !openHelper.open(context, fullList, fullListPosition)
            // Файл из полного списка открыть не удалось
            if (isNotSucceededOpen) {
                // When a provider is set, only the full list is tried; the local list is never
                // used on this path.
                Timber.e("Failed to open attachment from full attachment list")
            }
        } else {
            // The local list is used only when no provider was passed to the constructor.
            val isNotSucceededOpen = !openHelper.open(context, getContent(), position)
            // Полный список получить не удалось, открываем из локального списка
            if (isNotSucceededOpen) {
                Timber.e("Failed to open attachment from local attachment list")
            }

        }
    }

    /**
     * Возвращает вложения из локального списка вложений
     */
    abstract fun getContent(): List<AttachmentModel>
}
