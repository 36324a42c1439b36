/*
 * Exposes a field that holds an optional boolean, backed by an object that lives in native code.
 * CppProxy keeps only a native handle, a flag passed with it, and a destroyed marker; it holds no
 * field data itself. Each overridden call takes the same path: it reports its signature to
 * Instrumentator, asserts the proxy is not destroyed, then forwards the handle and flag to a
 * matching JNI function and returns that result unchanged. The native object is released once, by
 * destroy() or by finalize(), and the proxy must not be used after that.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator

/**
 * value is Optional boolean value
 */
@Keep
abstract class LogicalField 
: LeafField() {
    // Takes null as well as true and false; CppProxy forwards all three to native code unchanged,
    // so null is a distinct input here.
    abstract fun setValue(value: Boolean?)

    // May return null, so a caller that treats the result as a plain Boolean has to choose how to
    // handle the absent case instead of assuming false.
    abstract fun value(): Boolean?

    class CppProxy(nativeRef: Long,
                   isRef: Boolean) : LogicalField() {
        // Handle to the native object; the init block keeps it from ever being zero, and it is the
        // first argument to every native call and to nativeDestroy.
        private val nativeRef: Long
        // Passed unchanged alongside nativeRef to every native call and to nativeDestroy; this
        // class never reads it for any decision of its own.
        private val isRef: Boolean
        // Starts false and is flipped to true exactly once by destroy(); every other method checks
        // it in an assertion before touching the handle.
        private val destroyed = AtomicBoolean(false)

        // Each external below is resolved through JNI and takes the handle and flag as its first
        // two arguments, so every getter reads fresh from native code on each call and nothing is
        // cached here.
        private external fun native_title(_nativeRef: Long,
                                          _isRef: Boolean): String
        private external fun native_titleColor(_nativeRef: Long,
                                               _isRef: Boolean): String
        private external fun native_placeholder(_nativeRef: Long,
                                                _isRef: Boolean): String
        // Nullable, unlike title and placeholder, so a missing description reaches the caller as
        // null.
        private external fun native_description(_nativeRef: Long,
                                                _isRef: Boolean): String?
        private external fun native_setObserver(_nativeRef: Long,
                                                _isRef: Boolean,
                                                observer: AdditionalFieldObserver?)
        private external fun native_accept(_nativeRef: Long,
                                           _isRef: Boolean,
                                           visitor: AdditionalFieldVisitor?)
        private external fun native_clear(_nativeRef: Long,
                                          _isRef: Boolean)
        private external fun native_canEdit(_nativeRef: Long,
                                            _isRef: Boolean): Boolean
        private external fun native_finishEditing(_nativeRef: Long,
                                                  _isRef: Boolean)
        // Nullable like description; the String? type is passed straight out of error() without
        // any conversion.
        private external fun native_error(_nativeRef: Long,
                                          _isRef: Boolean): String?
        private external fun native_id(_nativeRef: Long,
                                       _isRef: Boolean): UUID
        private external fun native_needRequiredRedStar(_nativeRef: Long,
                                                        _isRef: Boolean): Boolean
        private external fun native_setTitleExpansion(_nativeRef: Long,
                                                      _isRef: Boolean,
                                                      expanded: Boolean)
        private external fun native_isTitleExpanded(_nativeRef: Long,
                                                    _isRef: Boolean): Boolean
        private external fun native_hasDescription(_nativeRef: Long,
                                                   _isRef: Boolean): Boolean
        private external fun native_isQuickClearAvailable(_nativeRef: Long,
                                                          _isRef: Boolean): Boolean
        // Returns a flag set over CornersFlags built on the native side, so several corners can be
        // selected at once.
        private external fun native_cornersToRoundUp(_nativeRef: Long,
                                                     _isRef: Boolean): EnumFlags<CornersFlags>
        private external fun native_depthLevel(_nativeRef: Long,
                                               _isRef: Boolean): Long
        private external fun native_setValue(_nativeRef: Long,
                                             _isRef: Boolean,
                                             value: Boolean?)
        // Boxed Boolean? on the JVM side, so native code can return null as well as true or false.
        private external fun native_value(_nativeRef: Long,
                                          _isRef: Boolean): Boolean?
        init {
            // Rejects a zero handle before any field is assigned, so a constructed proxy never
            // holds zero; the RuntimeException ends construction and no native function is called.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        // Every override follows this order: record the call, check the object is alive, then
        // delegate; the record happens even when the assertion then fails.
        override fun title(): String {
            // The \$ escape stops Kotlin from reading $ as a string template, so the recorded text
            // is the JVM name LogicalField$CppProxy.title() with $ separating the nested class.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LogicalField\$CppProxy.title()")
            // Kotlin's assert checks only when JVM assertions are enabled; with them off, this
            // line does nothing and the native call below runs regardless of the flag.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_title(nativeRef, isRef)
        }

        override fun titleColor(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LogicalField\$CppProxy.titleColor()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_titleColor(nativeRef, isRef)
        }

        override fun placeholder(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LogicalField\$CppProxy.placeholder()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_placeholder(nativeRef, isRef)
        }

        override fun description(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LogicalField\$CppProxy.description()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_description(nativeRef, isRef)
        }

        override fun setObserver(observer: AdditionalFieldObserver?) {
            // The recorded signature spells the parameter type fully qualified; a null observer is
            // passed to native code as is.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LogicalField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(nativeRef, isRef, observer)
        }

        // The visitor, null included, goes straight to native code; this method adds no dispatch
        // of its own.
        override fun accept(visitor: AdditionalFieldVisitor?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LogicalField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_accept(nativeRef, isRef, visitor)
        }

        override fun clear() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LogicalField\$CppProxy.clear()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_clear(nativeRef, isRef)
        }

        override fun canEdit(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LogicalField\$CppProxy.canEdit()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_canEdit(nativeRef, isRef)
        }

        override fun finishEditing() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LogicalField\$CppProxy.finishEditing()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_finishEditing(nativeRef, isRef)
        }

        override fun error(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LogicalField\$CppProxy.error()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_error(nativeRef, isRef)
        }

        // The UUID object is produced by the native side and returned without any conversion on
        // this side.
        override fun id(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LogicalField\$CppProxy.id()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_id(nativeRef, isRef)
        }

        override fun needRequiredRedStar(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LogicalField\$CppProxy.needRequiredRedStar()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_needRequiredRedStar(nativeRef, isRef)
        }

        // Recorded as setTitleExpansion(boolean) because a non-null Boolean parameter compiles to
        // the primitive type.
        override fun setTitleExpansion(expanded: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LogicalField\$CppProxy.setTitleExpansion(boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setTitleExpansion(nativeRef, isRef, expanded)
        }

        override fun isTitleExpanded(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LogicalField\$CppProxy.isTitleExpanded()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isTitleExpanded(nativeRef, isRef)
        }

        override fun hasDescription(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LogicalField\$CppProxy.hasDescription()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasDescription(nativeRef, isRef)
        }

        override fun isQuickClearAvailable(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LogicalField\$CppProxy.isQuickClearAvailable()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isQuickClearAvailable(nativeRef, isRef)
        }

        override fun cornersToRoundUp(): EnumFlags<CornersFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LogicalField\$CppProxy.cornersToRoundUp()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_cornersToRoundUp(nativeRef, isRef)
        }

        // Returns a Long straight from native code; no range check is applied on this side.
        override fun depthLevel(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LogicalField\$CppProxy.depthLevel()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_depthLevel(nativeRef, isRef)
        }

        override fun setValue(value: Boolean?) {
            // Recorded with java.lang.Boolean, not boolean, because Boolean? must be boxed to hold
            // null; compare setTitleExpansion(boolean).
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LogicalField\$CppProxy.setValue(java.lang.Boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setValue(nativeRef, isRef, value)
        }

        override fun value(): Boolean? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.LogicalField\$CppProxy.value()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_value(nativeRef, isRef)
        }

        // getAndSet reads and sets the flag atomically, so only the first caller sees false:
        // destroy() then finalize() gives one nativeDestroy call and one no-op, even on different
        // threads.
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        // Called by the garbage collector when the proxy becomes unreachable, so the native object
        // is released even if destroy() was never called; the flag in destroy() keeps this from
        // releasing it twice.
        public fun finalize() {
            destroy()
        }

    }
}
