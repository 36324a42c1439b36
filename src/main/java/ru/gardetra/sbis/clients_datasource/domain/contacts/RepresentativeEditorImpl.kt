/*
 * Forwards create, delete, update and name-validation requests for representatives to the CRM
 * action provider. Each request runs on the injected dispatcher, which is IO by default, so
 * callers can suspend from any thread. The provider is taken from the lazy holder only when an
 * operation first needs it.
 */
package ru.gardetra.sbis.clients_datasource.domain.contacts

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.clients_datasource.domain.asNative
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.crm.generated.RepresentativeActionProvider
import ru.gardetra.sbis.crm.generated.RepresentativeCreateParams
import ru.gardetra.sbis.crm.generated.RepresentativeModel
import ru.gardetra.sbis.profiles.generated.PersonName

/**
 * Реализация [RepresentativeEditor] с помощью сервиса CRM [RepresentativeActionProvider].
 */
internal class RepresentativeEditorImpl(
    private val representativeActionsLazy: Lazy<RepresentativeActionProvider>,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : RepresentativeEditor {

    /**
     * Reads the lazy holder on every access, so the provider is created when the first operation
     * runs, not when the editor is built.
     */
    private val representativeActions: RepresentativeActionProvider
        get() = representativeActionsLazy.value

    override suspend fun createRepresentative(ownerKey: OwnerKey) =
        withContext(dispatcher) {
            // The owner key is converted with asNative before it is wrapped in the create
            // parameters.
            val params = RepresentativeCreateParams(ownerKey.asNative())
            representativeActions.create(params)
        }

    override suspend fun deleteRepresentative(id: UUID) =
        withContext(dispatcher) {
            representativeActions.delete(id)
        }

    override suspend fun updateRepresentative(model: RepresentativeModel) =
        withContext(dispatcher) {
            representativeActions.update(model)
        }

    override suspend fun validatePersonName(name: PersonName) =
        withContext(dispatcher) {
            // Gives the display text of the validation result, or null when validateName returns
            // null.
            representativeActions.validateName(name)?.displayText
        }
}
