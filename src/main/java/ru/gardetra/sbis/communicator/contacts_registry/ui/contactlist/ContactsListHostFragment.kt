/*
 * Shows the contacts registry as the master pane of a master-detail screen and passes outside
 * events down to its child fragments. The companion factory builds the host with an optional
 * deeplink action stored by putDeeplinkIfNotNull. createMasterFragment reads it back from
 * arguments and hands it to the registry fragment. Keyboard measure events go to every child that
 * listens for them, while a later deeplink goes only to the last child fragment.
 */
package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.communicator.common.util.putDeeplinkIfNotNull
import ru.gardetra.sbis.communicator.contacts_declaration.registry.ContactsListHost
import ru.gardetra.sbis.communicator.contacts_registry.ContactsRegistryFeatureFacade
import ru.gardetra.sbis.communicator.declaration.host_factory.ContactsRegistryHostFragmentFactory
import ru.gardetra.sbis.communicator.declaration.model.CommunicatorRegistryType
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.master_detail.MasterDetailFragment

/**
 * Хост-фрагмент со списком контактов
 */
class ContactsListHostFragment : MasterDetailFragment(), AdjustResizeHelper.KeyboardEventListener, ContactsListHost {

    companion object : ContactsRegistryHostFragmentFactory {
        override fun createContactsHostFragment(regType: CommunicatorRegistryType, action: DeeplinkAction?): Fragment {
            return ContactsListHostFragment().apply { putDeeplinkIfNotNull(action) }
        }
    }

    override fun createMasterFragment(): Fragment {
        // With no arguments the action is null, so the registry fragment is created without a
        // deeplink.
        val actionFromDeeplink = arguments?.let { DeeplinkActionNode.getDeeplinkAction(it) }
        return ContactsRegistryFeatureFacade.createContactsRegistryFragment()
            .apply { putDeeplinkIfNotNull(actionFromDeeplink) }
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Every listening child gets the event and its own return value is ignored, so the host
        // always reports the event as handled.
        childFragmentManager.fragments.forEach {
            (it as? AdjustResizeHelper.KeyboardEventListener)?.onKeyboardCloseMeasure(keyboardHeight)
        }
        return true
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        childFragmentManager.fragments.forEach {
            (it as? AdjustResizeHelper.KeyboardEventListener)?.onKeyboardOpenMeasure(keyboardHeight)
        }
        return true
    }

    /**
     * If there are no children or the last one is not a DeeplinkActionNode, the action is dropped.
     */
    override fun onNewDeeplinkAction(args: DeeplinkAction) {
        (childFragmentManager.fragments.lastOrNull() as? DeeplinkActionNode)?.onNewDeeplinkAction(args)
    }

}
