package ru.gardetra.sbis.calendar.usecase.business_trip

/** Use case для проверки прав доступа пользователя для заведения отчетов по командировке. */
fun interface HasPermissionToExpenseReportsUseCase {
    /**
     * isCurrentPerson alone is enough to grant access.
     */
    operator fun invoke(isCurrentPerson: Boolean): Boolean
}
