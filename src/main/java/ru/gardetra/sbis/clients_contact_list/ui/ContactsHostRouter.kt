/*
 * Routes the List Hosting screen's navigation into one child container. The contact list is added
 * with a plain add call, while the create and edit representative cards go through back-stack
 * variants. Every action runs inside the base router's execute block. Card actions do nothing when
 * no representative card feature provider is registered or it returns no fragment.
 */
package ru.gardetra.sbis.clients_contact_list.ui

import android.os.Bundle
import androidx.annotation.IdRes
import ru.gardetra.sbis.clients_contact_list.ClientsContactListFragment
import ru.gardetra.sbis.clients_contact_list.R
import ru.gardetra.sbis.clients_contact_list.di.ClientsContactListPlugin
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.clients_feature.data.RepresentativeModel
import ru.gardetra.sbis.clients_representative_card.data.RepresentativeOpenMode
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер для открытия фрагментов из представления List Hosting.
 */
internal class ContactsHostRouter : FragmentRouter() {

    /**
     * All three screens share this single container id.
     */
    @IdRes
    private val fragmentContainer = R.id.clients_contact_list_fragment_container

    /**
     * Resolved on first card opening, not at construction. The lazy result is cached, including
     * null, so a provider registered after the first access is not picked up.
     */
    private val representativeCardFeature by lazy {
        ClientsContactListPlugin.representativeCardFeatureProvider?.get()
    }

    /**
     * Открывает фрагмент списка контактов.
     *
     * @param bundle аргументы для фрагмента.
     */
    fun openContactsListFragment(bundle: Bundle) {
        execute {
            it.addChildFragmentIfNeed(
                fragment = ClientsContactListFragment.newInstance(bundle),
                containerViewId = fragmentContainer
            )
        }
    }

    /**
     * Открывает фрагмент создания карточки представителя.
     *
     * @param owner владелец карточки нового представителя.
     */
    fun openCreateRepresentativeCard(owner: OwnerKey) {
        execute {
            representativeCardFeature
                ?.createFragment(RepresentativeOpenMode.CreateCard(owner))
                ?.let { representativeFragment ->
                    it.addChildFragmentWithBackStackIfNeed(
                        fragment = representativeFragment,
                        containerId = fragmentContainer
                    )
                }
        }
    }

    /**
     * Открывает фрагмент редактирования карточки представителя.
     *
     * @param model редактируемый представитель.
     */
    fun openEditRepresentativeCard(model: RepresentativeModel) {
        // Unlike the create path, this uses the back-stack call without the IfNeed suffix.
        execute {
            representativeCardFeature
                ?.createFragment(RepresentativeOpenMode.EditCard(model))
                ?.let { representativeFragment ->
                    it.addChildFragmentWithBackStack(
                        fragment = representativeFragment,
                        containerId = fragmentContainer
                    )
                }
        }
    }
}
