/*
 * Runs salary page actions on the salary controller. The controller call is moved off the caller's
 * thread onto an injectable dispatcher, which is IO by default.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.motivation.generated.SalaryController

/**
 * Репозиторий страницы выплат
 */
class SalaryRepository(
    private val controller: SalaryController,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Switches to the IO dispatcher for the blocking controller call and then resumes the caller
     * once it returns.
     */
    suspend fun cancelAdvance() {
        return withContext(ioDispatcher) {
            controller.cancelEarlyAdvance()
        }
    }
}
