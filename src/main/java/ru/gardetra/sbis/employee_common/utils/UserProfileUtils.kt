/*
 * Resolves the current user's person UUID from the cached login account, and lets other code
 * compare UUIDs against it. UNDEFINED_UUID exposes the nil UUID. When no account is cached and
 * safeThrow returns, the UUID is null, so isCurrentUser is false for every UUID.
 */
package ru.gardetra.sbis.employee_common.utils

import java.util.UUID
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.employee_common.EmployeeCommonFeatureFacade

/** SelfDocs */
val UNDEFINED_UUID: UUID
    get() = UUIDUtils.NIL_UUID


/** UUID профиля пользователя */
val userProfileUuid: UUID?
    @ExcludeFromCoverageGenerated
    get() {
        // The account is read again on every access, so each call sees the current login.
        val userPersonId = EmployeeCommonFeatureFacade.employeeCommonDependency.loginInterface.currentAccount?.personId
        return if (userPersonId == null) {
            // The missing account is reported through safeThrow; if that returns, the getter
            // yields null.
            safeThrow(IllegalStateException("Аккаунт текущего пользователя не найден в кэше. " +
                    "Для передачи логов разработчикам выполните: " +
                    "Настройки -> Логи -> Отправить все"))
            null
        } else {
            // UUID.fromString throws IllegalArgumentException when personId is not a valid UUID
            // string.
            UUID.fromString(userPersonId)
        }
    }

/** Проверяем, относится ли переданный [personUuid] к UUID текущего профиля пользователя */
@ExcludeFromCoverageGenerated
fun isCurrentUser(personUuid: UUID): Boolean = personUuid == userProfileUuid
