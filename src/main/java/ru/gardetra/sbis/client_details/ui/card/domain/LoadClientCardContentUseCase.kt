/*
 * Loads a client card: it fetches the client through the loader, turns a successful result into
 * card content, and maps not-found and error results to matching card outcomes. For a success, it
 * reads contacts, folders and tags from the result's relations, then makes one more suspending
 * call to load the responsible person.
 */
package ru.gardetra.sbis.client_details.ui.card.domain

import java.util.concurrent.CancellationException

import ru.gardetra.sbis.client_details.ui.ClientTagsMapper
import ru.gardetra.sbis.client_details.ui.models.ResponsibleModel
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_details_common.loader.ClientLoadRequest
import ru.gardetra.sbis.clients_details_common.loader.ClientLoadResult
import ru.gardetra.sbis.clients_details_common.loader.ClientLoader
import ru.gardetra.sbis.clients_details_common.loader.getValueOrNull

import timber.log.Timber

internal class LoadClientCardContentUseCase(
    private val clientLoader: ClientLoader,
    private val responsibleLoader: ResponsibleModelLoader,
    private val tagsMapper: ClientTagsMapper,
) {

    /**
     * Only a Success result leads to further loading; NotFound and Error pass straight through,
     * and Error keeps the original cause.
     */
    suspend operator fun invoke(request: ClientLoadRequest): ClientCardContentResult {
        return when (val result = clientLoader.load(request)) {
            is ClientLoadResult.Success -> ClientCardContentResult.Success(result.toContent())
            is ClientLoadResult.NotFound -> ClientCardContentResult.NotFound
            is ClientLoadResult.Error -> ClientCardContentResult.Error(result.cause)
        }
    }

    private suspend fun ClientLoadResult.Success.toContent(): ClientCardContent {
        // Each relation goes through getValueOrNull, so an unavailable relation becomes a null
        // field instead of failing the whole card.
        val contacts = relations.contacts.getValueOrNull()
        val folders = relations.folders.getValueOrNull()
        val tags = relations.groups.getValueOrNull()?.map(tagsMapper::map)
        return ClientCardContent(
            client = client,
            contacts = contacts,
            folders = folders,
            tags = tags,
            responsible = loadResponsible(client)
        )
    }

    private suspend fun loadResponsible(client: Client): ResponsibleModel? = try {
        responsibleLoader.getResponsibleModel(client)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Timber.w(e)
        null
    }
}
