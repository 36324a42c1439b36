/*
 * Declares statistics callbacks for screen openings, whose calls reach native code through the
 * nested proxy. The instance function is implemented in native code and returns a controller.
 * CppProxy holds a nonzero native handle and a flag, and each callback first calls
 * Instrumentator.invokeSteps with the method's qualified name and then passes both values to the
 * matching external function. Releasing the handle goes through destroy, which runs nativeDestroy
 * at most once whether it is reached explicitly or from finalize.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/**
 * Контроллер статистики для клиентов.
 */
@Keep
abstract class StatisticsController {

    /**
     * Действие при открытии экрана поощрений.
     */
    abstract fun onIncentivesScreen()

    /**
     * Действие при открытии экрана KPI.
     */
    abstract fun onKpiScreen()

    /**
     * Действие при открытии экрана выплат.
     */
    abstract fun onPayoutsScreen()

    /**
     * Действие при открытии экрана ПИВ (открыто из виджета поощрений).
     */
    abstract fun onPivScreenFromEncouragementsWidget()

    /**
     * Действие при открытии экрана ПИВ (открыто из виджета взысканий).
     */
    abstract fun onPivScreenFromPenaltiesWidget()

    /**
     * Действие при открытии экрана деталей рейтинга.
     */
    abstract fun onRatingDetailsScreen()

    /**
     * Действие при открытии экрана рейтинга.
     */
    abstract fun onRatingsScreen()

    /**
     * Действие при открытии экрана деталей зарплаты.
     */
    abstract fun onSalaryDetailsScreen()

    /**
     * Действие при открытии экрана зарплаты.
     */
    abstract fun onSalaryScreen()

    companion object {
        // JvmStatic makes instance callable as a static method of StatisticsController from Java
        // and native code.
        @JvmStatic
        external fun instance(): StatisticsController
    }

    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : StatisticsController() {

        private var nativeRef: Long = nativeRef
        /**
         * Only forwarded to the native functions, never read on the Kotlin side.
         */
        private var isRef: Boolean = isRef
        /**
         * Guards destroy so the native release runs once even when destroy and finalize both run,
         * or when several threads call destroy.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every native call gets a nonzero
            // nativeRef.
            if(this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the old value: the first caller sees false and releases, and every
            // later caller sees true and does nothing.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Called by the garbage collector before it reclaims the proxy, so the native object is
         * released even without an explicit destroy; repeated calls are harmless because of the
         * destroyed flag.
         */
        fun finalize() {
            destroy()
        }

        override fun onIncentivesScreen() {
// The string names this method; the other overrides follow the same pattern of recording their own
// name and then forwarding.
Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.StatisticsController\$CppProxy.onIncentivesScreen()")
            destroyed.get()
            native_onIncentivesScreen(this.nativeRef, this.isRef)
        }

        override fun onKpiScreen() {
Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.StatisticsController\$CppProxy.onKpiScreen()")
            destroyed.get()
            native_onKpiScreen(this.nativeRef, this.isRef)
        }

        override fun onPayoutsScreen() {
Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.StatisticsController\$CppProxy.onPayoutsScreen()")
            destroyed.get()
            native_onPayoutsScreen(this.nativeRef, this.isRef)
        }

        override fun onPivScreenFromEncouragementsWidget() {
Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.StatisticsController\$CppProxy.onPivScreenFromEncouragementsWidget()")
            destroyed.get()
            native_onPivScreenFromEncouragementsWidget(this.nativeRef, this.isRef)
        }

        override fun onPivScreenFromPenaltiesWidget() {
Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.StatisticsController\$CppProxy.onPivScreenFromPenaltiesWidget()")
            destroyed.get()
            native_onPivScreenFromPenaltiesWidget(this.nativeRef, this.isRef)
        }

        override fun onRatingDetailsScreen() {
Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.StatisticsController\$CppProxy.onRatingDetailsScreen()")
            destroyed.get()
            native_onRatingDetailsScreen(this.nativeRef, this.isRef)
        }

        override fun onRatingsScreen() {
Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.StatisticsController\$CppProxy.onRatingsScreen()")
            destroyed.get()
            native_onRatingsScreen(this.nativeRef, this.isRef)
        }

        override fun onSalaryDetailsScreen() {
Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.StatisticsController\$CppProxy.onSalaryDetailsScreen()")
            destroyed.get()
            native_onSalaryDetailsScreen(this.nativeRef, this.isRef)
        }

        override fun onSalaryScreen() {
Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.StatisticsController\$CppProxy.onSalaryScreen()")
            destroyed.get()
            native_onSalaryScreen(this.nativeRef, this.isRef)
        }

        /**
         * Instance methods implemented in native code through JNI; each receives the handle and
         * flag as arguments instead of reading them from the object.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_onIncentivesScreen(_nativeRef: Long, _isRef: Boolean)
        private external fun native_onKpiScreen(_nativeRef: Long, _isRef: Boolean)
        private external fun native_onPayoutsScreen(_nativeRef: Long, _isRef: Boolean)
        private external fun native_onPivScreenFromEncouragementsWidget(_nativeRef: Long, _isRef: Boolean)
        private external fun native_onPivScreenFromPenaltiesWidget(_nativeRef: Long, _isRef: Boolean)
        private external fun native_onRatingDetailsScreen(_nativeRef: Long, _isRef: Boolean)
        private external fun native_onRatingsScreen(_nativeRef: Long, _isRef: Boolean)
        private external fun native_onSalaryDetailsScreen(_nativeRef: Long, _isRef: Boolean)
        private external fun native_onSalaryScreen(_nativeRef: Long, _isRef: Boolean)
    }
}
