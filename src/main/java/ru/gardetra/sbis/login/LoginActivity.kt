/*
 * Runs the login flow in an activity whose content is built by the nested factory. The factory's
 * Delegate applies the theme when needed, inflates the layout, routes new intents to the current
 * fragment and puts a login listener into the activity's view model. On a fresh start it also
 * shows a host fragment built from two intent extras. A later onAccountLogin call on the activity
 * goes through that listener, which starts the main activity and finishes this one with RESULT_OK.
 */
package ru.gardetra.sbis.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.util.authAware
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.login.common.auth.AuthenticationListener
import ru.gardetra.sbis.login.common.contract.AuthHostParams
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.toolbox_decl.NewIntentReceiver
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import ru.gardetra.sbis.login.common.R as CommonR

@Deprecated("Будет удалено. https://docs.example/opendoc.html?guid=58840b5c-f6a6-4cec-8995-0f11b5c145e2&client=3")
class LoginActivity :
    FlexibleEntryPointActivity<LoginActivity>(
        factory = ContentFactory(),
        RemoveWindowBgBehaviour(),
        PendingTransitionBehaviour(0 to 0, 0 to 0)
    ),
    SelfThemedActivity,
    AuthenticationListener,
    AuthAware by authAware(AuthAware.CheckAuthStrategy.Skip) {

    /**
     * Computed again on each read: the theme comes from the authTheme attribute, or from
     * AuthThemeBlue when that attribute gives none.
     */
    override val themeRes: Int
        get() = ThemeContextBuilder(
            context = this,
            attrForTheme = CommonR.attr.authTheme,
            defaultStyleRes = R.style.AuthThemeBlue,
        ).buildThemeRes()

    override fun onAccountLogin() {
        // The safe call means a login signal arriving while no delegate is set does nothing.
        viewModel().delegate?.onAccountLogin()
    }

    class ContentFactory : ActivityContentFactory<LoginActivity> {

        /**
         * A new Delegate is made for each create call, and the value of run() is returned.
         */
        override fun create(activity: LoginActivity, parent: FrameLayout, savedInstanceState: Bundle?) =
            Delegate(activity, parent, savedInstanceState).run { run() }

        class Delegate(
            val activity: LoginActivity,
            val parent: FrameLayout,
            val savedInstanceState: Bundle?
        ) {
            private inline fun <reified TYPE> getContentFragmentAs(): TYPE? {
                // The safe cast gives null when the container is empty or holds a fragment of
                // another type, so callers skip the call.
                return activity.supportFragmentManager.findFragmentById(CommonR.id.auth_common_activity) as? TYPE
            }

            /**
             * У Активности не руками переключают Фрагменты.
             * Поэтому будем "слушать" внешние события-сигналы для переключения (обновление).
             */
            private fun observeExternalEvents() {
                // Доставка интента с какими-то параметрами
                activity.addOnNewIntentListener {
                    // An intent reaches the fragment only if it implements NewIntentReceiver.
                    getContentFragmentAs<NewIntentReceiver>()?.onNewIntent(it)
                }

                // создаем делегат, который выполняет перезапуск основной активити
                activity.viewModel().delegate = object : AuthenticationListener {
                    override fun onAccountLogin() {
                        activity.startActivity(
                            BaseLoginSingletonComponentProvider.get(activity.applicationContext)
                                .baseDependency.mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        )
                        // The result is set before finish so the calling activity receives
                        // RESULT_OK.
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                        // Zero animations after finish remove the exit transition, which matches
                        // the NO_ANIMATION flag on the started intent.
                        activity.overridePendingTransition(0, 0)
                    }
                }

                // При уничтожении активности отпускаем делегат, чтобы не было утечки памяти
                activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // This also runs when the activity is recreated. The view model outlives
                        // that, so the new instance's run assigns a fresh delegate.
                        activity.viewModel().reset()
                    }
                })
            }

            @SuppressLint("TensorForeignIdUsageIssue")
            private fun showHostFragment(fragment: Fragment) {
                activity.supportFragmentManager.commit {
                    // The new fragment fades in, and 0 means the outgoing fragment has no exit
                    // animation.
                    setCustomAnimations(CommonR.anim.auth_common_fade_in_animation, 0)
                    // replace removes any fragment already in the container, and the class's
                    // simple name is used as the tag.
                    replace(CommonR.id.auth_common_activity, fragment, fragment::class.simpleName)
                }
            }

            fun run() {
                // Восстанавливаем тему, если поддержка тем отсутствует
                if (AuthPlugin.isThemeFeatureAbsent) {
                    // The theme is set before the layout is inflated so the views resolve the auth
                    // theme's attributes.
                    activity.setTheme(activity.themeRes)
                }

                // Инфлейтим разметку
                activity.layoutInflater
                    .inflate(CommonR.layout.auth_common_activity_login, parent, true)

                // Подписываемся на внешние события-сигналы для переключения (обновления).
                observeExternalEvents()

                // Показываем данные
                if (savedInstanceState == null) {
                    val bundle = activity.intent.extras
                    // A missing extras bundle or key gives false. With no extras the host gets
                    // AuthHostParams(false, false).
                    val isFromLockScreen = bundle?.getBoolean("ARG_IS_FROM_LOCKSCREEN", false) ?: false
                    val isAfterLogin = bundle?.getBoolean("ARG_IS_AFTER_LOGIN", false) ?: false
                    // This is skipped when savedInstanceState exists, because the fragment manager
                    // restores the earlier fragment together with its state.
                    showHostFragment(HostFragment.create(AuthHostParams(isFromLockScreen, isAfterLogin)))
                }
            }
        }
    }
}

/** Модель активности, живущая в её ViewModelStore. */
private fun LoginActivity.viewModel(): LoginActivityViewModel = ViewModelProvider(this)[LoginActivityViewModel::class.java]
