package ru.gardetra.sbis.storage.contract

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Поставщик внешнего хранилища приложения.
 */
interface ExternalStorageProvider : Feature {

    /** Внешнее хранилище. */
    val externalStorage: SbisExternalStorage
}
