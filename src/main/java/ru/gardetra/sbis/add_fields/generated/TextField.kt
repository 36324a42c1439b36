/*
 * Exposes a text-valued leaf field to Kotlin as an abstract type. Its nested CppProxy implements
 * each overridden method by calling native code through a long handle. Every forwarding method
 * takes the same path: it passes its own signature string to Instrumentator.invokeSteps, checks
 * that the proxy is not destroyed, then calls the matching external function with nativeRef, isRef
 * and any arguments, and returns the result unchanged. The only mutable Kotlin state is an
 * AtomicBoolean destroyed flag. destroy, called directly or from finalize, releases the native
 * object once and belongs after all other calls.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class TextField : LeafField() {
    /** Возвращает текущее значение. */
    abstract fun value(): String

    /** Возвращает максимальную длину текста. */
    abstract fun maxLength(): Int?

    /**
     * Устанавливает значение.
     * @param value Значение.
     */
    abstract fun setValue(value: String)

    /**
     * Wraps one native object identified by nativeRef. isRef is never inspected in Kotlin; it is
     * only forwarded with the handle to each external call.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : TextField() {
        init {
            // Rejecting a zero handle at construction means every live proxy holds a non-zero
            // nativeRef. A zero value fails fast with RuntimeException instead of reaching a
            // native call.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Shared by destroy and every forwarding method. Because it is atomic, destroy and
        // finalize, which may run on different threads, agree on which one releases the native
        // object.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        override fun clear() {
            // Every forwarding method first passes its fully qualified signature string to
            // Instrumentator.invokeSteps, with the nested class written as TextField$CppProxy,
            // before the destroyed check and the native call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.clear()")
            // This use-after-destroy guard is a Kotlin assert, so it throws AssertionError only
            // when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Each method forwards the handle pair first and then its own arguments in declaration
            // order, matching the parameter order of its external counterpart.
            native_clear(nativeRef, isRef)
        }

        override fun error(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.error()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_error(nativeRef, isRef)
        }

        override fun placeholder(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.placeholder()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_placeholder(nativeRef, isRef)
        }

        override fun description(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.description()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_description(nativeRef, isRef)
        }

        override fun isTitleExpanded(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.isTitleExpanded()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isTitleExpanded(nativeRef, isRef)
        }

        override fun title(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.title()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_title(nativeRef, isRef)
        }

        override fun depthLevel(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.depthLevel()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_depthLevel(nativeRef, isRef)
        }

        override fun needRequiredRedStar(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.needRequiredRedStar()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_needRequiredRedStar(nativeRef, isRef)
        }

        override fun finishEditing() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.finishEditing()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_finishEditing(nativeRef, isRef)
        }

        override fun hasDescription(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.hasDescription()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasDescription(nativeRef, isRef)
        }

        override fun isQuickClearAvailable(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.isQuickClearAvailable()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isQuickClearAvailable(nativeRef, isRef)
        }

        override fun canEdit(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.canEdit()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_canEdit(nativeRef, isRef)
        }

        override fun titleColor(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.titleColor()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_titleColor(nativeRef, isRef)
        }

        override fun setTitleExpansion(expanded: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.setTitleExpansion(boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setTitleExpansion(nativeRef, isRef, expanded)
        }

        override fun setObserver(observer: AdditionalFieldObserver?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // A null observer is allowed by the type and goes to native code unchanged. Nothing in
            // this class keeps its own reference to the observer.
            native_setObserver(nativeRef, isRef, observer)
        }

        override fun id(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.id()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_id(nativeRef, isRef)
        }

        override fun cornersToRoundUp(): EnumFlags<CornersFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.cornersToRoundUp()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_cornersToRoundUp(nativeRef, isRef)
        }

        override fun accept(visitor: AdditionalFieldVisitor?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The proxy does no dispatch of its own: the visitor, possibly null, goes straight to
            // native_accept.
            native_accept(nativeRef, isRef, visitor)
        }

        override fun value(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.value()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_value(nativeRef, isRef)
        }

        override fun maxLength(): Int? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.maxLength()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // May return null, as the external signature allows. Callers that limit input length
            // must handle that case before comparing.
            return native_maxLength(nativeRef, isRef)
        }

        override fun setValue(value: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.TextField\$CppProxy.setValue(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // No length check against maxLength() happens on this side. For example, with
            // maxLength() returning 10, a 20-character value still reaches native_setValue intact.
            native_setValue(nativeRef, isRef, value)
        }

        // The garbage collector may call finalize before reclaiming an unreachable proxy, so a
        // proxy that was never destroyed explicitly still releases its native object. The timing
        // is not guaranteed, so code that needs prompt release calls destroy itself.
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the previous flag. The first call sees false and releases the
            // native object. A later call, from code or from finalize, sees true and does nothing,
            // so the release happens at most once.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        // Receives the same handle pair as every other external call. After it runs, the handle is
        // no longer usable, and the destroyed flag records that.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // The native side binds to each external function by the class's qualified name, the
        // method name and its parameter types. Renaming, moving or changing the signature of any
        // of them breaks the link.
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

        private external fun native_value(_nativeRef: Long, isRef: Boolean): String

        // Returns a boxed Int?, so null crosses the boundary as a real null that maxLength()
        // passes on unchanged.
        private external fun native_maxLength(_nativeRef: Long, isRef: Boolean): Int?

        private external fun native_setValue(_nativeRef: Long, isRef: Boolean, value: String)
    }
}
