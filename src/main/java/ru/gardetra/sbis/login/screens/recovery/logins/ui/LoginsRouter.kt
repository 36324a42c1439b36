package ru.gardetra.sbis.login.screens.recovery.logins.ui

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер экрана выбора логина: результат уходит хосту восстановления.
 */
internal class LoginsRouter @Inject constructor() : FragmentRouter() {

    /** Передать хосту восстановления логин [user], для которого вводится новый пароль. */
    fun showInputFragment(user: UserInfo) = execute {
        it.setFragmentResult(
            LoginsFragment.RESULT_KEY,
            Bundle().apply { putKeySpec(LoginsFragment.loginsUserKeySpec, user) }
        )
    }
}
