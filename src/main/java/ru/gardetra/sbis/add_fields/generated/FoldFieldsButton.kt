/*
 * Declares a field that can be collapsed and toggled, and a proxy that fulfils it and the
 * inherited field contract by forwarding every call to a native object held as a long handle. The
 * proxy's life runs from a nonzero handle given to the constructor to a single nativeDestroy call,
 * made by destroy or by finalization, whichever comes first. Each public method records its own
 * signature through Instrumentator.invokeSteps, asserts the proxy is not destroyed, then passes
 * nativeRef and isRef with its arguments to the matching external function and returns that result
 * unchanged.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class FoldFieldsButton : AdditionalField() {

    abstract fun isCollapsed(): Boolean

    abstract fun toggle(): Unit

    class CppProxy(nativeRef: Long, isRef: Boolean) : FoldFieldsButton() {

        /**
         * Set once in destroy and never cleared; the asserts read it to catch use after release.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * Opaque native handle, assigned only in init and afterwards only passed back to the
         * external functions.
         */
        private var nativeRef: Long

        /**
         * Handed unchanged to every external call alongside nativeRef.
         */
        private var isRef: Boolean

        init {
            // A zero handle is refused with a RuntimeException, so every constructed proxy holds a
            // nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")

            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            // getAndSet returns the old value atomically, so only the first of several destroy
            // calls, including one from finalize, reaches nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            // Lets garbage collection release the native object of a proxy that was never
            // destroyed; after an explicit destroy it is a no-op.
            destroy()
        }

        public override fun accept(visitor: AdditionalFieldVisitor?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FoldFieldsButton\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            // Kotlin's assert only evaluates when JVM assertions are enabled; with them off, a
            // call after destroy is not stopped here.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_accept(this.nativeRef, this.isRef, visitor)
        }

        private external fun native_accept(_nativeRef: Long, _isRef: Boolean, visitor: AdditionalFieldVisitor?)

        public override fun canEdit(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FoldFieldsButton\$CppProxy.canEdit()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_canEdit(this.nativeRef, this.isRef)
        }

        private external fun native_canEdit(_nativeRef: Long, _isRef: Boolean): Boolean

        public override fun cornersToRoundUp(): EnumFlags<CornersFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FoldFieldsButton\$CppProxy.cornersToRoundUp()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The flag set is built natively and returned as is; nothing here filters or converts
            // it.
            return native_cornersToRoundUp(this.nativeRef, this.isRef)
        }

        private external fun native_cornersToRoundUp(_nativeRef: Long, _isRef: Boolean): EnumFlags<CornersFlags>

        public override fun depthLevel(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FoldFieldsButton\$CppProxy.depthLevel()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_depthLevel(this.nativeRef, this.isRef)
        }

        private external fun native_depthLevel(_nativeRef: Long, _isRef: Boolean): Long

        public override fun finishEditing(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FoldFieldsButton\$CppProxy.finishEditing()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_finishEditing(this.nativeRef, this.isRef)
        }

        private external fun native_finishEditing(_nativeRef: Long, _isRef: Boolean)

        public override fun id(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FoldFieldsButton\$CppProxy.id()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_id(this.nativeRef, this.isRef)
        }

        private external fun native_id(_nativeRef: Long, _isRef: Boolean): UUID

        public override fun isCollapsed(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FoldFieldsButton\$CppProxy.isCollapsed()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Nothing is cached in Kotlin, so the value read after toggle is whatever native code
            // now holds.
            return native_isCollapsed(this.nativeRef, this.isRef)
        }

        private external fun native_isCollapsed(_nativeRef: Long, _isRef: Boolean): Boolean

        public override fun setObserver(observer: AdditionalFieldObserver?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FoldFieldsButton\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setObserver(this.nativeRef, this.isRef, observer)
        }

        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: AdditionalFieldObserver?)

        public override fun title(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FoldFieldsButton\$CppProxy.title()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_title(this.nativeRef, this.isRef)
        }

        private external fun native_title(_nativeRef: Long, _isRef: Boolean): String

        public override fun titleColor(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FoldFieldsButton\$CppProxy.titleColor()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_titleColor(this.nativeRef, this.isRef)
        }

        private external fun native_titleColor(_nativeRef: Long, _isRef: Boolean): String

        public override fun toggle(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FoldFieldsButton\$CppProxy.toggle()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The state change happens only in native code; the proxy has no copy to update.
            return native_toggle(this.nativeRef, this.isRef)
        }

        private external fun native_toggle(_nativeRef: Long, _isRef: Boolean): Unit
    }
}
