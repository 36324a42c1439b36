package ru.gardetra.sbis.videocall.v2.ui.overlay

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.videocall.v2.data.parallel.ParallelCallState
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenCompactView
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.AlertInfo
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.AlertType
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.overlay.CallOverlayPort
import ru.gardetra.sbis.videocall.v2.ui.callmethod.CallMethodSelectionFragment
import ru.gardetra.sbis.videocall.v2.ui.parallel.showParallelCallContainer
import ru.gardetra.sbis.videocall.v2.ui.parallel.toParallelCallArgs
import timber.log.Timber

/**
 * Адаптер оверлей-порта VC v2: показывает всплывающие уведомления, лист выбора способа звонка
 * и контейнер параллельного звонка.
 *
 * Хранит состояние параллельного звонка в [ParallelCallState] и отслеживает текущую активити
 * через [ResumedActivityHolder].
 */
@PerApp
class CallOverlayAdapter @Inject internal constructor(
    private val context: Context,
    private val resumedActivityHolder: ResumedActivityHolder,
    private val parallelCallState: ParallelCallState,
) : CallOverlayPort {

    /**
     * Posts from any thread land on the UI thread, where fragment transactions and popups must
     * run.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        // Тут же активируем отслеживание активити: иначе holder может ещё ни разу не увидеть
        // resume до первого вызова [CallOverlayPort]. И подключаем догон висящего parallel-звонка
        // при следующем resume.
        ensureStarted()
        // Registered once here because the adapter is per-app; the listener shows a parallel call
        // whose display was skipped earlier.
        resumedActivityHolder.addResumedListener(::showPendingParallelCall)
    }

    /**
     * Активирует отслеживание fragment-активити. [ResumedActivityHolder.initialize] идемпотентен —
     * повторный вызов безопасен.
     */
    fun ensureStarted() {
        resumedActivityHolder.initialize()
    }

    /**
     * Выполняет действие на главном потоке: сразу, если вызов уже на нём, иначе через [mainHandler].
     */
    private fun runOnMain(action: () -> Unit) {
        // On the main thread the action runs synchronously, before this call returns; from other
        // threads it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    /**
     * Принимает доменную команду [ControllerCommand.Ui.ShowAlert]: превращает доменное сообщение во
     * всплывающую `SbisPopupNotification`.
     */
    override fun handle(command: ControllerCommand.Ui.ShowAlert) = runOnMain { showAlert(command.alert) }

    /**
     * Показ всплывающего уведомления по доменному сообщению [alert].
     */
    private fun showAlert(alert: AlertInfo) {
        Timber.tag(TAG).i("CallOverlayPort ShowAlert title=%s type=%s", alert.title, alert.type)
        SbisPopupNotification.push(
            SbisInfoNotificationFactory(
                alert.type.toPopupStyle(),
                context.getString(
                    ru.gardetra.sbis.videocall.R.string.videocall_alert_info_text,
                    alert.title,
                    alert.subtitle ?: "",
                ),
                null,
            )
        )
    }

    /**
     * Доменный признак [AlertType] → внешний тип уведомления [SbisPopupNotificationStyle].
     */
    private fun AlertType.toPopupStyle(): SbisPopupNotificationStyle = when (this) {
        AlertType.INFO -> SbisPopupNotificationStyle.INFORMATION
        AlertType.WARNING -> SbisPopupNotificationStyle.WARNING
        AlertType.ERROR -> SbisPopupNotificationStyle.ERROR
    }

    /**
     * Принимает доменную команду [ControllerCommand.Ui.ShowPhoneCallMethodSelection]: открывает
     * фрагмент выбора способа звонка по номеру телефона из [command].
     */
    override fun handle(command: ControllerCommand.Ui.ShowPhoneCallMethodSelection) = runOnMain {
        showCallMethodSelection(command.phoneNumber)
    }

    /**
     * Открытие `CallMethodSelectionFragment` поверх текущей активити. Поздние вызовы и уже
     * открытый фрагмент при повторном запросе игнорируются, чтобы не наслаивать дубли листов.
     */
    private fun showCallMethodSelection(phoneNumber: String) {
        // Unlike the parallel call, the phone number is not stored, so a request with no resumed
        // activity is dropped and never retried.
        val activity = resumedActivityHolder.currentFragmentActivity() ?: run {
            Timber.tag(TAG).w("CallOverlayPort: no resumed FragmentActivity for call method sheet")
            return
        }
        val fragmentManager = activity.supportFragmentManager
        // show() after onSaveInstanceState throws IllegalStateException, so the sheet is skipped
        // instead.
        if (fragmentManager.isStateSaved) {
            Timber.tag(TAG).w("CallOverlayPort: FragmentManager state saved, skip call method sheet")
            return
        }
        val existing = fragmentManager.findFragmentByTag(CALL_METHOD_SHEET_TAG) as? DialogFragment
        // Only an added fragment blocks a new sheet; one found by tag but not added does not.
        if (existing != null && existing.isAdded) {
            Timber.tag(TAG).d("CallOverlayPort: call method sheet already shown")
            return
        }
        Timber.tag(TAG).i("CallOverlayPort ShowPhoneCallMethodSelection phone=%s", phoneNumber)
        try {
            CallMethodSelectionFragment.createInContainer(phoneNumber).show(fragmentManager, CALL_METHOD_SHEET_TAG)
        } catch (e: IllegalStateException) {
            // Any remaining IllegalStateException from the transaction is passed to safeThrow
            // rather than left to propagate.
            safeThrow("CallOverlayPort: failed to show call method sheet", e)
        }
    }

    /**
     * Принимает доменную команду [ControllerCommand.Ui.ShowParallelCall]: показывает контейнер параллельного
     * звонка. Модель сохраняется в [parallelCallState] до показа, чтобы её можно было показать
     * при следующем resume активити.
     */
    override fun handle(command: ControllerCommand.Ui.ShowParallelCall) = runOnMain {
        // Stored before the show attempt, so if the show is skipped (no activity, state saved) the
        // next resume still finds the model.
        parallelCallState.set(command.view)
        showParallelCall(command.view)
    }

    /**
     * Сбрасывает состояние параллельного звонка и закрывает его контейнер, если он показан.
     */
    override fun reset() = runOnMain {
        // Cleared first so the resume listener cannot bring the container back.
        // dismissAllowingStateLoss also dismisses after state has been saved.
        parallelCallState.clear()
        resumedActivityHolder.currentFragmentActivity()
            ?.supportFragmentManager
            ?.findFragmentByTag(PARALLEL_CALL_TAG)
            ?.let { (it as? DialogFragment)?.dismissAllowingStateLoss() }
    }

    /**
     * Очищает состояние параллельного звонка после его принятия.
     */
    fun onParallelCallAnswered() = parallelCallState.clear()

    /**
     * Показ контейнера параллельного звонка в [target] или в текущей активити. Если контейнер
     * уже показан, повторный показ пропускается.
     */
    private fun showParallelCall(model: CallScreenCompactView, target: FragmentActivity? = null) {
        // The resume listener passes the activity that just resumed; otherwise the holder's
        // current activity is used, which is null if it is finishing or destroyed.
        val activity = target ?: resumedActivityHolder.currentFragmentActivity() ?: run {
            Timber.tag(TAG).w("CallOverlayPort: no resumed FragmentActivity for parallel call")
            return
        }
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.isStateSaved) {
            Timber.tag(TAG).w("CallOverlayPort: FragmentManager state saved, skip parallel call")
            return
        }
        // Any fragment under this tag counts, whatever its type or state, so each activity gets at
        // most one container.
        if (fragmentManager.findFragmentByTag(PARALLEL_CALL_TAG) != null) {
            Timber.tag(TAG).d("CallOverlayPort: parallel call already shown")
            return
        }
        Timber.tag(TAG).i("CallOverlayPort ShowParallelCall title=%s", model.title)
        try {
            showParallelCallContainer(model.toParallelCallArgs(), fragmentManager, PARALLEL_CALL_TAG)
        } catch (e: IllegalStateException) {
            safeThrow("CallOverlayPort: failed to show parallel call", e)
        }
    }

    /**
     * Показывает отложенный параллельный звонок из [parallelCallState] при resume [activity].
     */
    private fun showPendingParallelCall(activity: FragmentActivity) {
        // The model is not cleared after showing, so it is shown again on every resume until
        // reset() or onParallelCallAnswered(). The tag check stops it from being added twice to
        // the same activity.
        val pending = parallelCallState.pending ?: return
        // Called from onActivityResumed, which runs on the main thread, so this normally runs
        // immediately.
        runOnMain { showParallelCall(pending, activity) }
    }

    private companion object {
        const val TAG = "Videocall.Overlay"

        /**
         * FragmentManager-тег листа выбора способа звонка, чтобы не дублировать.
         */
        const val CALL_METHOD_SHEET_TAG = "v2.CallOverlayDispatcher.CALL_METHOD_SHEET"

        /**
         * FragmentManager-тег контейнера параллельного звонка.
         */
        internal const val PARALLEL_CALL_TAG = "v2.CallOverlayDispatcher.PARALLEL_CALL"
    }
}
