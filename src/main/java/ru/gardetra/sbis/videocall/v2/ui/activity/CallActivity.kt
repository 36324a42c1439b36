/*
 * Hosts the call screen. TrackingEntryPointActivity calls ContentFactory.create, which runs a
 * Delegate that calls finish() when CallRuntime has no callScreenSession. Otherwise the Delegate
 * binds PiP, window and orientation handling, back-press routing and the CallHostFragment. The
 * Dagger CallActivityComponent is built lazily by requireActivityComponent and cached in
 * activityComponent. The PiP binder callbacks and the Delegate both reach it through that method.
 */
package ru.gardetra.sbis.videocall.v2.ui.activity

import android.app.PictureInPictureUiState
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenAction
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerEvent
import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime
import ru.gardetra.sbis.videocall.v2.log.VideocallLog
import ru.gardetra.sbis.videocall.v2.ui.activity.di.CallActivityComponent
import ru.gardetra.sbis.videocall.v2.ui.activity.di.DaggerCallActivityComponent
import ru.gardetra.sbis.videocall.v2.ui.host.CallHostFragment
import ru.gardetra.sbis.videocall.v2.ui.pip.CallPipBinder

import timber.log.Timber

/**
 * Активити экрана звонка. Контент создаётся через [ContentFactory]; если сессии звонка нет,
 * активити сразу закрывается.
 */
class CallActivity : TrackingEntryPointActivity<CallActivity>(ContentFactory()), SelfThemedActivity {

    override val themeRes: Int get() = ru.gardetra.sbis.videocall.R.style.VideoCallWindowTheme

