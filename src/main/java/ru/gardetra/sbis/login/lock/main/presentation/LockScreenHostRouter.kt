/*
 * Turns lock screen navigation and UI requests into commands run on the LockScreenFragment through
 * FragmentCommandRunner.runCommandSticky, which hands each lambda the fragment and a fragment
 * manager. Callers therefore need no fragment reference. Exits either finish the host activity or
 * launch the login or main activity. The main launch copies the current activity's intent into the
 * main activity's intent, so its data travels on.
 */
package ru.gardetra.sbis.login.lock.main.presentation

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.login.common.auth.AuthenticationListener
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.common.utils.AuthDialogHelper
import ru.gardetra.sbis.login.common.utils.runOnUi
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.main.presentation.view.LockScreenFragment
import ru.gardetra.sbis.login.lock.main.presentation.view.LockScreenHostActivity
import ru.gardetra.sbis.login.lock.users.presentation.AllUsersFragment
import ru.gardetra.sbis.design_notification.pushToast
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController

class LockScreenHostRouter @Inject constructor(
    private val biometryController: BiometryController,
    private val commandRunner: FragmentCommandRunner<LockScreenFragment>
) {

    /**
     * Inside LockScreenHostActivity the lock screen ends with RESULT_OK and finishes; in any other
     * activity it tells the session event postponer that UI actions are done instead of finishing.
     */
    fun close() = commandRunner.runCommandSticky { fragment, _ ->
        val activity: FragmentActivity = fragment.requireActivity()
        if (activity is LockScreenHostActivity) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            BaseLoginSingletonComponentProvider.get(fragment.requireContext()).sessionInteractor.eventPostponer.onUiActionsCompleted()
        }
    }

    /**
     * The fragment's context must implement AuthenticationListener; a null or any other context
     * makes the cast throw.
     */
    fun enter() = commandRunner.runCommandSticky { fragment, _ ->
        (fragment.context as AuthenticationListener).onAccountLogin()
    }

    /**
     * Перейти на активити авторизации.
     */
    fun goToLoginActivity() = commandRunner.runCommandSticky { fragment, _ ->
        val activity: FragmentActivity = fragment.requireActivity()
        val appCtx = activity.applicationContext

        val authActivityClass = BaseLoginSingletonComponentProvider
            .get(appCtx)
            .loginInterface
            .loginActivityClass

        val intent = Intent(appCtx, authActivityClass).apply {
            putExtra("ARG_IS_FROM_LOCKSCREEN", true)
            // With CLEAR_TOP and SINGLE_TOP, a login activity already in the task is reused and
            // the activities above it are cleared, rather than a new instance being stacked.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        activity.run {
            startActivity(intent)
            finish()
        }
    }

    /**
     * Перейти на главную активити, передав данные исходного интента.
     */
    fun goToMainActivity() = commandRunner.runCommandSticky { fragment, _ ->
        val activity: FragmentActivity = fragment.requireActivity()
        val appCtx = activity.applicationContext
        val mainActivityProvider: MainActivityProvider = BaseLoginSingletonComponentProvider.get(appCtx).baseDependency

        // The intent from getMainActivityIntent is filled from the activity's launching intent
        // before it starts, so the main screen receives what opened this activity.
        fragment.startActivity(buildIntent(mainActivityProvider.getMainActivityIntent(), activity.intent))
        activity.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    fun runBiometry() = commandRunner.runCommandSticky { fragment, _ ->
        biometryController.runBiometryOn(fragment)
    }

    fun showAllUsers() = commandRunner.runCommandSticky { fragment, _ ->
        val allUsersFragment: Fragment = AllUsersFragment()
        val tag: String = AllUsersFragment::class.java.simpleName
        // The fragment is added over the lock screen body container, tagged with its simple class
        // name and pushed to the back stack, so Back removes it.
        fragment.parentFragmentManager.beginTransaction()
            .add(R.id.auth_lock_body, allUsersFragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * The command is issued through runOnUi; the dialog is shown with code 66 and a fixed error
     * tag, and it carries the common error string along with the message.
     */
    fun showDialog(message: String) = runOnUi {
        commandRunner.runCommandSticky { fragment, manager ->
            AuthDialogHelper.showMessageDialog(
                66,
                "AlertDialogFragment_DIALOG_CODE_ERROR_TAG",
                manager,
                fragment.requireContext(),
                false,
                fragment.getString(ru.gardetra.sbis.login.common.R.string.auth_common_error),
                message
            )
        }
    }

    fun showToast(message: String) = commandRunner.runCommandSticky { fragment, _ ->
        pushToast(fragment.requireContext(), message)
    }

    /**
     * Changes the given intent in place: action, data, flags and source bounds are replaced,
     * categories are added to any existing ones, and extras are merged, with linkedIntent's values
     * winning on equal keys. For example, a main intent with FLAG_ACTIVITY_NEW_TASK ends up with
     * only the launching intent's flags.
     */
    private fun buildIntent(intent: Intent, linkedIntent: Intent): Intent {
        intent.action = linkedIntent.action
        intent.data = linkedIntent.data
        linkedIntent.categories?.forEach { category ->
            intent.addCategory(category)
        }
        intent.flags = linkedIntent.flags
        intent.sourceBounds = linkedIntent.sourceBounds
        intent.putExtras(linkedIntent)
        return intent
    }
}
