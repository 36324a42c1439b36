package ru.gardetra.sbis.app_init

import android.app.Application
import android.os.Bundle

import androidx.preference.PreferenceManager

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.toolbox_decl.init.Error
import ru.gardetra.sbis.toolbox_decl.init.InitToolsHolder
import ru.gardetra.sbis.toolbox_decl.init.InitializationState
import ru.gardetra.sbis.toolbox_decl.init.Initialized
import ru.gardetra.sbis.toolbox_decl.init.NotInitialized

import timber.log.Timber

import kotlin.coroutines.coroutineContext

/**
 * Only whether this key exists is checked; the stored value is never read.
 */
private const val IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH"

/**
 * Проверка на то что это первый запуск установленного приложения
 * @param application - приложение для доступа к SharedPreference
 */
fun isFirstLaunch(application: Application): Boolean {
    val sp = PreferenceManager.getDefaultSharedPreferences(application)
    // The key is written on the first call, so only the first call after install or a data clear
    // returns true.
    val firstLaunch = !sp.contains(IS_FIRST_LAUNCH)
    if (firstLaunch) {
        sp.edit().putBoolean(IS_FIRST_LAUNCH, false).apply()
    }
    return firstLaunch
}

/**
 * Выполнить действие при инициализации приложения.
 * Если ресурс к моменту вызова уже инициализирован, действие выполнится синхронно.
 * @param onSuccess действие, выполняемое в случае успешной инициализации.
 * @param onFail действие, выполняемое в случае не успешной инициализации.
 */
fun runOnInit(
    onSuccess: () -> Unit,
    onFail: (InitializationState) -> Unit = {
        Timber.e("App init failed with value = $it")
    }
) {
    when (InitToolsHolder.appInitializationState) {
        is Error -> onFail(InitToolsHolder.appInitializationState)
        Initialized -> onSuccess()
        // The callbacks run later in EventBus.scope, not on the caller's thread, and each later
        // InitializationState emission runs one of them again.
        NotInitialized -> EventBus.scope.launch {
            EventBus.publicFlow
                .filterIsInstance<InitializationState>()
                .collectLatest {
                    // Skips the callback if collectLatest cancelled this block because a newer
                    // state arrived.
                    currentCoroutineContext().ensureActive()
                    if (it == Initialized) {
                        onSuccess()
                    } else {
                        onFail(it)
                    }
                }
        }
    }
}

/**
 * Обработать инициализацию приложения.
 * Если ресурс к моменту вызова уже инициализирован, действие выполнится синхронно.
 * @param savedState сохраненное состояние, передаваемое в [onSuccess].
 * @param onSuccess действие, выполняемое в случае успешной инициализации.
 * @param onFail действие, выполняемое в случае не успешной инициализации.
 * @param onNotInitialized действие, выполняемое вместо подписки на результат инициализации, если приложение еще не инициализировано.
 */
suspend fun subscribeToAppInit(
    savedState: Bundle?,
    onSuccess: (Bundle?) -> Unit,
    onFail: (InitializationState) -> Unit,
    onNotInitialized: (() -> Unit)? = null
) = when (InitToolsHolder.appInitializationState) {
    is Error -> onFail(InitToolsHolder.appInitializationState)
    Initialized -> onSuccess(savedState)
    NotInitialized -> {
        // When given, this runs instead of waiting, and later states are not observed.
        if (onNotInitialized != null) {
            onNotInitialized()
        } else {
            // Suspends the caller while collecting; a new state cancels handling of the previous
            // one.
            EventBus.publicFlow
                .filterIsInstance<InitializationState>()
                .collectLatest {
                    coroutineContext.ensureActive()
                    if (it == Initialized) {
                        onSuccess(savedState)
                    } else {
                        onFail(it)
                    }
                }
        }
    }
    else -> Unit
}
