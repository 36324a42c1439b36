package ru.gardetra.sbis.edo_decl.passage.data

import ru.gardetra.sbis.edo_decl.passage.data.external_source.PassageDataExternalSource

/**
 * Источник данных перехода.
 */
sealed interface PassageDataProvider {

    /** Данные вводятся на стандартной панели перехода. */
    object Default : PassageDataProvider

    /** Стандартная панель; [isCanAttachFiles] - можно прикреплять файлы. */
    class CustomizableDefault(val isCanAttachFiles: Boolean) : PassageDataProvider

    /** Данные предоставляет прикладной источник [source]. */
    class ExternalSource(val source: PassageDataExternalSource) : PassageDataProvider
}
