/*
 * Gives a boolean checkbox field whose state is held in native code and reached through the nested
 * CppProxy. CheckboxField adds setValue and value to what LeafField requires. Each CppProxy member
 * does three things: it passes its own signature to Instrumentator.invokeSteps, asserts that the
 * proxy is not yet destroyed, and forwards to a matching external function with the stored handle
 * and isRef flag. The handle is released once, either by an explicit destroy() or by finalize()
 * when the proxy is collected, and no member should be called after that.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class CheckboxField : LeafField() {

    /**
     * Writes the checked state, and value() reads it back; in CppProxy both go straight to the
     * native object and nothing is cached on the Kotlin side.
     */
    abstract fun setValue(value: Boolean)

    abstract fun value(): Boolean

    /**
     * Wraps one native object named by nativeRef, and the constructor refuses 0. Kotlin never
     * reads isRef; it only passes it with nativeRef to every external call, nativeDestroy
     * included.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : CheckboxField() {
        /**
         * Starts false and flips to true exactly once, in destroy(); every forwarding method
         * asserts that it is still false.
         */
        private val destroyed = AtomicBoolean(false)
        private val nativeRef: Long
        private val isRef: Boolean

        override fun accept(visitor: AdditionalFieldVisitor?) {
            // Every member first reports its fully qualified Java signature. The \$ escape stops
            // Kotlin from reading $CppProxy as a string template, so the text matches the JVM name
            // CheckboxField$CppProxy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            // Kotlin's assert is evaluated only when JVM assertions are enabled; it is the only
            // check here that the proxy has not been destroyed.
            assert(!destroyed.get())
            // The visitor may be null and is handed to native code unchanged.
            native_accept(nativeRef, isRef, visitor)
        }

        override fun canEdit(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxField\$CppProxy.canEdit()")
            assert(!destroyed.get())
            return native_canEdit(nativeRef, isRef)
        }

        override fun clear() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxField\$CppProxy.clear()")
            assert(!destroyed.get())
            native_clear(nativeRef, isRef)
        }

        override fun cornersToRoundUp(): EnumFlags<CornersFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxField\$CppProxy.cornersToRoundUp()")
            assert(!destroyed.get())
            return native_cornersToRoundUp(nativeRef, isRef)
        }

        /**
         * The depth is a 64-bit Long exactly as native code returns it; no range is checked here.
         */
        override fun depthLevel(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxField\$CppProxy.depthLevel()")
            assert(!destroyed.get())
            return native_depthLevel(nativeRef, isRef)
        }

        /**
         * description() and error() may return null, while title(), placeholder() and titleColor()
         * are declared as non-null String.
         */
        override fun description(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxField\$CppProxy.description()")
            assert(!destroyed.get())
            return native_description(nativeRef, isRef)
        }

        override fun error(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxField\$CppProxy.error()")
            assert(!destroyed.get())
            return native_error(nativeRef, isRef)
        }

        override fun finishEditing() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxField\$CppProxy.finishEditing()")
            assert(!destroyed.get())
            native_finishEditing(nativeRef, isRef)
        }

        override fun hasDescription(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxField\$CppProxy.hasDescription()")
            assert(!destroyed.get())
            return native_hasDescription(nativeRef, isRef)
        }

        override fun id(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxField\$CppProxy.id()")
            assert(!destroyed.get())
            return native_id(nativeRef, isRef)
        }

        override fun isQuickClearAvailable(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxField\$CppProxy.isQuickClearAvailable()")
            assert(!destroyed.get())
            return native_isQuickClearAvailable(nativeRef, isRef)
        }

        override fun isTitleExpanded(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxField\$CppProxy.isTitleExpanded()")
            assert(!destroyed.get())
            return native_isTitleExpanded(nativeRef, isRef)
        }

        override fun needRequiredRedStar(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxField\$CppProxy.needRequiredRedStar()")
            assert(!destroyed.get())
            return native_needRequiredRedStar(nativeRef, isRef)
        }

        override fun placeholder(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxField\$CppProxy.placeholder()")
            assert(!destroyed.get())
            return native_placeholder(nativeRef, isRef)
        }

        /**
         * The observer, or null, goes straight to native code; this proxy keeps no reference to it
         * in any field.
         */
        override fun setObserver(observer: AdditionalFieldObserver?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            assert(!destroyed.get())
            native_setObserver(nativeRef, isRef, observer)
        }

        override fun setTitleExpansion(expanded: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxField\$CppProxy.setTitleExpansion(boolean)")
            assert(!destroyed.get())
            native_setTitleExpansion(nativeRef, isRef, expanded)
        }

        override fun setValue(value: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxField\$CppProxy.setValue(boolean)")
            assert(!destroyed.get())
            native_setValue(nativeRef, isRef, value)
        }

        override fun title(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxField\$CppProxy.title()")
            assert(!destroyed.get())
            return native_title(nativeRef, isRef)
        }

        override fun titleColor(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxField\$CppProxy.titleColor()")
            assert(!destroyed.get())
            return native_titleColor(nativeRef, isRef)
        }

        override fun value(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.CheckboxField\$CppProxy.value()")
            assert(!destroyed.get())
            return native_value(nativeRef, isRef)
        }

        /**
         * Releases the native object at most once, whether it is called by client code, by
         * finalize(), or by several threads at the same time.
         */
        fun destroy() {
            // getAndSet returns the old value, so only the first caller sees false; this local
            // shadows the field, and the if below reads the local.
            val destroyed = destroyed.getAndSet(true)

            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Has the JVM finalize signature, so the garbage collector calls it on an unreachable
         * proxy. Because it goes through destroy(), it does nothing after an earlier explicit
         * destroy().
         */
        fun finalize() {
            destroy()
        }

        /**
         * Each external function below takes the handle and flag first and is implemented in
         * native code for the class CheckboxField$CppProxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_accept(
            nativeRef: Long,
            isRef: Boolean,
            visitor: AdditionalFieldVisitor?,
        )

        private external fun native_canEdit(nativeRef: Long, isRef: Boolean): Boolean
        private external fun native_clear(nativeRef: Long, isRef: Boolean)
        private external fun native_cornersToRoundUp(
            nativeRef: Long,
            isRef: Boolean,
        ): EnumFlags<CornersFlags>

        private external fun native_depthLevel(nativeRef: Long, isRef: Boolean): Long
        private external fun native_description(nativeRef: Long, isRef: Boolean): String?
        private external fun native_error(nativeRef: Long, isRef: Boolean): String?
        private external fun native_finishEditing(nativeRef: Long, isRef: Boolean)
        private external fun native_hasDescription(nativeRef: Long, isRef: Boolean): Boolean
        private external fun native_id(nativeRef: Long, isRef: Boolean): UUID
        private external fun native_isQuickClearAvailable(nativeRef: Long, isRef: Boolean): Boolean
        private external fun native_isTitleExpanded(nativeRef: Long, isRef: Boolean): Boolean
        private external fun native_needRequiredRedStar(nativeRef: Long, isRef: Boolean): Boolean
        private external fun native_placeholder(nativeRef: Long, isRef: Boolean): String
        private external fun native_setObserver(
            nativeRef: Long,
            isRef: Boolean,
            observer: AdditionalFieldObserver?,
        )

        private external fun native_setTitleExpansion(
            nativeRef: Long,
            isRef: Boolean,
            expanded: Boolean,
        )

        private external fun native_setValue(nativeRef: Long, isRef: Boolean, value: Boolean)
        private external fun native_title(nativeRef: Long, isRef: Boolean): String
        private external fun native_titleColor(nativeRef: Long, isRef: Boolean): String
        private external fun native_value(nativeRef: Long, isRef: Boolean): Boolean

        /**
         * Runs after the destroyed initializer, because Kotlin executes property initializers and
         * init blocks in the order they are declared.
         */
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A handle of 0 is refused: construction throws RuntimeException, so no proxy exists
            // whose calls would pass 0 to native code.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }
}
