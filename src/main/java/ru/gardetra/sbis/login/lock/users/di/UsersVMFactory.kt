/*
 * Supplies AllUsersVM to ViewModelProvider, passing it the injected interactor and router, with
 * one factory per fragment scope.
 */
package ru.gardetra.sbis.login.lock.users.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.lock.domain.LockInteractor
import ru.gardetra.sbis.login.lock.users.presentation.AllUsersRouter
import ru.gardetra.sbis.login.lock.users.presentation.AllUsersVM

/**
 * Фабрика с методом для создания [AllUsersVM].
 */
@FragmentScope
internal class UsersVMFactory @Inject constructor(
    private val lockInteractor: LockInteractor,
    private val router: AllUsersRouter
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never read, and each call returns a new AllUsersVM, so this factory serves
        // only that class.
        return (AllUsersVM(lockInteractor, router)) as T
    }
}
