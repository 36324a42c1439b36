package ru.gardetra.sbis.notification_ui.data.viewmodel.requirement.state

/**
 * Доступные в cache поля телеграммы.
 */
internal interface RequirementCacheKey {
    /**
     * These names must match the field names in the cached telegram data.
     */
    companion object {
        /**
         * Статус подтверждения.
         */
        const val IS_FINISHED = "isFinished"

        /**
         * ID причины отклонения.
         */
        const val REJECTION_REASON = "rejectionReason"
    }
}
