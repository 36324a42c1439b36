package ru.gardetra.sbis.motivation_decl.features.salary

import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * Права на просмотр зарплаты.
 */
interface SalaryPermissionFeature {

    /** Есть ли доступ к зарплате сотрудника [personUUID]. */
    fun hasSalaryPersonAccess(personUUID: UUID): Flow<Boolean>

    /** Есть ли доступ к зарплате у текущего пользователя. */
    fun hasSalaryAccessForCurrentUser(): Flow<Boolean>
}
