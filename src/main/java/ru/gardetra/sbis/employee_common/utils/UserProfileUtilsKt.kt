package ru.gardetra.sbis.employee_common.utils

import java.util.UUID
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.employee_common.EmployeeCommonFeatureFacade

/**
 * Нулевой UUID ([UUIDUtils.NIL_UUID]) как аналог "undefined".
 */
val UNDEFINED_UUID: UUID
        get() = UUIDUtils.NIL_UUID


/**
 * Получение UUID профиля текущего пользователя.
 * @return UUID профиля или null, если аккаунт текущего пользователя не найден
 */
fun getUserProfileUuid(): UUID? =
        EmployeeCommonFeatureFacade.employeeCommonDependency.loginInterface.currentAccount?.personId
                ?.let { profileUuid ->
                    UUID.fromString(profileUuid)
                } ?: run {
            // Reached both when there is no current account and when that account has no personId.
            safeThrow(IllegalStateException("Аккаунт текущего пользователя не найден в кэше. Для передачи логов разработчикам выполните: Настройки -> Логи -> Отправить все"))
            // Null here makes isCurrentUser false for every profile, including UNDEFINED_UUID.
            null
        }

/**
 * Проверка, является ли переданный профиль профилем текущего пользователя.
 */
fun isCurrentUser(profileUuid: UUID): Boolean =
        profileUuid == getUserProfileUuid()
