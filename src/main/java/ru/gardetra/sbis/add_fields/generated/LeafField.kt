/*
 * Declares a leaf field contract that adds clearing, description, error, placeholder, red-star and
 * title-expansion queries to AdditionalField, and provides CppProxy, an implementation backed by a
 * native object. CppProxy holds a nonzero native handle and the isRef flag. It passes both, plus
 * any arguments, to a matching private external function on every call. Each public proxy method
 * first calls Instrumentator.invokeSteps with its own full signature string, then asserts the
 * proxy is not disposed, then delegates. Disposal goes through destroy, which finalize also calls,
 * and the native side is released at most once.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class LeafField : AdditionalField() {
    /**
     * Abstract here; the only implementation in this file is CppProxy, which forwards to
     * native_clear with no change to Kotlin-side state.
     */
    abstract fun clear()

    /**
     * Nullable result: the proxy returns native_description's value unchanged, so callers must
     * handle null; hasDescription is a separate native query rather than a null check of this
     * value.
     */
    abstract fun description(): String?

    abstract fun error(): String?

    abstract fun hasDescription(): Boolean

    abstract fun isQuickClearAvailable(): Boolean

    /**
     * Paired with setTitleExpansion; both go to the native object, and no expansion state is
     * cached in Kotlin.
     */
    abstract fun isTitleExpanded(): Boolean

    abstract fun needRequiredRedStar(): Boolean

    abstract fun placeholder(): String

    abstract fun setTitleExpansion(expanded: Boolean)

    class CppProxy(@Keep private val nativeRef: Long, @Keep private val isRef: Boolean) : LeafField() {

        // Set once by destroy and never cleared; every forwarding method asserts it is still
        // false.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle makes construction throw RuntimeException, so no proxy ever holds a
            // zero native reference.
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        // Inherited from AdditionalField. The visitor may be null and is handed to native code as
        // is.
        override fun accept(visitor: AdditionalFieldVisitor?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LeafField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            // Kotlin assert runs this check only when JVM assertions are enabled; then a call
            // after destroy throws AssertionError with this message before reaching native code.
            assert(!destroyed.get()) { "Already disposed." }
            native_accept(this.nativeRef, this.isRef, visitor)
        }

        override fun canEdit(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LeafField\$CppProxy.canEdit()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_canEdit(this.nativeRef, this.isRef)
        }

        override fun clear() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LeafField\$CppProxy.clear()")
            assert(!destroyed.get()) { "Already disposed." }
            native_clear(this.nativeRef, this.isRef)
        }

        // Returns an EnumFlags<CornersFlags> built on the native side; nothing in this class
        // inspects or alters it.
        override fun cornersToRoundUp(): EnumFlags<CornersFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LeafField\$CppProxy.cornersToRoundUp()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_cornersToRoundUp(this.nativeRef, this.isRef)
        }

        override fun depthLevel(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LeafField\$CppProxy.depthLevel()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_depthLevel(this.nativeRef, this.isRef)
        }

        override fun description(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LeafField\$CppProxy.description()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_description(this.nativeRef, this.isRef)
        }

        // getAndSet(true) returns the previous value, so only the first caller reaches
        // nativeDestroy, whether that is an explicit call or finalize; later calls, even from
        // other threads, do nothing. Call it only once no forwarding method will run again, since
        // those assert the flag is still false.
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        override fun error(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LeafField\$CppProxy.error()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_error(this.nativeRef, this.isRef)
        }

        // Has the Object.finalize signature, so the JVM can call it when the proxy is collected,
        // releasing the native side if destroy was never called; the flag makes an earlier destroy
        // harmless here.
        fun finalize() {
            destroy()
        }

        override fun finishEditing() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LeafField\$CppProxy.finishEditing()")
            assert(!destroyed.get()) { "Already disposed." }
            native_finishEditing(this.nativeRef, this.isRef)
        }

        override fun hasDescription(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LeafField\$CppProxy.hasDescription()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_hasDescription(this.nativeRef, this.isRef)
        }

        // Inherited from AdditionalField; the UUID comes from native_id on each call and is not
        // stored in the proxy.
        override fun id(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LeafField\$CppProxy.id()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_id(this.nativeRef, this.isRef)
        }

        override fun isQuickClearAvailable(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LeafField\$CppProxy.isQuickClearAvailable()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_isQuickClearAvailable(this.nativeRef, this.isRef)
        }

        override fun isTitleExpanded(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LeafField\$CppProxy.isTitleExpanded()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_isTitleExpanded(this.nativeRef, this.isRef)
        }

        override fun needRequiredRedStar(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LeafField\$CppProxy.needRequiredRedStar()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_needRequiredRedStar(this.nativeRef, this.isRef)
        }

        override fun placeholder(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LeafField\$CppProxy.placeholder()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_placeholder(this.nativeRef, this.isRef)
        }

        override fun setObserver(observer: AdditionalFieldObserver?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LeafField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            assert(!destroyed.get()) { "Already disposed." }
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        override fun setTitleExpansion(expanded: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LeafField\$CppProxy.setTitleExpansion(boolean)")
            assert(!destroyed.get()) { "Already disposed." }
            native_setTitleExpansion(this.nativeRef, this.isRef, expanded)
        }

        override fun title(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LeafField\$CppProxy.title()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_title(this.nativeRef, this.isRef)
        }

        override fun titleColor(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LeafField\$CppProxy.titleColor()")
            assert(!destroyed.get()) { "Already disposed." }
            return native_titleColor(this.nativeRef, this.isRef)
        }

        // JVM-native functions, one per forwarding method, each receiving the handle and flag
        // first; renaming one or changing its signature breaks its binding to native code.
        private external fun native_accept(_nativeRef: Long, _isRef: Boolean, visitor: AdditionalFieldVisitor?)

        private external fun native_canEdit(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_clear(_nativeRef: Long, _isRef: Boolean)

        private external fun native_cornersToRoundUp(_nativeRef: Long, _isRef: Boolean): EnumFlags<CornersFlags>

        private external fun native_depthLevel(_nativeRef: Long, _isRef: Boolean): Long

        private external fun native_description(_nativeRef: Long, _isRef: Boolean): String?

        private external fun native_error(_nativeRef: Long, _isRef: Boolean): String?

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_finishEditing(_nativeRef: Long, _isRef: Boolean)

        private external fun native_hasDescription(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_id(_nativeRef: Long, _isRef: Boolean): UUID

        private external fun native_isQuickClearAvailable(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_isTitleExpanded(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_needRequiredRedStar(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_placeholder(_nativeRef: Long, _isRef: Boolean): String

        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: AdditionalFieldObserver?)

        private external fun native_setTitleExpansion(_nativeRef: Long, _isRef: Boolean, expanded: Boolean)

        private external fun native_title(_nativeRef: Long, _isRef: Boolean): String

        private external fun native_titleColor(_nativeRef: Long, _isRef: Boolean): String
    }
}
