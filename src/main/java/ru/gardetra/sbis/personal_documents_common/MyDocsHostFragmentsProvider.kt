package ru.gardetra.sbis.personal_documents_common

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик хоста фрагментов раздела "Документы".
 */
interface MyDocsHostFragmentsProvider : Feature {

    /** Создать хост-фрагмент реестра раздела "Документы" для основной навигации. */
    fun createMyDocumentsRegistryHostFragment(): Fragment
}
