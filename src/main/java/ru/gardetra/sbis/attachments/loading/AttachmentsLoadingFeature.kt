package ru.gardetra.sbis.attachments.loading

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.file_saver.FileSaverFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory

/**
 * Компонент загрузки и сохранения файлов вложений.
 */
interface AttachmentsLoadingFeature : AttachmentsLoadingManager, DownloadFragmentFactory, FileSaverFragmentFactory
