/*
 * Turns a plan of contact rules into contacts for one owner. A ContactsCreationPlan is filled by
 * chained builder calls; createContacts then starts one async job per rule that creates the
 * contact through the editor, sets its value and comment, optionally updates it, and maps it to
 * Contact. awaitAll keeps the rules' order in the result, and inside coroutineScope one failed job
 * cancels the others and rethrows.
 */
package ru.gardetra.sbis.clients_details_common

import androidx.annotation.AnyThread
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactDataEditor
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactCreationData
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.crm.generated.ContactDataModel

class ContactFactory(private val contactDataEditor: ContactDataEditor) {
    /**
     * Создает контакт по правилу [rule] с владельцем [ownerKey].
     */
    @AnyThread
    private suspend fun createContact(ownerKey: OwnerKey, rule: ContactCreationData): ContactDataModel = coroutineScope {
        contactDataEditor.createContact(ownerKey, rule.type).also { contact ->
            contact.value = rule.value
            // A blank comment such as "  " is stored as null rather than as whitespace.
            contact.comment = rule.comment.ifBlank { null }
        }
    }

    /**
     * Создает набор контактов по плану создания [ContactsCreationPlan] c владельцем [ownerKey].
     */
    @AnyThread
    suspend fun createContacts(ownerKey: OwnerKey, plan: ContactsCreationPlan): List<Contact> = coroutineScope {
        // An empty plan starts no jobs and returns an empty list.
        plan.rules()
            .map { data ->
                async {
                    var contact: ContactDataModel = createContact(ownerKey, data)

                    if (plan.withUpdate) {
                        // The model returned by the update replaces the created one, so the mapped
                        // Contact reflects the updated data.
                        contact = contactDataEditor.updateContact(contact, false)
                    }

                    ContactsMapper.mapContact(contact)
                }
            }
            .awaitAll()
    }

    /**
     * План создания контактов.
     * Содержит набор правил для создания контактов и флаг сохранения на сервере.
     */
    class ContactsCreationPlan {
        /**
         * Флаг сохранения на сервере всех контактов плана создания.
         */
        var withUpdate: Boolean = false

        private val rules: MutableList<ContactCreationData> = arrayListOf()

        fun addRule(rule: ContactCreationData): ContactsCreationPlan = apply {
            rules.add(rule)
        }

        fun addRules(rules: List<ContactCreationData>): ContactsCreationPlan = apply {
            this.rules.addAll(rules)
        }

        /**
         * The backing list itself is returned, so rules added later also show up in a list
         * obtained earlier.
         */
        fun rules(): List<ContactCreationData> = rules

        /**
         * Returns the same plan so calls can be chained.
         */
        fun withUpdate(value: Boolean): ContactsCreationPlan = apply {
            withUpdate = value
        }
    }
}
