package ru.gardetra.sbis.edo_decl.passage.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo_decl.passage.data.external_source.PassageDataExternalSource

/**
 * Источник данных перехода.
 */
sealed interface PassageDataProvider : Parcelable {

    /** Данные вводятся на стандартной панели перехода. */
    @Parcelize
    object Default : PassageDataProvider

    /** Стандартная панель; [isCanAttachFiles] - можно прикреплять файлы. */
    @Parcelize
    class CustomizableDefault(val isCanAttachFiles: Boolean) : PassageDataProvider

    /** Данные предоставляет прикладной источник [source]. */
    @Parcelize
    class ExternalSource(val source: PassageDataExternalSource) : PassageDataProvider
}
