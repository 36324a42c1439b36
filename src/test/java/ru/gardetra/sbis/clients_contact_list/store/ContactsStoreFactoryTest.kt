/*
 * Builds `ContactsStoreFactory` with the permission providers it needs for a writable
 * representatives screen. Every other dependency is a proxy that throws on any call, so only the
 * startup path under test is allowed to run. After the store is created, the main looper is run so
 * the startup permission work finishes. The test then checks that the clients access level and the
 * edit flag are in state.
 */
package ru.gardetra.sbis.clients_contact_list.store

import android.os.Looper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import java.lang.reflect.Proxy
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.ClientsAccessMode
import ru.gardetra.sbis.clients_contact_list.domain.SelectionContactsResultManagerImpl
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactFilterConfig
import ru.gardetra.sbis.clients_contact_list_feature.feature.ContactSelectionMode
import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.clients.ClientsPermissionProvider
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactsPermissionProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crm.generated.ClientService
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Экран контактов представителя: права на работу с клиентами доходят до состояния.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsStoreFactoryTest {

    /**
     * `Proxy` implements the interface `T` at runtime, and any call throws with the method name.
     * Using a class rather than an interface for `T` fails when the proxy is created.
     */
    private inline fun <reified T> notCalled(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("not expected: ${method.name}")
        } as T

    @Test
    fun `the contact screen opened for writing takes the user's access to clients`() {
        val factory = ContactsStoreFactory(
            DefaultStoreFactory(),
            ClientServiceRepository(ClientService.CppProxy(1, false)),
            object : ContactsPermissionProvider {
                // Contacts may always be edited in this test.
                override suspend fun canEditContacts(isLegalClient: Boolean): Boolean = true
            },
            notCalled(),
            notCalled(),
            notCalled(),
            object : ClientsPermissionProvider {
                // The user's access to clients is WRITE. The test expects this to reach
                // `state.accessLevel`.
                override suspend fun contractorAccess(): PermissionLevel = PermissionLevel.WRITE
            },
            SelectionContactsResultManagerImpl(),
            NetworkUtils(RuntimeEnvironment.getApplication()),
        )

        // Opens without selection, filtered to the representatives of a random client, in WRITE
        // access mode.
        val store = factory.create(
            StateKeeperDispatcher(),
            ContactSelectionMode.None,
            ContactFilterConfig.Representatives(UUID.randomUUID()),
            ClientsAccessMode.WRITE,
            isAvailableRepresentativeCard = true,
        )
        // Runs the main-looper tasks queued at creation, so the permission results are in state
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PermissionLevel.WRITE, store.state.accessLevel)
        assertTrue(store.state.canEdit)
    }
}
