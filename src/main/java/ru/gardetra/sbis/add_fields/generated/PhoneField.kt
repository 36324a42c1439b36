/*
 * Exposes a phone-number field whose state lives in native code. The abstract class adds a String
 * value getter and setter to MaskField, and the nested CppProxy implements them and the inherited
 * members it overrides by forwarding each to a private external function. A proxy holds a nonzero
 * native handle plus an isRef flag and passes both, unchanged, to every native call. Each
 * forwarding method keeps the same order: pass its signature string to Instrumentator.invokeSteps,
 * assert the proxy is not destroyed, then call native. destroy releases the native object at most
 * once, and finalize calls destroy when the proxy is collected.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class PhoneField : MaskField() {
    /**
     * Returns the current text; CppProxy asks native code on every call and caches nothing, so two
     * calls can differ if native state changed between them.
     */
    abstract fun value(): String

    /**
     * Replaces the text; CppProxy hands the string straight to native code and keeps no copy on
     * the Kotlin side.
     */
    abstract fun setValue(value: String)

    /**
     * Accepts any nonzero handle; the constructor checks nothing beyond zero, so the handle must
     * come from the matching native object.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : PhoneField() {
        // First argument of every native call, including nativeDestroy; this class does not
        // reassign it after construction.
        private var nativeRef: Long = nativeRef
        // Passed unchanged next to nativeRef to every native call.
        private var isRef: Boolean = isRef
        // Flips to true once, in destroy; the AtomicBoolean lets a finalizer thread and app code
        // race on destroy without both seeing false.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected with a RuntimeException before any native method can
            // receive it.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // A parameterless method named finalize is treated by the JVM as Object.finalize, so it
        // may run when the proxy becomes unreachable; it only delegates to destroy.
        fun finalize() {
            destroy()
        }

        // getAndSet returns the previous flag: the first call gets false and frees the native
        // object, a later call from finalize or another thread gets true and does nothing.
        fun destroy() {
            val destroyed: kotlin.Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun cornersToRoundUp(): EnumFlags<CornersFlags> {
            // The string names the method in JVM form, Class$Nested.method(params); the dollar
            // sign is written as \$ so Kotlin does not read it as a string template.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.PhoneField\$CppProxy.cornersToRoundUp()")
            // The assertion runs only when JVM assertions are enabled, and it is the only
            // use-after-destroy check in these methods.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The flags object is returned exactly as the native call produced it.
            return native_cornersToRoundUp(this.nativeRef, this.isRef)
        }

        private external fun native_cornersToRoundUp(_nativeRef: Long, _isRef: Boolean): EnumFlags<CornersFlags>

        // The Long comes straight from native code; no range is enforced on this side.
        override fun depthLevel(): kotlin.Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.PhoneField\$CppProxy.depthLevel()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_depthLevel(this.nativeRef, this.isRef)
        }

        private external fun native_depthLevel(_nativeRef: Long, _isRef: Boolean): kotlin.Long

        // description and error are the only String getters here declared nullable, so callers
        // must handle null; placeholder, title, titleColor and value are non-null.
        override fun description(): kotlin.String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.PhoneField\$CppProxy.description()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_description(this.nativeRef, this.isRef)
        }

        private external fun native_description(_nativeRef: Long, _isRef: Boolean): kotlin.String?

        override fun error(): kotlin.String? {
            // May return null, like description.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.PhoneField\$CppProxy.error()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_error(this.nativeRef, this.isRef)
        }

        private external fun native_error(_nativeRef: Long, _isRef: Boolean): kotlin.String?

        override fun hasDescription(): kotlin.Boolean {
            // Asked of native code separately; it is not derived here from description().
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.PhoneField\$CppProxy.hasDescription()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasDescription(this.nativeRef, this.isRef)
        }

        private external fun native_hasDescription(_nativeRef: Long, _isRef: Boolean): kotlin.Boolean

        // The UUID is whatever the native call returns; no parsing or validation happens here.
        override fun id(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.PhoneField\$CppProxy.id()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_id(this.nativeRef, this.isRef)
        }

        private external fun native_id(_nativeRef: Long, _isRef: Boolean): UUID

        override fun isQuickClearAvailable(): kotlin.Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.PhoneField\$CppProxy.isQuickClearAvailable()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isQuickClearAvailable(this.nativeRef, this.isRef)
        }

        private external fun native_isQuickClearAvailable(_nativeRef: Long, _isRef: Boolean): kotlin.Boolean

        override fun isTitleExpanded(): kotlin.Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.PhoneField\$CppProxy.isTitleExpanded()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isTitleExpanded(this.nativeRef, this.isRef)
        }

        private external fun native_isTitleExpanded(_nativeRef: Long, _isRef: Boolean): kotlin.Boolean

        override fun needRequiredRedStar(): kotlin.Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.PhoneField\$CppProxy.needRequiredRedStar()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_needRequiredRedStar(this.nativeRef, this.isRef)
        }

        private external fun native_needRequiredRedStar(_nativeRef: Long, _isRef: Boolean): kotlin.Boolean

        override fun placeholder(): kotlin.String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.PhoneField\$CppProxy.placeholder()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_placeholder(this.nativeRef, this.isRef)
        }

        private external fun native_placeholder(_nativeRef: Long, _isRef: Boolean): kotlin.String

        // The observer, null included, is forwarded as is; this class stores no reference to it.
        override fun setObserver(observer: AdditionalFieldObserver?) {
            // Parameter types in the signature string are fully qualified, the same form that
            // later spells boolean and java.lang.String.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.PhoneField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        private external fun native_setObserver(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: AdditionalFieldObserver?
        )

        // Dispatch to the visitor happens inside native code; a null visitor is forwarded
        // unchanged.
        override fun accept(visitor: AdditionalFieldVisitor?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.PhoneField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_accept(this.nativeRef, this.isRef, visitor)
        }

        private external fun native_accept(_nativeRef: Long, _isRef: Boolean, visitor: AdditionalFieldVisitor?)

        override fun canEdit(): kotlin.Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.PhoneField\$CppProxy.canEdit()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_canEdit(this.nativeRef, this.isRef)
        }

        private external fun native_canEdit(_nativeRef: Long, _isRef: Boolean): kotlin.Boolean

        // Returns nothing; the effect can be seen only through later getter calls such as value().
        override fun clear() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.PhoneField\$CppProxy.clear()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_clear(this.nativeRef, this.isRef)
        }

        private external fun native_clear(_nativeRef: Long, _isRef: Boolean)

        override fun finishEditing() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.PhoneField\$CppProxy.finishEditing()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_finishEditing(this.nativeRef, this.isRef)
        }

        private external fun native_finishEditing(_nativeRef: Long, _isRef: Boolean)

        override fun title(): kotlin.String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.PhoneField\$CppProxy.title()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_title(this.nativeRef, this.isRef)
        }

        private external fun native_title(_nativeRef: Long, _isRef: Boolean): kotlin.String

        override fun titleColor(): kotlin.String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.PhoneField\$CppProxy.titleColor()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_titleColor(this.nativeRef, this.isRef)
        }

        private external fun native_titleColor(_nativeRef: Long, _isRef: Boolean): kotlin.String

        // isTitleExpanded reads native state again rather than a Kotlin field, so it reflects this
        // call only as far as native code applies it.
        override fun setTitleExpansion(expanded: kotlin.Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.PhoneField\$CppProxy.setTitleExpansion(boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setTitleExpansion(this.nativeRef, this.isRef, expanded)
        }

        private external fun native_setTitleExpansion(_nativeRef: Long, _isRef: Boolean, expanded: kotlin.Boolean)

        override fun value(): kotlin.String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.PhoneField\$CppProxy.value()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_value(this.nativeRef, this.isRef)
        }

        private external fun native_value(_nativeRef: Long, _isRef: Boolean): kotlin.String

        // The Kotlin String parameter appears as java.lang.String in the signature string.
        override fun setValue(value: kotlin.String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.PhoneField\$CppProxy.setValue(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setValue(this.nativeRef, this.isRef, value)
        }

        private external fun native_setValue(_nativeRef: Long, _isRef: Boolean, value: kotlin.String)
    }
}
