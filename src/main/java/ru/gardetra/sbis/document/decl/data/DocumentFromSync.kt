package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Документ сохранен из синхронизации или локально.
 */
@Parcelize
enum class DocumentFromSync : Parcelable {

    /**
     * Локальный.
     */
    LOCAL,

    /**
     * Из пакетной загрузки.
     */
    PACKAGE_IMPORT,

    /**
     * Из реестра DSR.
     */
    REGISTRY_DSR,
}
