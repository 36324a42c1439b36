/*
 * Opens conversations, profiles and verification from the contact list, showing them in the detail
 * pane of the nearest DetailFragmentManager. initRouter must run first: it finds that manager and
 * keeps the fragment's context. detachRouter clears both, and after that every open call returns
 * without doing anything. Fragments come from ContactsRegistryPlugin providers. showProfile on a
 * phone starts an activity instead of using the detail pane.
 */
package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist

import android.content.Context

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationParams
import ru.gardetra.sbis.communication_decl.communicator.ui.DialogCreationWithParticipantsParams
import ru.gardetra.sbis.communicator.contacts_declaration.registry.ContactsRouter
import ru.gardetra.sbis.communicator.contacts_registry.ContactsRegistryPlugin
import ru.gardetra.sbis.master_detail.DetailFragmentManager

/**
 * Реализация классов репозитория контактов, для открытия контента.
 */
internal class ContactsRouterImpl : ContactsRouter {

    /**
     * Null before initRouter, after detachRouter, or when no manager was found. The show methods
     * return early in that case.
     */
    private var fragmentManger: DetailFragmentManager? = null
    private var context: Context? = null

    /**
     * A null fragment, such as from a missing provider, is ignored.
     */
    private fun Fragment?.passInside(fragmentManager: DetailFragmentManager) {
        this?.let { fragmentManager.showDetailFragment(it) }
    }

    /**
     * The order is the fragment itself, then its parents, then the activity. Once a parent exists
     * its result is returned even when null, so only the topmost fragment's activity is checked.
     */
    private fun findDetailFragmentManager(fragment: Fragment): DetailFragmentManager? {
        if (fragment is DetailFragmentManager) return fragment

        fragment.parentFragment?.let { return findDetailFragmentManager(it) }

        val activity = fragment.activity
        if (activity is DetailFragmentManager) return activity
        return null
    }

    /**
     * Worked out once on first use and kept for the router's lifetime. A null context at that
     * moment caches false.
     */
    private val isTabletLazy by lazy {
        context?.let { DeviceConfigurationUtils.isTablet(it) } ?: false
    }

    private fun isTablet(): Boolean {
        return isTabletLazy
    }

    override fun detachRouter() {
        fragmentManger = null
        context = null
    }

    override fun initRouter(fragment: Fragment) {
        fragmentManger = findDetailFragmentManager(fragment)
        context = fragment.requireContext()
    }

    override fun openConversation(params: ConversationParams) {
        ContactsRegistryPlugin.conversationFeatureProvider
            ?.get()
            ?.getConversationFragment(params)
            .passInside(fragmentManger ?: return)
    }

    override fun removeSubContent() {
        fragmentManger?.removeDetailFragment()
    }

    /**
     * On a tablet the person card goes into the detail pane. Otherwise it opens as a separate
     * activity through an intent, which needs the stored context.
     */
    override fun showProfile(uuid: UUID) {
        if (isTablet()) {
            ContactsRegistryPlugin.personCardFragmentFactoryProvider
                ?.get()
                ?.createPersonCardFragment(uuid)
                .passInside(fragmentManger ?: return)
        } else {
            val context = context ?: return
            context.startActivity(
                ContactsRegistryPlugin
                    .personCardIntentFactoryFeatureProvider
                    .get()
                    .createPersonCardIntent(context, uuid)
            )
        }
    }

    override fun showVerificationFragment(registryContainerId: Int) {
        ContactsRegistryPlugin.verificationFragmentFeatureProvider
            ?.get()
            ?.createVerificationFragment().passInside(fragmentManger ?: return)
    }

    override fun startNewConversation(personUuid: UUID) {
        // A single-participant dialog-creation request, opened through the same path as an
        // existing conversation.
        val params = DialogCreationWithParticipantsParams(listOf(personUuid))
        openConversation(params)
    }
}
