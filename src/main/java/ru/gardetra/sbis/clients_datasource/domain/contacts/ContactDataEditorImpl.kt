/*
 * Runs every contact-data action (create, delete, update, validate) on the injected dispatcher, IO
 * by default, through withContext. The action provider comes from a Lazy and is resolved inside
 * that dispatcher block. Batch update starts one coroutine per contact, each going through the
 * single-update path. A private extension turns provider validation results into Invalid, Valid or
 * null.
 */
package ru.gardetra.sbis.clients_datasource.domain.contacts

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.clients_datasource.domain.asNative
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crm.generated.ContactDataActionProvider
import ru.gardetra.sbis.crm.generated.ContactDataCreateParams
import ru.gardetra.sbis.crm.generated.ContactDataModel
import ru.gardetra.sbis.crm.generated.ContactDataValidationResult

/**
 * Реализация [ContactDataEditor].
 */
class ContactDataEditorImpl(
    private val contactDataActionsLazy: Lazy<ContactDataActionProvider>,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
): ContactDataEditor {

    /**
     * Every read goes through the Lazy, so the provider is created on first use, inside the
     * caller's dispatcher context.
     */
    private val contactDataActions: ContactDataActionProvider
        get() = contactDataActionsLazy.value

    override suspend fun createContact(ownerKey: OwnerKey, type: ContactType): ContactDataModel {
        return withContext(dispatcher) {
            contactDataActions.create(
                ContactDataCreateParams(
                    ownerKey.asNative(),
                    ContactsMapper.mapContactType(type)
                )
            )
        }
    }

    override suspend fun deleteContact(id: UUID): Boolean {
        return withContext(dispatcher) {
            contactDataActions.delete(id)
        }
    }

    override suspend fun updateContact(model: ContactDataModel, withSync: Boolean): ContactDataModel {
        return withContext(dispatcher) {
            // withSync selects update; otherwise updateLocal is called with the same model.
            if (withSync) {
                contactDataActions.update(model)
            } else {
                contactDataActions.updateLocal(model)
            }
        }
    }

    override suspend fun updateContactDataList(contacts: List<ContactDataModel>, withSync: Boolean): List<ContactDataModel> {
        return withContext(dispatcher) {
            // awaitAll keeps the input order, and an empty list yields an empty result. One
            // failing update makes awaitAll throw and cancels the sibling jobs in this scope.
            contacts.map { async { updateContact(it, withSync) } }.awaitAll()
        }
    }

    override suspend fun validateContact(contact: ContactDataModel): ContactValidationResult {
        return withContext(dispatcher) {
            // A single-element list is validated; no result, or one that matches neither kind,
            // fails the call.
            checkNotNull(contactDataActions.validate(arrayListOf(contact)).values.firstOrNull()?.toContactValidationResult())
        }
    }

    override suspend fun validateContactDataList(contacts: List<ContactDataModel>): String? {
        return withContext(dispatcher) {
            // Gives the first Invalid message in the order of the map's values. Returns null if
            // every result is Valid or unrecognised, or if the map is empty.
            contactDataActions.validate(contacts.asArrayList()).values
                .mapNotNull { (it.toContactValidationResult() as? ContactValidationResult.Invalid)?.message }
                .firstOrNull()
        }
    }

    private fun ContactDataValidationResult.toContactValidationResult(): ContactValidationResult? {
        return when {
            // The string flag is checked first, and a null text becomes an empty message.
            isString -> {
                ContactValidationResult.Invalid(fieldString.orEmpty())
            }
            isContactDataModel -> {
                // A set model flag with a null model gives null, not Valid.
                fieldContactDataModel?.let { ContactValidationResult.Valid(it) }
            }
            else -> null
        }
    }
}
