/*
 * Hosts the lock screen fragment in a themed activity. Callers build the launch intent with
 * createIntent, which sets two boolean extras. In onCreate the theme is applied before the layout
 * is inflated. Once app initialization succeeds, the fragment is placed into the auth_lock_body
 * container. Back presses go first to the fragment's own back stack, then to the activity's back
 * stack, and close the screen only when the caller asked for it. A successful login starts the
 * main activity and finishes this one.
 */
package ru.gardetra.sbis.login.lock.main.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.app_init.RestoreManager
import ru.gardetra.sbis.common.util.theme.ApplicationThemeHelper
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.login.common.auth.AuthenticationListener
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.common.utils.BaseThemedActivity
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.toolbox_decl.init.AppInitAware
import ru.gardetra.sbis.toolbox_decl.init.InitializationState
import ru.gardetra.sbis.user_activity_track.activity.UserActivityTrackable
import ru.gardetra.sbis.verification_decl.auth.AuthAware

/**
 * Хост контейнер для модулей на основе фрагментов
 */
internal class LockScreenHostActivity : BaseThemedActivity(), AuthenticationListener, UserActivityTrackable, AuthAware, AppInitAware {

    /**
     * wasLaunched is set to true in onCreate, and nothing in this class sets it back to false.
     */
    companion object {

        /**
         * Флаг, указывающий на то, что экран блокировки был запущен
         */
        var wasLaunched = false

        /**
         * Возвращает намеренье для запуска экрана пин-кода
         * @param context                      контекст
         * @param launchMainActivityAfterUnlock флаг, указывающий на то,
         * что нужно стартовать главный экран после разблокировки
         */
        fun createIntent(
            context: Context,
            launchMainActivityAfterUnlock: Boolean = false,
            closeActivityOnBackPressed: Boolean = false
        ): Intent {
            // Both extras are always written, so readers get either the caller's values or the
            // false defaults. The no-animation flag works together with the
            // overridePendingTransition(0, 0) calls.
            return Intent(context, LockScreenHostActivity::class.java).apply {
                putExtra("LAUNCH_MAIN_ACTIVITY_AFTER_UNLOCK", launchMainActivityAfterUnlock)
                putExtra("CLOSE_ACTIVITY_ON_BACK_PRESSED", closeActivityOnBackPressed)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
        }
    }

    /**
     * This is read from the intent only in onCreate. A later onNewIntent does not refresh it.
     */
    private var closeOnBackPressed = false
    private val restoreManager = RestoreManager()

    private val containerId = R.id.auth_lock_body

    /**
     * The initializer runs during construction, before onCreate, so restoreManager is bound to
     * this activity and container before setFactory is called.
     */
    init {
        restoreManager.init(activity = this, containerId = containerId)
    }

    override val appNotInitializedYet = {
        restoreManager.subscribe()
    }

    override fun getScreenName() = LockScreenHostActivity::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        wasLaunched = true
        restoreManager.setFactory()
        // The theme has to be set before super.onCreate and setContentView so that the inflated
        // layout picks it up.
        applyTheme(applicationContext)
        super.onCreate(savedInstanceState)
        closeOnBackPressed = intent.getBooleanExtra("CLOSE_ACTIVITY_ON_BACK_PRESSED", false)
        overridePendingTransition(0, 0)
        setContentView(R.layout.auth_lock_activity)
    }

    override val checkAuthStrategy = AuthAware.CheckAuthStrategy.Skip

    private fun findLockScreenFragment() = supportFragmentManager.findFragmentByTag(LockScreenFragment::class.java.canonicalName)

    /**
     * Применение темы модуля в зависимости от темы авторизации
     */
    private fun applyTheme(context: Context) {
        // Passes the module's theme attribute as the default. The fallback is the auth theme when
        // the application context implements ApplicationThemeHelper, and R.style.AuthLockBase
        // otherwise.
        setTheme(
            ThemeContextBuilder(
                context = this,
                defaultThemeRes = ru.gardetra.sbis.login.lock.common.R.attr.authLockCommonTheme,
                fallbackThemeRes = getCurrentAuthTheme(context) ?: R.style.AuthLockBase
            ).buildThemeRes()
        )
    }

    /**
     * Returns null when the context is not an ApplicationThemeHelper.
     */
    private fun getCurrentAuthTheme(context: Context) = (context as? ApplicationThemeHelper)?.getCurrentAuthTheme()

    override fun appInitializationSucceeded(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the existing fragment, so a new fragment
        // is added only on first start.
        if (savedInstanceState == null) {
            val launchMainActivityAfterUnlock = intent.getBooleanExtra("LAUNCH_MAIN_ACTIVITY_AFTER_UNLOCK", false)
            val fragment = LockScreenFragment.newInstance(launchMainActivityAfterUnlock)
            supportFragmentManager
                .beginTransaction()
                .replace(containerId, fragment, LockScreenFragment::class.java.canonicalName)
                .commit()
        }
    }

    override fun onBackPressed() {
        // If the fragment has not been added yet, e.g. back is pressed before app
        // initialization succeeded, only closes the activity if the caller asked for it.
        val fragment: Fragment = findLockScreenFragment() ?: run {
            if (closeOnBackPressed) super.onBackPressed()
            return
        }
        fragment.childFragmentManager.run {
            // The checks run in order. If the fragment's child stack holds 2 entries, one entry is
            // popped and the activity is kept. With both stacks empty, the activity closes only
            // when closeOnBackPressed is true; otherwise the press is ignored.
            when {
                backStackEntryCount != 0 -> popBackStack()
                supportFragmentManager.backStackEntryCount != 0 -> supportFragmentManager.popBackStack()
                closeOnBackPressed -> super.onBackPressed()
                else -> {}
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only in single-user mode does the new intent replace getIntent(). Later reads of its
        // extras then see the new values.
        if(isSingleUserApp()){
            setIntent(intent)
        }
        // Popping one entry brings the screen back toward the lock fragment when it is reopened.
        if (supportFragmentManager.backStackEntryCount != 0) {
            supportFragmentManager.popBackStack()
        }
    }

    override fun isTrackActivityEnabled() = false

    override fun onAccountLogin() {
        val intent = BaseLoginSingletonComponentProvider[applicationContext]
            .baseDependency
            .mainActivityIntent
            .apply { addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION) }
        startActivity(intent)
        // The caller that started this activity for a result receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
        overridePendingTransition(0, 0)
    }

    private fun isSingleUserApp() = AuthLockPlugin.getCustomizationOptions().isSingleUserMode
}
