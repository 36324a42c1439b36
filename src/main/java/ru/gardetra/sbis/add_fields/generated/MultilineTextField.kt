/*
 * Exposes a multiline text additional field whose state lives in native code; the nested CppProxy
 * forwards every read and write across JNI. Each proxy holds one native handle plus a reference
 * flag and passes both unchanged to one private external function per override. Before each
 * forward, the proxy reports the call to Instrumentator by its fully qualified signature. The
 * shared destroyed flag makes destroy() and finalize() release the native object through a single
 * nativeDestroy call, whichever runs first. A proxy must be built with a non-zero handle.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator

/**
 * Модель многострочного текстового дополнительного поля.
 */
@Keep
public abstract class MultilineTextField : LeafField() {

    /**
     * Текущее значение
     */
    public abstract fun value(): String

    /** Задаёт новое значение */
    public abstract fun setValue(value: String)

    /** Максимальная длина текста */
    public abstract fun maxLength(): Int?

    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : MultilineTextField() {
        // Handle to the native object, passed first to every native_ call and to nativeDestroy;
        // nothing in the class reassigns it after construction.
        private var nativeRef: Long = nativeRef
        // Forwarded beside nativeRef on every native call without change, so its meaning is
        // decided by the native side, not by this class.
        private var isRef: Boolean = isRef
        // Starts false and flips to true once, in destroy(); being atomic, two racing callers such
        // as an explicit destroy() and the finalizer thread cannot both observe false.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so a proxy built from 0L throws
            // RuntimeException here and never reaches a native call.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun id(): UUID {
            // The label is the JVM-style method name: the escaped \$ yields a literal dollar sign,
            // giving MultilineTextField$CppProxy.id(), the binary name of the nested class, and
            // every override below follows the same form.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.id()")
            destroyed.get()
            return native_id(nativeRef, isRef)
        }

        override fun depthLevel(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.depthLevel()")
            destroyed.get()
            return native_depthLevel(nativeRef, isRef)
        }

        // The visitor, possibly null, goes to native code as is; any callback into it happens from
        // inside native_accept.
        override fun accept(visitor: AdditionalFieldVisitor?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            destroyed.get()
            native_accept(nativeRef, isRef, visitor)
        }

        override fun title(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.title()")
            destroyed.get()
            return native_title(nativeRef, isRef)
        }

        override fun description(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.description()")
            destroyed.get()
            return native_description(nativeRef, isRef)
        }

        override fun needRequiredRedStar(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.needRequiredRedStar()")
            destroyed.get()
            return native_needRequiredRedStar(nativeRef, isRef)
        }

        override fun titleColor(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.titleColor()")
            destroyed.get()
            return native_titleColor(nativeRef, isRef)
        }

        override fun placeholder(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.placeholder()")
            destroyed.get()
            return native_placeholder(nativeRef, isRef)
        }

        override fun isQuickClearAvailable(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.isQuickClearAvailable()")
            destroyed.get()
            return native_isQuickClearAvailable(nativeRef, isRef)
        }

        override fun error(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.error()")
            destroyed.get()
            return native_error(nativeRef, isRef)
        }

