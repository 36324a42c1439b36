/*
 * Drives the location-permission flow on Android: it shows explanation prompts, launches the
 * system permission requests and reports the final grant state through callbacks. StateVm holds
 * the current RequestState. The widget turns each new state into a UI step, and it turns each
 * prompt result or system grant result into an Action that it passes back to vm.doAction. The init
 * block must subscribe to every prompt's resultFlow and to the permission factories before the
 * state callback is set. request() is the only public entry that starts a run. The optional
 * BackgroundExtension adds the background-location prompts and request, and without it every
 * background flag is false.
 */
package ru.gardetra.sbis.location_permission_request

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Build

import androidx.activity.result.ActivityResultCaller
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.background_location_permission_decl.BackgroundExtension
import ru.gardetra.sbis.background_location_permission_decl.DefaultRequestPermissionFactory
import ru.gardetra.sbis.background_location_permission_decl.LocationPermission
import ru.gardetra.sbis.background_location_permission_decl.PromptFactory
import ru.gardetra.sbis.background_location_permission_decl.PromptFactory.PromptResult
import ru.gardetra.sbis.background_location_permission_decl.PromptFactory.PromptResult.CANCEL
import ru.gardetra.sbis.background_location_permission_decl.PromptFactory.PromptResult.NO
import ru.gardetra.sbis.background_location_permission_decl.PromptFactory.PromptResult.OK
import ru.gardetra.sbis.background_location_permission_decl.PromptFactory.PromptResult.YES
import ru.gardetra.sbis.background_location_permission_decl.RequestPermissionFactory
import ru.gardetra.sbis.location_permission_request.impl.Action
import ru.gardetra.sbis.location_permission_request.impl.ActualParams
import ru.gardetra.sbis.location_permission_request.impl.AutoDeniedPromptFactory
import ru.gardetra.sbis.location_permission_request.impl.ForegroundProminentDisclosurePrompt
import ru.gardetra.sbis.location_permission_request.impl.ForegroundRationalePrompt
import ru.gardetra.sbis.location_permission_request.impl.RequestState
import ru.gardetra.sbis.location_permission_request.impl.StateVm
import ru.gardetra.sbis.location_permission_request.impl.foregroundDeniedDefaultPrompt
import ru.gardetra.sbis.location_permission_request.impl.moduleLogger

/**
 * Виджет для запроса прав на геолокацию, при помощи Fragment[androidx.activity.result.ActivityResultCaller].
 *
 * Предоставляет стандартную последовательность:
 * - Показ диалогов объяснения оправданности запроса прав перед запросом.
 * - Показ диалога запроса прав.
 * - В случае запрета прав пользователем - показ диалога перехода в настройки.
 * - Немедленный запрос как foreground, так и background прав при наличии Fragment[androidx.fragment.app.Fragment].
 * Не запрашивает background права, если system < 29.
 *
 * @property isForegroundLocationGranted
 * Callback, который вызовется когда будет известно результирующее состояние прав на геопозицию.
 *
 * @property fragmentManager
 * FragmentManager, для возможности работы с диалогами, которые он показывает.
 *
 * @property lifecycleOwner
 * LifecycleOwner для подписки на диалоги и возможной сборки в compose.
 *
 * @property viewModelStoreOwner
 * ViewModelStoreOwner для сборки внутреннего viewModel.
 *
 * @property activity
 * FragmentActivity для возможности открытия настроек устройства и других системных диалогов.
 *
 * @property activityResultCaller
 * Может быть null, если в виджет передан Fragment.
 *
 * @property foregroundProminentDisclosurePrompt
 * Функция для запуска первого диалога перед first time запросом foreground прав на геопозицию.
 *
 * @property foregroundProminentDisclosureDeniedPrompt
 * Функция для запуска диалога об отмене первого запроса foreground прав на геопозицию.
 *
 * @property foregroundRationalePrompt
 * Функция для запуска второго диалога перед повторным запросом foreground прав на геопозицию.
 *
 * @property foregroundRationaleDeniedPrompt
 * Функция для запуска диалога об отмене второго запроса foreground прав на геопозицию.
 *
 * @property foregroundRequestDeniedPrompt
 * Функция для запуска диалога третьего запроса foreground прав на геопозицию.
 * Если null, то диалог не покажется.
 *
 * @property foregroundRequestPermissionFactory
 * Фабрика для запуска диалога запроса foreground прав на геопозицию.
 *
 * @property autoDeniedPrompt
 * Прописывает стратегию в случае, если был произведён запрос background прав на геопозицию при отсутствии foreground,
 * но переданы не все foreground права.
 *
 * @property backgroundExtension
 * Расширение для возможности запроса background прав на использование геопозиции.
 */
