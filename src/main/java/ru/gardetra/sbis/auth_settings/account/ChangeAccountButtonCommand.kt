/*
 * Shows the change-account button only when the repository returns more than one account, titling
 * it with the current account's name, and hides it otherwise. Both invoke and update run the same
 * check in a coroutine on the owner's lifecycle scope. Each run cancels the previous job, so only
 * the latest result reaches the view. dispose cancels whatever job is still running.
 */
package ru.gardetra.sbis.auth_settings.account

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.auth_settings.change_account.data.ChangeAccountRepository
import ru.gardetra.sbis.auth_settings.change_account.store.ChangeAccountStore
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.ForceUpdatableButton
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import timber.log.Timber

private const val SINGLE = 1

/**
 * Команда, управляющая видимостью кнопки "Сменить аккаунт".
 *
 * Обновляет текущее значение в кнопке и проверяет, есть ли
 * более 1 аккаунта в системе, в случае, если это не так,
 * скрывает кнопку.
 *
 * @see ChangeAccountRepository
 * @see ChangeAccountStore
 */
internal class ChangeAccountButtonCommand(private val repository: ChangeAccountRepository) :
    Initialize<ButtonView>, ForceUpdatableButton {

    private var job: Job? = null

    private fun updateVisibility(lifecycleOwner: LifecycleOwner, view: ButtonView) {
        job?.cancel()
        job = lifecycleOwner.lifecycleScope.launch {
            // Cancellation is rethrown so the coroutine ends normally; any other failure is only
            // logged and leaves the button unchanged.
            val accountList = try {
                repository.getAccountList()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Timber.i(e)
                return@launch
            }
            if (accountList.size > SINGLE) {
                // If two accounts come back and none is marked current, the title stays as it was
                // but the button is still shown.
                accountList.firstOrNull(ChangeAccountStore.ChangeAccountItem::isCurrent)?.name?.also(view::showTitle)
                view.show()
            } else {
                view.hide()
            }
        }
    }

    override fun update(lifecycleOwner: LifecycleOwner, resources: Resources, view: ButtonView) {
        updateVisibility(lifecycleOwner, view)
    }

    override fun invoke(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate, view: ButtonView) {
        updateVisibility(lifecycleOwner, view)
    }

    override fun dispose() {
        // Both inherited dispose implementations run before the job is cancelled and cleared.
        super<ForceUpdatableButton>.dispose()
        super<Initialize>.dispose()

        job?.cancel()
        job = null
    }
}
