/*
 * Opens conversations, person cards and the verification screen for the employees-and-contacts
 * screen, usually as a detail fragment and, for a profile on a phone, as a separate activity.
 * initRouter must run first: it finds the detail manager from the given fragment and stores that
 * fragment's context, while detachRouter clears both so that later calls open nothing. Each target
 * comes from a provider on EmployeesAndContactsHostPlugin, and when the provider or its result is
 * null nothing is opened.
 */
package ru.gardetra.sbis.employee.employees_and_contacts_host

import android.content.Context
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationParams
import ru.gardetra.sbis.communication_decl.communicator.ui.DialogCreationWithParticipantsParams
import ru.gardetra.sbis.master_detail.DetailFragmentManager

/** @SelfDocumented */
internal class EmployeesAndContactsRouterImpl : EmployeesAndContactsRouter {

    companion object {
        /** Ищет [DetailFragmentManager] среди фрагмента, его родителей и активности. */
        private fun findDetailFragmentManager(fragment: Fragment): DetailFragmentManager? {
            // Checks the fragment itself first, then recurses into each parent fragment, and only
            // the top-most fragment, which has no parent, has its activity checked. For example, a
            // child inside a host fragment whose activity implements the manager resolves to that
            // activity, unless the host itself implements it.
            var newFragment = fragment
            return when {
                newFragment is DetailFragmentManager -> newFragment
                newFragment.parentFragment != null -> {
                    newFragment = newFragment.parentFragment!!
                    findDetailFragmentManager(newFragment)
                }

                newFragment.activity is DetailFragmentManager -> newFragment.activity as DetailFragmentManager

                else -> null
            }
        }
    }

    private var context: Context? = null
    private var fragmentManger: DetailFragmentManager? = null

    /**
     * Evaluated once on first read and then kept, so if context is still null at that moment the
     * router stays in phone mode for its whole life; showProfile should therefore follow
     * initRouter.
     */
    private val tablet by lazy { context?.let { DeviceConfigurationUtils.isTablet(it) } ?: false }
    private fun isTablet() = tablet

    override fun detachRouter() {
        fragmentManger = null
        context = null
    }

    override fun initRouter(fragment: Fragment) {
        fragmentManger = findDetailFragmentManager(fragment)
        context = fragment.requireContext()
    }

    override fun openConversation(params: ConversationParams) {
        EmployeesAndContactsHostPlugin.conversationFeatureProvider?.get()?.getConversationFragment(params).let {
            if (it != null) fragmentManger?.showDetailFragment(it)
        }
    }

    override fun removeSubContent() {
        fragmentManger?.removeDetailFragment()
    }

    override fun showProfile(uuid: UUID) {
        if (isTablet()) {
            EmployeesAndContactsHostPlugin.personCardFragmentFactoryProvider?.get()?.createPersonCardFragment(uuid).let {
                if (it != null) fragmentManger?.showDetailFragment(it)
            }
        } else {
            context?.let { context ->
                EmployeesAndContactsHostPlugin.personCardIntentFactoryProvider?.get()
                    ?.createPersonCardIntent(context, uuid).let {
                    if (it != null) context.startActivity(it)
                }
            }
        }
    }

    override fun showVerificationFragment(registryContainerId: Int) {
        EmployeesAndContactsHostPlugin.verificationFragmentFeatureProvider?.get()?.createVerificationFragment()
            .let {
                if (it != null) fragmentManger?.showDetailFragment(it)
            }
    }

    override fun startNewConversation(personUuid: UUID) {
        // Wraps the single person in a one-element participant list and reuses openConversation,
        // so a new dialog opens in the same detail container as an existing one.
        openConversation(DialogCreationWithParticipantsParams(listOf(personUuid)))
    }

}
