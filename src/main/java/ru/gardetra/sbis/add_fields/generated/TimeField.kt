/*
 * Exposes a leaf field holding hours, minutes and seconds, plus a mask string, as an abstract
 * type. Its nested CppProxy implements each overridden method by calling native code through a
 * long handle. A read or write follows one path: the proxy passes its method's signature string to
 * Instrumentator.invokeSteps, asserts that it is not destroyed, then calls the matching external
 * function with nativeRef, isRef and any arguments, and returns the result untouched. The three
 * time parts are read separately and may each be null, but they are written together by a single
 * setValue call. The destroyed flag is the only mutable Kotlin state. destroy, directly or through
 * finalize, releases the native object once and must come after all other calls.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class TimeField : LeafField() {
    /** Возвращает маску времени. */
    abstract fun mask(): String

    /** Возвращает введенное значение часов. */
    abstract fun hours(): Long?

    /** Возвращает введенное значение минут. */
    abstract fun minutes(): Long?

    /** Возвращает введенное значение секунд. */
    abstract fun seconds(): Long?

    /**
     * Устанавливает значение.
     * @param hours Значение часов.
     * @param minutes Значение минут.
     * @param seconds Значение секунд.
     */
    abstract fun setValue(hours: Long, minutes: Long, seconds: Long)

    /**
     * Adapts one native time field to the TimeField API. Both constructor values are stored and
     * forwarded unchanged on every call, and isRef is never otherwise read in Kotlin.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : TimeField() {
        init {
            // Construction with a zero handle throws RuntimeException at once, so no proxy can
            // exist that would pass 0 to native code.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Starts false and only ever flips to true, in destroy. The forwarding methods read it to
        // detect use after release.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        override fun clear() {
            // The string given to Instrumentator.invokeSteps names the method in Java form,
            // listing Java parameter types for methods that take arguments, as in
            // setValue(long,long,long) below. A signature change leaves this string out of date
            // unless it is edited too.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.clear()")
            // A Kotlin assert, so AssertionError is thrown only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_clear(nativeRef, isRef)
        }

        override fun error(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.error()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_error(nativeRef, isRef)
        }

        override fun placeholder(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.placeholder()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_placeholder(nativeRef, isRef)
        }

        override fun description(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.description()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_description(nativeRef, isRef)
        }

        override fun isTitleExpanded(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.isTitleExpanded()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isTitleExpanded(nativeRef, isRef)
        }

        override fun title(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.title()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_title(nativeRef, isRef)
        }

        override fun depthLevel(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.depthLevel()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_depthLevel(nativeRef, isRef)
        }

        override fun needRequiredRedStar(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.needRequiredRedStar()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_needRequiredRedStar(nativeRef, isRef)
        }

        override fun finishEditing() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.finishEditing()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_finishEditing(nativeRef, isRef)
        }

        override fun hasDescription(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.hasDescription()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasDescription(nativeRef, isRef)
        }

        override fun isQuickClearAvailable(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.isQuickClearAvailable()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isQuickClearAvailable(nativeRef, isRef)
        }

        override fun canEdit(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.canEdit()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_canEdit(nativeRef, isRef)
        }

        override fun titleColor(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.titleColor()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_titleColor(nativeRef, isRef)
        }

        override fun setTitleExpansion(expanded: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.setTitleExpansion(boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setTitleExpansion(nativeRef, isRef, expanded)
        }

        override fun setObserver(observer: AdditionalFieldObserver?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Null is allowed by the type and is forwarded unchanged. Nothing here stores the
            // observer on the Kotlin side.
            native_setObserver(nativeRef, isRef, observer)
        }

        override fun id(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.id()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_id(nativeRef, isRef)
        }

        override fun cornersToRoundUp(): EnumFlags<CornersFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.cornersToRoundUp()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The EnumFlags<CornersFlags> value comes from native code and is returned as-is. Like
            // every getter here, this method caches nothing, so each call crosses into native code
            // again.
            return native_cornersToRoundUp(nativeRef, isRef)
        }

        override fun accept(visitor: AdditionalFieldVisitor?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_accept(nativeRef, isRef, visitor)
        }

        override fun mask(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.mask()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The mask comes straight from native code on each call. Nothing in this class applies
            // it to hours, minutes or seconds, and setValue below does not consult it.
            return native_mask(nativeRef, isRef)
        }

        override fun hours(): Long? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.hours()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Each of hours(), minutes() and seconds() may return null on its own and makes its
            // own native call. Reading all three therefore takes three crossings, and each result
            // needs its own null check.
            return native_hours(nativeRef, isRef)
        }

        override fun minutes(): Long? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.minutes()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_minutes(nativeRef, isRef)
        }

        override fun seconds(): Long? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.seconds()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_seconds(nativeRef, isRef)
        }

        override fun setValue(hours: Long, minutes: Long, seconds: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TimeField\$CppProxy.setValue(long,long,long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // All three parts go over in one native call, with no range check here: setValue(25,
            // 90, 0) reaches native_setValue as 25, 90 and 0. The parameters are non-null, unlike
            // the getters' results, so this method cannot set just one part.
            native_setValue(nativeRef, isRef, hours, minutes, seconds)
        }

        fun finalize() {
            // The garbage collector may call finalize on an unreachable proxy, so a proxy never
            // destroyed explicitly still releases its native object. This happens at a time the
            // code does not control.
            destroy()
        }

        fun destroy() {
            // getAndSet returns the old flag. On the first call it is false, so nativeDestroy
            // runs. Any repeat, including finalize after an explicit destroy, sees true and skips
            // the release.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        // Takes the same handle pair as the forwarding calls. Once it has run, the destroyed flag
        // marks the handle as released.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // The native side binds to each external function by class, method name and parameter
        // types. Renaming or moving the class, or changing any external signature, breaks that
        // link.
        private external fun native_clear(_nativeRef: Long, isRef: Boolean)

        private external fun native_error(_nativeRef: Long, isRef: Boolean): String?

        private external fun native_placeholder(_nativeRef: Long, isRef: Boolean): String

        private external fun native_description(_nativeRef: Long, isRef: Boolean): String?

        private external fun native_isTitleExpanded(_nativeRef: Long, isRef: Boolean): Boolean

        private external fun native_title(_nativeRef: Long, isRef: Boolean): String

        private external fun native_depthLevel(_nativeRef: Long, isRef: Boolean): Long

        private external fun native_needRequiredRedStar(_nativeRef: Long, isRef: Boolean): Boolean

        private external fun native_finishEditing(_nativeRef: Long, isRef: Boolean)

        private external fun native_hasDescription(_nativeRef: Long, isRef: Boolean): Boolean

        private external fun native_isQuickClearAvailable(_nativeRef: Long, isRef: Boolean): Boolean

        private external fun native_canEdit(_nativeRef: Long, isRef: Boolean): Boolean

        private external fun native_titleColor(_nativeRef: Long, isRef: Boolean): String

        private external fun native_setTitleExpansion(_nativeRef: Long, isRef: Boolean, expanded: Boolean)

        private external fun native_setObserver(_nativeRef: Long, isRef: Boolean,
                                                observer: AdditionalFieldObserver?)

        private external fun native_id(_nativeRef: Long, isRef: Boolean): UUID

        private external fun native_cornersToRoundUp(_nativeRef: Long, isRef: Boolean): EnumFlags<CornersFlags>

        private external fun native_accept(_nativeRef: Long, isRef: Boolean, visitor: AdditionalFieldVisitor?)

        private external fun native_mask(_nativeRef: Long, isRef: Boolean): String

        // Declared with a boxed Long? return, so native code hands back a Long object or null, not
        // a primitive, for each of the three time parts.
        private external fun native_hours(_nativeRef: Long, isRef: Boolean): Long?

        private external fun native_minutes(_nativeRef: Long, isRef: Boolean): Long?

        private external fun native_seconds(_nativeRef: Long, isRef: Boolean): Long?

        private external fun native_setValue(_nativeRef: Long, isRef: Boolean, hours: Long, minutes: Long,
                                             seconds: Long)
    }
}
