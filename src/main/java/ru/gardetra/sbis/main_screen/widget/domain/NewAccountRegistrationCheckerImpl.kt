/*
 * Holds an in-memory flag saying whether a new account was registered, written from a worker
 * thread and read on the main thread.
 */
package ru.gardetra.sbis.main_screen.widget.domain

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import ru.gardetra.sbis.main_screen.widget.domain.contract.NewAccountRegistrationChecker
import ru.gardetra.sbis.main_screen.widget.domain.contract.NewAccountRegistrationStatusToggle

class NewAccountRegistrationCheckerImpl : NewAccountRegistrationChecker, NewAccountRegistrationStatusToggle {

    /**
     * Volatile so that a write on the worker thread is visible to main-thread reads without
     * locking.
     */
    @Volatile
    private var registeredNewAccount: Boolean = false

    @MainThread
    override fun isRegisteredNewAccount(): Boolean {
        return registeredNewAccount
    }

    @WorkerThread
    override fun setNewAccountRegisteredStatus(isRegistered: Boolean) {
        setRegisteredNewAccount(isRegistered)
    }

    fun setRegisteredNewAccount(isRegisteredNewAccount: Boolean) {
        registeredNewAccount = isRegisteredNewAccount
    }

}