    @RequiresApi(Build.VERSION_CODES.S)
    override fun onPictureInPictureUiStateChanged(pipState: PictureInPictureUiState) {
        super.onPictureInPictureUiStateChanged(pipState)
        // isTransitioningToPip exists only from API 35, so on API 31 to 34 this callback does
        // nothing beyond super. pipBinder stays null until bindPip has run, so earlier calls and
        // pre-O devices are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM &&
            pipState.isTransitioningToPip
        ) {
            pipBinder?.onTransitioningToPip()
        }
    }

    /** Компонент активити; сбрасывается при уничтожении активити. */
    internal var activityComponent: CallActivityComponent? = null
        /**
         * Only CallActivity and its nested classes can write it, and Delegate clears it in
         * onDestroy.
         */
        private set

    /** PiP-биндер (API 26+); создаётся один раз в [bindPip]. */
    private var pipBinder: CallPipBinder? = null

    /** Возвращает компонент активити, создавая его при первом обращении. */
    internal fun requireActivityComponent(): CallActivityComponent =
        activityComponent ?: DaggerCallActivityComponent.factory()
            .create(this, VideoCallPlugin.videocallSingletonComponent as VideocallSingletonComponent)
            .also { activityComponent = it }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun bindPip() {
        // The guard keeps one binder per activity instance even if bindPip is called again.
        if (pipBinder == null) {
            // The lambdas look up callScreenSession each time they are invoked instead of
            // capturing it, so after the session ends, hang-up and attach/detach become no-ops.
            val component = requireActivityComponent()
            val binder = CallPipBinder(
                activity = this,
                session = component.callPipUi(),
                onHangUp = {
                    component.callRuntime().callScreenSession
                        ?.sendUserEvent(ControllerEvent.ActionItemTapped(CallScreenAction.HANG_UP))
                },
                registerEntered = { signal -> component.callRuntime().callScreenSession?.attachPip(signal) },
                registerClosed = { component.callRuntime().callScreenSession?.detachPip() },
            )
            binder.bind()
            pipBinder = binder
        }
    }

    /**
     * Passed to the TrackingEntryPointActivity constructor; each create call builds a fresh
     * Delegate and runs it once.
     */
    class ContentFactory : ActivityContentFactory<CallActivity> {

        override fun create(activity: CallActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            Delegate(activity, parent, savedInstanceState).run()
        }

        /**
         * Разовый сетап контента активити: окно, PiP, обработка «назад», хост-фрагмент
         * и новые интенты.
         */
        class Delegate(
            private val activity: CallActivity,
            private val parent: FrameLayout,
            private val savedInstanceState: Bundle?
        ) {

            /**
             * These are getters, not stored values: each access goes through
             * requireActivityComponent, which returns the cached component or builds a new one if
             * it was cleared.
             */
            private val component: CallActivityComponent get() = activity.requireActivityComponent()
            private val callRuntime: CallRuntime get() = component.callRuntime()

            fun run() {
                // Создаём компонент активити заранее.
                component
                // With no session, the activity finishes before any window, PiP, back-press or
                // layout setup, so nothing is inflated.
                if (callRuntime.callScreenSession == null) {
                    Timber.tag(VideocallLog.UI).i("CallActivity: no session, finish")
                    activity.finish()
                    return
                }

                // bindPip is marked for API 26, hence the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) activity.bindPip()
                // Настраиваем поведение окна звонка.
                val windowApplier = CallWindowApplier(activity)
                // Окно следует за состоянием звонка и PiP.
                CallActivityOrientationBinder(
                    activity = activity,
                    windowApplier = windowApplier,
                    pipUi = component.callPipUi(),
                    callRuntime = callRuntime,
                    callState = { component.callManager().callState },
                ).bind()
                // Child handlers get the press first. If none consumes it, the callback disables
                // itself so the re-dispatched press reaches the next handler, by default finishing
                // the activity, instead of re-entering here. It then re-enables itself for later
                // presses.
                activity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (!performChildBackPress()) {
                            isEnabled = false
                            activity.onBackPressedDispatcher.onBackPressed()
                            isEnabled = true
                        }
                    }
                })
                windowApplier.apply()

                activity.layoutInflater.inflate(ru.gardetra.sbis.videocall.R.layout.videocall_call_activity, parent, true)

                // On recreation the FragmentManager restores the host fragment itself, so it is
                // added only on a fresh start; openHostFragment also skips when the tag is already
                // present.
                if (savedInstanceState == null) openHostFragment()

                // A new intent replaces activity.intent and force-replaces the host fragment,
                // because the tag check alone would keep the existing one.
                activity.addOnNewIntentListener { intent ->
                    activity.intent = intent
                    openHostFragment(forceReplace = true)
                }
                // Drops the cached component when this activity is destroyed.
                activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        activity.activityComponent = null
                    }
                })
            }

            private fun openHostFragment(forceReplace: Boolean = false) {
                // replace swaps whatever sits in the container for a new CallHostFragment under
                // HOST_FRAGMENT_TAG, and commit() applies it asynchronously.
                if (!forceReplace && activity.supportFragmentManager.findFragmentByTag(HOST_FRAGMENT_TAG) != null) return
                activity.supportFragmentManager.beginTransaction()
                    .replace(
                        ru.gardetra.sbis.videocall.R.id.videocall_call_host_fragment_place,
                        CallHostFragment.newInstance(),
                        HOST_FRAGMENT_TAG,
                    )
                    .commit()
            }

            /**
             * Передаёт нажатие «назад»: сначала снимает бэкстек активити, иначе отдаёт событие
             * последнему фрагменту, если он реализует [FragmentBackPress].
             */
            private fun performChildBackPress(): Boolean {
                val fm = activity.supportFragmentManager
                // Example: with one back stack entry, the press pops it and counts as handled.
                // With none, the last fragment decides, and a fragment that is not
                // FragmentBackPress, or an empty list, yields false.
                if (fm.backStackEntryCount > 0) {
                    fm.popBackStack()
                    return true
                }
                return (fm.fragments.lastOrNull() as? FragmentBackPress)?.onBackPressed() ?: false
            }
        }
    }

    private companion object {
        /**
         * The same tag is used both to add the host fragment and to find an existing one.
         */
        const val HOST_FRAGMENT_TAG = "CALL_HOST_FRAGMENT_TAG"
    }
}
