package ru.gardetra.sbis.client_details.ui.card.domain

import androidx.annotation.AnyThread
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import ru.gardetra.sbis.client_details.ui.models.ResponsibleModel
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import java.util.UUID

/**
 * Класс, предоставляющий лоадеры моделей ответственных.
 *
 * @param personServiceFeature реализация фичи работы с профилями сотрудников.
 * @param employeesControllerWrapper реализация фичи работы с иерархией сотрудников.
 */
internal class ResponsibleModelLoader(
    personServiceFeature: FeatureProvider<PersonControllerWrapper.Provider>,
    employeesControllerWrapper: FeatureProvider<EmployeesControllerWrapper.Provider>
) {
    /**
     * Сервис для работы c профилями пользователей.
     */
    private val personService by lazy { personServiceFeature.get().personControllerWrapper }
    
    /**
     * Сервис для работы c иерархией сотрудников.
     */
    private val employeesService by lazy { employeesControllerWrapper.get().getEmployeesControllerWrapper() }

    /**
     * Загрузит данные подразделения по его uuid и преобразует их к виду [ResponsibleModel.Department].
     */
    private suspend fun getResponsibleDepartment(uuid: UUID) : ResponsibleModel.Department? {
        return withContext(Dispatchers.IO) {
            val department = employeesService.get().getDepartment(uuid)
            val departmentUuid = department.id
            // A department without a uuid is reported as no responsible. A missing name becomes an
            // empty string.
            if (departmentUuid != null) {
                ResponsibleModel.Department(
                    uuid = departmentUuid,
                    title = department.name.orEmpty()
                )
            } else {
                null
            }
        }
    }

    /**
     * Получит данные профиля пользователя по его uuid и преобразует их к виду [ResponsibleModel.PersonModel].
     */
    private suspend fun getResponsiblePerson(personUUID: UUID): ResponsibleModel.PersonModel? {
        // The controller calls run on IO, because callers may be on any thread.
        return withContext(Dispatchers.IO) {
            val personWrapper = personService.get()
            val cacheIsUpdatedForPersonCompletable = CompletableDeferred<Unit>()

            // The callback is registered before getPersonWithSync so that a refresh arriving
            // during that call is not lost. CompletableDeferred keeps the completion until await
            // runs.
            val updateCacheCallbackDisposable = personWrapper.setDataRefreshCallback { updatedPersons ->
                // Оповещаем completable, только когда коллбек придет для получателя, для которого мы запросили обновление данных.
                if (personUUID in updatedPersons) {
                    // Only the first complete has an effect, so repeated refreshes for the same
                    // person are harmless.
                    cacheIsUpdatedForPersonCompletable.complete(Unit)
                }
            }

            try {
                // If the sync call returns null, wait up to PERSON_SYNC_TIMEOUT_MS (5 000 ms) for
                // this person's refresh, then read the cache. On timeout the result is null.
                val responsible = personWrapper.getPersonWithSync(personUUID)
                    ?: withTimeoutOrNull(PERSON_SYNC_TIMEOUT_MS) {
                        //Ожидаем запрошенную синхронизацию и возвращаем получателя из кеша, в котором он уже обновлен.
                        cacheIsUpdatedForPersonCompletable.await()
                        personWrapper.getPersonFromCache(personUUID)
                    }

                responsible?.let { ResponsibleModel.PersonModel(model = it) }
            } finally {
                // Runs on every exit, including timeout, exception and cancellation, so the
                // callback never outlives this call.
                updateCacheCallbackDisposable.disable()
            }
        }
    }

    /**
     * Попытается загрузить ответственного из полей [Client.responsible] или [Client.responsibleDept]
     * и вернет данные в виде [ResponsibleModel.PersonModel] или [ResponsibleModel.Department] соответсвенно.
     * Если у клиента нет ответственного, вернет null.
     */
    @AnyThread
    suspend fun getResponsibleModel(client: Client): ResponsibleModel? {
        return when {
            // When both fields are set, the person takes priority over the department.
            client.responsible != null -> getResponsiblePerson(client.responsible!!)
            client.responsibleDept != null -> getResponsibleDepartment(client.responsibleDept!!)
            else -> null
        }
    }

    private companion object {
        @Deprecated("DRS_23")
        const val PERSON_SYNC_TIMEOUT_MS = 5_000L
    }
}
