package ru.gardetra.sbis.component_service

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.desktop.component.generated.ComponentService
import ru.gardetra.sbis.toolbox_decl.component.SabyComponentService

/**
 * Сервис для работы с справочником компонентов.
 */
internal class ControllerComponentService(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) :
    SabyComponentService {

    /**
     * Ленивое получение экземпляра сервиса.
     */
    private val controllerService: ComponentService by lazy {
        // Resolved on first use, so creating this service never calls ComponentService.instance().
        ComponentService.instance()
    }

    /**
     * Асинхронно проверяет включен ли компонент в справочнике по идентификатору.
     * @param uuid Идентификатор компонента, по которому происходит проверка.
     * @return true, если компонент включен в справочнике,иначе false.
     */
    override suspend fun isComponentAvailable(uuid: UUID): Boolean {
        // The lookup runs on dispatcher, which defaults to IO, instead of on the caller's thread.
        return withContext(dispatcher) {
            controllerService.isOnByUuid(uuid)
        }
    }

    /**
     * Метод превращает Flow который будет приходить каждый раз когда изменится справочник.
     * @return Возвращаем Flow с [Unit], который оповещает об изменениях справочника,
     * к которому можно подписаться и обработать.
     */
    override fun anyChangesFlow(): Flow<Unit> {
        return callbackFlow {
            val callback = controllerService.switcherChanging().subscribe(object :
                ComponentService.SwitcherChangingCallback() {
                override fun onEvent(clientId: Int) {
                    // The event's clientId is ignored; each change emits one Unit. send suspends,
                    // so it runs in a coroutine launched in the flow's scope.
                    launch { channel.send(Unit) }
                }
            })
            awaitClose {
                // When the collector cancels, disabling the subscription stops further callbacks.
                callback.disable()
            }
        }.flowOn(dispatcher)
    }

    /**
     * Метод проверяет, все ли запрашиваемые [uuids]
     * компоненты включены в справочнике.
     * @param uuids Идентификаторы, по которым выполняется поиск.
     * @return Возвращает true в том случае, если все запрашиваемые
     * по [uuids] компоненты включены в справочнике.
     */
    override suspend fun allComponentsAvailable(uuids: Collection<UUID>): Boolean {
        return withContext(dispatcher) {
            val statuses = controllerService.areOnByUuid(ArrayList(uuids))
            // Only the returned values are checked, so an empty map gives true and any false value
            // gives false.
            !statuses.values.any { !it }
        }
    }

    /**
     * Метод асинхронно проверяет, включен ли в справочнике хотя бы один
     * запрашиваемые по [uuids] компонент.
     * @param uuids Идентификаторы, по которым выполняется поиск.
     * @return Возвращает true в том случае, если хотя бы один
     * запрашиваемые по [uuids] компонент включен в справочнике
     */
    override suspend fun anyComponentAvailable(uuids: Collection<UUID>): Boolean {
        return withContext(dispatcher) {
            controllerService.areAnyOnByUuid(ArrayList(uuids))
        }
    }
}
