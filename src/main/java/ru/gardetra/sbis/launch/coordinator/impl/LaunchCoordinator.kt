/*
 * Runs the app launch sequence inside one activity. It watches the current step from StepViewModel
 * and shows that step's fragment in parent. When the model reports that the flow is finished, it
 * removes the step fragments, resumes or creates the main fragment and calls onCompleted. Call
 * start once the activity exists: it wires the step observer, the coordinator event stream
 * collected in lifecycleScope, and the new-intent listener. Each step fragment must be a
 * ScreenConfiguration. Its onComplete callback reports back to the view model, which then emits
 * the next step or an event. Before a step's view is built, its theme and logo transition are
 * taken from its uiConfiguration.
 */
package ru.gardetra.sbis.launch.coordinator.impl

import android.content.Intent
import android.os.Bundle
import android.transition.TransitionSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.OnNewIntentProvider
import androidx.core.util.Consumer
import androidx.core.view.descendants
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.tracing.Trace

import kotlin.random.Random

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchCoordinator
import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchCoordinatorHolder
import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchStep
import ru.gardetra.sbis.launch.coordinator.decl.LogoTransitionStrategy
import ru.gardetra.sbis.launch.coordinator.decl.LogoTransitionVariant
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration
import ru.gardetra.sbis.launch.coordinator.impl.data.CoordinatorEvent
import ru.gardetra.sbis.launch.coordinator.impl.data.IntentMode
import ru.gardetra.sbis.launch.coordinator.impl.transitions.DelayedStrategy
import ru.gardetra.sbis.launch.coordinator.impl.transitions.IconHeightTransition
import ru.gardetra.sbis.launch.coordinator.impl.transitions.ImmediateStrategy
import ru.gardetra.sbis.toolbox_decl.NewIntentReceiver

import timber.log.Timber

/**
 * Платформозависимая часть координатора.
 *
 * @param activity стартовое активити.
 * @param parent лейаут, на котором буду расположены фрагменты шагов старта. Он же будет "домом" основной части приложения.
 * @param savedInstanceState сохранённое состояние, по нему определяется восстановление; передаётся в [onCompleted].
 * @param defaultThemes темы, применяемые по умолчанию.
 * @param mainFragmentProvider фабрика основной части приложения.
 * @param onCompleted лямбда, которая вызовется в момент, когда все шаги пройдены.
 */
