package ru.gardetra.sbis.notification.ui.problememployee

/**
 * Контракт для [ProblemEmployeeActivity].
 */
interface ProblemEmployeeContract {
    /**
     * Extra key written by getIntent and read by createFragment in ProblemEmployeeActivity.
     */
    companion object {
        /** Ключ для передачи UUID уведомления */
        const val NOTIFICATION_UUID_KEY = "notification_uuid"
    }
}
