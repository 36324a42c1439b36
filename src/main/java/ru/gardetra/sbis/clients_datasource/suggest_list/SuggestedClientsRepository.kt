package ru.gardetra.sbis.clients_datasource.suggest_list

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.clients_datasource.suggest_list.model.PersonSuggestFilter
import ru.gardetra.sbis.clients_datasource.suggest_list.model.PersonSuggestModel
import ru.gardetra.sbis.crm.generated.ClientService

import timber.log.Timber

/**
 * Реализация репозитория для работы с коллекцией моделей, полученных от сервиса ClientService
 *
 * @param repositoryDispatcher диспатчер, в контексте которого выполняются запросы к сервису
 */
class SuggestedClientsRepository(private val repositoryDispatcher: CoroutineDispatcher = Dispatchers.IO) {

    companion object {
        const val DEFAULT_LIMIT = 25L
    }

    /**
     * Created on first request, so ClientService.instance() is not called when the repository is
     * only constructed.
     */
    private val clientServiceRepository: ClientServiceRepository by lazy {
        ClientServiceRepository(ClientService.instance(), repositoryDispatcher)
    }

    /**
     * Метод для получения списка клиентов
     *
     * @param limit показывает максимальный размер возвращаемого массива
     * @param filter объект фильтр для поиска клиента
     *
     * @return список сущностей клиент
     */
    fun getListOfSuggestedClients(filter: PersonSuggestFilter, limit: Long = DEFAULT_LIMIT): Flow<List<PersonSuggestModel>> = flow {
        try {
            val clients = clientServiceRepository.suggest(filter, limit)
                .map {
                    val contacts = it.contactData.map(ContactsMapper::mapContact)
                    PersonSuggestModel(it.id, it.privateFace, it.name, contacts)
                }
            emit(clients)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            Timber.e(e)
        }
    }.flowOn(repositoryDispatcher)
}
