/*
 * Loads an owner's contacts by following a plan of rules. Each rule becomes one concurrent
 * ContactsReader call with its own types and limit. The results are joined and deduplicated by
 * contact id.
 */
package ru.gardetra.sbis.clients_details_common

import androidx.annotation.AnyThread
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactsReader
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_feature.data.OwnerKey

internal class ContactsFetcher(private val contactsReader: ContactsReader) {

    class ContactsFetch {

        private val list = ArrayList<Rule>()

        fun addRule(rule: Rule): ContactsFetch {
            list.add(rule)
            return this
        }

        /**
         * Returns a copy, so rules added while a fetch runs do not alter that fetch.
         */
        val loaderList: List<Rule> get() = list.toList()
    }

    data class Rule(val types: List<ContactType>, val limit: Int) {
        constructor(type: ContactType, limit: Int = 1) : this(listOf(type), limit)
    }

    @AnyThread
    private suspend fun loadContacts(ownerKey: OwnerKey, types: List<ContactType>, limit: Int) =
        contactsReader.loadContactData(ownerKey, types, limit)


    @AnyThread
    suspend fun getContacts(ownerKey: OwnerKey, plan: ContactsFetch): List<Contact> = coroutineScope {
        // Results keep the order of the rules, and distinctBy keeps the first copy of a repeated
        // id. For example, rules for [A] and [A, B] that both return id 5 give one contact.
        plan.loaderList.map { rule ->
            async {
                loadContacts(ownerKey, rule.types, rule.limit)
            }
        }.awaitAll().flatten().distinctBy(Contact::id)
    }
}
