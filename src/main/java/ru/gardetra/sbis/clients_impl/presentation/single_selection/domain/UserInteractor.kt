package ru.gardetra.sbis.clients_impl.presentation.single_selection.domain

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.clients_feature.data.UserInfo
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.profile_service.models.employee.Employee
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import timber.log.Timber

/**
 * Взаимодействие с данными пользователя.
 *
 * @property currentAccount            Провайдер данных текущего аккаунта.
 * @property employeesControllerWrapper Провайдер обёртки контроллера сотрудников.
 */
internal class UserInteractor(
    private val currentAccount: CurrentAccount?,
    private val employeesControllerWrapper: DependencyProvider<EmployeesControllerWrapper>
) {

    /**
     * Получить данные текущего пользователя.
     */
    fun getCurrentUserInfo(): Observable<UserInfo?> = Observable.fromCallable {
        val account = currentAccount?.currentAccount

        // The employee lookup runs on the io scheduler, only when an account exists, and waits up
        // to GET_EMPLOYEE_DEFAULT_TIMEOUT.
        account to account?.ownerUUID()?.let {
            employeesControllerWrapper.get().syncAndGetEmployeeByProfileUuid(it, GET_EMPLOYEE_DEFAULT_TIMEOUT)
        }
    }.subscribeOn(Schedulers.io()).flatMap {
        val account = it.first
        val employee = it.second
        val departmentUuid = employee?.getParent()

        // No account completes without an item. An account without a found employee still gives user info, with a
        // null department.
        account?.let { currentAccount ->
            Observable.just<UserInfo?>(UserInfo(currentAccount.ownerUUID(), departmentUuid))
        } ?: Observable.empty<UserInfo?>()
    }

    /**
     * Преобразовать данные аккаунта в UUID.
     *
     * @receiver данные аккаунта
     * @return преобразованный id
     */
    private fun UserAccount.ownerUUID(): UUID? = try {
        // A missing personId, or one that parses to null, leaves the NIL UUID.
        var id = UUIDUtils.NIL_UUID

        personId?.let {
            id = UUIDUtils.fromString(it) ?: id
        }

        id
    } catch (e: IllegalArgumentException) {
        // A malformed personId is logged and also mapped to the NIL UUID, so this never returns
        // null.
        Timber.e(e)
        UUIDUtils.NIL_UUID
    }

    private companion object {

        private const val GET_EMPLOYEE_DEFAULT_TIMEOUT = 5000
    }
}
