/*
 * Passes the enable-PIN screen result to the auth controller for the given user: Connect enables
 * the lock screen, and Skip records that its setup was skipped.
 */
package ru.gardetra.sbis.login.service

import java.util.UUID
import ru.gardetra.sbis.login.screens.enable_pin.EnablePinFragment

internal class LockScreenConfigured(
    private val result: EnablePinFragment.Companion.Result,
    private val interactor: AuthInteractor,
    private val userId: UUID
) {

    suspend operator fun invoke() {
        when (result) {
            EnablePinFragment.Companion.Result.Connect -> interactor.controller().enableLockScreen(userId)
            EnablePinFragment.Companion.Result.Skip -> interactor.controller().skipLockScreenSetup(userId)
        }
    }
}
