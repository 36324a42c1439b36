/*
 * Exercises BusinessTripContactsSelectionFragment as a dialog shown from a Receiver fragment
 * inside a plain FragmentActivity, with the contact list feature supplied by ContactsPlugin.
 * openSelection starts the plugin manager, adds the receiver, shows the dialog through the
 * receiver's child fragment manager, and drains the main looper. A selection is pushed through the
 * shared results flow, which the plugin exposes as its selected contacts flow. The tests check
 * that the dialog holds the list fragment with a view. They also check that a selection made after
 * recreation reaches the recreated receiver and removes the dialog.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.destination

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.gardetra.sbis.ClientsAccessMode
import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsPlugin
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactFilterConfig
import ru.gardetra.sbis.clients_contact_list_feature.feature.ClientsContactListFeature
import ru.gardetra.sbis.clients_contact_list_feature.feature.ContactSelectionMode
import ru.gardetra.sbis.clients_contact_list_feature.feature.SelectionContactsResultManager
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.clients_feature.data.OwnerType
import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Выбор сотрудников контрагента для командировки: открытие выбора и результат выбора после пересоздания экрана.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessTripContactsSelectionFragmentTest {

    /** Экран, открывший выбор: получает выбранных сотрудников. */
    class Receiver : Fragment(), SelectContactsReceiver {
        /**
         * Each delivered selection, in arrival order.
         */
        val selected = mutableListOf<Set<ContactItem>>()
        override fun contactsSelected(contacts: Set<ContactItem>) {
            selected += contacts
        }
    }

    /** Плагин списка контактов: его список - фрагмент с одной строкой, выбор приходит из [results]. */
    private class ContactsPlugin(results: MutableSharedFlow<List<ContactItem>>) : BasePlugin<Unit>() {
        /**
         * Whatever selection mode, filter or access mode is asked for, the list is a fragment
         * inflating the platform's single list row layout.
         */
        private val feature = object : ClientsContactListFeature {
            override fun getClientsContactListFragment(
                selectionMode: ContactSelectionMode,
                filterConfig: ContactFilterConfig,
                accessMode: ClientsAccessMode
            ) = Fragment(android.R.layout.simple_list_item_1)

            override val selectionContactsResultManager = object : SelectionContactsResultManager {
                // The same flow object the test emits into.
                override val selectedContactsFlow = results
            }
        }
        /**
         * Published under ClientsContactListFeature with an empty dependency.
         */
        override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(ClientsContactListFeature::class.java) { feature })
        override val dependency: Dependency = Dependency.EMPTY
        override val customizationOptions = Unit
    }

    /**
     * The extra buffer slot lets tryEmit pass a value without suspending the test thread. There is
     * no replay, so a value emitted before the dialog collects would be lost.
     */
    private val results = MutableSharedFlow<List<ContactItem>>(extraBufferCapacity = 1)

    /** Открывает выбор из экрана [Receiver] активности и возвращает её контроллер. */
    private fun openSelection(): ActivityController<FragmentActivity> {
        val application = RuntimeEnvironment.getApplication()
        val contacts = ContactsPlugin(results)
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // FeatureStandIns is built over the same four plugins that are registered.
        manager.registerPlugins(
            CommonUtilsPlugin,
            CalendarCommonPlugin,
            CalendarEventCardsPlugin,
            contacts,
            FeatureStandIns(CommonUtilsPlugin, CalendarCommonPlugin, CalendarEventCardsPlugin, contacts)
        )
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()
        // setup brings the activity to the resumed state before any fragment is added.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val receiver = Receiver()
        // commitNow attaches the receiver at once, so its child fragment manager is ready for the
        // dialog.
        controller.get().supportFragmentManager.beginTransaction().add(receiver, "receiver").commitNow()
        // Opens with an empty initial selection for a random UUID. Showing it from the receiver
        // makes the receiver its parent, and the parent is where the result is expected.
        BusinessTripContactsSelectionFragment.createInstance(UUID.randomUUID(), emptySet())
            .show(receiver.childFragmentManager, "selection")
        // Draining the main looper applies the dialog's show transaction and its child list.
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    @Test
    fun `the dialog opens with the contact list in it`() {
        val receiver = openSelection().get().supportFragmentManager.findFragmentByTag("receiver") as Receiver
        val dialog = receiver.childFragmentManager.findFragmentByTag("selection") as BusinessTripContactsSelectionFragment

        // The dialog holds the list under the tag child_fragment, and the list fragment has
        // created its view.
        assertNotNull(dialog.childFragmentManager.findFragmentByTag("child_fragment")?.view)
    }

    @Test
    fun `contacts chosen after the activity is recreated reach the parent and close the dialog`() {
        val controller = openSelection()
        // Recreation destroys and rebuilds the activity, so the receiver is looked up again by tag
        // instead of reused from before.
        controller.recreate()
        val parent = controller.get().supportFragmentManager.findFragmentByTag("receiver") as Receiver
        // A phone contact of a contractor owner, with the trailing fields left empty.
        val contact = Contact(
            UUID.randomUUID(), OwnerKey(1, OwnerType.CONTRACTOR), 1, ContactType.PHONE, "+7 900 000-00-00",
            false, null, null, null, null
        )
        // Emits one selection list into the flow the restored dialog collects.
        results.tryEmit(listOf(contact))
        // Runs the main-thread work that passes the selection to the parent and dismisses the
        // dialog.
        shadowOf(Looper.getMainLooper()).idle()

        // The selection reaches the recreated parent once, as a set.
        assertEquals(listOf(setOf(contact)), parent.selected)
        // No dialog remains under the selection tag afterwards.
        assertNull(parent.childFragmentManager.findFragmentByTag("selection"))
    }
}
