package ru.gardetra.sbis.disk.diskmain.ui.history

import android.content.Context
import ru.gardetra.sbis.disk.diskmain.ui.registry.getLastTabId
import ru.gardetra.sbis.disk.diskmain.ui.viewmodel.DiskTab

/**
 * Хранилище истории вкладок диска: последняя вкладка, которую открыл реестр диска
 * (её сохраняет [ru.gardetra.sbis.disk.diskmain.ui.registry.DiskHeaderRegistryDelegateImpl]).
 */
internal class TabHistoryStoreImpl(private val context: Context) : TabHistoryStore {

    /** Вкладки реестра "Мой диск" и "Диск компании" по их идентификаторам; иные не помнятся. */
    override fun getLastSelectedTab(): DiskTab? = when (context.getLastTabId()) {
        MY_DOCS_REGISTRY_ID -> DiskTab.MyDocs()
        COMMON_DOCS_REGISTRY_ID -> DiskTab.CommonDocs()
        else -> null
    }

    private companion object {
        /** Идентификаторы вкладок реестра, см. [ru.gardetra.sbis.disk.diskmain.ui.registry.DiskTab]. */
        const val MY_DOCS_REGISTRY_ID = "MyDocsRegistry"
        const val COMMON_DOCS_REGISTRY_ID = "CommonDocsRegistry"
    }
}
