/*
 * Turns the repository's document groups into folder entries for the folders UI and converts ids
 * between the two models. loadData collects the repository flow and publishes each mapped list
 * into a state flow, which the folders property exposes, so nothing appears until loadData is
 * called with a scope. The root group, id 0, maps to the empty folder id, and the two extension
 * functions convert in both directions.
 */
package ru.gardetra.sbis.my_documents.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.data.model.FolderType
import ru.gardetra.sbis.design.folders.support.FoldersDataProvider
import ru.gardetra.sbis.mydoc.generated.DocGroup
import ru.gardetra.sbis.toolbox_decl.Result

/**
 * Провайдер фолдеров для отображения списка фолдеров и обработки действий над ними.
 * @property foldersRepository поставщик папок для отображения списка фолдеров.
 */
class DocsFoldersProvider(
    private val foldersRepository: DocsFolderRepository,
    private val ioDispatcher: CoroutineDispatcher
) : FoldersDataProvider {

    /**
     * Starts as an empty list, so subscribers see nothing until the first repository emission has
     * been mapped.
     */
    private val foldersFlow: MutableStateFlow<List<Folder>> = MutableStateFlow(emptyList())
    override val folders: MutableStateFlow<List<Folder>>
        get() = foldersFlow

    /**
     * Each read returns a new empty flow, so no additional commands are ever offered.
     */
    override val additionalCommand: Flow<AdditionalCommand>
        get() = emptyFlow()

    private var foldersJob: Job? = null
    fun loadData(scope: CoroutineScope) {
        // Cancelling the previous collection first keeps one repository subscription alive, so
        // repeated calls don't publish interleaved lists.
        foldersJob?.cancel()
        // flowOn moves the repository query and the mapping onto ioDispatcher while collection
        // runs in the caller's scope; every folder gets the DEFAULT type and zero counters.
        foldersJob = foldersRepository.getData()
            .onEach { docGroups ->
                foldersFlow.emit(
                    docGroups.map { docGroup ->
                        Folder(
                            docGroup.folderId(),
                            docGroup.name,
                            FolderType.DEFAULT,
                            0,
                            0,
                            0
                        )
                    }
                )
            }
            .flowOn(ioDispatcher)
            .launchIn(scope)
    }

    override suspend fun create(parentId: String, name: String): Result = suspendCancellableCoroutine { } //TODO Еще не готово
    override suspend fun rename(id: String, newName: String): Result = suspendCancellableCoroutine { } //TODO Еще не готово
    override suspend fun unshare(id: String): Result = suspendCancellableCoroutine { } //TODO Еще не готово
    override suspend fun delete(id: String): Result = suspendCancellableCoroutine { } //TODO Еще не готово
}

fun Folder.docGroupId(): Int {
    // An empty id means the root: folder id "" gives 0, and "15" gives 15.
    return id.takeUnless { it == "" }?.toInt() ?: MY_DOCS_ROOT_FOLDER_ID
}

fun DocGroup.folderId(): String {
    // Inverse of docGroupId: group 0 gives "", and group 15 gives "15".
    return id.takeUnless { it == MY_DOCS_ROOT_FOLDER_ID }?.toString().orEmpty()
}

const val MY_DOCS_ROOT_FOLDER_ID = 0
