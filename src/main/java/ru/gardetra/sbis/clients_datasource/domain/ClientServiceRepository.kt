/*
 * Wraps the generated client service so that each call runs as a suspend function on the injected
 * dispatcher, which is IO by default. Work on legal-entity clients and on individual clients goes
 * through two CRUD objects that are fetched from the service on first use. Contractor reads build
 * a fresh read filter on every call. Permission checks go to a provider built from the same
 * service and dispatcher. Several validation methods pass an error's text or object to a suspend
 * callback the caller supplies, run inside the dispatcher's scope, and return false after it.
 */
package ru.gardetra.sbis.clients_datasource.domain

import androidx.annotation.AnyThread
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.clients_datasource.domain.clients.ClientsPermissionProvider
import ru.gardetra.sbis.clients_datasource.domain.clients.ClientsPermissionProviderImpl
import ru.gardetra.sbis.clients_datasource.suggest_list.mapper.asNative
import ru.gardetra.sbis.clients_datasource.suggest_list.model.PersonSuggestFilter
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.crm.generated.ClientBaseModel
import ru.gardetra.sbis.crm.generated.ClientReadByFaceFilter
import ru.gardetra.sbis.crm.generated.ClientReadByUuidFilter
import ru.gardetra.sbis.crm.generated.ClientService
import ru.gardetra.sbis.crm.generated.ContactDataModel
import ru.gardetra.sbis.crm.generated.ContractorReadFilter
import ru.gardetra.sbis.crm.generated.IndividualSuggestModel
import ru.gardetra.sbis.crm.generated.LegalPersonClientCreateInfo
import ru.gardetra.sbis.crm.generated.LegalPersonClientCrud
import ru.gardetra.sbis.crm.generated.LegalPersonClientModel
import ru.gardetra.sbis.crm.generated.PersonClientCrud
import ru.gardetra.sbis.crm.generated.PersonClientModel
import ru.gardetra.sbis.crm.generated.PersonDataField
import ru.gardetra.sbis.crm.generated.PersonPersonalData
import ru.gardetra.sbis.crm.generated.ValidationError
import ru.gardetra.sbis.profiles.generated.PersonName
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import timber.log.Timber

/**
 * Репозиторий для обертки вызовов сервиса клиентов [ClientService].
 *
 * @param clientService         Сервис клиентов.
 * @param dispatcher            Контекст на котором будет выполнятся работа.
 */
