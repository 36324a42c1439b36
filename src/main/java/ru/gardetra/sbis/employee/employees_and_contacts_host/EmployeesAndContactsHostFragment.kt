/*
 * A master-detail host that picks its master fragment from a content type stored in its arguments
 * by the companion factory. EMPLOYEES and CONTACTS open the matching registry directly; any other
 * case builds the aggregator with the employees registry first, the current navxId and the start
 * deeplink from the arguments. Keyboard measures go to every child, while active-tab clicks and
 * deeplinks go only to the last child. The companion is also the factory that the feature facade
 * delegates to.
 */
package ru.gardetra.sbis.employee.employees_and_contacts_host

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.communicator.contacts_declaration.registry.ContactsRegistryMode
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.SerializableDeeplinkAction
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.employee.employees_declaration.EmployeesAndContactsContentType
import ru.gardetra.sbis.employee.employees_declaration.EmployeesAndContactsHostFragmentFactory
import ru.gardetra.sbis.employee.employees_declaration.RegistryMode
import ru.gardetra.sbis.master_detail.MasterDetailFragment
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemHostScreen
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * MasterDetail-хост для списков сотрудников и контактов.
 */
@ExcludeFromCoverageGenerated
class EmployeesAndContactsHostFragment : MasterDetailFragment(), NavigationItemHostScreen,
    AdjustResizeHelper.KeyboardEventListener, DeeplinkActionNode, ActiveTabOnClickListener {

    /** @SelfDocumented */
    override val containerId: Int? = null

    /**
     * Null when there are no arguments or no content type; valueOf throws for a name that is not
     * an enum constant, but the factory only ever writes type.name.
     */
    private val contentType: EmployeesAndContactsContentType? by lazy {
        arguments?.getString(EmployeesAndContactsHostFragment.CONTENT_TYPE)
            ?.let { EmployeesAndContactsContentType.valueOf(it) }
    }

    /** @SelfDocumented */
    override fun createMasterFragment(): Fragment {
        // Only the aggregator branch passes the start action on; the two direct registries do not
        // get it here.
        return when (contentType) {
            // The employees registry opens in NAVIGATION_WITH_LIST mode.
            EmployeesAndContactsContentType.EMPLOYEES ->
                EmployeesAndContactsHostPlugin.employeesRegistryFragmentFactoryProvider.get()
                    .createEmployeesRegistryFragment(RegistryMode.NAVIGATION_WITH_LIST)
            // The contacts registry opens in REGISTRY mode.
            EmployeesAndContactsContentType.CONTACTS ->
                EmployeesAndContactsHostPlugin.contactsRegistryFragmentFactoryProvider.get()
                    .createContactsRegistryFragment(ContactsRegistryMode.REGISTRY)
            else -> {
                // This branch needs arguments: requireArguments throws when the content type was
                // null because the arguments were absent.
                val startAction = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    requireArguments().getSerializable(
                        EmployeesAndContactsHostFragment.START_ACTION,
                        SerializableDeeplinkAction::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    requireArguments().getSerializable(EmployeesAndContactsHostFragment.START_ACTION) as? SerializableDeeplinkAction
                }
                // Passes true, so the aggregator starts on the staff registry, together with
                // navxId as it is when the master is created.
                EmployeesAndContactsAggregatorFragment.newInstance(
                    true,
                    navxId,
                    startAction
                )
            }
        }
    }

    /** @SelfDocumented */
    override var navxId: NavxIdDecl = NavxId.EMPLOYEES

    /** @SelfDocumented */
    override fun onActiveTabClicked(item: NavigationItem) {
        (childFragmentManager.fragments.lastOrNull() as? ActiveTabOnClickListener)
            ?.onActiveTabClicked(item)
    }

    /** @SelfDocumented */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Unlike the aggregator, every listening child is notified, not only the last one.
        childFragmentManager.fragments.forEach {
            (it as? AdjustResizeHelper.KeyboardEventListener)?.onKeyboardOpenMeasure(keyboardHeight)
        }
        // Always returns true, whatever the children return.
        return true
    }

    /** @SelfDocumented */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Same dispatch as the open measure, for the keyboard closing.
        childFragmentManager.fragments.forEach {
            (it as? AdjustResizeHelper.KeyboardEventListener)?.onKeyboardCloseMeasure(keyboardHeight)
        }
        return true
    }

    /** @SelfDocumented */
    override fun onNewDeeplinkAction(args: DeeplinkAction) {
        (childFragmentManager.fragments.lastOrNull() as? DeeplinkActionNode)
            ?.onNewDeeplinkAction(args)
    }

    companion object :
        EmployeesAndContactsHostFragmentFactory {

        private const val CONTENT_TYPE = "contentType"
        private const val START_ACTION = "START_ACTION"

        /**
         * Получить фрагмент на основании типа запрашиваемого контента.
         *
         * @param type тип контента, который надо отобразить.
         * @param action действие, передаваемое во фрагмент при открытии.
         */
        override fun createEmployeesAndContactsHostFragment(
            type: EmployeesAndContactsContentType,
            action: SerializableDeeplinkAction?
        ): Fragment {
            return EmployeesAndContactsHostFragment().apply {
                arguments = Bundle().apply {
                    // The enum name is stored so that contentType can restore it with valueOf;
                    // action may be null.
                    putString(CONTENT_TYPE, type.name)
                    putSerializable(START_ACTION, action)
                }
            }
        }
    }
}
