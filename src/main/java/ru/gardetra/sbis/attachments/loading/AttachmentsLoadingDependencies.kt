package ru.gardetra.sbis.attachments.loading

import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storage.contract.InternalStorageProvider

/**
 * Зависимости для компонента [AttachmentsLoadingFeature].
 */
interface AttachmentsLoadingDependencies : ExternalStorageProvider, InternalStorageProvider
