/*
 * Runs `ClientsDirectoryStoreFactory.ReducerImpl` on one fixed starting state and checks the
 * result of the `UpdateLastFolder` message. A folder path model sets the current folder id and
 * name, and marks the state initialized and not at the root. A null folder marks it initialized at
 * the root with an empty name.
 */
package ru.gardetra.sbis.clients_directory.directory.store

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_list_common.registry.host.PermissionData
import ru.gardetra.sbis.clients_registry.ClientsTypeScope
import ru.gardetra.sbis.service.generated.PathModel
import java.util.HashMap
import java.util.UUID

/**
 * Переход в папку справочника клиентов: состояние помечается заданным и получает папку и её название.
 */
class ClientsDirectoryReducerTest {

    private val rootId = UUID.randomUUID()
    /**
     * Starting state with a random root id, default permissions, ALL client scope and an empty
     * list.
     */
    private val state = ClientsDirectoryStore.State(rootId, PermissionData(), null, ClientsTypeScope.ALL, emptyList())

    /**
     * Every call reduces from the same starting state, so results do not carry over between calls.
     */
    private fun reduce(msg: ClientsDirectoryStoreFactory.Message) =
        with(ClientsDirectoryStoreFactory.ReducerImpl) { state.reduce(msg) }

    @Test
    fun `opening a folder initializes the state with its id and title`() {
        val folderId = UUID.randomUUID()
        // The first tuple element is used as the folder id, and the second is random and ignored
        // by the assertions.
        val folder = PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>(
            ParcelableTuple2(folderId, UUID.randomUUID()), "Поставщики"
        )

        val result = reduce(ClientsDirectoryStoreFactory.Message.UpdateLastFolder(folder))

        assertTrue(result.isInitialized)
        assertEquals(folderId, result.currentFolderId)
        assertEquals("Поставщики", result.folderName)
        // The folder id differs from the root id, so the state is not at the root.
        assertFalse(result.isRoot)

        // A null folder means the root. The state is still marked initialized, and the name is
        // empty.
        val root = reduce(ClientsDirectoryStoreFactory.Message.UpdateLastFolder(null))
        assertTrue(root.isInitialized && root.isRoot)
        assertEquals("", root.folderName)
    }
}
