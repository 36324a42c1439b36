package ru.gardetra.sbis.login.lock.host

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.login.common.auth.AuthenticationListener

/**
 * Состояние [LockActivity]: получатель события входа в аккаунт.
 */
internal class LockActivityVM : ViewModel() {

    /** Кому передать вход в аккаунт; null, пока экран не создан. */
    var delegate: AuthenticationListener? = null

    /** Забыть получателя при уничтожении активности. */
    fun reset() {
        delegate = null
    }
}

/** @SelfDocumented */
internal fun viewModel(activity: LockActivity): LockActivityVM =
    ViewModelProvider(activity)[LockActivityVM::class.java]
