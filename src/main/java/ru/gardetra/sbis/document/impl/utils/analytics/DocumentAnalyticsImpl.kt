package ru.gardetra.sbis.document.impl.utils.analytics

import com.google.firebase.perf.FirebasePerformance

import java.util.UUID

import ru.gardetra.sbis.document.decl.AnalyticsMode
import ru.gardetra.sbis.document.decl.DocumentAnalytics

import timber.log.Timber

/**
 * Дефолтная реализация интерфейса [DocumentAnalytics].
 *
 * @param mode режим логирования.
 */
class DocumentAnalyticsImpl(private val mode: AnalyticsMode) : DocumentAnalytics {

    override fun getMode(): AnalyticsMode = mode

    /**
     * The key is id together with the Firebase key. One id can hold several measurements, and null
     * is a distinct key.
     */
    private val measureParamMap = mutableMapOf<Pair<UUID, String?>, MeasureParam>()

    /**
     * DEBUG only logs, FIREBASE only sends metrics, ALL does both, and NONE disables everything.
     */
    private val isLocalLogEnable: Boolean =
            (mode == AnalyticsMode.DEBUG) || (mode == AnalyticsMode.ALL)

    private val isFirebaseEnable: Boolean =
            (mode == AnalyticsMode.FIREBASE) || (mode == AnalyticsMode.ALL)

    private fun checkAnyLogEnable() = mode != AnalyticsMode.NONE

    private fun getMeasureParamById(id: UUID, firebaseKey: String?): MeasureParam? {
        measureParamMap[id to firebaseKey].let {
            return if (it == null) {
                if (isLocalLogEnable) Timber.d("не найден trace по id == $id с ключем метрики $firebaseKey")
                null
            } else it
        }
    }

    /**
     * Проводит работы по логированию или отправке метрик.
     * Если is[Local/Firebase]LogEnable == false, то соответствующие действия не выполняются.
     *
     * @param id идентификатор объекта для друппировки времен измерений между двумя запусками [startMeasure] и [stopMeasure].
     * @param firebaseTraceKey отслеживаемое событие, указывается в метрике Firebase.
     * @param event имя события.
     * @param currentTime текущее время. Рассчитывается по System.currentTimeMillis().
     * @param timeOut задержка отправки аналитики.
     */
    override fun sendMeasure(id: UUID, firebaseTraceKey: String?, event: String, timeOut: Long, currentTime: Long) {
        if (checkAnyLogEnable()) {
            // Negative values are logged as errors and nothing is sent.
            if (currentTime < 0 || timeOut < 0) {
                Timber.e("currentTime и timeOut не может быть меньше 0")
                return
            }
            // Without a prior startMeasure for this id and key pair, the call does nothing.
            getMeasureParamById(id, firebaseTraceKey)?.let { measureParam ->
                val sendAction: () -> Unit = {
                    val allTime = currentTime - measureParam.initTime
                    val stepTime = currentTime - measureParam.lastList

                    if (isFirebaseEnable) {
                        // Example: started at 1000 and sent at 1500, then 2300. This gives
                        // all_time 500 and 1300, and step_time 500 and 800. currentTime is
                        // captured at the call, not when a delayed send runs.
                        measureParam.trace?.putMetric("${ALL_TIME}_$event", allTime)
                        measureParam.trace?.putMetric("${STEP_TIME}_$event", stepTime)
                    }
                    measureParam.lastList = currentTime

                    if (isLocalLogEnable) {
                        Timber.d("полное время измерения $allTime для объекта $id")
                        Timber.d("время измерения шага $stepTime для объекта $id")
                    }
                }

                // A positive delay is tracked per event. Calling again for the same event within
                // the delay replaces the pending send, so only the last one is reported.
                if (timeOut > 0) measureParam.analyticsTimeOutAggregator.findOrAddTimeOut(event).start(timeOut, sendAction)
                else sendAction()
            }
        }
    }

    /**
     * Начинает измерение для метрики с именем [firebaseTraceKey] и объекта [id].
     * Если is[Local/Firebase]LogEnable == false, то соответствующие действия не выполняются.
     *
     * @param id идентификатор объекта.
     * @param firebaseTraceKey ключ, по которому логируется метрика в firebase.
     */
    override fun startMeasure(id: UUID, firebaseTraceKey: String?) {
        if (checkAnyLogEnable()) {
            // Starting again replaces any earlier measurement for the same pair and resets its
            // times.
            measureParamMap.remove(id to firebaseTraceKey)?.analyticsTimeOutAggregator?.stopAllTimeOuts()
            val now = System.currentTimeMillis()

            val trace = when {
                isFirebaseEnable -> {
                    // In Firebase modes a null key aborts the start. No entry is stored, so later
                    // sends and stops for this pair are ignored.
                    if (firebaseTraceKey != null) {
                        FirebasePerformance.getInstance().newTrace(firebaseTraceKey)
                                .also { it.start() }
                    } else {
                        Timber.e("при использовании AnalyticsMode.FIREBASE или AnalyticsMode.ALL firebaseKey не может быть равен null")
                        return
                    }
                }
                else -> null
            }
            // initTime and lastList both start at now, so the first step time equals the full
            // time.
            measureParamMap[id to firebaseTraceKey] = MeasureParam(trace, now, now, AnalyticsTimeOutAggregator())
            if (isLocalLogEnable) Timber.d("Начало замера для объекта $id с ключем метрики $firebaseTraceKey")
        }
    }

    /**
     * Останавливает измерение для метрики с именем [firebaseTraceKey] и объекта [id].
     * Если is[Local/Firebase]LogEnable == false, то соответствующие действия не выполняются.
     *
     * @param id идентификатор объекта.
     * @param firebaseTraceKey ключ, по которому логируется метрика в firebase.
     */
    override fun stopMeasure(id: UUID, firebaseTraceKey: String?) {
        if (checkAnyLogEnable()) {

            if (isLocalLogEnable) Timber.d("Окончание замера для объекта $id с ключем метрики $firebaseTraceKey")

            getMeasureParamById(id, firebaseTraceKey)?.let {
                it.trace?.stop()
                // Sends still waiting on their delay are cancelled and never reported.
                it.analyticsTimeOutAggregator.stopAllTimeOuts()
                measureParamMap.remove(id to firebaseTraceKey)
            }
        }
    }

    companion object {
        private const val ALL_TIME = "all_time"
        private const val STEP_TIME = "step_time"

        const val KEY_GOT_FULL_CONTENT_FROM_CONTROLLER = "task_card_got_full_content_from_controller"
        /**
         * In milliseconds, the unit AnalyticsTimeOut.start expects.
         */
        const val DELAY_TO_SEND_GOT_FULL_CONTENT_FROM_CONTROLLER_EVENT = 3000L
    }
}
