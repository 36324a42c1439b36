package ru.gardetra.sbis.disk.decl.params

import android.os.Bundle
import ru.gardetra.sbis.disk.decl.attach_helper.MediaAttachmentsParams

/**
 * Построитель параметров экрана диска: сначала вкладки, затем режим.
 */
interface DiskParamsBuilder {

    /**
     * Настроить вкладки.
     * @param block настройка вкладок; возвращаемое значение не используется.
     */
    fun activeTabs(block: DiskTabsBuilder.() -> Any): ModeStep

    /** Параметры по умолчанию: все вкладки, выбрана последняя открытая. */
    fun default(): Bundle

    /** Параметры выбора документов для прикрепления во вкладке "Мои документы". */
    fun forSelectDocuments(params: MediaAttachmentsParams): Bundle

    /**
     * Шаг выбора режима экрана.
     */
    interface ModeStep {

        /** Режим добавления документов по списку uri. */
        fun addDocumentsMode(uriList: List<String>, isAddButtonEnabled: Boolean): Bundle

        /** Режим добавления текста как документа. */
        fun addDocumentsMode(uriList: String, isAddButtonEnabled: Boolean): Bundle

        /** Режим добавления документов в буфер. */
        fun addDocumentsToBufferMode(): Bundle

        /** Режим выбора документов для прикрепления. */
        fun selectDocumentsMode(params: MediaAttachmentsParams): Bundle

        /** Открыть экран по уведомлению о добавлении файлов с идентификатором [id]. */
        fun triggerAddingFilesNotificationId(id: Int): Bundle

        /** Собрать параметры без режима. */
        fun build(): Bundle
    }
}
