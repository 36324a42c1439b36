/*
 * Implements folder editing over a lazily resolved ClientFolderCrud, running each public operation
 * on the injected dispatcher (IO by default) via withContext. Creation goes in a fixed order:
 * validate the name, resolve the kind (reading the parent if one is given), create, then set the
 * kind and action flags and persist them with a second update call. Read-and-update reuses
 * readFolderByUUID and the same private update step.
 */
package ru.gardetra.sbis.clients_datasource.domain.folders

import androidx.annotation.WorkerThread
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.crm.generated.ClientFolderCrud
import ru.gardetra.sbis.crm.generated.ClientFolderModelFull
import ru.gardetra.sbis.crm.generated.FolderAllowedActionsFlags
import ru.gardetra.sbis.crm.generated.FolderCreateParams

/**
 * Реализация редактора папок.
 */
class FoldersEditorImpl(private val folderCrudLazy: Lazy<ClientFolderCrud>,
                        private val dispatcher: CoroutineDispatcher = Dispatchers.IO)
    : FoldersEditor {

    /* Отложенное получение папок CRUD */
    private val folderCrud get() = folderCrudLazy.value

    /**
     * Сохраняет папку в репозитории
     *
     * @param folder модель папки
     * @return обновлённый объект [ClientFolderModelFull]
     */
    @WorkerThread
    private fun updateFolder(folder: ClientFolderModelFull) = folderCrud.update(folder)

    /**
     * The returned model comes from update, not from create, so callers see the folder after its
     * kind and flags were written.
     */
    override suspend fun createFolder(name: String, parentFolderId: UUID?) =
        withContext(dispatcher) {
            // A name of only spaces fails here with IllegalArgumentException, while a valid name
            // is trimmed before creation, so " Sales " is stored as "Sales".
            require(name.isNotBlank()) { "Имя папки не может быть пустым" }
            // Корневая папка получает вид 1, вложенная наследует вид родителя
            val kindOf = if (parentFolderId == null) {
                1L
            } else {
                // A missing parent throws IllegalStateException before create is called, so
                // nothing is written.
                readFolderByUUID(parentFolderId)?.kindOf ?: error("Родительская папка не найдена")
            }
            folderCrud.create(FolderCreateParams(name.trim(), parentFolderId))
                .apply {
                    // The create params carry no kind, so it is set on the created model and
                    // written by updateFolder together with the flags.
                    this.kindOf = kindOf
                    // Each new folder gets the same three flags: create, delete and rename.
                    allowedActions = EnumFlags(
                        listOf(
                            FolderAllowedActionsFlags.IS_CREATE,
                            FolderAllowedActionsFlags.IS_DELETE,
                            FolderAllowedActionsFlags.IS_RENAME,
                        )
                    )
                }
                .let(::updateFolder)
        }

    override suspend fun deleteFolder(folderId: UUID) = withContext(dispatcher) {
        folderCrud.delete(folderId)
    }

    override suspend fun readAndUpdateFolder(folderId: UUID, configure: (ClientFolderModelFull) -> Unit) =
        withContext(dispatcher) {
            // configure mutates the read model in place; if read returns null, neither configure
            // nor update runs and the result is null.
            readFolderByUUID(folderId)?.apply(configure)?.let(::updateFolder)
        }

    override suspend fun readFolderByUUID(folderId: UUID) = withContext(dispatcher) {
        folderCrud.read(folderId)
    }
}