class LocationPermissionRequestWidget(
    var isForegroundLocationGranted: (Boolean) -> Unit = DefaultForegroundLocationListener,
    private val fragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val activity: FragmentActivity,
    private val activityResultCaller: ActivityResultCaller? = null,
    private val foregroundProminentDisclosurePrompt: PromptFactory? = ForegroundProminentDisclosurePrompt(
        activity, lifecycleOwner),
    private val foregroundProminentDisclosureDeniedPrompt: PromptFactory? = foregroundDeniedDefaultPrompt,
    private val foregroundRationalePrompt: PromptFactory? = ForegroundRationalePrompt(activity, lifecycleOwner),
    private val foregroundRationaleDeniedPrompt: PromptFactory? = foregroundDeniedDefaultPrompt,
    private val foregroundRequestDeniedPrompt: PromptFactory? = foregroundDeniedDefaultPrompt,
    private val foregroundRequestPermissionFactory: RequestPermissionFactory = DefaultRequestPermissionFactory(
        activityResultCaller ?: activity),
    private val autoDeniedPrompt: PromptFactory? = AutoDeniedPromptFactory(),
    private val backgroundExtension: BackgroundExtension? = null,
) {
    /**
     * onlyForeground builds a widget with no backgroundExtension and no activityResultCaller. As a
     * result needBackgroundPermission and every background prompt flag in ActualParams are false,
     * and the default foreground request factory is built on the activity itself.
     */
    companion object {
        /**
         * @param isForegroundLocationGranted Callback, который вызовется когда будет известно результирующее состояние.
         *
         * @param fragmentManager FragmentManager, для возможности показывать диалоги.
         *
         * @param lifecycleOwner LifecycleOwner для подписки на диалоги и возможной сборки в compose.
         *
         * @param viewModelStoreOwner ViewModelStoreOwner для сборки внутреннего viewModel.
         *
         * @param activity FragmentActivity для возможности открытия настроек устройства.
         *
         * @param foregroundProminentDisclosurePrompt Функция для запуска first time диалога перед запросом
         * foreground прав на геопозицию.
         *
         * @param foregroundProminentDisclosureDeniedPrompt Функция для запуска диалога об отмене first time запроса
         * foreground прав на геопозицию.
         *
         * @param foregroundRationalePrompt Функция для запуска второго диалога перед повторным запросом foreground прав
         * на геопозицию.
         *
         * @param foregroundRationaleDeniedPrompt Функция для запуска диалога об отмене второго запроса
         * foreground прав на геопозицию.
         *
         * @param foregroundRequestDeniedPrompt Функция для запуска диалога третьего запроса
         * foreground прав на геопозицию.
         *
         * Если null, то диалог не покажется.
         *
         * @param foregroundRequestPermissionFactory Фабрика для запуска диалога запроса foreground прав на геопозицию.
         *
         * @param autoDeniedPrompt
         * Прописывает стратегию в случае, если был произведён запрос background прав на геопозицию при отсутствии foreground,
         * но переданы не все foreground права.
         */
        fun onlyForeground(
            isForegroundLocationGranted: (Boolean) -> Unit = DefaultOnlyForegroundLocationListener,
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            viewModelStoreOwner: ViewModelStoreOwner,
            activity: FragmentActivity,
            foregroundProminentDisclosurePrompt: PromptFactory? = ForegroundProminentDisclosurePrompt(
                activity, lifecycleOwner),
            foregroundProminentDisclosureDeniedPrompt: PromptFactory? = foregroundDeniedDefaultPrompt,
            foregroundRationalePrompt: PromptFactory? = ForegroundRationalePrompt(activity,
                lifecycleOwner),
            foregroundRationaleDeniedPrompt: PromptFactory? = foregroundDeniedDefaultPrompt,
            foregroundRequestDeniedPrompt: PromptFactory? = foregroundDeniedDefaultPrompt,
            autoDeniedPrompt: PromptFactory? = AutoDeniedPromptFactory(),
            foregroundRequestPermissionFactory: RequestPermissionFactory = DefaultRequestPermissionFactory(
                activity)
        ): LocationPermissionRequestWidget =
            LocationPermissionRequestWidget(
                isForegroundLocationGranted = isForegroundLocationGranted,
                fragmentManager = fragmentManager,
                lifecycleOwner = lifecycleOwner,
                viewModelStoreOwner = viewModelStoreOwner,
                activity = activity,
                foregroundProminentDisclosurePrompt = foregroundProminentDisclosurePrompt,
                foregroundProminentDisclosureDeniedPrompt = foregroundProminentDisclosureDeniedPrompt,
                foregroundRationalePrompt = foregroundRationalePrompt,
                foregroundRationaleDeniedPrompt = foregroundRationaleDeniedPrompt,
                foregroundRequestDeniedPrompt = foregroundRequestDeniedPrompt,
                foregroundRequestPermissionFactory = foregroundRequestPermissionFactory,
                autoDeniedPrompt = autoDeniedPrompt
            )
    }

    /**
     * Shared by every coroutine that launchOnLifecycle starts. An exception thrown while
     * collecting a prompt's result flow ends only that collector, and its stack trace is logged as
     * a warning instead of being rethrown.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        moduleLogger.w(throwable.stackTraceToString())
    }

    /**
     * Created on first access, which happens in init through vm.setOnStateChange. Each need* flag
     * is true only when the matching PromptFactory was supplied, which tells the state machine
     * which steps exist. For example, onlyForeground with defaults gives needBackgroundPermission
     * = false, needToAskBackgroundPermissionWithForeground = false and all background prompt flags
     * false, while the foreground flags stay true. sdkInt is the device API level at the moment
     * the vm is built.
     */
    private val vm: StateVm by lazy {
        StateVm.from(
            viewModelStoreOwner,
            ActualParams(
                needForegroundProminentDisclosurePrompt = foregroundProminentDisclosurePrompt != null,
                needForegroundRationalePrompt = foregroundRationalePrompt != null,
                needForegroundRationaleDeniedPrompt = foregroundRationaleDeniedPrompt != null,
                needForegroundProminentDisclosureDeniedPrompt = foregroundProminentDisclosureDeniedPrompt != null,
                needForegroundRequestDeniedPrompt = foregroundRequestDeniedPrompt != null,
                needAutoDeniedPrompt = autoDeniedPrompt != null,
                needBackgroundPermission = backgroundExtension != null,
                needToAskBackgroundPermissionWithForeground = backgroundExtension?.needToAskBackgroundPermissionWithForeground == true,
                needBackgroundProminentDisclosurePrompt = backgroundExtension?.backgroundProminentDisclosurePrompt != null,
                needBackgroundProminentDisclosureDeniedPrompt = backgroundExtension?.backgroundProminentDisclosureDeniedPrompt != null,
                needBackgroundRationalePrompt = backgroundExtension?.backgroundRationalePrompt != null,
                needBackgroundRationaleDeniedPrompt = backgroundExtension?.backgroundRationaleDeniedPrompt != null,
                needBackgroundRequestDeniedPrompt = backgroundExtension?.backgroundRequestDeniedPrompt != null,
                sdkInt = Build.VERSION.SDK_INT,
            )
        )
    }

    /**
     * Every subscription is made before the state callback is installed, so a prompt or system
     * dialog started by a state change already has a listener for its result. Each listen function
     * returns at once when its factory, flow or extension is null.
     */
    init {
        listenOnForegroundProminentDisclosurePrompt()
        listenOnForegroundProminentDisclosureDeniedPrompt()
        listenOnForegroundRationalePrompt()
        listenOnForegroundRationaleDeniedPrompt()
        listenOnForegroundRequestDeniedPrompt()
        listenOnAutoDeniedPrompt()
        listenOnBackgroundProminentDisclosurePrompt()
        listenOnBackgroundProminentDisclosureDeniedPrompt()
        listenOnBackgroundRationalePrompt()
        listenOnBackgroundRationaleDeniedPrompt()
        listenOnBackgroundRequestDeniedPrompt()
        listenOnForegroundPermission()
        listenOnBackgroundPermission()

        // Runs on each state published by vm. Almost every branch first calls closeAllPrompts, so
        // at most one of this widget's prompts stays open, and then starts the step for the new
        // state. When launchPrompt gets a null factory it does nothing, so the flow then waits
        // until the state changes again.
        vm.setOnStateChange { state ->
            when (val it = state.requestState) {
                RequestState.BackgroundProminentDisclosureDeniedPrompt -> {
                    closeAllPrompts()
                    launchPrompt(backgroundExtension?.backgroundProminentDisclosureDeniedPrompt)
                }
                RequestState.BackgroundProminentDisclosurePrompt -> {
                    closeAllPrompts()
                    launchPrompt(backgroundExtension?.backgroundProminentDisclosurePrompt)
                }
                RequestState.BackgroundRationaleDeniedPrompt -> {
                    closeAllPrompts()
                    launchPrompt(backgroundExtension?.backgroundRationaleDeniedPrompt)
                }
                RequestState.BackgroundRationalePrompt -> {
                    closeAllPrompts()
                    launchPrompt(backgroundExtension?.backgroundRationalePrompt)
                }
                RequestState.BackgroundRequestDeniedPrompt -> {
                    closeAllPrompts()
                    launchPrompt(backgroundExtension?.backgroundRequestDeniedPrompt)
                }
                // With a null backgroundExtension this branch does nothing at all, and it does not
                // even close the open prompts.
                RequestState.BackgroundRequestDialog -> {
                    backgroundExtension?.also {
                        closeAllPrompts()
                        it.requestBackgroundLocationPermission()
                    }
                }
                // The settings state makes the same call as the dialog state. Whatever differs
                // between the two is left to
                // BackgroundExtension.requestBackgroundLocationPermission.
                RequestState.BackgroundRequestSettings -> {
                    backgroundExtension?.also {
                        closeAllPrompts()
                        it.requestBackgroundLocationPermission()
                    }
                }
                is RequestState.Finished -> {
                    // Finished carries the grant values the state machine worked out from the
                    // actions it received. The lines below compare them with the permissions the
                    // system reports right now.
                    closeAllPrompts()
                    val foregroundLocationGranted = it.isForegroundGranted
                    val backgroundLocationGranted = it.isBackgroundGranted
                    // The real values are read again from the system at finish time, so the
                    // callbacks never depend on the computed state alone.
                    val realForegroundGranted = LocationPermission.hasForegroundLocationPermission(
                        activity)
                    val realBackgroundGranted = backgroundExtension?.hasBackgroundLocationPermission() == true
                    // A mismatch is only logged. The callbacks below always receive the real
                    // values, not the computed ones.
                    if (foregroundLocationGranted != realForegroundGranted) {
                        moduleLogger.w(
                            """
                                ошибка, рассчитанный foreground не сошелся с реальным.
                                exp = $foregroundLocationGranted, actual = $realForegroundGranted
                            """.trimIndent()
                        )
                    }
                    if (backgroundLocationGranted != realBackgroundGranted) {
                        moduleLogger.w(
                            """
                                ошибка, рассчитанный background не сошелся с реальным.
                                exp = $backgroundLocationGranted, actual = $realBackgroundGranted
                            """.trimIndent()
                        )
                    }
                    // The foreground callback is called on every Finished state, even after an
                    // early cancel. The default callback only writes a debug log.
                    isForegroundLocationGranted(realForegroundGranted)
                    // The background callback is called only when an extension is present and its
                    // isBackgroundLocationGranted callback is not null. Then realBackgroundGranted
                    // is false whenever the extension says background access is missing.
                    backgroundExtension?.isBackgroundLocationGranted?.let {
                        it(realBackgroundGranted)
                    }
                }
                RequestState.ForegroundProminentDisclosureDeniedPrompt -> {
                    closeAllPrompts()
                    launchPrompt(foregroundProminentDisclosureDeniedPrompt)
                }
                RequestState.ForegroundProminentDisclosurePrompt -> {
                    closeAllPrompts()
                    launchPrompt(foregroundProminentDisclosurePrompt)
                }
                RequestState.ForegroundRationaleDeniedPrompt -> {
                    closeAllPrompts()
                    launchPrompt(foregroundRationaleDeniedPrompt)
                }
                RequestState.ForegroundRationalePrompt -> {
                    closeAllPrompts()
                    launchPrompt(foregroundRationalePrompt)
                }
                RequestState.ForegroundRequestDeniedPrompt -> {
                    closeAllPrompts()
                    launchPrompt(foregroundRequestDeniedPrompt)
                }
                // Если background вызван при отсутствии foreground
                // показываем пользователю соответсвующее диалого sheet.
                RequestState.AutoDeniedPrompt -> {
                    closeAllPrompts()
                    autoDeniedPrompt?.also {
                        launchPrompt(it)
                    }
                }
                // Fine and coarse are requested together in one system request. Its per-permission
                // result reaches listenOnForegroundPermission through setGranted.
                RequestState.ForegroundRequestDialog -> {
                    closeAllPrompts()
                    foregroundRequestPermissionFactory.request(arrayOf(
                        ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
                }
                // если запрашивается background вместе с foregreound
                RequestState.ForegroundWithBackgroundRequestDialog -> {
                    closeAllPrompts()
                    // API 29 (Q) is the first level with a separate ACCESS_BACKGROUND_LOCATION
                    // permission, so the combined request runs only there and above. Below it the
                    // state is logged as an error and only fine and coarse are requested. The
                    // result is still handled by listenOnForegroundPermission, which treats
                    // background as granted below Q.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        backgroundExtension?.also {
                            it.requestBackgroundLocationPermissionWithForeground(
                                foregroundRequestPermissionFactory)
                        }
                    } else {
                        moduleLogger.w(
                            """
                               ошибка, попытка запросить backgroundLocation в одном запросе с foregroundLocation
                               на несоответствующем апи = ${state.sdkSwitch.sdkInt}
                            """.trimIndent()
                        )
                        foregroundRequestPermissionFactory.request(arrayOf(
                            ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
                    }
                }
                // Либо запрос ещё не начался, либо оба фоновых процесса
                // должны подождать первых диалогов выполнения.
                RequestState.NotAsked,
                RequestState.Started -> {
                    // no op
                }
            }
        }
    }

    /**
     *  Запустить процесс запроса разрешения.
     */
    fun request() {
        // Takes a snapshot of the current grant and rationale flags and passes it to the state
        // machine, which picks the first state from it. With no backgroundExtension both
        // background values are false. The rationale flag comes from the activity, so it reflects
        // whether the system would now show a rationale for foreground location.
        vm.doAction(Action.AskPermission(
            hasForegroundPermission = LocationPermission.hasForegroundLocationPermission(activity),
            hasBackgroundPermission = backgroundExtension?.hasBackgroundLocationPermission() == true,
            isForegroundRationale = LocationPermission.shouldShowRequestForegroundLocationPermissionRationale(
                activity),
            isBackgroundRationale = backgroundExtension?.shouldShowRequestBackgroundLocationPermissionRationale() == true,
        ))
    }

    /**
     * Closes every configured prompt, whether or not it is showing. Null factories and a missing
     * extension are skipped through closePrompt, so this call is valid in any configuration.
     */
    private fun closeAllPrompts() {
        closePrompt(foregroundProminentDisclosurePrompt)
        closePrompt(foregroundProminentDisclosureDeniedPrompt)
        closePrompt(foregroundRationalePrompt)
        closePrompt(foregroundRationaleDeniedPrompt)
        closePrompt(foregroundRequestDeniedPrompt)
        closePrompt(autoDeniedPrompt)
        closePrompt(backgroundExtension?.backgroundProminentDisclosurePrompt)
        closePrompt(backgroundExtension?.backgroundProminentDisclosureDeniedPrompt)
        closePrompt(backgroundExtension?.backgroundRationalePrompt)
        closePrompt(backgroundExtension?.backgroundRationaleDeniedPrompt)
        closePrompt(backgroundExtension?.backgroundRequestDeniedPrompt)
    }

    /**
     * Each PromptFactory receives the same fragmentManager, viewModelStoreOwner, lifecycleOwner
     * and activity for close as launchPrompt passes for launch, so both calls address the same
     * prompt.
     */
    private fun closePrompt(promptFactory: PromptFactory?) {
        promptFactory?.also {
            it.close(fragmentManager, viewModelStoreOwner, lifecycleOwner, activity)
        }
    }

    /**
     * Each flow gets its own named coroutine in the lifecycleOwner's lifecycleScope, so collection
     * ends when that lifecycle is destroyed. result runs once for each PromptResult emitted. The
     * name passed in identifies the coroutine in logs and tools.
     */
    private fun connect(flow: Flow<PromptResult>, name: String, result: (PromptResult) -> Unit) {
        launchOnLifecycle(name) {
            flow.collect { result(it) }
        }
    }

    /**
     * Reads the grant state from the system at the moment a prompt ends the flow. A cancel or a
     * denied prompt therefore still finishes with whatever permissions the user already has.
     */
    private fun createFinishAction(): Action.Finish = Action.Finish(
        isForegroundGranted = LocationPermission.hasForegroundLocationPermission(activity),
        isBackgroundGranted = backgroundExtension?.hasBackgroundLocationPermission() == true
    )

    /**
     * Starts the block in lifecycleScope with a CoroutineName and the shared exceptionHandler
     * added to its context.
     */
    private fun launchOnLifecycle(name: String, block: suspend CoroutineScope.() -> Unit) {
        lifecycleOwner.lifecycleScope.launch(CoroutineName(name) + exceptionHandler, block = block)
    }

    /**
     * Does nothing for a null factory. Otherwise it shows the prompt with the same four owners
     * that closePrompt uses.
     */
    private fun launchPrompt(promptFactory: PromptFactory?) {
        promptFactory?.also {
            it.launch(fragmentManager, viewModelStoreOwner, lifecycleOwner, activity)
        }
    }

    /**
     * Any result from the auto-denied prompt, whatever its value, finishes the flow with the
     * current real permissions.
     */
    private fun listenOnAutoDeniedPrompt() {
        autoDeniedPrompt?.resultFlow?.also {
            connect(it, "autoDeniedPrompt") {
                vm.doAction(createFinishAction())
            }
        }
    }

    /**
     * Without an extension, or with no backgroundRequestPermissionFactory in it, no background
     * grant listener is set. A grant map that lacks ACCESS_BACKGROUND_LOCATION counts as denied.
     * Below API 29 there is no separate background permission, so the result always counts as
     * granted there and the state machine receives BackgroundRequestDialogAgree.
     */
    private fun listenOnBackgroundPermission() {
        backgroundExtension?.also {
            it.backgroundRequestPermissionFactory?.setGranted { granted ->
                val backgroundLocationGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    granted[ACCESS_BACKGROUND_LOCATION] ?: false
                } else {
                    true
                }
                if (backgroundLocationGranted) {
                    vm.doAction(Action.BackgroundRequestDialogAgree)
                } else {
                    vm.doAction(Action.BackgroundRequestDialogDeny)
                }
            }
        }
    }

    /**
     * Any result from this denied prompt ends the flow with the real permissions, so the prompt
     * only informs the user.
     */
    private fun listenOnBackgroundProminentDisclosureDeniedPrompt() {
        backgroundExtension?.backgroundProminentDisclosureDeniedPrompt?.resultFlow?.also {
            connect(it, "backgroundProminentDisclosureDeniedPrompt") {
                vm.doAction(createFinishAction())
            }
        }
    }

    /**
     * YES and OK both count as agreement, NO is passed on as a deny step, and CANCEL ends the flow
     * at once with the current permissions.
     */
    private fun listenOnBackgroundProminentDisclosurePrompt() {
        backgroundExtension?.backgroundProminentDisclosurePrompt?.resultFlow?.also {
            connect(it, "backgroundProminentDisclosurePrompt") { promptResult ->
                when (promptResult) {
                    YES,
                    OK -> {
                        vm.doAction(Action.BackgroundProminentDisclosureAgree)
                    }
                    NO -> {
                        vm.doAction(Action.BackgroundProminentDisclosureDeny)
                    }
                    CANCEL -> {
                        vm.doAction(createFinishAction())
                    }
                }
            }
        }
    }

    /**
     * Like the other denied prompts, any result here finishes the flow with a fresh permission
     * snapshot.
     */
    private fun listenOnBackgroundRationaleDeniedPrompt() {
        backgroundExtension?.backgroundRationaleDeniedPrompt?.resultFlow?.also {
            connect(it, "backgroundRationaleDeniedPrompt") {
                vm.doAction(createFinishAction())
            }
        }
    }

    /**
     * Maps results the same way as the background disclosure prompt: YES or OK agree, NO deny,
     * CANCEL finish.
     */
    private fun listenOnBackgroundRationalePrompt() {
        backgroundExtension?.backgroundRationalePrompt?.resultFlow?.also {
            connect(it, "backgroundRationalePrompt") { promptResult ->
                when (promptResult) {
                    YES,
                    OK,
                    -> {
                        vm.doAction(Action.BackgroundRationaleAgree)
                    }
                    NO -> {
                        vm.doAction(Action.BackgroundRationaleDeny)
                    }
                    CANCEL -> {
                        vm.doAction(createFinishAction())
                    }
                }
            }
        }
    }

    /**
     * Last background prompt after a denied request. Any result finishes the flow.
     */
    private fun listenOnBackgroundRequestDeniedPrompt() {
        backgroundExtension?.backgroundRequestDeniedPrompt?.resultFlow?.also {
            connect(it, "backgroundRequestDeniedPrompt") {
                vm.doAction(createFinishAction())
            }
        }
    }

    /**
     * Handles the system result of both the foreground request and the combined
     * foreground-with-background request. A permission missing from the granted map counts as
     * false.
     */
    private fun listenOnForegroundPermission() {
        foregroundRequestPermissionFactory.setGranted { granted ->
            val fine = granted[ACCESS_FINE_LOCATION] ?: false
            val coarse = granted[ACCESS_COARSE_LOCATION] ?: false
            // Below API 29 background counts as granted, because location permission is not split
            // there. For example, on API 28 with an extension present, granting coarse only leads
            // to BackgroundRequestDialogAgree.
            val background = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                granted[ACCESS_BACKGROUND_LOCATION] ?: false
            } else {
                true
            }
            // Foreground counts as granted when either fine or coarse is granted. For example,
            // fine = false and coarse = true still takes the agree branch.
            val action = when {
                // Не получили foreground
                !fine && !coarse -> {
                    // The rationale flag is read after the user has answered the dialog, so the
                    // state machine can tell a repeatable denial from one where the system will
                    // not ask again.
                    Action.ForegroundRequestDialogDeny(
                        isForegroundRationale = LocationPermission.shouldShowRequestForegroundLocationPermissionRationale(
                            activity)
                    )
                }
                // Либо получили forground, а background даже не заходили запрашивать,
                // либо смогли получить background.
                else -> {
                    // Built before the extension check so that it holds fresh background grant and
                    // rationale values. Without an extension both values are false.
                    val dialogAction = Action.ForegroundRequestDialogAgree(
                        hasBackgroundPermission = backgroundExtension?.hasBackgroundLocationPermission() == true,
                        isBackgroundRationale = backgroundExtension?.shouldShowRequestBackgroundLocationPermissionRationale() == true,
                    )
                    // Without an extension the plain foreground agree action is used. With one, a
                    // background grant that came in the same combined request, or any grant below
                    // API 29, skips ahead to BackgroundRequestDialogAgree. Otherwise the
                    // foreground agree action lets the state machine decide the background steps.
                    when {
                        backgroundExtension == null -> dialogAction
                        background -> Action.BackgroundRequestDialogAgree
                        else -> dialogAction
                    }
                }
            }
            vm.doAction(action)
        }
    }

    /**
     * Any result from this denied prompt finishes the flow with a fresh permission snapshot.
     */
    private fun listenOnForegroundProminentDisclosureDeniedPrompt() {
        foregroundProminentDisclosureDeniedPrompt?.resultFlow?.also {
            connect(it, "foregroundProminentDisclosureDeniedPrompt") {
                vm.doAction(createFinishAction())
            }
        }
    }

    /**
     * First foreground prompt. YES or OK agree, NO is passed on as a deny step, and CANCEL ends
     * the flow at once.
     */
    private fun listenOnForegroundProminentDisclosurePrompt() {
        foregroundProminentDisclosurePrompt?.resultFlow?.also {
            connect(it, "foregroundProminentDisclosurePrompt") { promptResult ->
                when (promptResult) {
                    YES,
                    OK -> {
                        vm.doAction(Action.ForegroundProminentDisclosureAgree)
                    }
                    NO -> {
                        vm.doAction(Action.ForegroundProminentDisclosureDeny)
                    }
                    CANCEL -> {
                        vm.doAction(createFinishAction())
                    }
                }
            }
        }
    }

    /**
     * Any result from this denied prompt finishes the flow with the real permissions.
     */
    private fun listenOnForegroundRationaleDeniedPrompt() {
        foregroundRationaleDeniedPrompt?.resultFlow?.also {
            connect(it, "foregroundRationaleDeniedPrompt") {
                vm.doAction(createFinishAction())
            }
        }
    }

    /**
     * Uses the same result mapping as the prominent disclosure prompt, but sends the rationale
     * actions.
     */
    private fun listenOnForegroundRationalePrompt() {
        foregroundRationalePrompt?.resultFlow?.also {
            connect(it, "foregroundRationalePrompt") { promptResult ->
                when (promptResult) {
                    YES,
                    OK -> {
                        vm.doAction(Action.ForegroundRationaleAgree)
                    }
                    NO -> {
                        vm.doAction(Action.ForegroundRationaleDeny)
                    }
                    CANCEL -> {
                        vm.doAction(createFinishAction())
                    }
                }
            }
        }
    }

    /**
     * Any result from this prompt finishes the flow. It is only subscribed when a factory was
     * supplied.
     */
    private fun listenOnForegroundRequestDeniedPrompt() {
        foregroundRequestDeniedPrompt?.resultFlow?.also {
            connect(it, "foregroundRequestDeniedPrompt") {
                vm.doAction(createFinishAction())
            }
        }
    }
}

/**
 * Default callback for the main constructor. It only logs the final foreground grant value at
 * debug level.
 */
internal val DefaultForegroundLocationListener: (Boolean) -> Unit = {
    moduleLogger.d("DefaultLocationListener.onGrantResult granted = $it")
}

/**
 * Default callback for onlyForeground. It only logs the value, under its own name, so the two
 * entry points can be told apart in logs.
 */
internal val DefaultOnlyForegroundLocationListener: (Boolean) -> Unit = {
    moduleLogger.d("DefaultOnlyForegroundLocationListener.onGrantResult granted = $it")
}
