/*
 * Describes one filter entry as an abstract API whose only implementation here, CppProxy, forwards
 * every call to native code through JNI. A CppProxy wraps a non-zero native handle plus a flag,
 * and both go unchanged into each external function. Every proxied method first passes its own
 * signature string to Instrumentator.invokeSteps, then asserts that the proxy is not destroyed,
 * and then returns the native result. The native side is released at most once, either by an
 * explicit destroy() call or when the garbage collector runs finalize(), so callers must not use
 * the object after destroy().
 */
package ru.gardetra.sbis.mobile.default_vf.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/**
 * Представление сущности из фильтра полиморфности
 * @constructor -
 *
 * Конструктор только для внутреннего использования
 */
@Keep
abstract class ViewFilterItem constructor(
    ) {
    /**
     * Returns which storage backs this entry as one ViewFilterItemStorageType constant, and that
     * enum includes NONE and NESTED alongside the concrete storages.
     */
    abstract fun storageType(): ViewFilterItemStorageType
    /**
     * Returns a list of titles, so several titles can come back where briefTitle() can only yield
     * one.
     */
    abstract fun brief(): ArrayList<ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterTitle>
    @Deprecated(message="Устарело. Переходи на метод brief()")
    abstract fun briefTitle(): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterTitle
    /**
     * faceView, icon and nestedViewFilters are the only nullable getters in this API, so callers
     * must handle a null result from each of them.
     */
    abstract fun faceView(): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterFaceView?
    abstract fun icon(): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterIcon?
    abstract fun value(): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterValue
    /**
     * In CppProxy this getter, like every other one, fetches its value from native code on each
     * call, and nothing is cached on the Kotlin side.
     */
    abstract fun id(): UUID
    abstract fun type(): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItemType
    abstract fun title(): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterTitle
    abstract fun counters(): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterCounters
    abstract fun nestingIndex(): Short
    abstract fun additionalParams(): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterAdditionalParams
    /**
     * Returns a controller for further filters, or null.
     */
    abstract fun nestedViewFilters(): ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController?
    /**
     * Установка значения фильтра состояния
     */
    abstract fun setValue(isSelect: Boolean): Boolean
    /**
     * Установка значений фильтра хранилища
     */
    abstract fun setValue(selectedFilters: ArrayList<ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItemModel>): Boolean
    /**
     * Установка значений фильтра выбора периода
     */
    abstract fun setValue(periodDateTime: ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterPeriodOfTime): Boolean
    /**
     * Unlike the three setValue overloads, this returns nothing, so the caller gets no success
     * flag from it.
     */
    abstract fun resetValue()

    /**
     * Kotlin-side handle for a native filter entry. nativeRef and isRef are declared var but are
     * never reassigned in this class, and the only other state it holds is the destroyed flag.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : ViewFilterItem() {
        // Becomes true once destroy() runs, and after that the native handle must not be used.
        // Each method checks this with an assert.
        private val destroyed = AtomicBoolean(false)

        init {
            // Rejects a zero handle at construction, so every later native call receives a
            // non-zero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // Lets garbage collection release the native object when nobody called destroy(). If
        // destroy() already ran, this call does nothing.
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet is atomic, so of any number of destroy() calls, including the one from
            // finalize(), only the first sees false and reaches nativeDestroy. For example, an
            // explicit destroy() frees the handle, and the later finalize() sees true and skips
            // the release.
            val destroyed_local = this.destroyed.getAndSet(true)
            if (!destroyed_local) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(_nativeRef: Long, _isRef: Boolean)

        override fun storageType(): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItemStorageType {
            // Passes the fully qualified method signature, with the nested class written as
            // ViewFilterItem$CppProxy, before any native state is touched.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem\$CppProxy.storageType()")
            // The destroyed check is a Kotlin assert, so it only runs when JVM assertions are
            // enabled. The same instrument, assert, forward sequence repeats in every override
            // below.
            assert(!destroyed.get())
            return native_storageType(this.nativeRef, isRef)
        }
        // Each external function is private and takes the handle and flag as explicit arguments
        // instead of reading them from fields on the native side.
        private external fun native_storageType(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItemStorageType
        override fun brief(): ArrayList<ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterTitle> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem\$CppProxy.brief()")
            assert(!destroyed.get())
            return native_brief(this.nativeRef, isRef)
        }
        private external fun native_brief(_nativeRef: Long, _isRef: Boolean): ArrayList<ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterTitle>
        override fun briefTitle(): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterTitle {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem\$CppProxy.briefTitle()")
            assert(!destroyed.get())
            return native_briefTitle(this.nativeRef, isRef)
        }
        private external fun native_briefTitle(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterTitle
        override fun faceView(): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterFaceView? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem\$CppProxy.faceView()")
            assert(!destroyed.get())
            return native_faceView(this.nativeRef, isRef)
        }
        private external fun native_faceView(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterFaceView?
        override fun icon(): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterIcon? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem\$CppProxy.icon()")
            assert(!destroyed.get())
            return native_icon(this.nativeRef, isRef)
        }
        private external fun native_icon(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterIcon?
        override fun value(): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterValue {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem\$CppProxy.value()")
            assert(!destroyed.get())
            return native_value(this.nativeRef, isRef)
        }
        private external fun native_value(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterValue
        override fun id(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem\$CppProxy.id()")
            assert(!destroyed.get())
            return native_id(this.nativeRef, isRef)
        }
        private external fun native_id(_nativeRef: Long, _isRef: Boolean): UUID
        override fun type(): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItemType {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem\$CppProxy.type()")
            assert(!destroyed.get())
            return native_type(this.nativeRef, isRef)
        }
        private external fun native_type(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItemType
        override fun title(): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterTitle {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem\$CppProxy.title()")
            assert(!destroyed.get())
            return native_title(this.nativeRef, isRef)
        }
        private external fun native_title(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterTitle
        override fun counters(): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterCounters {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem\$CppProxy.counters()")
            assert(!destroyed.get())
            return native_counters(this.nativeRef, isRef)
        }
        private external fun native_counters(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterCounters
        override fun nestingIndex(): Short {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem\$CppProxy.nestingIndex()")
            assert(!destroyed.get())
            return native_nestingIndex(this.nativeRef, isRef)
        }
        private external fun native_nestingIndex(_nativeRef: Long, _isRef: Boolean): Short
        override fun additionalParams(): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterAdditionalParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem\$CppProxy.additionalParams()")
            assert(!destroyed.get())
            return native_additionalParams(this.nativeRef, isRef)
        }
        private external fun native_additionalParams(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterAdditionalParams
        override fun nestedViewFilters(): ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem\$CppProxy.nestedViewFilters()")
            assert(!destroyed.get())
            return native_nestedViewFilters(this.nativeRef, isRef)
        }
        private external fun native_nestedViewFilters(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController?
        /**
         * Установка значения фильтра состояния
         */
        override fun setValue(isSelect: Boolean): Boolean {
            // Forwards isSelect unchanged. The returned Boolean comes from native code and is not
            // interpreted here.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem\$CppProxy.setValue(boolean)")
            assert(!destroyed.get())
            return native_setValue(this.nativeRef, isRef, isSelect)
        }
        /**
         * Установка значения фильтра состояния
         */
        private external fun native_setValue(_nativeRef: Long, _isRef: Boolean, isSelect: Boolean): Boolean
        /**
         * Установка значений фильтра хранилища
         */
        override fun setValue(selectedFilters: ArrayList<ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItemModel>): Boolean {
            // The signature string names java.util.ArrayList without its element type, because
            // generics are erased, and it still tells this overload apart from the other two.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem\$CppProxy.setValue(java.util.ArrayList)")
            assert(!destroyed.get())
            // Kotlin selects this native_setValue overload by argument type, and JNI tells the
            // three externals apart by their parameter signatures.
            return native_setValue(this.nativeRef, isRef, selectedFilters)
        }
        /**
         * Установка значений фильтра хранилища
         */
        private external fun native_setValue(_nativeRef: Long, _isRef: Boolean, selectedFilters: ArrayList<ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItemModel>): Boolean
        /**
         * Установка значений фильтра выбора периода
         */
        override fun setValue(periodDateTime: ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterPeriodOfTime): Boolean {
            // Both begin and end of the period are nullable, and no validation of them happens on
            // the Kotlin side before the period is handed to native code.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem\$CppProxy.setValue(ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterPeriodOfTime)")
            assert(!destroyed.get())
            return native_setValue(this.nativeRef, isRef, periodDateTime)
        }
        /**
         * Установка значений фильтра выбора периода
         */
        private external fun native_setValue(_nativeRef: Long, _isRef: Boolean, periodDateTime: ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterPeriodOfTime): Boolean
        // Follows the same pattern as the setters but yields no result, so any effect is visible
        // only through later calls.
        override fun resetValue() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem\$CppProxy.resetValue()")
            assert(!destroyed.get())
            native_resetValue(this.nativeRef, isRef)
        }
        private external fun native_resetValue(_nativeRef: Long, _isRef: Boolean)
    }
}
