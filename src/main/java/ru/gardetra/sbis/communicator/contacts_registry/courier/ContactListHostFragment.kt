/*
 * Hosts one registry child fragment at a time, either contacts or employees, inside a container,
 * and swaps it when switchTab asks for another type. onCreate resolves currentRegistry from the
 * arguments or saved state, and onViewCreated places the first child on a fresh start.
 * onSaveInstanceState stores the type so it survives recreation. Back presses and keyboard
 * measurements are passed on to the topmost child fragment.
 */
package ru.gardetra.sbis.communicator.contacts_registry.courier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper.KeyboardEventListener
import ru.gardetra.sbis.communicator.common.ui.hostfragment.contracts.RegistryTabSwitcher
import ru.gardetra.sbis.communicator.contacts_declaration.registry.ContactListHostFragmentFactory
import ru.gardetra.sbis.communicator.contacts_registry.ContactsRegistryFeatureFacade
import ru.gardetra.sbis.communicator.declaration.model.CommunicatorRegistryType
import ru.gardetra.sbis.communicator.design.R

import timber.log.Timber

/**
 * Фрагмент, используемый для переключения между реестрами контактов.
 */
class ContactListHostFragment : Fragment(), RegistryTabSwitcher, FragmentBackPress, KeyboardEventListener {

    /**
     * Null until onCreate resolves a type; set only after a child transaction commits, so
     * switchTab compares against what is actually shown.
     */
    private var currentRegistry: CommunicatorRegistryType? = null

    private fun getRegistryType(openEmployees: Boolean) =
        if (openEmployees) CommunicatorRegistryType.EmployeesRegistry else CommunicatorRegistryType.ContactsRegistry

    /**
     * commitNow runs synchronously, so the new child is already in childFragmentManager.fragments
     * when currentRegistry changes and when later back or keyboard events arrive.
     */
    private fun placeRegistry(type: CommunicatorRegistryType) {
        val registry = if (type is CommunicatorRegistryType.ContactsRegistry) {
            ContactsRegistryFeatureFacade.createContactsRegistryFragment()
        } else {
            ContactsRegistryFeatureFacade.contactsDependency.createEmployeesRegistryFragment()
        }
        childFragmentManager
            .beginTransaction()
            .replace(R.id.communicator_fragment_content_container, registry)
            .commitNow()
        currentRegistry = type
    }

    /**
     * Hands the event to the topmost child; returns false (not consumed) when there is no child or
     * it does not implement FragmentBackPress.
     */
    override fun onBackPressed(): Boolean {
        return childFragmentManager.fragments.lastOrNull()?.let { fragment ->
            (fragment as? FragmentBackPress)?.onBackPressed()
        } ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments and no saved state currentRegistry stays null. A missing flag reads as
        // false, which gives ContactsRegistry. A saved registry type takes precedence.
        arguments?.run {
            currentRegistry = getRegistryType(getBoolean(OPEN_EMPLOYEES_ARG))
        }
        (savedInstanceState?.getSerializable(PREFS_REGISTRY_TYPE) as? CommunicatorRegistryType)?.let {
            currentRegistry = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.communicator_activity_fragment_container, container, false)
    }

    /**
     * Same delegation as the back press, but defaults to true when no child handles the
     * measurement.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        return childFragmentManager.fragments.lastOrNull()?.let { fragment ->
            (fragment as? KeyboardEventListener)?.onKeyboardCloseMeasure(keyboardHeight)
        } ?: true
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        return childFragmentManager.fragments.lastOrNull()?.let { fragment ->
            (fragment as? KeyboardEventListener)?.onKeyboardOpenMeasure(keyboardHeight)
        } ?: true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // currentRegistry may be null here; on restore the as? cast then yields null, and the
        // value derived from the arguments stays.
        outState.putSerializable(PREFS_REGISTRY_TYPE, currentRegistry)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child fragment manager restores the existing child itself, so it is
        // not placed again.
        if (savedInstanceState == null) {
            // Precedence is the registry type in the arguments, then currentRegistry, then
            // EmployeesRegistry. onCreate sets currentRegistry whenever arguments exist, so the
            // logged fallback is reached only with no arguments.
            val type = (arguments?.getSerializable(PREFS_REGISTRY_TYPE) as? CommunicatorRegistryType)
                ?: currentRegistry
                ?: CommunicatorRegistryType.EmployeesRegistry.also {
                    Timber.e("ContactListHostFragment doesn't have registry type. Was set to EmployeesRegistry by default")
                }
            placeRegistry(type)
        }
    }

    override fun switchTab(type: CommunicatorRegistryType) {
        // Selecting the tab that is already shown does not recreate the child fragment.
        if (type != currentRegistry) {
            placeRegistry(type)
        }
    }

    companion object : ContactListHostFragmentFactory {

        private const val OPEN_EMPLOYEES_ARG = "OPEN_EMPLOYEES_ARG"

        private const val PREFS_REGISTRY_TYPE = "registry_type"

        override fun createContactListHostFragment(openEmployees: Boolean): Fragment {
            return ContactListHostFragment()
                .apply {
                    // Stored as a Serializable Boolean; onCreate reads it back with getBoolean,
                    // where true gives EmployeesRegistry.
                    arguments = Bundle().apply { putSerializable(OPEN_EMPLOYEES_ARG, openEmployees) }
                }
        }
    }
}
