/*
 * Groups what the store's intents need. Providers, interactors, the resource provider and the
 * filter flow are exposed as they are passed in. The foreground and network flows are read from
 * the tracker and NetworkUtils once, when the object is built. The stub manager stays private: its
 * two flows are read through getters on each access, and updateStubManagerFilter is the only
 * member that writes to it.
 */
package ru.gardetra.sbis.my_documents.store

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.my_documents.collection.MyDocumentsCollectionFilter
import ru.gardetra.sbis.my_documents.collection.MyDocumentsCollectionStubManager
import ru.gardetra.sbis.my_documents.data.DocsFoldersProvider
import ru.gardetra.sbis.my_documents.data.export.DownloadDocumentsHelper
import ru.gardetra.sbis.my_documents.data.export.ExportDocumentsInteractor

/**
 * Зависимости стора "Мои документы", доступные интентам.
 */
internal class StoreDependencies @Inject constructor(
    val foldersProvider: DocsFoldersProvider,
    val exportDocumentsInteractor: ExportDocumentsInteractor,
    val downloadDocumentsHelper: DownloadDocumentsHelper,
    val loadCreationModelsUseCase: LoadCreationModelsUseCase,
    val resourceProvider: ResourceProvider,
    val filterFlow: Flow<MyDocumentsCollectionFilter>,
    appLifecycleTracker: AppLifecycleTracker,
    networkUtils: NetworkUtils,
    private val stubManager: MyDocumentsCollectionStubManager,
) {

    /** Нахождение приложения на переднем плане. */
    val appForegroundFlow: Flow<Boolean> = appLifecycleTracker.appForegroundStateFlow

    /** Наличие подключения к сети. */
    val networkStateFlow: Flow<Boolean> = networkUtils.networkStateFlow()

    /** Текущий тип заглушки реестра. */
    val stubTypeFlow: MutableSharedFlow<StubType>
        get() = stubManager.stubTypeFlow

    /** Подавление заглушек реестра. */
    val suppressStubsFlow: MutableStateFlow<Boolean>
        get() = stubManager.suppressStubsFlow

    /** Передать менеджеру заглушек текущий фильтр. */
    fun updateStubManagerFilter(filter: MyDocumentsCollectionFilter) {
        // This is a plain assignment on the shared manager instance, so every holder of that
        // manager sees the new filter.
        stubManager.filter = filter
    }
}
