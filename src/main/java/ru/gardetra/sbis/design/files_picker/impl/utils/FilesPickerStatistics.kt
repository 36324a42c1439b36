/*
 * Turns files-picker events into statistics messages. Each public method maps an event to one of
 * five context objects, each of which pairs a fixed source label with message strings passed to
 * send. Contexts are created lazily on first use and then reused for the life of this instance, so
 * there is no required call order.
 */
package ru.gardetra.sbis.design.files_picker.impl.utils

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

/**
 * Вспомогательный класс для отправки статистики
 */
internal class FilesPickerStatistics {

    /**
     * Each context is built only when its first event arrives; events that never happen cost
     * nothing.
     */
    private val selectSourceContext by lazy { SelectSourceContext() }
    private val selectDiskFilesContext by lazy { SelectDiskFilesContext() }
    private val cameraContext by lazy { CameraContext() }
    private val scannerContext by lazy { ScannerContext() }
    private val compressChangeContext by lazy { CompressChangeContext() }

    /**
     * Сигнализирует, что был выбран новый источник файлов
     */
    fun onTabSelect(tab: SbisFilesPickerTab) {
        // The Applied tab reports nothing; every other tab sends exactly one tap message.
        when (tab) {
            is SbisFilesPickerTab.Buffer -> selectSourceContext.selectBuffer()
            is SbisFilesPickerTab.Storage -> selectSourceContext.selectStorage()
            is SbisFilesPickerTab.SystemGallery -> selectSourceContext.selectGallery()
            is SbisFilesPickerTab.Scanner -> selectSourceContext.selectScanner()
            is SbisFilesPickerTab.Disk -> selectSourceContext.selectDisk()
            is SbisFilesPickerTab.Applied -> Unit
        }
    }

    /**
     * Сигнализирует, что из источника были переданы файлы
     */
    fun onFilesPushed(sourceTab: SbisFilesPickerTab, files: List<SbisPickedItem>) {
        // An empty push reports nothing at all, even from the scanner.
        if (files.isNotEmpty()) {
            when (sourceTab) {
                is SbisFilesPickerTab.Disk -> {
                    // Items that are not disk documents are dropped. If none remain, the checks
                    // below all fail and nothing is sent.
                    val diskEntities = files.filterIsInstance<SbisPickedItem.DiskDocument>()
                    val params = diskEntities.map { it.params }
                    // The returned context is ignored; the call is made only for the messages it
                    // sends.
                    params.selectFileContext()
                }
                is SbisFilesPickerTab.Scanner -> {
                    // One scan message is sent per push, however many files it carries.
                    scannerContext.scanTaken()
                }
                else -> Unit
            }
        }
    }

    /**
     * Сигнализирует, что была сделана фотография
     */
    fun onPhotoTaken() {
        cameraContext.photoTaken()
    }

    /**
     * Сигнализирует, что нужно отправить в статистику, что изменился режим сжатия
     */
    fun onCompressChanged(compress: Boolean) {
        // One message per call, so repeated toggles are each reported.
        if (compress) {
            compressChangeContext.compress()
        } else {
            compressChangeContext.notCompress()
        }
    }

    private fun List<DiskDocumentParams>.selectFileContext(): SelectDiskFilesContext {
        // Each check runs independently and sends at most one message per call. For example, two
        // documents, one from the buffer in "mydocs" and one in "recent", send three messages in
        // order: buffer, my disk, recent.
        return selectDiskFilesContext.also {
            if (any { param -> param.attributes.isFromBuffer }) {
                it.selectFromBuffer()
            }
            if (containsCloud("mydocs")) {
                it.selectFromMyDisk()
            }
            if (containsCloud("commondocs")) {
                it.selectFromCommonDisk()
            }
            if (containsCloud("recent")) {
                it.selectFromRecent()
            }
            if (containsCloud("favorites")) {
                it.selectFromFavourites()
            }
        }
    }

    /**
     * Compares the catalog cloud id by exact string equality; true as soon as any document
     * matches.
     */
    private fun List<DiskDocumentParams>.containsCloud(cloudKey: String): Boolean {
        return any { params ->
            params.localIds.catalogCloudId == cloudKey
        }
    }

    /**
     * The source and message strings are passed to send exactly as written.
     */
    class SelectSourceContext : StatisticContext(
        source = "Работа со списком источников Android",
    ) {
        fun selectGallery() = send(message = "Тап на Галерею")
        fun selectStorage() = send(message = "Тап на Файлы")
        fun selectDisk() = send(message = "Тап на Диск")
        fun selectBuffer() = send(message = "Тап на Буфер")
        fun selectScanner() = send(message = "Тап на Скан")
    }

    class SelectDiskFilesContext : StatisticContext(
        source = "Выбор файла в Диске",
    ) {
        fun selectFromMyDisk() = send(message = "Выбран файл из Мой диск")
        fun selectFromCommonDisk() = send(message = "Выбран файл из Диск компании")
        fun selectFromRecent() = send(message = "Выбран файл из Последние")
        fun selectFromFavourites() = send(message = "Выбран файл из Избранные")
        fun selectFromBuffer() = send(message = "Выбран файл из Буфер обмена")
    }

    class CameraContext : StatisticContext(
        source = "Работа с камерой",
    ) {
        fun photoTaken() = send(message = "Сделан снимок")
    }

    class ScannerContext : StatisticContext(
        source = "Работа со сканером",
    ) {
        fun scanTaken() = send(message = "Прикрепление скана")
    }

    class CompressChangeContext : StatisticContext(
        source = "Смена режима сжатия картинок",
    ) {
        fun compress() = send(message = "Сжимают")
        fun notCompress() = send(message = "Не сжимают")
    }
}
