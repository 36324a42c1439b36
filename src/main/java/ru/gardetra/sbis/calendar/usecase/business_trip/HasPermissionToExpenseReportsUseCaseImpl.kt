package ru.gardetra.sbis.calendar.usecase.business_trip

import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.permission.generated.PermissionService

/** Реализация интерфейса [HasPermissionToExpenseReportsUseCase]. */
class HasPermissionToExpenseReportsUseCaseImpl : HasPermissionToExpenseReportsUseCase {

    /** @SelfDocumented */
    override operator fun invoke(isCurrentPerson: Boolean): Boolean {

        // Доступ есть, если пользователю разрешено "Подотчет" или выбрана карточка текущего пользователя.
        // При ошибке получения прав решает только карточка текущего пользователя.
        return try {
            // Any access mode other than NONE counts. The permission lookup always runs before
            // isCurrentPerson is checked, so it can still throw for the current person.
            PermissionService.instance().getPermission("Подотчет") != AccessMode.NONE ||
                    isCurrentPerson
        } catch (e: Exception) {
            isCurrentPerson
        }
    }
}
