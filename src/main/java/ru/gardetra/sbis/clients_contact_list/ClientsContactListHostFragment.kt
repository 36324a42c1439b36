/*
 * Hosts ClientsContactListFragment as a child fragment and handles back presses within its own
 * child back stack. On the first view creation, the router receives a navigator bound to this
 * fragment and opens the list with this fragment's own arguments. newInstance writes those
 * arguments under the child's keys, so they pass through unchanged. Back handling is a callback
 * tied to the view lifecycle. It is enabled only while the child back stack has entries and is
 * re-evaluated on every back stack change. Apply and reset go to whichever child is found under
 * CHILD_FRAGMENT_TAG.
 */
package ru.gardetra.sbis.clients_contact_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.ClientsAccessMode
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.clients_contact_list.ClientsContactListFragment.Companion.ACCESS_MODE
import ru.gardetra.sbis.clients_contact_list.ClientsContactListFragment.Companion.FILTER_CONFIG
import ru.gardetra.sbis.clients_contact_list.ClientsContactListFragment.Companion.SELECTION_MODE
import ru.gardetra.sbis.clients_contact_list.databinding.ClientsContactListHostFragmentBinding
import ru.gardetra.sbis.clients_contact_list.ui.ContactsHostRouter
import ru.gardetra.sbis.clients_contact_list.ui.HasRouter
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactFilterConfig
import ru.gardetra.sbis.clients_contact_list_feature.feature.ContactSelectionMode
import ru.gardetra.sbis.clients_contact_list_feature.feature.ContactsManagerContract
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Фрагмент-контейнер списка контактов с навигацией по дочерним фрагментам.
 */
internal class ClientsContactListHostFragment : BaseFragment(), ContactsManagerContract, HasRouter {

    override val router: ContactsHostRouter = ContactsHostRouter()

    /**
     * Starts disabled, so back presses fall through to other handlers until a child entry is
     * pushed. Once enabled, a back press pops one child entry instead of leaving the screen.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = childFragmentManager.popBackStack()
    }

    /**
     * This single listener instance lets addBackPressCallback remove and re-add the same object.
     */
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener {
        onBackPressedCallback.isEnabled = isBackPressedCallbackEnabled()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ClientsContactListHostFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        router.attachNavigator(WeakLifecycleNavigator(this))
        addBackPressCallback()
        // When restoring, the child FragmentManager recreates the child itself, so opening it
        // again would add a second copy.
        if (savedInstanceState == null) {
            router.openContactsListFragment(requireArguments())
        }
    }

    override fun onApply() {
        getContactsManager()?.onApply()
    }

    override fun onReset() {
        getContactsManager()?.onReset()
    }

    private fun addBackPressCallback() {
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, which is
        // why it is added again on each onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = viewLifecycleOwner,
            onBackPressedCallback = onBackPressedCallback
        )
        // The listener only fires on later changes, so the state is set now. For example, a view
        // recreated with one entry already on the stack becomes enabled at once.
        onBackPressedCallback.isEnabled = isBackPressedCallbackEnabled()
        // onViewCreated can run more than once for the same instance. Removing first keeps the
        // listener registered only once.
        childFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
        childFragmentManager.addOnBackStackChangedListener(backStackChangedListener)
    }

    /**
     * Returns null when no child has the tag or the child does not implement the contract. In that
     * case onApply and onReset do nothing.
     */
    private fun getContactsManager(): ContactsManagerContract? =
        childFragmentManager.findFragmentByTag(CHILD_FRAGMENT_TAG) as? ContactsManagerContract

    /**
     * Zero entries disables the callback. With two entries it stays enabled, a back press pops to
     * one, and a second press pops to zero and disables it.
     */
    private fun isBackPressedCallbackEnabled(): Boolean = childFragmentManager.backStackEntryCount > 0

    companion object {

        private const val CHILD_FRAGMENT_TAG = "ClientsContactListFragment"

        /**
         * Создаёт экземпляр [ClientsContactListHostFragment].
         *
         * @param selectionMode Режим выбора контактов.
         * @param filterConfig Конфигурация фильтров списка контактов
         * @param accessMode Конфигурация доступов списка контактов.
         */
        fun newInstance(
            selectionMode: ContactSelectionMode,
            filterConfig: ContactFilterConfig,
            accessMode: ClientsAccessMode
        ) = ClientsContactListHostFragment().apply {
            // These keys are the child's constants, and the child reads ACCESS_MODE back as a
            // Serializable.
            arguments = Bundle().apply {
                putParcelable(SELECTION_MODE, selectionMode)
                putParcelable(FILTER_CONFIG, filterConfig)
                putSerializable(ACCESS_MODE, accessMode)
            }
        }
    }
}
