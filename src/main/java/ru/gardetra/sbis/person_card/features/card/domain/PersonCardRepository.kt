/*
 * Declares the data operations the person card domain needs, mostly keyed by the person UUID.
 * State that changes over time, such as block status, activity, unavailability, calendar and call
 * state, comes as Flow. One-shot commands and checks are suspend or plain calls.
 */
package ru.gardetra.sbis.person_card.features.card.domain

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.calendar_decl.calendar.data.PersonCurrentEventInfo
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.CommandResult
import ru.gardetra.sbis.person_decl.employee.person_card.achievements.AchievementsFeatureAvailability
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

internal interface PersonCardRepository {

    /** Признак доступности модуля записных книжек **/
    fun checkAccessToRecordBook(personUUID: UUID): Flow<Boolean>
    /**
     * Emits PersonCardLoadedResult values, so outcomes such as Forbidden or NotFound are described
     * by the emitted items.
     */
    fun loadCard(uuid: UUID, configuration: PersonCardConfiguration): Flow<PersonCardLoadedResult>
    /**
     * Suspends, and may return null instead of a flow.
     */
    suspend fun loadEditPivFeatureState(recipientUUID: UUID): Flow<AchievementsFeatureAvailability>?

    suspend fun blockUser(uuid: UUID, block: Boolean)
    fun getUserBlockedState(uuid: UUID): Flow<Boolean>
    suspend fun getSIPTelephonyAvailability(): Boolean

    fun hasActiveCallFlow(): Flow<Boolean>
    fun hasActiveCall(): Boolean
    /**
     * Each emitted item may be null.
     */
    fun defaultKpiSchemeForPerson(uuid: UUID): Flow<Long?>
    suspend fun changeOnPersonSubscription(
        uuid: UUID,
        needSubscription: Boolean
    ): CommandResult

    fun observeUnavailabilityState(uuid: UUID): Flow<PersonCurrentEventInfo>
    fun observeActivityStatus(uuid: UUID): Flow<ProfileActivityStatus>

    fun hasCallActivityProvider(): Boolean
    fun hasConversationProvider(): Boolean
    fun hasComplainProvider(): Boolean

    fun observeCalendarAvailability(uuid: UUID): Flow<Boolean>
    fun observeCalendarActivityAvailability(): Flow<Boolean>
}