        override fun clear() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.clear()")
            destroyed.get()
            native_clear(nativeRef, isRef)
        }

        override fun finishEditing() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.finishEditing()")
            destroyed.get()
            native_finishEditing(nativeRef, isRef)
        }

        // The flag set is built by native_cornersToRoundUp and returned without change.
        override fun cornersToRoundUp(): EnumFlags<CornersFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.cornersToRoundUp()")
            destroyed.get()
            return native_cornersToRoundUp(nativeRef, isRef)
        }

        override fun canEdit(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.canEdit()")
            destroyed.get()
            return native_canEdit(nativeRef, isRef)
        }

        override fun hasDescription(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.hasDescription()")
            destroyed.get()
            return native_hasDescription(nativeRef, isRef)
        }

        override fun value(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.value()")
            destroyed.get()
            return native_value(nativeRef, isRef)
        }

        override fun setValue(value: String) {
            // Parameter types in the label use Java names, so a Kotlin String appears as
            // java.lang.String, as a Boolean appears as boolean in setTitleExpansion below.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.setValue(java.lang.String)")
            destroyed.get()
            native_setValue(nativeRef, isRef, value)
        }

        // A null from native_maxLength passes straight through; this wrapper applies no default
        // limit of its own.
        override fun maxLength(): Int? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.maxLength()")
            destroyed.get()
            return native_maxLength(nativeRef, isRef)
        }

        override fun isTitleExpanded(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.isTitleExpanded()")
            destroyed.get()
            return native_isTitleExpanded(nativeRef, isRef)
        }

        override fun setTitleExpansion(expanded: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.setTitleExpansion(boolean)")
            destroyed.get()
            native_setTitleExpansion(nativeRef, isRef, expanded)
        }

        // A null observer is forwarded as null, so what replacing or clearing an observer does is
        // decided natively.
        override fun setObserver(observer: AdditionalFieldObserver?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.MultilineTextField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            destroyed.get()
            native_setObserver(nativeRef, isRef, observer)
        }
        // Can be called repeatedly: getAndSet(true) returns the previous value, so only the first
        // call sees false and runs nativeDestroy, and later calls, including the one from
        // finalize(), do nothing.
        fun destroy() {
            if (destroyed.getAndSet(true).not()) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // If the garbage collector finalizes an instance that was never destroyed explicitly, this
        // releases its native object; after an explicit destroy() it is a no-op.
        fun finalize() = destroy()

        // Unless bound with RegisterNatives, the JVM links each external function by the standard
        // JNI mangling of class binary name and method name, here
        // Java_ru_gardetra_sbis_add_1fields_generated_MultilineTextField_00024CppProxy_nativeDestroy,
        // so renaming the method, class or package makes the first call fail with
        // UnsatisfiedLinkError.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        // Underscores in the name are escaped as _1 in that symbol, so native_id resolves to a
        // name ending in CppProxy_native_1id.
        private external fun native_id(_nativeRef: Long, _isRef: Boolean) : UUID
        private external fun native_depthLevel(_nativeRef: Long, _isRef: Boolean) : Long
        private external fun native_accept(_nativeRef: Long, _isRef: Boolean, visitor: AdditionalFieldVisitor?)
        private external fun native_title(_nativeRef: Long, _isRef: Boolean) : String
        private external fun native_description(_nativeRef: Long, _isRef: Boolean) : String?
        private external fun native_needRequiredRedStar(_nativeRef: Long, _isRef: Boolean) : Boolean
        private external fun native_titleColor(_nativeRef: Long, _isRef: Boolean) : String
        private external fun native_placeholder(_nativeRef: Long, _isRef: Boolean) : String
        private external fun native_isQuickClearAvailable(_nativeRef: Long, _isRef: Boolean) : Boolean
        private external fun native_error(_nativeRef: Long, _isRef: Boolean) : String?
        private external fun native_clear(_nativeRef: Long, _isRef: Boolean)
        private external fun native_finishEditing(_nativeRef: Long, _isRef: Boolean)
        // The backtick-quoted package segments name the same CornersFlags type that
        // cornersToRoundUp returns.
        private external fun native_cornersToRoundUp(_nativeRef: Long, _isRef: Boolean) : EnumFlags<`ru`.`gardetra`.`sbis`.`add_fields`.`generated`.CornersFlags>
        private external fun native_canEdit(_nativeRef: Long, _isRef: Boolean) : Boolean
        private external fun native_hasDescription(_nativeRef: Long, _isRef: Boolean) : Boolean
        private external fun native_value(_nativeRef: Long, _isRef: Boolean) : String
        private external fun native_setValue(_nativeRef: Long, _isRef: Boolean, value: String)
        // Int? maps to java.lang.Integer in the JNI signature, so the native side must return a
        // boxed Integer or null, not a primitive int.
        private external fun native_maxLength(_nativeRef: Long, _isRef: Boolean) : Int?
        private external fun native_isTitleExpanded(_nativeRef: Long, _isRef: Boolean) : Boolean
        private external fun native_setTitleExpansion(_nativeRef: Long, _isRef: Boolean, expanded: Boolean)
        // Takes the nullable observer as an object reference, which may be null when setObserver
        // received null.
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: AdditionalFieldObserver?)
    }
}
