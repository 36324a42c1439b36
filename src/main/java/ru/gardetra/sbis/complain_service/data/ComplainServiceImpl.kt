/*
 * Adapts the shared complaint interface to the native controller. Enums are converted by name, the
 * returned command status becomes a ComplainResult, and block and unblock calls are forwarded.
 * After each block or unblock, a shared flow is signalled so subscribers can re-read the blocked
 * list.
 */
package ru.gardetra.sbis.complain_service.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.complain.data.ComplainParams
import ru.gardetra.sbis.communication_decl.complain.data.ComplainResult
import ru.gardetra.sbis.communication_decl.complain.data.ComplainStatus
import ru.gardetra.sbis.complain.generated.EntityType
import ru.gardetra.sbis.complain.generated.ReasonType
import java.util.UUID
import ru.gardetra.sbis.complain.generated.ComplainService as NativeComplainService

/**
 * Сервис жалоб и блокировки пользователей поверх контроллера [service].
 */
internal class ComplainServiceImpl(private val service: NativeComplainService) : ComplainService {

    /**
     * The flow has no replay and one buffer slot, so tryEmit never suspends. A signal sent with no
     * subscriber, or beyond one pending signal, is dropped; that loses nothing because every
     * signal is Unit.
     */
    private val blockedListChanged = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Enum names must match between the two sets; for example, CHAT becomes EntityType.CHAT. A
     * name with no match makes valueOf throw, and null optional types stay null.
     */
    override fun complain(params: ComplainParams): ComplainResult =
        service.complain(
            EntityType.valueOf(params.fromEntityType.name),
            params.fromEntityUUID,
            params.onEntityType?.let { EntityType.valueOf(it.name) },
            params.onEntityUUID,
            params.userResponse,
            params.userResponseReasonType?.let { ReasonType.valueOf(it.name) }
        ).toResult()

    override fun isPersonBlocked(personUuid: UUID): Boolean = personUuid in service.getBlockedPersons()

    override fun blockPerson(personUuid: UUID) {
        service.blockPerson(personUuid)
        blockedListChanged.tryEmit(Unit)
    }

    override fun unblockPerson(personUuid: UUID) {
        service.unblockPerson(personUuid)
        blockedListChanged.tryEmit(Unit)
    }

    override fun getBlockedListChangedFlow(): Flow<Unit> = blockedListChanged

    /**
     * Every error code other than SUCCESS and NETWORK_ERROR becomes ERROR, and the message is
     * copied unchanged.
     */
    private fun CommandStatus.toResult() = ComplainResult(
        status = when (errorCode) {
            ErrorCode.SUCCESS -> ComplainStatus.SUCCESS
            ErrorCode.NETWORK_ERROR -> ComplainStatus.NETWORK_ERROR
            else -> ComplainStatus.ERROR
        },
        message = errorMessage
    )
}