class ClientServiceRepository(
    private val clientService: ClientService = ClientService.instance(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ClientsPermissionProvider {

    /**
     * Built eagerly with the same service and dispatcher, so permission checks run in the same
     * threading context as the rest of the repository.
     */
    private val permissionProvider = ClientsPermissionProviderImpl(clientService, dispatcher)

    /**
     * Lazy, so the CRUD object is only requested from the service the first time a legal-client
     * method needs it; the default lazy mode synchronizes that first access across threads.
     */
    private val legalClientService: LegalPersonClientCrud by lazy {
        clientService.getLegalPersonClientCrud()
    }

    /**
     * Lazy in the same way as the legal CRUD object, fetched on the first person-client operation.
     */
    private val personClientService: PersonClientCrud by lazy {
        clientService.getPersonClientCrud()
    }

    /** @SelfDocumented */
    suspend fun readClientsByFaces(byFilter: ClientReadByFaceFilter): List<ClientBaseModel> {
        return withContext(dispatcher) {
            // An empty face list returns an empty list without building a reader, so the service
            // is never queried for nothing.
            if (byFilter.faces.isNotEmpty()) {
                val filter = ContractorReadFilter().apply {
                    syncParams = byFilter.syncParams
                }
                // Only the sync parameters are copied from the caller's filter; the faces
                // themselves go to readByIds.
                clientService.getContractorReader(filter).readByIds(byFilter.faces)
            } else {
                listOf()
            }
        }
    }

    /** @SelfDocumented */
    suspend fun readClientsByUuids(byFilter: ClientReadByUuidFilter): List<ClientBaseModel> {
        return withContext(dispatcher) {
            // Mirrors readClientsByFaces, but keys the read by UUIDs instead of faces.
            if (byFilter.uuids.isNotEmpty()) {
                val filter = ContractorReadFilter().apply {
                    syncParams = byFilter.syncParams
                }
                clientService.getContractorReader(filter).readByUuids(byFilter.uuids)
            } else {
                listOf()
            }
        }
    }

    /** @SelfDocumented */
    suspend fun readById(clientId: UUID): ClientBaseModel? {
        return withContext(dispatcher) {
            // Any exception from the service is logged at debug level and turned into null, so
            // callers cannot tell a missing client from a failed read.
            try {
                clientService.readById(clientId, null, null)
            } catch (e: Exception) {
                Timber.d(e)
                null
            }
        }
    }

    /** @SelfDocumented */
    @AnyThread
    override suspend fun contractorAccess(): PermissionLevel {
        // No dispatcher switch here; the provider was given the same dispatcher and handles
        // threading itself, which is why the method can be called from any thread.
        return permissionProvider.contractorAccess()
    }

    /** @SelfDocumented */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    suspend fun loadLegalClient(clientId: UUID, withSync: Boolean = true): LegalPersonClientModel? {
        return withContext(dispatcher) {
            // With withSync true, read is used; otherwise readLocal is used. The exceptions
            // declared on the method propagate unchanged.
            if (withSync) {
                legalClientService.read(clientId)
            } else {
                legalClientService.readLocal(clientId)
            }
        }
    }

    /** @SelfDocumented */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    suspend fun loadPersonClient(clientId: UUID, withSync: Boolean = true): PersonClientModel? {
        // Same read-or-readLocal choice as loadLegalClient, applied to the person CRUD object.
        return withContext(dispatcher) {
            if (withSync) {
                personClientService.read(clientId)
            } else {
                personClientService.readLocal(clientId)
            }
        }
    }

    /** @SelfDocumented */
    suspend fun loadPersonPhoto(clientId: UUID, filename: String, cropImg: String, fullImg: String) {
        // Passes the file name and both image strings straight through and returns nothing;
        // failures propagate to the caller.
        withContext(dispatcher) { personClientService.loadPhoto(clientId, filename, cropImg, fullImg) }
    }

    /** @SelfDocumented */
    suspend fun deleteLoadedPersonPhoto(clientId: UUID) {
        withContext(dispatcher) { personClientService.deletePhoto(clientId) }
    }

    /**
     * Получить возможные доп данные для физлица
     * @param privateId id - частного лица, для которого необходимо получить справочную информацию
     * @param unmasked признак получения данных без маскировки
     */
    suspend fun readIndividualCd(privateId: Long, unmasked: Boolean): List<ContactDataModel> {
        // The unmasked flag is forwarded as is to choose masked or unmasked contact data.
        return withContext(dispatcher) {
            personClientService.readIndividualCd(privateId, unmasked)
        }
    }

    /** @SelfDocumented */
    suspend fun suggest(filter: PersonSuggestFilter, limit: Long): ArrayList<IndividualSuggestModel> {
        // Converts the feature-level filter to the native filter with asNative before the service
        // call; limit is passed through unchanged.
        return withContext(dispatcher) {
            personClientService.suggest(filter.asNative(), limit)
        }
    }

    /** @SelfDocumented */
    suspend fun validateLegalFields(model: LegalPersonClientModel, onFailure: suspend CoroutineScope.(ValidationError) -> Unit): Boolean {
        return withContext(dispatcher) {
            // validate returns a map of errors, and an empty map means the model passed.
            val errors = legalClientService.validate(model)
            if (errors.isEmpty()) {
                true
            } else {
                // Only the first error in the map's iteration order reaches the callback. With
                // three invalid fields the callback runs once and the method returns false.
                onFailure(errors.values.first())
                false
            }
        }
    }

    /** @SelfDocumented */
    suspend fun validatePersonalData(data: PersonPersonalData): HashMap<PersonDataField, ValidationError> {
        // Returns the service's full field-to-error map without filtering, unlike
        // validatePersonName.
        return withContext(dispatcher) {
            personClientService.validatePersonalData(data)
        }
    }

    /** @SelfDocumented */
    suspend fun validatePersonName(name: PersonName, onFailure: suspend CoroutineScope.(String) -> Unit): Boolean {
        return withContext(dispatcher) {
            // Only the NAME entry is looked at, so errors the service reports for other fields are
            // ignored and the result is still true.
            val error = personClientService.validatePersonName(name)[PersonDataField.NAME]
            if (error == null) {
                true
            } else {
                onFailure(error.displayText)
                false
            }
        }
    }

    /** @SelfDocumented */
    suspend fun validateLegalName(name: String?, onFailure: suspend CoroutineScope.(String) -> Unit) {
        return withContext(dispatcher) {
            // The fully qualified ClientType tells the generated enum apart from the imported
            // feature ClientType, and the name is always checked as a company.
            val error = legalClientService.validateName(name, ru.gardetra.sbis.crm.generated.ClientType.COMPANY)
            // The callback runs only when an error comes back; no result is returned either way.
            error?.let {
                onFailure(it.displayText)
            }
        }
    }

    /**
     * Создать [LegalPersonClientModel] с указанным типом клиента
     * @param configure функция для настройки полученной модели
     */
    suspend fun createLegalClient(
        clientType: ClientType,
        configure: LegalPersonClientModel.() -> Unit = {}
    ): LegalPersonClientModel {
        return withContext(dispatcher) {
            // The feature ClientType is converted to the native type for the create info, and
            // configure runs on the created model before it is returned.
            legalClientService.create(LegalPersonClientCreateInfo(clientType.toNative())).apply(configure)
        }
    }

    /** @SelfDocumented */
    suspend fun createPersonClient(configure: PersonClientModel.() -> Unit = {}): PersonClientModel {
        return withContext(dispatcher) {
            // configure is applied on the dispatcher thread to the model the service just created.
            personClientService.create().apply(configure)
        }
    }

    /** @SelfDocumented */
    suspend fun updateLegalClientModel(model: LegalPersonClientModel): LegalPersonClientModel {
        return withContext(dispatcher) {
            // Returns the model the service gives back from update.
            legalClientService.update(model)
        }
    }

    /**
     * Обновляет модель физлица [PersonClientModel] и возвращает новую модель
     * @param model модель физлица
     * @param configure функция для настройки полученной модели
     */
    fun updatePersonClient(model: PersonClientModel, configure: PersonClientModel.() -> Unit = {}): Flow<PersonClientModel> {
        // A cold flow: nothing runs until it is collected, and then it emits exactly one updated
        // model.
        return flow {
            // apply on the service only serves as a scope to run configure on the model first;
            // update then receives the modified model.
            emit(personClientService
                .apply { model.configure() }
                .update(model)
            )
        }.flowOn(dispatcher)
    }

    /** @SelfDocumented */
    suspend fun updatePersonClientModel(model: PersonClientModel): PersonClientModel {
        return withContext(dispatcher) {
            personClientService.update(model)
        }
    }

    /** @SelfDocumented */
    suspend fun deleteClient(clientId: UUID, clientType: ClientType): Boolean {
        return withContext(dispatcher) {
            // isLegal selects the CRUD object to delete through; the Boolean result comes from the
            // service delete.
            if (clientType.isLegal) deleteLegalClient(clientId) else deletePersonClient(clientId)
        }
    }

    /**
     * Reached only through deleteClient.
     */
    private suspend fun deleteLegalClient(clientId: UUID): Boolean {
        return withContext(dispatcher) {
            legalClientService.delete(clientId)
        }
    }

    /**
     * Reached only through deleteClient, for types whose isLegal is false.
     */
    private suspend fun deletePersonClient(clientId: UUID): Boolean {
        return withContext(dispatcher) {
            personClientService.delete(clientId)
        }
    }
}
