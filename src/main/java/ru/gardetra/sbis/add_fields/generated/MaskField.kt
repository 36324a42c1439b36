/*
 * Exposes a field with no value accessors of its own, only the members it inherits, backed by an
 * object that lives in native code. Its CppProxy stores a native handle, a flag passed along with
 * it, and a destroyed marker. Each call reports its signature to Instrumentator, asserts the proxy
 * is still alive, and hands the handle and flag to a JNI function whose result it returns as is.
 * The native object is released once, through destroy() or finalize(), after which the proxy must
 * not be called.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator

/**
 * Keep tells code shrinkers not to remove or rename this class.
 */
@Keep
abstract class MaskField 
: LeafField() {

    // The only concrete subclass here; it wraps an existing native object and does not create one.
    class CppProxy(nativeRef: Long,
                   isRef: Boolean) : MaskField() {
        /**
         * Native handle, guaranteed non-zero by the init block and passed first to every external
         * function.
         */
        private val nativeRef: Long
        /**
         * Forwarded with the handle on every native call and to nativeDestroy, and never inspected
         * on this side.
         */
        private val isRef: Boolean
        /**
         * Shared by destroy() and every method's assertion; it goes from false to true once and
         * never back.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * Each external here is bound through JNI and takes the handle and flag first; the proxy
         * caches no results, so repeated calls each reach native code.
         */
        private external fun native_title(_nativeRef: Long,
                                          _isRef: Boolean): String
        private external fun native_titleColor(_nativeRef: Long,
                                               _isRef: Boolean): String
        private external fun native_placeholder(_nativeRef: Long,
                                                _isRef: Boolean): String
        /**
         * May be null, unlike title and placeholder.
         */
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
        /**
         * Nullable, so error() can report the absence of a message as null.
         */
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
        /**
         * A flag set over CornersFlags, so more than one corner can be returned together.
         */
        private external fun native_cornersToRoundUp(_nativeRef: Long,
                                                     _isRef: Boolean): EnumFlags<CornersFlags>
        /**
         * The depth comes back as a Long with no bounds check applied here.
         */
        private external fun native_depthLevel(_nativeRef: Long,
                                               _isRef: Boolean): Long
        init {
            // A zero handle throws before the fields are assigned, so no proxy with a zero handle
            // exists and no native call is made.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * Order in every override: record the call, assert liveness, delegate; the record is made
         * even if the assertion then fails.
         */
        override fun title(): String {
            // \$ keeps Kotlin from starting a template, so the recorded text is
            // MaskField$CppProxy.title() in JVM nested-class form.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MaskField\$CppProxy.title()")
            // Active only when JVM assertions are enabled; otherwise this line is skipped and the
            // call proceeds.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_title(nativeRef, isRef)
        }

        override fun titleColor(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MaskField\$CppProxy.titleColor()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_titleColor(nativeRef, isRef)
        }

        override fun placeholder(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MaskField\$CppProxy.placeholder()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_placeholder(nativeRef, isRef)
        }

        override fun description(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MaskField\$CppProxy.description()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_description(nativeRef, isRef)
        }

        /**
         * A null observer is forwarded unchanged; the signature string uses the fully qualified
         * parameter type.
         */
        override fun setObserver(observer: AdditionalFieldObserver?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MaskField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(nativeRef, isRef, observer)
        }

        /**
         * The visitor goes to native code untouched; any visiting happens on that side.
         */
        override fun accept(visitor: AdditionalFieldVisitor?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MaskField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_accept(nativeRef, isRef, visitor)
        }

        /**
         * Returns nothing; whatever clearing does is done entirely by the native object.
         */
        override fun clear() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MaskField\$CppProxy.clear()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_clear(nativeRef, isRef)
        }

        override fun canEdit(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MaskField\$CppProxy.canEdit()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_canEdit(nativeRef, isRef)
        }

        /**
         * No result is returned, so a caller learns of problems only through error() or the
         * observer, as far as this class shows.
         */
        override fun finishEditing() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MaskField\$CppProxy.finishEditing()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_finishEditing(nativeRef, isRef)
        }

        override fun error(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MaskField\$CppProxy.error()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_error(nativeRef, isRef)
        }

        /**
         * The UUID is built by native code and returned unchanged.
         */
        override fun id(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MaskField\$CppProxy.id()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_id(nativeRef, isRef)
        }

        override fun needRequiredRedStar(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MaskField\$CppProxy.needRequiredRedStar()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_needRequiredRedStar(nativeRef, isRef)
        }

        /**
         * Recorded as setTitleExpansion(boolean) because the non-null Boolean parameter compiles
         * to a primitive.
         */
        override fun setTitleExpansion(expanded: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MaskField\$CppProxy.setTitleExpansion(boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setTitleExpansion(nativeRef, isRef, expanded)
        }

        override fun isTitleExpanded(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MaskField\$CppProxy.isTitleExpanded()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isTitleExpanded(nativeRef, isRef)
        }

        override fun hasDescription(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MaskField\$CppProxy.hasDescription()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasDescription(nativeRef, isRef)
        }

        override fun isQuickClearAvailable(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MaskField\$CppProxy.isQuickClearAvailable()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isQuickClearAvailable(nativeRef, isRef)
        }

        /**
         * Passes the native flag set through without changing it.
         */
        override fun cornersToRoundUp(): EnumFlags<CornersFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MaskField\$CppProxy.cornersToRoundUp()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_cornersToRoundUp(nativeRef, isRef)
        }

        override fun depthLevel(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MaskField\$CppProxy.depthLevel()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_depthLevel(nativeRef, isRef)
        }

        /**
         * Only the caller that flips the flag from false reaches nativeDestroy, so two calls, or a
         * call racing finalize(), release the native object once.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Run by the garbage collector once the proxy is unreachable, releasing the native object
         * if destroy() was skipped; after an explicit destroy() it does nothing further.
         */
        public fun finalize() {
            destroy()
        }

    }
}
