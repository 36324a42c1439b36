package ru.gardetra.sbis.calendar.usecase.business_trip

/**
 * UseCase для отмены транзакции
 */
interface RollbackTransactionUseCase {
    /**
     * Returns nothing, so callers get no result from the rollback.
     */
    suspend operator fun invoke()
}
