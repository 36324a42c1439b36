/*
 * Declares a masked field that exposes first, last and middle name as separately readable and
 * writable strings, and a proxy that implements it, along with the members inherited from
 * MaskField and its ancestors, by forwarding to a native object through a long handle. The proxy
 * accepts only a nonzero handle, releases the native object once through destroy or finalization,
 * and keeps no field state in Kotlin besides that handle, isRef and the destroyed flag. Each
 * public method records its signature through Instrumentator.invokeSteps, asserts the proxy is
 * live, then calls the matching external function with nativeRef, isRef and any arguments,
 * returning that result unchanged.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class FullnameField : MaskField() {

    abstract fun firstName(): String

    abstract fun lastName(): String

    abstract fun middleName(): String

    abstract fun setFirstName(value: String): Unit

    abstract fun setLastName(value: String): Unit

    abstract fun setMiddleName(value: String): Unit

    /**
     * Follows the same lifecycle as FoldFieldsButton.CppProxy: a nonzero handle in, one native
     * release out, with every call in between forwarded.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : FullnameField() {

        /**
         * Flips from false to true exactly once, in destroy; the asserts read it to catch calls
         * made after release.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * Native handle fixed in init and sent back with every external call; zero is ruled out by
         * the constructor.
         */
        private var nativeRef: Long

        /**
         * Forwarded untouched with nativeRef to every native function; nothing in Kotlin branches
         * on it.
         */
        private var isRef: Boolean

        init {
            // A zero handle is refused with a RuntimeException before nativeRef or isRef is
            // assigned.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")

            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * Releases the native object; called only from destroy, behind the atomic flag.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            // Atomic swap: if destroy is called twice, or by a thread and by finalization
            // together, only the call that sees false goes on to nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            // Finalization path for proxies never destroyed explicitly; after an explicit destroy
            // it does nothing.
            destroy()
        }

        public override fun accept(visitor: AdditionalFieldVisitor?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            // Every forwarder below repeats this guard; it only runs when JVM assertions are
            // enabled, so with assertions off a call after destroy is not stopped here.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_accept(this.nativeRef, this.isRef, visitor)
        }

        private external fun native_accept(_nativeRef: Long, _isRef: Boolean, visitor: AdditionalFieldVisitor?)

        public override fun canEdit(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.canEdit()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_canEdit(this.nativeRef, this.isRef)
        }

        private external fun native_canEdit(_nativeRef: Long, _isRef: Boolean): Boolean

        public override fun cornersToRoundUp(): EnumFlags<CornersFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.cornersToRoundUp()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The corner flags come straight from native code; callers get whatever set it builds,
            // with no defaulting in Kotlin.
            return native_cornersToRoundUp(this.nativeRef, this.isRef)
        }

        private external fun native_cornersToRoundUp(_nativeRef: Long, _isRef: Boolean): EnumFlags<CornersFlags>

        public override fun depthLevel(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.depthLevel()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Long as returned by the native side; no range is checked here.
            return native_depthLevel(this.nativeRef, this.isRef)
        }

        private external fun native_depthLevel(_nativeRef: Long, _isRef: Boolean): Long

        public override fun finishEditing(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.finishEditing()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_finishEditing(this.nativeRef, this.isRef)
        }

        private external fun native_finishEditing(_nativeRef: Long, _isRef: Boolean)

        public override fun id(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.id()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_id(this.nativeRef, this.isRef)
        }

        private external fun native_id(_nativeRef: Long, _isRef: Boolean): UUID

        public override fun setObserver(observer: AdditionalFieldObserver?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setObserver(this.nativeRef, this.isRef, observer)
        }

        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: AdditionalFieldObserver?)

        public override fun title(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.title()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_title(this.nativeRef, this.isRef)
        }

        private external fun native_title(_nativeRef: Long, _isRef: Boolean): String

        public override fun titleColor(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.titleColor()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_titleColor(this.nativeRef, this.isRef)
        }

        private external fun native_titleColor(_nativeRef: Long, _isRef: Boolean): String

        public override fun clear(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.clear()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Clearing is handled by native code; the three name getters report whatever values it
            // leaves.
            return native_clear(this.nativeRef, this.isRef)
        }

        private external fun native_clear(_nativeRef: Long, _isRef: Boolean): Unit

        public override fun description(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.description()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Nullable result passed through as is; hasDescription is a separate native query, and
            // nothing here ties the two answers together.
            return native_description(this.nativeRef, this.isRef)
        }

        private external fun native_description(_nativeRef: Long, _isRef: Boolean): String?

        public override fun error(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.error()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Null passes through unchanged; no error text is built or cached in Kotlin.
            return native_error(this.nativeRef, this.isRef)
        }

        private external fun native_error(_nativeRef: Long, _isRef: Boolean): String?

        public override fun firstName(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.firstName()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Nothing is cached, so each call asks native code again, including right after
            // setFirstName.
            return native_firstName(this.nativeRef, this.isRef)
        }

        private external fun native_firstName(_nativeRef: Long, _isRef: Boolean): String

        public override fun setFirstName(value: String): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.setFirstName(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The value goes to native code as given; no trimming or validation happens in Kotlin.
            return native_setFirstName(this.nativeRef, this.isRef, value)
        }

        private external fun native_setFirstName(_nativeRef: Long, _isRef: Boolean, value: String)

        public override fun hasDescription(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.hasDescription()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Answered by its own native call rather than derived from description() in Kotlin.
            return native_hasDescription(this.nativeRef, this.isRef)
        }

        private external fun native_hasDescription(_nativeRef: Long, _isRef: Boolean): Boolean

        public override fun isQuickClearAvailable(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.isQuickClearAvailable()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Separate native query; Kotlin does not compute it from the current name parts.
            return native_isQuickClearAvailable(this.nativeRef, this.isRef)
        }

        private external fun native_isQuickClearAvailable(_nativeRef: Long, _isRef: Boolean): Boolean

        public override fun isTitleExpanded(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.isTitleExpanded()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Paired with setTitleExpansion below; both go to native code, so the state lives
            // there and not in this proxy.
            return native_isTitleExpanded(this.nativeRef, this.isRef)
        }

        private external fun native_isTitleExpanded(_nativeRef: Long, _isRef: Boolean): Boolean

        public override fun lastName(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.lastName()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Same pattern as firstName: no Kotlin-side copy, a fresh native read each time.
            return native_lastName(this.nativeRef, this.isRef)
        }

        private external fun native_lastName(_nativeRef: Long, _isRef: Boolean): String

        public override fun setLastName(value: String): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.setLastName(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Like setFirstName, forwards the value unchanged with the handle and flag.
            return native_setLastName(this.nativeRef, this.isRef, value)
        }

        private external fun native_setLastName(_nativeRef: Long, _isRef: Boolean, value: String)

        public override fun middleName(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.middleName()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Fresh native read; the proxy keeps no middle name of its own.
            return native_middleName(this.nativeRef, this.isRef)
        }

        private external fun native_middleName(_nativeRef: Long, _isRef: Boolean): String

        public override fun setMiddleName(value: String): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.setMiddleName(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Forwarded value as given; the Kotlin side adds no length or format check.
            return native_setMiddleName(this.nativeRef, this.isRef, value)
        }

        private external fun native_setMiddleName(_nativeRef: Long, _isRef: Boolean, value: String)

        public override fun needRequiredRedStar(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.needRequiredRedStar()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Boolean decided natively; no Kotlin logic combines it with canEdit or error.
            return native_needRequiredRedStar(this.nativeRef, this.isRef)
        }

        private external fun native_needRequiredRedStar(_nativeRef: Long, _isRef: Boolean): Boolean

        public override fun placeholder(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.placeholder()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Non-null String by signature; nothing in Kotlin substitutes a default placeholder.
            return native_placeholder(this.nativeRef, this.isRef)
        }

        private external fun native_placeholder(_nativeRef: Long, _isRef: Boolean): String

        public override fun setTitleExpansion(expanded: Boolean): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.FullnameField\$CppProxy.setTitleExpansion(boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The expanded flag is sent as is; isTitleExpanded reads the result back from native
            // state.
            return native_setTitleExpansion(this.nativeRef, this.isRef, expanded)
        }

        /**
         * Declared to return Unit like native_clear, while the setters' externals leave the return
         * type implicit; both forms return Unit.
         */
        private external fun native_setTitleExpansion(_nativeRef: Long, _isRef: Boolean, expanded: Boolean): Unit
    }
}
