/*
 * Checks that ProfileRepositoryImpl's profile flow first emits the person the controller wrapper
 * holds, emits again only when a refresh event names that person's UUID, and disables its
 * subscription once collection is cancelled. A fake wrapper reaches the repository through a
 * DependencyProvider. It keeps the refresh callback the repository registers and sets flags when
 * the returned subscription is enabled or disabled. The test fires that callback by hand and reads
 * emissions from an unlimited channel, in this order: collect, receive the first profile, swap the
 * held model, fire two events, receive, cancel.
 */
package ru.gardetra.sbis.profile.repository

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.profile_service.models.person.PersonModel

/**
 * Профиль персоны: сначала отдается известный, затем обновления по этой персоне; подписка снимается с отменой.
 */
class ProfileRepositoryImplTest {

    private val uuid = UUID.randomUUID()

    @Test
    fun `the profile is emitted, then refreshed only for its own person, and the subscription ends with the collector`() = runBlocking {
        val wrapper = FakePersonControllerWrapper(PersonModel(uuid, name = PersonName("Ivan", "Petrov")))
        val repository = ProfileRepositoryImpl(object : DependencyProvider<PersonControllerWrapper> {
            override fun get(): PersonControllerWrapper = wrapper
        })
        // Unlimited capacity lets the collector send without suspending, so every emission is
        // buffered and an unexpected extra one stays visible to the isEmpty check.
        val received = Channel<Person>(Channel.UNLIMITED)

        val job = launch { repository.getProfileInfo(uuid).collect { received.send(it) } }
        // The timeout turns a missing emission into a failure instead of a hung runBlocking.
        withTimeout(5_000) {
            assertEquals("Petrov Ivan", received.receive().name.fullName)
            // By the time of the first emission, the repository has already enabled its
            // subscription.
            assertTrue(wrapper.enabled)

            wrapper.cached = PersonModel(uuid, name = PersonName("Ivan", "Sidorov"))
            // The held model is already Sidorov here, so a reload wrongly triggered by this
            // foreign UUID would emit Sidorov too and leave one extra item in the channel.
            wrapper.callback!!.onEvent(arrayListOf(UUID.randomUUID()))
            wrapper.callback!!.onEvent(arrayListOf(uuid))
            assertEquals("Sidorov Ivan", received.receive().name.fullName)
        }
        // Only the event for the own UUID may have emitted anything.
        assertTrue(received.isEmpty)

        // Cancelling the collector must disable the subscription the repository registered.
        job.cancelAndJoin()
        assertTrue(wrapper.disabled)
    }

    /** Обертка контроллера персон в памяти. */
    private class FakePersonControllerWrapper(@Volatile var cached: Person) : PersonControllerWrapper {
        /**
         * These fields are volatile so that a value written on one thread is seen by another.
         */
        @Volatile var callback: EmployeeProfileControllerWrapper.DataRefreshCallback? = null
        @Volatile var enabled = false
        @Volatile var disabled = false

        /**
         * Answers only for the UUID of the held person; any other UUID gets null.
         */
        override fun getPersonFromCache(personUuid: UUID): Person? = cached.takeIf { it.uuid == personUuid }
        override fun getPersonWithSync(personUuid: UUID): Person? = getPersonFromCache(personUuid)
        override fun getPersonInitialsStubData(fullName: String): InitialsStubData? = null
        override fun getPersonInitialsStubData(lastName: String, firstName: String): InitialsStubData? = null
        override fun getPersonsFromCache(personUuidList: List<UUID>): List<Person> = emptyList()
        override fun checkTheSameProfiles(personUuidList: List<UUID>): HashMap<UUID, ArrayList<UUID>> = HashMap()
        /**
         * Keeps the callback so the test can fire it, and returns a subscription whose enable and
         * disable only set the flags the test checks.
         */
        override fun setDataRefreshCallback(callback: EmployeeProfileControllerWrapper.DataRefreshCallback): ProfilesSubscription {
            this.callback = callback
            return object : ProfilesSubscription {
                override fun enable() { enabled = true }
                override fun disable() { disabled = true }
            }
        }
    }
}
