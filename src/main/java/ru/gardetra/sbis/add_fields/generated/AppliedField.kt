/*
 * Wraps a native field object whose list of applied items can be read and replaced, on top of the
 * members it inherits from LeafField. The abstract class sets the Kotlin-facing contract. The
 * nested CppProxy implements every member by forwarding to a private external function, passing
 * along the stored nativeRef and isRef. Each proxied call first hands its own fully qualified
 * signature string to Instrumentator.invokeSteps and only then reaches native code. A proxy owns
 * one native handle: construction rejects a zero handle, and destroy, whether called directly or
 * from finalize, passes the handle to nativeDestroy at most once.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class AppliedField() : LeafField() {

    @Throws(RuntimeException::class)
    abstract fun multiselect(): Boolean

    @Throws(RuntimeException::class)
    abstract fun canSelectFolder(): Boolean

    @Throws(RuntimeException::class)
    abstract fun type(): String

    /**
     * Returns the applied items as a mutable ArrayList of AppliedItem; in the proxy the list is
     * whatever native_values builds and hands back.
     */
    @Throws(RuntimeException::class)
    abstract fun values(): ArrayList<AppliedItem>

    /**
     * Takes the full list of items to apply; the proxy does nothing to the list in Kotlin and
     * hands this same reference to native_setValues.
     */
    @Throws(RuntimeException::class)
    abstract fun setValues(values: ArrayList<AppliedItem>)

    @Throws(RuntimeException::class)
    abstract fun kind(): String

    /**
     * Proxy to the native object referenced by nativeRef.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : AppliedField() {
        /**
         * Starts false and is switched to true by the first destroy call; it is the one guard that
         * keeps nativeDestroy from running twice for this handle.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Construction fails fast with a RuntimeException when nativeRef is 0L, so every native_
         * call made afterwards receives a non-zero handle.
         */
        init {
            if (nativeRef == 0L) { throw RuntimeException("nativeRef is zero") }
        }


        /**
         * The visitor may be null and goes to native_accept unchanged, together with the handle
         * pair.
         */
        @Throws(RuntimeException::class)
        override fun accept(visitor: AdditionalFieldVisitor?) {
            // Every proxied member follows this shape: report the member signature to
            // Instrumentator.invokeSteps, then call the matching native_ function with nativeRef
            // and isRef first. The escaped \$ yields AppliedField$CppProxy, the JVM binary name of
            // this nested class.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            destroyed.get()
            native_accept(nativeRef, isRef, visitor)
        }

        @Throws(RuntimeException::class)
        override fun canEdit(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.canEdit()")
            destroyed.get()
            return native_canEdit(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun canSelectFolder(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.canSelectFolder()")
            destroyed.get()
            return native_canSelectFolder(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun clear() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.clear()")
            destroyed.get()
            native_clear(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun cornersToRoundUp(): EnumFlags<CornersFlags> {
            // The result is a set of flags wrapped in EnumFlags<CornersFlags>, built on the native
            // side, rather than a single enum constant.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.cornersToRoundUp()")
            destroyed.get()
            return native_cornersToRoundUp(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun depthLevel(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.depthLevel()")
            destroyed.get()
            return native_depthLevel(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun description(): String? {
            // Nullable, unlike title and placeholder; hasDescription is answered by its own
            // separate native call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.description()")
            destroyed.get()
            return native_description(nativeRef, isRef)
        }

        /**
         * getAndSet(true) returns the previous value atomically, so exactly one caller sees false.
         * For example, after destroy() the later finalize() call finds true and skips the native
         * call, so nativeDestroy runs once even when two threads race.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Declared without override, this matches the JVM finalizer, so garbage collection of a
         * proxy that was never destroyed still releases the native handle through destroy.
         */
        fun finalize() {
            destroy()
        }

        @Throws(RuntimeException::class)
        override fun error(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.error()")
            destroyed.get()
            return native_error(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun finishEditing() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.finishEditing()")
            destroyed.get()
            native_finishEditing(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun hasDescription(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.hasDescription()")
            destroyed.get()
            return native_hasDescription(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun id(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.id()")
            destroyed.get()
            return native_id(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun isQuickClearAvailable(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.isQuickClearAvailable()")
            destroyed.get()
            return native_isQuickClearAvailable(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun isTitleExpanded(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.isTitleExpanded()")
            destroyed.get()
            return native_isTitleExpanded(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun kind(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.kind()")
            destroyed.get()
            return native_kind(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun multiselect(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.multiselect()")
            destroyed.get()
            return native_multiselect(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun needRequiredRedStar(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.needRequiredRedStar()")
            destroyed.get()
            return native_needRequiredRedStar(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun placeholder(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.placeholder()")
            destroyed.get()
            return native_placeholder(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun setObserver(observer: AdditionalFieldObserver?) {
            // A null observer is forwarded to native_setObserver as is; how native code treats it
            // is decided there.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            destroyed.get()
            native_setObserver(nativeRef, isRef, observer)
        }

        @Throws(RuntimeException::class)
        override fun setTitleExpansion(expanded: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.setTitleExpansion(boolean)")
            destroyed.get()
            native_setTitleExpansion(nativeRef, isRef, expanded)
        }

        /**
         * The list argument is forwarded as a whole, so this call replaces the stored values
         * rather than adding to them only if native code does so; Kotlin does no merging here.
         */
        @Throws(RuntimeException::class)
        override fun setValues(values: ArrayList<AppliedItem>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.setValues(java.util.ArrayList)")
            destroyed.get()
            native_setValues(nativeRef, isRef, values)
        }

        @Throws(RuntimeException::class)
        override fun title(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.title()")
            destroyed.get()
            return native_title(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun titleColor(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.titleColor()")
            destroyed.get()
            return native_titleColor(nativeRef, isRef)
        }

        @Throws(RuntimeException::class)
        override fun type(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.type()")
            destroyed.get()
            return native_type(nativeRef, isRef)
        }

        /**
         * Each call asks native code again and returns the list it produces, so callers holding an
         * older result will not see later setValues changes through it.
         */
        @Throws(RuntimeException::class)
        override fun values(): ArrayList<AppliedItem> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AppliedField\$CppProxy.values()")
            destroyed.get()
            return native_values(nativeRef, isRef)
        }

        /**
         * Reached only through destroy in this class, which lets the destroyed flag limit it to a
         * single call per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * These externals are bound at runtime by the JNI naming convention for CppProxy; each
         * takes the handle pair first and then the Kotlin arguments unchanged.
         */
        private external fun native_accept(_nativeRef: Long, _isRef: Boolean, visitor: AdditionalFieldVisitor?)
        private external fun native_canEdit(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_canSelectFolder(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_clear(_nativeRef: Long, _isRef: Boolean)
        private external fun native_cornersToRoundUp(_nativeRef: Long, _isRef: Boolean): EnumFlags<CornersFlags>
        private external fun native_depthLevel(_nativeRef: Long, _isRef: Boolean): Long
        private external fun native_description(_nativeRef: Long, _isRef: Boolean): String?
        private external fun native_error(_nativeRef: Long, _isRef: Boolean): String?
        private external fun native_finishEditing(_nativeRef: Long, _isRef: Boolean)
        private external fun native_hasDescription(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_id(_nativeRef: Long, _isRef: Boolean): UUID
        private external fun native_isQuickClearAvailable(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_isTitleExpanded(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_kind(_nativeRef: Long, _isRef: Boolean): String
        private external fun native_multiselect(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_needRequiredRedStar(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_placeholder(_nativeRef: Long, _isRef: Boolean): String
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: AdditionalFieldObserver?)
        private external fun native_setTitleExpansion(_nativeRef: Long, _isRef: Boolean, expanded: Boolean)
        private external fun native_setValues(_nativeRef: Long, _isRef: Boolean, values: ArrayList<AppliedItem>)
        private external fun native_title(_nativeRef: Long, _isRef: Boolean): String
        private external fun native_titleColor(_nativeRef: Long, _isRef: Boolean): String
        private external fun native_type(_nativeRef: Long, _isRef: Boolean): String
        private external fun native_values(_nativeRef: Long, _isRef: Boolean): ArrayList<AppliedItem>
    }
}
