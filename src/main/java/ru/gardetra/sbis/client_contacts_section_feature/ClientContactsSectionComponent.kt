package ru.gardetra.sbis.client_contacts_section_feature

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Contacts section for one client. The client may be null, and both suspend results return a
 * ClientContactsResult whose model is present in every variant.
 */
interface ClientContactsSectionComponent {
    // ── контракт ─────────────────────────────────────────────────
    /** Set the client the contacts are bound to. Client may be null. */
    fun setClient(client: SectionClient?)

    /** Seed the section with already bound contacts. */
    fun setBoundContacts(model: ClientContactsSectionModel)

    /** Validate the current model and return the result. */
    suspend fun getValidatedModel(): ClientContactsResult

    // ── интерфейсы ─────────────────────────────────────────────────
    /**
     * Interceptor of client changes, see [ClientChangeInterceptor].
     *
     * Optional, may be null.
     */
    var clientChangeInterceptor: ClientChangeInterceptor?

    /** Set per-contact validation results keyed by contact uuid. */
    fun setValidation(errors: Map<UUID, SectionContactValidation>)

    /** Validator of the section contacts. */
    var contactsValidator: ClientContactsValidator?

    /** Add a row. */
    fun addContact(contact: SectionContact = SectionContact())

    // ── интерфейсы ─────────────────────────────────────────────────
    /** Mutate configuration. */
    fun updateConfig(transform: ClientContactsSectionConfig.() -> ClientContactsSectionConfig)

    /**
     * Replaces the whole configuration, whereas updateConfig builds the new one from a transform
     * applied to a receiver config.
     */
    fun setConfig(config: ClientContactsSectionConfig)

    /** Reactive model — emits model changes. */
    val modelFlow: Flow<ClientContactsSectionModel>

    /** Point-in-time model — convenience read. */
    val model: ClientContactsSectionModel

    /** Listener of section events. */
    var listener: ClientContactsSectionListener?

    /** Create the view hierarchy in the given context. */
    fun createView(context: Context): View

    /** Create a host RecyclerView item wrapper over this section. */
    fun createListItem(options: ItemOptions = DEFAULT_ITEM_OPTIONS): Item<out Any, out RecyclerView.ViewHolder>

    /** Bind the contacts to the client. */
    suspend fun bindContactsToClient(): ClientContactsResult

    /** Reset the section state. */
    fun reset()

    // ── DEFAULT_ITEM_OPTIONS в companion ─────────────────────────────────────────────────
    companion object {
        // A getter, not a stored value: each access and each defaulted createListItem call gets a
        // new Options instance, so changes to one never reach another caller.
        val DEFAULT_ITEM_OPTIONS: ItemOptions
            get() = Options()
    }
}