internal class LaunchCoordinator<T>(
    private val activity: T,
    private val parent: FrameLayout,
    private val savedInstanceState: Bundle?,
    private val defaultThemes: List<Int>,
    private val mainFragmentProvider: (() -> Fragment)? = null,
    private val onCompleted: (activity: T, parent: FrameLayout, savedInstanceState: Bundle?) -> Unit = { _, _, _ -> }
) : AppLaunchCoordinator where T : AppCompatActivity, T : AppLaunchCoordinatorHolder {

    // The step list is fixed once, when the coordinator is built, by asking the plugin's
    // stepsProvider for this activity. ViewModelProvider uses the factory only when no
    // StepViewModel exists yet for the activity, so a surviving model keeps the list it was
    // created with.
    private val factory = StepVmFactory(
        steps = LaunchCoordinatorPlugin
            .stepsProvider.get(activity),
        activity = activity
    )

    // Scoped to the activity, so step state outlives configuration changes. It is created lazily
    // on first use in start or calculateLaunchMode. If creation throws, the exception is logged
    // and the same lookup runs once more; a second exception propagates.
    internal val viewModel: StepViewModel by lazy {
        try {
            ViewModelProvider(activity, factory)[StepViewModel::class]
        } catch (e: Exception) {
            Timber.w(e, "Couldn't create LaunchCoordinator#viewModel")
            ViewModelProvider(activity, factory)[StepViewModel::class]
        }
    }

    /**
     * Прокидывает новые интенты активити во фрагмент контейнера, если он умеет их принимать.
     */
    private val onNewIntentListener by lazy {
        // Runs for each new intent the activity receives. It first recomputes the intent mode on
        // the view model, then forwards the intent only if the container's fragment implements
        // NewIntentReceiver. Last, it stores the intent as activity.intent, so later reads see the
        // newest one.
        Consumer { intent: Intent ->
            calculateLaunchMode(intent)
            val currentFragment: Fragment? =
                activity.supportFragmentManager.findFragmentById(parent.id)
            if (currentFragment is NewIntentReceiver) {
                currentFragment.onNewIntent(intent)
            }
            activity.intent = intent
        }
    }

    // Built once and shared by every step's logo strategy in doOnCreate: one IconHeightTransition
    // lasting TRANSITION_DURATION_MILLIS (800 ms) with accelerate-decelerate easing.
    private val defaultTransitionSet by lazy {
        val transitionSet = TransitionSet()
        val bounds = IconHeightTransition()
        transitionSet.addTransition(bounds)
        transitionSet.duration = TRANSITION_DURATION_MILLIS
        transitionSet.interpolator = AccelerateDecelerateInterpolator()
        transitionSet
    }

    override fun start() {
        // A random cookie pairs the begin and end of the async trace section, so overlapping
        // coordinators are most likely traced as separate sections.
        val traceCookie = Random.nextInt()

        /**
         * Удобный враппер для вызова обработчика завершения всех шагов.
         */
        fun complete(savedInstanceState: Bundle?) {
            // Closes the async section opened below before timing onCompleted in its own
            // synchronous section. The finally ends that section even if onCompleted throws.
            Trace.endAsyncSection("LaunchCoordinator working", traceCookie)
            Trace.beginSection(START_ON_COMPLETE)
            try {
                onCompleted.invoke(activity, parent, savedInstanceState)
            } finally {
                Trace.endSection()
            }
        }

        Trace.beginAsyncSection("LaunchCoordinator working", traceCookie)
        Timber.tag(LOG_TAG).i("start with ${activity::class.java.name}")
        // With no steps, nothing is observed or registered. onCompleted runs at once with the
        // saved state, and the caller builds the content.
        if (viewModel.steps.isEmpty()) {
            complete(savedInstanceState)
            return
        }
        // The intent mode is set before observing, so the first emitted step already sees the
        // right mode.
        calculateLaunchMode(activity.intent)
        setupOnNewIntentListener()
        // Runs with the current step on each change while the activity is at least started. A null
        // step is ignored, and so is a step that arrives after all steps are completed.
        viewModel.step.observe(activity) { step: AppLaunchStep? ->
            if (step != null && !viewModel.isAllStepsCompleted) {
                // The step id doubles as the fragment tag. After recreation, the fragment the
                // manager restored is found by tag and reused instead of asking the step for a new
                // screen.
                val targetFragmentTag = step.id.value
                val existingFragment = activity.supportFragmentManager
                    .findFragmentByTag(targetFragmentTag)
                val targetFragment = existingFragment ?: step.getScreen()
                Timber.tag(LOG_TAG).i("found target fragment $targetFragment by tag $targetFragmentTag")
                (targetFragment as ScreenConfiguration).run {

                    // A fragment with no view yet gets its theme applied to the activity before
                    // inflation. A fragment that already has a view, such as a restored one, only
                    // runs its logo strategy's view-created hook on that view.
                    if (targetFragment.view == null) {
                        // view у фрагмента ещё нет, тема применяется до его создания
                        applyConfigTheme(targetFragment)
                    } else {
                        val logoStrategy = inferLogoStrategy(targetFragment)
                        logoStrategy?.doOnViewCreated(
                            targetFragment,
                            targetFragment.requireView()
                        )
                    }

                    // The completion callback is bound again each time the step is emitted,
                    // including for reused fragments. The observer added next clears it when the
                    // fragment is destroyed, dropping the lambda that holds the view model and the
                    // step.
                    onComplete = { viewModel.onStepComplete(step) }
                    targetFragment.lifecycle.addObserver(ClearOnCompleteObserver())
                }

                // фрагмент шага ещё не добавлен в менеджер фрагментов
                if (existingFragment == null) {
                    // Lifecycle callbacks are registered before the commit, so the new fragment's
                    // onFragmentCreated is not missed.
                    setupTransition(targetFragment)

                    // All of this happens in one transaction, in this order: the main fragment may
                    // be underlaid, the shared logo element is linked, earlier step fragments are
                    // removed, and the step fragment is added last so it sits on top in the
                    // container.
                    activity.supportFragmentManager.beginTransaction()
                        .apply {
                            Timber.tag(LOG_TAG).i("commit step ${step.id.value}")
                            underlayMainFragmentIfNeeded(this, step)
                            addSharedElementIfFound(this)
                            removeNotMainFragments(this)
                            add(parent.id, targetFragment, targetFragmentTag)
                        }.commit()
                }
            }
        }

        // onEvent runs on the view model before each event is handled. Each handler waits for
        // RESUMED through withResumed, so its fragment transaction does not run after the state
        // has been saved.
        viewModel.events.onEach {
            viewModel.onEvent()
            Timber.tag(LOG_TAG).i("got event $it")
            when (it) {
                // This is a fresh completion, not a restore, so onCompleted gets null as saved
                // state. After it, the plugin's optional listener is notified.
                CoordinatorEvent.FLOW_COMPLETED -> {
                    activity.lifecycle.withResumed {
                        Timber.tag(LOG_TAG).i("flow completed with resumed")
                        finalizeContentLayout(activity, parent)
                        complete(null)
                        LaunchCoordinatorPlugin.onCompleteListener?.get()
                            ?.onCompleted(activity)
                    }
                }

                CoordinatorEvent.RESTART_DUE_LOGOUT -> {
                    // Only when the manager holds fragments: every fragment except the current
                    // step's is dropped, and the step observer then shows the restarted flow.
                    if (activity.supportFragmentManager.fragments.isNotEmpty()) {
                        activity.lifecycle.withResumed {
                            Timber.tag(LOG_TAG).i("restart due logout with resumed")
                            cleanContent(activity)
                        }
                    }
                }
            }
        }.launchIn(activity.lifecycleScope)

        // Covers a start after the activity-scoped view model has already finished the flow;
        // onCompleted then runs at once with the saved state.
        if (viewModel.isAllStepsCompleted) {
            complete(savedInstanceState)
        }

        // Restore path. If the flow is done and the main fragment was restored, only the default
        // themes need reapplying. If a step was in progress, its fragment must have been restored
        // under the current step id. When it is missing, the view model restarts; otherwise its
        // theme is applied before its view is recreated.
        if (savedInstanceState != null) {
            if (viewModel.isAllStepsCompleted) {
                val mainTag =
                    activity.supportFragmentManager.findFragmentByTag(MAIN_FRAGMENT_TAG)
                if (mainTag != null) {
                    applyMainContentTheme()
                    return
                }
            } else {
                val currentTag = viewModel.currentStepId.value?.value
                // A null id or NO_STEP_ID means no step fragment was shown yet, so there is
                // nothing to look up.
                if (currentTag != null && currentTag != NO_STEP_ID) {
                    val f = activity.supportFragmentManager.findFragmentByTag(currentTag)
                    Timber.tag(LOG_TAG).i("found fragment $f by tag $currentTag")
                    if (f == null) {
                        Timber.tag(LOG_TAG).e("restart on null")
                        viewModel.restartOnError()
                        return

                    }
                    (f as ScreenConfiguration).run {
                        applyConfigTheme(f)
                    }
                }
            }
        }
    }

    // Searches every view under parent and takes the first one named SHARED_TRANSITION_TITLE. It
    // maps that view under the same name into the transaction, so the logo can move from the
    // outgoing step into the incoming one.
    private fun addSharedElementIfFound(transaction: FragmentTransaction) {
        parent.descendants
            .find { it.transitionName == SHARED_TRANSITION_TITLE }
            ?.let { transaction.addSharedElement(it, it.transitionName) }
    }

    // A per-screen theme wins. Without one, every default theme is applied in list order with
    // force=true. For example, defaultThemes [A, B] applies A then B, so B's values win where both
    // set an attribute.
    private fun applyConfigTheme(targetFragment: Fragment) {
        val screenTheme = (targetFragment as ScreenConfiguration)
            .uiConfiguration.themeProvider?.getTheme(activity)
        if (screenTheme != null) {
            activity.theme.applyStyle(screenTheme, true)
        } else {
            defaultThemes.forEach { activity.theme.applyStyle(it, true) }
        }
    }

    private fun applyMainContentTheme() {
        defaultThemes.forEach { activity.theme.applyStyle(it, true) }
    }

    // Stores the mode derived from the intent on the view model. The log line records the data,
    // extras and action that led to it.
    private fun calculateLaunchMode(intent: Intent?) {
        IntentMode.fromIntent(intent).also {
            viewModel.intentMode = it
            Timber.tag(LOG_TAG).i("set intentMode = $it for intent dataStr=${intent?.dataString}, extras=${intent?.extras}, action=${intent?.action}")
        }
    }

    /**
     * Чистит контент за исключением текущего шага.
     */
    private fun cleanContent(activity: AppCompatActivity) {
        val fm = activity.supportFragmentManager
        // Skipped while the state is saved, reporting through safeThrow instead of committing.
        if (fm.isStateSaved) {
            safeThrow(IllegalStateException("Fm isStateSaved==true, cleanContent action skipped! "))
            return
        }
        fm.beginTransaction().run {
            val currentTag = viewModel.currentStepId.value?.value
            // Every fragment whose tag differs from the current step id is removed, the main
            // fragment included. If there is no current id, every tagged fragment goes.
            fm.fragments
                .filter { it.tag != currentTag }
                .forEach {
                    Timber.tag(LOG_TAG).i("remove step fragment ${it.tag}")
                    remove(it)
                }
            commit()
        }
    }

    // Must run while RESUMED, or it is skipped after safeThrow. It produces the final content in
    // one transaction: the main fragment is kept and resumed, every other fragment is removed, and
    // a main fragment is created if none exists or is pending.
    internal fun finalizeContentLayout(activity: AppCompatActivity, parent: FrameLayout) {
        val fm = activity.supportFragmentManager
        if (fm.isStateSaved) {
            safeThrow(
                IllegalStateException(
                    "Fm isStateSaved==true, finalizeContentLayout action skipped! " +
                            "You need to call onComplete when activity in RESUMED"
                )
            )
            return
        }
        // Runs pending commits first, so fm.fragments reflects the last step transaction,
        // including a main fragment underlaid there.
        fm.executePendingTransactions()
        fm.beginTransaction().run {
            fm.fragments.forEach {
                if (it.tag == MAIN_FRAGMENT_TAG) {
                    // Lifts the STARTED cap set when the main fragment was underlaid beneath a
                    // step.
                    setMaxLifecycle(it, Lifecycle.State.RESUMED)
                    applyMainContentTheme()
                    Timber.tag(LOG_TAG).i("resume main fragment ${it.tag}")
                    // Insets are requested once the commit has run, when the main fragment is
                    // resumed and the step fragments are gone.
                    runOnCommit { it.view?.requestApplyInsets() }
                } else {
                    Timber.tag(LOG_TAG).i("remove step fragment ${it.tag}")
                    remove(it)
                }
            }

            // Only when a provider exists and no main fragment is present or pending. The theme is
            // applied before the new fragment inflates its view. Without a provider, onCompleted
            // alone has to supply the content.
            if (mainFragmentProvider != null
                && !fm.hasFragmentOrPendingTransaction((MAIN_FRAGMENT_TAG))
            ) {
                // поиск не помог, пора создавать
                val newMainFragment = mainFragmentProvider.invoke()
                applyMainContentTheme()
                Timber.tag(LOG_TAG).i("create main fragment")
                replace(parent.id, newMainFragment, MAIN_FRAGMENT_TAG)

            }
            commit()
        }
    }

    private inline fun <reified TYPE> getContentFragmentAs(): TYPE? =
        activity.supportFragmentManager.findFragmentById(parent.id) as TYPE?

    class ClearOnCompleteObserver : DefaultLifecycleObserver {
        // Expects the owner to be a ScreenConfiguration; any other owner fails the cast.
        override fun onDestroy(owner: LifecycleOwner) {
            (owner as ScreenConfiguration).onComplete = null
        }
    }

    // Maps the screen's logo variant to a strategy: Immediate gives ImmediateStrategy and Delayed
    // gives DelayedStrategy, both keyed by SHARED_TRANSITION_TITLE. It returns null when the
    // screen sets no variant or the variant yields none for this activity.
    private fun inferLogoStrategy(targetFragment: Fragment): LogoTransitionStrategy? {
        return (targetFragment as ScreenConfiguration).uiConfiguration.logoTransitionVariant
            ?.getVariant(activity)?.let { variant ->
                when (variant) {
                    is LogoTransitionVariant.Immediate ->
                        ImmediateStrategy(
                            transitionName = SHARED_TRANSITION_TITLE,
                            logoResId = variant.logoId,
                            extraTransitionSettings = variant.extraSettings
                        )

                    is LogoTransitionVariant.Delayed ->
                        DelayedStrategy(
                            transitionName = SHARED_TRANSITION_TITLE,
                            logoResId = variant.logoId,
                            extraTransitionSettings = variant.extraSettings
                        )

                }
            }

    }

    private fun removeNotMainFragments(transaction: FragmentTransaction) {
        // Keeps only the fragment tagged as main, so at most the underlay stays beneath the new
        // step.
        activity.supportFragmentManager.fragments.filter {
            it.tag != MAIN_FRAGMENT_TAG
        }.forEach {
            Timber.tag(LOG_TAG).i("remove ${it.tag}")
            transaction.remove(it)
        }
    }

    private fun setupOnNewIntentListener() {
        // The same lazy listener instance is added here and removed on destroy, which lets the
        // removal match it.
        activity.addOnNewIntentListener(onNewIntentListener)
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                (owner as? OnNewIntentProvider)
                    ?.removeOnNewIntentListener(onNewIntentListener)
            }
        })
    }

    /**
     * Подписывает стратегию анимации логотипа на создание фрагмента шага и его view.
     */
    private fun setupTransition(targetFragment: Fragment) {
        val logoStrategy = inferLogoStrategy(targetFragment)
        // Without a strategy, nothing is registered. The false argument limits the callbacks to
        // fragments directly in the activity's manager.
        logoStrategy?.let { strategy ->
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {

                    override fun onFragmentCreated(
                        fm: FragmentManager,
                        f: Fragment,
                        savedInstanceState: Bundle?
                    ) {
                        // The callbacks receive every fragment in the manager, so only the step
                        // fragment passes. A failure in doOnCreate is only logged, and the
                        // callback stays registered for the view-created hook.
                        if (f !== targetFragment) return
                        try {
                            strategy.doOnCreate(f, defaultTransitionSet)
                        } catch (e: Exception) {
                            Timber.tag(LOG_TAG)
                                .e(e, "doOnCreate with logoStrategy=${strategy::class.java.simpleName} for ${f::class.java.simpleName}")
                        }
                    }

                    override fun onFragmentViewCreated(
                        fm: FragmentManager,
                        f: Fragment,
                        v: View,
                        savedInstanceState: Bundle?
                    ) {
                        if (f !== targetFragment) return
                        try {
                            strategy.doOnViewCreated(f, v)
                            // The callback is unregistered only after doOnViewCreated succeeds. If
                            // it throws, the callback stays registered and runs again when the step
                            // fragment's view is next created. It receives every fragment in this
                            // manager and ignores all but the step fragment.
                            fm.unregisterFragmentLifecycleCallbacks(this)
                        } catch (e: Exception) {
                            Timber.tag(LOG_TAG)
                                .e(e, "doOnViewCreated with logoStrategy=${strategy::class.java.simpleName} for ${f::class.java.simpleName}")
                        }
                    }

                },
                false
            )
        }
    }

    private fun underlayMainFragmentIfNeeded(
        transaction: FragmentTransaction,
        step: AppLaunchStep
    ) {
        // Подкладываем основной фрагмент под шаг, только если это требуется для шага.
        mainFragmentProvider?.let {
            // A new main fragment is made on each call. It is added before the step fragment in
            // the same transaction, so it sits underneath. It is capped at STARTED, so it is
            // created with a view but not resumed until finalizeContentLayout raises the cap.
            if (viewModel.isUnderlayNeeded(step)) {
                val mainFragment = it.invoke()
                mainFragment.lifecycle
                    .addObserver(object : DefaultLifecycleObserver {
                        override fun onCreate(owner: LifecycleOwner) {
                            Timber.tag(LOG_TAG).i("onCreate underlayed main fragment")
                        }
                    })
                transaction
                    .add(parent.id, mainFragment, MAIN_FRAGMENT_TAG)
                    .setMaxLifecycle(mainFragment, Lifecycle.State.STARTED)
            }

        }

    }

}

/**
 * Transition-ключ для ассоциации с логотипами.
 */
const val SHARED_TRANSITION_TITLE = "AppLaunchSharedTransition"

private const val START_ON_COMPLETE = "LaunchCoordinator#onCompete"
private const val LOG_TAG = "AppLaunchCoordinator"
private const val TAG = "AppLaunchCoordinator"
private const val TRACE_LAUNCH_COORDINATOR_WORKING = "LaunchCoordinator working"
private const val ONE = 1
/**
 * Tag of the main fragment. Every other fragment in the manager is treated as a step fragment and
 * removed at the end.
 */
private const val MAIN_FRAGMENT_TAG = "MAIN_FRAGMENT_TAG"
private const val TRANSITION_NAME: String = "AppLaunchSharedTransition"
/**
 * Duration of the shared logo transition: 800 ms.
 */
private const val TRANSITION_DURATION_MILLIS: Long = 800L

/**
 * Id value meaning "no step"; a real step with the id "no_step" could not be told apart from it.
 */
internal const val NO_STEP_ID = "no_step"
