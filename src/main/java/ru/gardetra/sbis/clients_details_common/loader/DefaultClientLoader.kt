/*
 * Loads one client and then, only if it exists, fetches its requested relations (contacts, folders
 * and groups) concurrently inside one coroutine scope. The client read decides the outcome first:
 * a thrown error gives Error and a null client gives NotFound. Each relation goes through
 * relationAsync, which turns a null input into NotRequested, a result into Loaded and any
 * non-cancellation throwable into Failed. As a result, one failing relation never cancels its
 * siblings.
 */
package ru.gardetra.sbis.clients_details_common.loader

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.client_group.ClientGroupRepository
import ru.gardetra.sbis.clients_datasource.domain.folders.ClientFoldersLinker
import ru.gardetra.sbis.clients_datasource.domain.getOwnerKey
import ru.gardetra.sbis.clients_datasource.domain.mapToLegalClientModel
import ru.gardetra.sbis.clients_datasource.domain.mapToPersonClientModel
import ru.gardetra.sbis.clients_datasource.domain.toModel
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.crm.generated.LegalPersonClientModel
import ru.gardetra.sbis.crm.generated.PersonClientModel

/**
 * Дефолтная реализация [ClientLoader].
 *
 * Сначала читается сам клиент. Затем связанные сущности (контакты, папки, группы)
 * загружаются параллельно, независимо друг от друга.
 *
 * При сбое загрузки одной связанной сущности остальные загрузки продолжаются,
 * а ошибка возвращается в [RelationState.Failed].
 */
internal class DefaultClientLoader(
    private val clientRepository: ClientServiceRepository,
    private val foldersLinker: ClientFoldersLinker,
    private val groupRepository: ClientGroupRepository,
    private val contactsSource: ClientContactsSource,
) : ClientLoader {

    /**
     * The request's isLegal flag picks the repository call, and isRemote is passed through
     * unchanged. A null model from the repository becomes a null Client, which load reports as
     * NotFound.
     */
    private suspend fun readClient(request: ClientLoadRequest): Client? {
        return if (request.clientType.isLegal) {
            val legalClient: LegalPersonClientModel? = clientRepository
                .loadLegalClient(
                    request.clientId,
                    request.sync.isRemote,
                )
            legalClient?.mapToLegalClientModel()
        } else {
            val personClient: PersonClientModel? = clientRepository
                .loadPersonClient(
                    request.clientId,
                    request.sync.isRemote,
                )
            personClient?.mapToPersonClientModel()
        }
    }

    /**
     * Запускает загрузку одной связанной сущности как отменяемую корутину в переданном
     * [scope], чтобы общая загрузка могла дождаться всех связанных сущностей независимо друг от друга.
     */
    private fun <I : Any, T> relationAsync(
        scope: CoroutineScope,
        input: I?,
        load: suspend (I) -> T,
    ): Deferred<RelationState<T>> = scope.async {
        // A null input means the relation was not requested, so load is never invoked for it.
        if (input == null) {
            RelationState.NotRequested
        } else {
            try {
                RelationState.Loaded(load(input))
            } catch (e: CancellationException) {
                // Cancellation is rethrown instead of being wrapped in Failed, so cancelling the
                // scope still stops the coroutine rather than being recorded as a relation
                // failure.
                throw e
            } catch (e: Throwable) {
                RelationState.Failed(e)
            }
        }
    }

    override suspend fun load(request: ClientLoadRequest): ClientLoadResult = coroutineScope {
        // ошибка только при чтении самого клиента: без него связанные загрузки бессмысленны
        val client = try {
            readClient(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // No relation coroutines have started yet, so returning here leaves nothing running.
            return@coroutineScope ClientLoadResult.Error(e)
        } ?: return@coroutineScope ClientLoadResult.NotFound

        // все три связанные сущности независимы друг от друга - запускаем их параллельно
        val contactsDeferred = relationAsync(
            scope = this,
            input = if (ClientRelation.Contacts in request.relations) client else null,
        ) { loadedClient ->
            contactsSource.getContacts(loadedClient.getOwnerKey(), request.sync)
        }
        // Folders are keyed by request.clientId, not by the loaded client.
        val foldersDeferred = relationAsync(
            scope = this,
            input = if (ClientRelation.Folders in request.relations) request.clientId else null,
        ) { clientId ->
            foldersLinker.getClientFolders(clientId)
        }
        // Only the first Groups entry in the relations is used, and its config drives the query.
        // With no such entry, the result is NotRequested.
        val groupsDeferred = relationAsync(
            scope = this,
            input = request.relations.filterIsInstance<ClientRelation.Groups>().firstOrNull(),
        ) { groupRelation ->
            groupRepository.getClientGroups(groupRelation.config).map { it.toModel() }
        }
        // These awaits cannot throw relation errors because relationAsync already converted them
        // into Failed.
        ClientLoadResult.Success(
            client = client,
            relations = ClientRelations(
                contacts = contactsDeferred.await(),
                folders = foldersDeferred.await(),
                groups = groupsDeferred.await(),
            ),
        )
    }
}
