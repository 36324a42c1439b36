package ru.gardetra.sbis.login.lock.users.presentation

import android.os.Bundle
import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.login.lock.users.presentation.data.UserVm

/**
 * Роутер для навигация до [AllUsersFragment].
 */
internal class AllUsersRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<AllUsersFragment>
) {

    /**
     * Обработка нажатия по кнопке "Войти по логину".
     */
    fun onEnterByLoginClick() = commandRunner.runCommand {
        // The bundle is empty: the result key alone tells the parent to open login.
        parentFragmentManager.setFragmentResult(LOCK_USER_GO_TO_LOGIN_SCREEN, Bundle.EMPTY)
    }

    /**
     * Обработка нажатия пользователя в списке пользователей.
     */
    fun onUserSelected(vm: UserVm) = commandRunner.runCommand {
        // The result is posted before the pop, so the parent gets the user as this screen leaves.
        // bundleOf throws for types it cannot store, so UserVm must be one it accepts.
        parentFragmentManager.setFragmentResult(LOCK_USER_SELECTED, bundleOf(LOCK_USER_SELECTED to vm))
        parentFragmentManager.popBackStack()
    }

    /**
     * Parent result listeners must use these exact keys.
     */
    companion object {

        /**
         * Ключ для получения результата да экране для входа в приложение по логину.
         */
        const val LOCK_USER_GO_TO_LOGIN_SCREEN = "LOCK_USER_GO_TO_LOGIN_SCREEN"

        /**
         * Ключ для возврата в основной флоу выбранного пользователе из списка с оповещением о выходе.
         */
        const val LOCK_USER_SELECTED = "LOCK_USER_SELECTED"

    }

}
