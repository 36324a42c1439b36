/*
 * Loads the current person's vacation rules for each vacation type from VacationController and
 * exposes them as a Flow of Result. loadRules opens a callbackFlow, subscribes a
 * VacationEventCallback to the controller's vacation events, and then requests the rules directly.
 * A non-empty direct answer is emitted at once, and later events push new rule lists or failures.
 * Error types become PlaceholderException values carrying stub-view resources. The subscription
 * stays active until the collector cancels, and the work runs on ioDispatcher.
 */
package ru.gardetra.sbis.my_vacations.rules.data

import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.my_vacations.rules.store.RulesStore
import ru.gardetra.sbis.personal_documents_common.utils.PlaceholderException
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.staffdoc.generated.ErrorType
import ru.gardetra.sbis.staffdoc.generated.VacationController
import ru.gardetra.sbis.staffdoc.generated.VacationControllerMethod
import ru.gardetra.sbis.staffdoc.generated.VacationEventCallback
import ru.gardetra.sbis.staffdoc.generated.VacationEventResult
import ru.gardetra.sbis.staffdoc.generated.VacationRulesForTypeDto
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Репозиторий для работы с правилами получения отпусков по типам.
 */
internal class RulesRepository(
    private val controllerProvider: DependencyProvider<VacationController>,
    private val loginInterface: LoginInterface,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Only two kinds of event reach the flow: rule lists, and errors whose method is RULES; every
     * other event is ignored.
     */
    private fun createCallback(
        onSuccess: (List<VacationRulesForTypeDto>) -> Unit,
        onError: (Throwable) -> Unit
    ): VacationEventCallback {
        return object : VacationEventCallback() {
            override fun onEvent(info: VacationEventResult) {
                if (info.isRulesVacationDto()) {
                    onSuccess(info.fieldRulesVacationDto!!.rulesByTypes)
                    return
                }
                if (info.isVacationErrorDto()) {
                    val error = info.fieldVacationErrorDto!!
                    // Обрабатываются только ошибки метода получения правил
                    if (error.method == VacationControllerMethod.RULES) {
                        onError(error.error.toException())
                    }
                }
            }
        }
    }

    /**
     * The controller is fetched from the provider on every call, so loadRules asks for it twice.
     */
    private fun getController(): VacationController {
        return controllerProvider.get()
    }

    private fun getCurrentPersonUuid(): UUID? {
        // A missing id or a string that is not a valid UUID gives null; the parse exception is
        // swallowed by runCatching.
        val uuid = loginInterface.currentPersonId ?: return null
        return runCatching { UUID.fromString(uuid) }.getOrNull()
    }

    private fun ErrorType.toException(): Exception {
        // Network and access errors get their own stubs; every other error type falls back to the
        // generic SBIS error stub.
        val svc = when (this) {
            ErrorType.NETWORK_ERROR -> StubViewCase.NO_CONNECTION
            ErrorType.ACCESS_ERROR -> StubViewCase.NO_PERMISSIONS

            ErrorType.DELETE_ERROR,
            ErrorType.VALIDATION_ERROR,
            ErrorType.OTHER_ERROR,
            ErrorType.UNKNOWN_VACATION_TYPE_ERROR,
            ErrorType.VACATION_RULES_VIOLATED,
            ErrorType.UNSUPPORTED_DOCUMENT_TYPE -> StubViewCase.SBIS_ERROR
        }
        return PlaceholderException(svc.imageType, svc.messageRes, svc.detailsRes)
    }

    private fun List<VacationRulesForTypeDto>.mapToDomain(): List<RulesStore.State.VacationRule> {
        return map(RulesStore.State.VacationRule.Companion::fromControllerModel)
    }

    /**
     * Метод для получения актуальных данных.
     * Подписывается на ивент загрузки данных, получает от контроллера данные,
     * транслирует их через канал, а ошибку преобразует в [PlaceholderException].
     */
    fun loadRules(): Flow<Result<List<RulesStore.State.VacationRule>>> {
        return callbackFlow {
            val personId = getCurrentPersonUuid()
            // Without a person the flow emits one empty success and completes, so no subscription
            // or request is made.
            if (personId == null) {
                trySend(Result.Success(emptyList()))
                close()
                return@callbackFlow
            }

            // The callback is not a suspend function, so trySendBlocking is used; it blocks the
            // calling thread until the channel accepts the value.
            val callback = createCallback(
                onSuccess = { trySendBlocking(Result.Success(it.mapToDomain())) },
                onError = { trySendBlocking(Result.Failure(it)) }
            )
            // Subscribing before the request means events raised while it runs still reach the
            // callback.
            val subscription = getController().vacationEvent().subscribe(callback)
            val fromController = getController().getVacationRules(personId)

            // An empty direct answer is not emitted, so collectors see nothing until an event
            // arrives.
            if (fromController.isNotEmpty()) {
                send(Result.Success(fromController.mapToDomain()))
            }
            // Keeps the flow open for events; cancelling the collector disables the subscription.
            awaitClose { subscription.disable() }
        }.flowOn(ioDispatcher)
    }

}
