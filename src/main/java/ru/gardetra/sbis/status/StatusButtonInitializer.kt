/*
 * Binds a settings ButtonView to the user's current status. It first draws the status and
 * changeability read when the object was built. For non-physical accounts it then watches the
 * status and the changeability setting as two callback-based flows, joins them with combine and
 * redraws the view on each distinct pair. The watching coroutine lives in the lifecycle scope
 * passed to invoke, is replaced on every invoke and is stopped by dispose.
 */
package ru.gardetra.sbis.status

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.person_decl.status.bl.StatusDataSource
import ru.gardetra.sbis.person_decl.status.model.Status
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.LeftIconTypeface
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import ru.gardetra.sbis.status.application.StatusSingletonComponent
import ru.gardetra.sbis.status.data.sabyIcon
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Инициализация кнопки выбора своего текущего статуса в контент-блоке для основных настроев.
 *
 * @param context контекст из которого будет получена информация о пользователе
 */
class StatusButtonInitializer(context: Context) : Initialize<ButtonView> {

    /** Источник данных для текущего статуса. */
    private val statusDataSourceProvider: StatusDataSource = StatusSingletonComponent.fromContext(context).getStatusDataSource()

    /** Интерфейс для работы с данными аккаунта. */
    private val loginInterface: LoginInterface = StatusSingletonComponent.fromContext(context).getLoginInterface()

    /**
     * The single collecting coroutine; it is cancelled before a new one is launched, so repeated
     * invoke calls never leave two collectors drawing into the same view.
     */
    private var observationJob: Job? = null
    /**
     * Read once at construction for the first draw; afterwards the collector overwrites it with
     * each changeability value it receives.
     */
    internal var isChangeable = statusDataSourceProvider.statusChangeAvailability
    private var initialStatus = statusDataSourceProvider.currentStatusCallback

    private fun currentStatusFlow(): Flow<Status> = callbackFlow {
        val source = statusDataSourceProvider
        // Both arguments are ignored: after a 100 ms delay the status is read again from the
        // source. The delay runs in a child of the producer coroutine, so it is cancelled when the
        // flow closes.
        val statusTypeChangedCallback: (Boolean, Long) -> Unit = { _, _ ->
            launch {
                delay(100L)
                trySend(source.status)
            }
        }
        val statusChangeCallback = Runnable { trySend(source.status) }
        source.addOnStatusTypeChangedCallback(statusTypeChangedCallback)
        source.addOnChangeCallback(statusChangeCallback)
        // Seeds the flow with the current status, so the collector does not wait for the first
        // change.
        trySend(source.status)
        // Suspends until the collector cancels, then unregisters both callbacks so the source
        // keeps no references to this flow.
        awaitClose {
            source.removeOnStatusTypeChangedCallback(statusTypeChangedCallback)
            source.removeOnChangeCallback(statusChangeCallback)
        }
    }
        .onStart { emit(statusDataSourceProvider.stubStatus) }
        .flowOn(Dispatchers.IO)

    /**
     * Works like the status flow, except that the listener forwards the new flag directly instead
     * of reading the source again.
     */
    private fun statusChangeabilityFlow(): Flow<Boolean> = callbackFlow {
        val source = statusDataSourceProvider
        val updateListener: (Boolean) -> Unit = { trySend(it) }
        source.addStatusChangeabilitySettingChangeCallback(updateListener)
        trySend(source.statusChangeAvailability)
        awaitClose { source.removeStatusChangeabilitySettingChangeCallback(updateListener) }
    }
        .flowOn(Dispatchers.IO)

    override fun dispose() {
        observationJob?.cancel()
        observationJob = null
    }

    override fun invoke(
        lifecycleOwner: LifecycleOwner,
        resources: Resources,
        delegate: Delegate,
        view: ButtonView
    ) {
        setUserStatus(initialStatus, isChangeable, view)
        delegate.runCustomActionWithContext {
            // Для физиков -- скрываем блок изменения статуса
            if (loginInterface.getCurrentAccount()?.isPhysic ?: loginInterface.currentPersonalAccount.isPhysical) {
                view.hide()
            } else {
                observationJob?.cancel()
                observationJob = lifecycleOwner.lifecycleScope.launch {
                    // combine emits only once both flows have produced a value. The first pair is
                    // therefore the stub status from onStart plus the current flag.
                    // distinctUntilChanged drops repeated pairs, and on an upstream error catch
                    // emits the stub status as changeable and ends the flow.
                    currentStatusFlow()
                        .combine(statusChangeabilityFlow()) { status, isChangeable -> status to isChangeable }
                        .distinctUntilChanged()
                        .catch { emit(statusDataSourceProvider.stubStatus to true) }
                        .collect {
                            val (status, changeable) = it
                            // Keeps the internal flag in step with what is drawn.
                            isChangeable = changeable
                            setUserStatus(status, changeable, view)
                        }
                }
            }
        }
    }

    private fun setUserStatus(status: Status?, view: ButtonView) {
        if (status == null) {
            view.hide()
        } else {
            if (status.title != null) {
                val updatedStatusTitle = String.format(Locale.getDefault(), "%s\u00A0", status.title)
                view.showTitle(updatedStatusTitle)
            } else {
                view.showTitle("")
            }
            val icon: SabyFontIcon =
                status.iconName?.sabyIcon ?: SabyIcon.Icon.sabyBird
            view.showIcon(
                iconString = if (status.isEmojiIcon) status.iconName.orEmpty() else icon.symbol,
                colorAttr = if (status.isFolder) {
                    ru.gardetra.sbis.design.R.attr.primaryIconColor
                } else ru.gardetra.sbis.design.R.attr.iconColor,
                size = if (status.isEmojiIcon) IconSize.X2L else IconSize.X3L,
                typeface = if (status.isEmojiIcon) LeftIconTypeface.ROBOTO_REGULAR else LeftIconTypeface.SABY_FONT_ICON
            )
        }
    }

    /**
     * Sets the right side first: an arrow when the status can be changed, otherwise a lock. This
     * happens even when a null status then hides the view.
     */
    private fun setUserStatus(status: Status?, changeable: Boolean, view: ButtonView) {
        if (changeable) {
            view.showArrow()
            view.setRightIcon(null)
        } else {
            view.hideArrow()
            view.setRightIcon(SabyIcon.Icon.lock)
        }
        setUserStatus(status, view)
    }
}
