/*
 * Declares twelve statistics events, each a call with no result that may throw SbisException and
 * takes at most one argument describing the screen or the source of the action. CppProxy
 * implements all of them. Every override passes its own full signature string to
 * Instrumentator.invokeSteps, then forwards to a matching external function together with a stored
 * handle and flag. The handle is checked nonzero when the proxy is built. It is released at most
 * once, through destroy, whether destroy is called directly or reached from finalize.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class StatsFacade {
    /**
     * Открыть карточку сотрудника
     * @param fieldworkType тип экрана
     */
    @Throws(SbisException::class)
    abstract fun openCard(fieldworkType: FieldworkType)

    /**
     * Статистика загрузки номенклатуры топлива
     */
    @Throws(SbisException::class)
    abstract fun fuelNomenclatureUpdating()

    /**
     * Нажатие на иконку расчета
     */
    @Throws(SbisException::class)
    abstract fun newFeedCalendarTap()

    /**
     * Проведение с контакта в ЛК представителя
     * @param sourceType тип источника
     */
    @Throws(SbisException::class)
    abstract fun newFeedClosePassage(sourceType: FeedStatsSourceType)

    /**
     * Нажатие на кнопку входа в ЛК из виджета
     * @param sourceType тип источника
     */
    @Throws(SbisException::class)
    abstract fun newFeedExternalPointButtonTap(sourceType: FeedStatsSourceType)

    /**
     * Нажатие на кнопку массового проведения из виджета
     */
    @Throws(SbisException::class)
    abstract fun newFeedMassPassageClose()

    /**
     * Звонок из ЛК представителя
     * @param sourceType тип источника
     */
    @Throws(SbisException::class)
    abstract fun newFeedPhoneButtonTap(sourceType: FeedStatsSourceType)

    /**
     * Скан негативной карты
     */
    @Throws(SbisException::class)
    abstract fun negativeCardScan()

    /**
     * Открытие ЛК представителя из виджета
     */
    @Throws(SbisException::class)
    abstract fun openCardFromWidget()

    /**
     * Завершено массовое проведение через меню в ленте
     */
    @Throws(SbisException::class)
    abstract fun massPassageClusterClose()

    /**
     * Добавление транспорта
     */
    @Throws(SbisException::class)
    abstract fun vehicleCreation()

    /**
     * Добавление фото транспорта
     */
    @Throws(SbisException::class)
    abstract fun vehicleImageAttaching()

    /**
     * Holds a handle and a flag, both fixed at construction and passed unchanged to every external
     * call. The only state that changes afterwards is the destroyed flag.
     */
    class CppProxy : StatsFacade {
        // Nonzero Long that goes first into every external function, nativeDestroy included.
        private val nativeRef: Long
        // Never read by the Kotlin code; it is only forwarded next to nativeRef.
        private val isRef: Boolean
        // Starts false and turns true on the first destroy. It is atomic so that two threads, or
        // finalize and an explicit call, cannot both see false.
        private val destroyed = AtomicBoolean(false)

        // Stores both values first, then throws RuntimeException for a zero handle, so no
        // constructed proxy ever holds zero. Any other Long, negative ones too, is accepted as it
        // is.
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        // getAndSet returns the previous value, so only the first caller sees false and runs
        // nativeDestroy. Example: destroy() and then finalize() gives one nativeDestroy call,
        // because the second call sees true and does nothing.
        fun destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        // Matches the JVM finalizer signature, so the garbage collector may call it for an object
        // that was never destroyed explicitly. Routing it through destroy keeps an earlier
        // explicit release from being repeated.
        fun finalize() {
            destroy()
        }

        // Each override follows the same order: report the signature string, then call the native
        // function with nativeRef, isRef and any argument. @Throws makes SbisException a checked
        // exception for Java callers.
        @Throws(SbisException::class)
        override fun fuelNomenclatureUpdating() {
            // The string spells the nested class with \$ and lists full parameter types, so it has
            // to be edited whenever the method is renamed or its parameters change.
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.StatsFacade\$CppProxy.fuelNomenclatureUpdating()")
            destroyed.get()

            native_fuelNomenclatureUpdating(nativeRef, isRef)
        }

        @Throws(SbisException::class)
        override fun massPassageClusterClose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.StatsFacade\$CppProxy.massPassageClusterClose()")
            destroyed.get()

            native_massPassageClusterClose(nativeRef, isRef)
        }

        @Throws(SbisException::class)
        override fun negativeCardScan() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.StatsFacade\$CppProxy.negativeCardScan()")
            destroyed.get()

            native_negativeCardScan(nativeRef, isRef)
        }

        @Throws(SbisException::class)
        override fun newFeedCalendarTap() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.StatsFacade\$CppProxy.newFeedCalendarTap()")
            destroyed.get()

            native_newFeedCalendarTap(nativeRef, isRef)
        }

        // The argument is handed to the native function as the same object, with no conversion on
        // the Kotlin side.
        @Throws(SbisException::class)
        override fun newFeedClosePassage(sourceType: FeedStatsSourceType) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.StatsFacade\$CppProxy.newFeedClosePassage(ru.gardetra.sbis.fm_core.generated.FeedStatsSourceType)")
            destroyed.get()

            native_newFeedClosePassage(nativeRef, isRef, sourceType)
        }

        @Throws(SbisException::class)
        override fun newFeedExternalPointButtonTap(sourceType: FeedStatsSourceType) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.StatsFacade\$CppProxy.newFeedExternalPointButtonTap(ru.gardetra.sbis.fm_core.generated.FeedStatsSourceType)")
            destroyed.get()

            native_newFeedExternalPointButtonTap(nativeRef, isRef, sourceType)
        }

        @Throws(SbisException::class)
        override fun newFeedMassPassageClose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.StatsFacade\$CppProxy.newFeedMassPassageClose()")
            destroyed.get()

            native_newFeedMassPassageClose(nativeRef, isRef)
        }

        @Throws(SbisException::class)
        override fun newFeedPhoneButtonTap(sourceType: FeedStatsSourceType) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.StatsFacade\$CppProxy.newFeedPhoneButtonTap(ru.gardetra.sbis.fm_core.generated.FeedStatsSourceType)")
            destroyed.get()

            native_newFeedPhoneButtonTap(nativeRef, isRef, sourceType)
        }

        @Throws(SbisException::class)
        override fun openCard(fieldworkType: FieldworkType) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.StatsFacade\$CppProxy.openCard(ru.gardetra.sbis.fm_core.generated.FieldworkType)")
            destroyed.get()

            native_openCard(nativeRef, isRef, fieldworkType)
        }

        @Throws(SbisException::class)
        override fun openCardFromWidget() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.StatsFacade\$CppProxy.openCardFromWidget()")
            destroyed.get()

            native_openCardFromWidget(nativeRef, isRef)
        }

        @Throws(SbisException::class)
        override fun vehicleCreation() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.StatsFacade\$CppProxy.vehicleCreation()")
            destroyed.get()

            native_vehicleCreation(nativeRef, isRef)
        }

        @Throws(SbisException::class)
        override fun vehicleImageAttaching() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.StatsFacade\$CppProxy.vehicleImageAttaching()")
            destroyed.get()

            native_vehicleImageAttaching(nativeRef, isRef)
        }

        // Called only from destroy, after the flag check.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        // `external` means each body is supplied by native code through JNI, so the library must
        // be loaded before any call. Renaming a function or the class changes the JNI symbol
        // looked up, unless the native side registers them explicitly. Each function pairs with
        // exactly one override above.
        private external fun native_fuelNomenclatureUpdating(_nativeRef: Long, _isRef: Boolean)
        private external fun native_massPassageClusterClose(_nativeRef: Long, _isRef: Boolean)
        private external fun native_negativeCardScan(_nativeRef: Long, _isRef: Boolean)
        private external fun native_newFeedCalendarTap(_nativeRef: Long, _isRef: Boolean)
        private external fun native_newFeedClosePassage(_nativeRef: Long, _isRef: Boolean, sourceType: FeedStatsSourceType)
        private external fun native_newFeedExternalPointButtonTap(_nativeRef: Long, _isRef: Boolean, sourceType: FeedStatsSourceType)
        private external fun native_newFeedMassPassageClose(_nativeRef: Long, _isRef: Boolean)
        private external fun native_newFeedPhoneButtonTap(_nativeRef: Long, _isRef: Boolean, sourceType: FeedStatsSourceType)
        private external fun native_openCard(_nativeRef: Long, _isRef: Boolean, fieldworkType: FieldworkType)
        private external fun native_openCardFromWidget(_nativeRef: Long, _isRef: Boolean)
        private external fun native_vehicleCreation(_nativeRef: Long, _isRef: Boolean)
        private external fun native_vehicleImageAttaching(_nativeRef: Long, _isRef: Boolean)
    }
}
