package ru.gardetra.sbis.main_screen.widget.domain.contract

import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionRequestException
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Сервис доступов.
 *
 */
interface PermissionServiceInteractor {

    /**
     * Проверка уровней доступов.
     *
     * @return List<PermissionInfo> список проверенных уровней доступов.
     *
     */
    @Throws(PermissionRequestException::class)
    @WorkerThread
    fun checkPermissions(scopes: Set<PermissionScope>): List<PermissionInfo>

    /**
     * Подписка на обновления уровней доступов.
     *
     * @return [Flow] событий обновления доступов.
     */
    @AnyThread
    fun getPermissionUpdateEventFlow(): Flow<Unit>
}
