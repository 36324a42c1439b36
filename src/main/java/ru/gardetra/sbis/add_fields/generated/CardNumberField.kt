/*
 * Wraps a native card number field as a MaskField whose value is a single string that can be read
 * and set. The abstract class declares only setValue and value. The nested CppProxy implements
 * those two and all inherited members by forwarding each call, with its nativeRef and isRef, to a
 * private external function after announcing the call to Instrumentator.invokeSteps. The proxy
 * holds one native handle, rejects zero at construction, and releases the handle through destroy,
 * which runs nativeDestroy at most once, whether it is triggered directly or by finalize.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class CardNumberField() : MaskField() {

    /**
     * Takes the whole card number as one String; the proxy passes it unchanged to native_setValue,
     * and any masking happens outside Kotlin.
     */
    @Throws(RuntimeException::class)
    abstract fun setValue(value: String)

    /**
     * Non-null String result; the proxy returns exactly what native_value produces.
     */
    @Throws(RuntimeException::class)
    abstract fun value(): String

    /**
     * Proxy to the native object referenced by nativeRef.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CardNumberField() {
        /**
         * Shared by destroy and finalize: false while the handle is live, true once release has
         * been claimed.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * A zero handle throws RuntimeException here, so no proxy ever exists with nativeRef equal
         * to 0L.
         */
        init {
            if (nativeRef == 0L) { throw RuntimeException("nativeRef is zero") }
        }


        /**
         * The nullable visitor is handed to native_accept without any Kotlin-side dispatch.
         */
        @Throws(RuntimeException::class)
        override fun accept(visitor: AdditionalFieldVisitor?) {
            // Each override logs its member signature to Instrumentator.invokeSteps before the
            // native call. The \$ escape produces CardNumberField$CppProxy, the binary name of the
            // nested class.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CardNumberField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            destroyed.get()
            native_accept(nativeRef, isRef, visitor)
        }

        @Throws(RuntimeException::class)
        override fun canEdit(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CardNumberField\$CppProxy.canEdit()")
            destroyed.get()
            return native_canEdit(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun clear() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CardNumberField\$CppProxy.clear()")
            destroyed.get()
            native_clear(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun cornersToRoundUp(): EnumFlags<CornersFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CardNumberField\$CppProxy.cornersToRoundUp()")
            destroyed.get()
            return native_cornersToRoundUp(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun depthLevel(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CardNumberField\$CppProxy.depthLevel()")
            destroyed.get()
            return native_depthLevel(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun description(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CardNumberField\$CppProxy.description()")
            destroyed.get()
            return native_description(nativeRef, isRef)
        }

        /**
         * Only the first caller gets false from getAndSet(true) and frees the handle. A second
         * destroy, a finalize after destroy, or a concurrent call all see true and return without
         * calling native code.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * A plain fun named finalize is taken by the JVM as the finalizer, so a proxy collected
         * without an explicit destroy still frees its handle.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Nullable, like description; native code decides when there is no error text to report.
         */
        @Throws(RuntimeException::class)
        override fun error(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CardNumberField\$CppProxy.error()")
            destroyed.get()
            return native_error(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun finishEditing() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CardNumberField\$CppProxy.finishEditing()")
            destroyed.get()
            native_finishEditing(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun hasDescription(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CardNumberField\$CppProxy.hasDescription()")
            destroyed.get()
            return native_hasDescription(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun id(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CardNumberField\$CppProxy.id()")
            destroyed.get()
            return native_id(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun isQuickClearAvailable(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CardNumberField\$CppProxy.isQuickClearAvailable()")
            destroyed.get()
            return native_isQuickClearAvailable(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun isTitleExpanded(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CardNumberField\$CppProxy.isTitleExpanded()")
            destroyed.get()
            return native_isTitleExpanded(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun needRequiredRedStar(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CardNumberField\$CppProxy.needRequiredRedStar()")
            destroyed.get()
            return native_needRequiredRedStar(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun placeholder(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CardNumberField\$CppProxy.placeholder()")
            destroyed.get()
            return native_placeholder(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun setObserver(observer: AdditionalFieldObserver?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CardNumberField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            destroyed.get()
            native_setObserver(nativeRef, isRef, observer)
        }

        @Throws(RuntimeException::class)
        override fun setTitleExpansion(expanded: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CardNumberField\$CppProxy.setTitleExpansion(boolean)")
            destroyed.get()
            native_setTitleExpansion(nativeRef, isRef, expanded)
        }

        /**
         * The card number string is forwarded to native_setValue in a single call with the handle
         * pair.
         */
        @Throws(RuntimeException::class)
        override fun setValue(value: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CardNumberField\$CppProxy.setValue(java.lang.String)")
            destroyed.get()
            native_setValue(nativeRef, isRef, value)
        }

        @Throws(RuntimeException::class)
        override fun title(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CardNumberField\$CppProxy.title()")
            destroyed.get()
            return native_title(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun titleColor(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CardNumberField\$CppProxy.titleColor()")
            destroyed.get()
            return native_titleColor(nativeRef, isRef)
        }

        /**
         * Fetches the current value from native code on every call instead of caching it in
         * Kotlin.
         */
        @Throws(RuntimeException::class)
        override fun value(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CardNumberField\$CppProxy.value()")
            destroyed.get()
            return native_value(nativeRef, isRef)
        }

        /**
         * Called from destroy alone, so the destroyed flag limits it to one call per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Bound through the JNI naming convention for CardNumberField$CppProxy; each external
         * receives nativeRef and isRef before its own arguments.
         */
        private external fun native_accept(_nativeRef: Long, _isRef: Boolean, visitor: AdditionalFieldVisitor?)
        private external fun native_canEdit(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_clear(_nativeRef: Long, _isRef: Boolean)
        private external fun native_cornersToRoundUp(_nativeRef: Long, _isRef: Boolean): EnumFlags<CornersFlags>
        private external fun native_depthLevel(_nativeRef: Long, _isRef: Boolean): Long
        /**
         * Returns String? so native code can report a missing description as null rather than as
         * text.
         */
        private external fun native_description(_nativeRef: Long, _isRef: Boolean): String?
        private external fun native_error(_nativeRef: Long, _isRef: Boolean): String?
        private external fun native_finishEditing(_nativeRef: Long, _isRef: Boolean)
        private external fun native_hasDescription(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_id(_nativeRef: Long, _isRef: Boolean): UUID
        private external fun native_isQuickClearAvailable(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_isTitleExpanded(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_needRequiredRedStar(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_placeholder(_nativeRef: Long, _isRef: Boolean): String
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: AdditionalFieldObserver?)
        private external fun native_setTitleExpansion(_nativeRef: Long, _isRef: Boolean, expanded: Boolean)
        private external fun native_setValue(_nativeRef: Long, _isRef: Boolean, value: String)
        private external fun native_title(_nativeRef: Long, _isRef: Boolean): String
        private external fun native_titleColor(_nativeRef: Long, _isRef: Boolean): String
        private external fun native_value(_nativeRef: Long, _isRef: Boolean): String
    }
}
