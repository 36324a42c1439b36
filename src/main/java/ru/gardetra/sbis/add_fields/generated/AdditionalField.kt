/*
 * Declares the Kotlin side of one additional field: an abstract API for its id, title, title
 * colour, nesting depth, rounded corners, edit state, visitor dispatch and observer. CppProxy
 * implements that API by forwarding every call to a native object. The holder of a CppProxy uses
 * it until destroy is called or the garbage collector runs finalize. Only the first of those calls
 * releases the native handle.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator

/**
 * Дополнительное поле.
 */
@Keep
abstract class AdditionalField protected constructor() {
    /**
     * Принять посетителя поля.
     */
    abstract fun accept(visitor: AdditionalFieldVisitor?)

    /**
     * Можно ли сейчас редактировать дополнительные поля
     */
    @JvmSuppressWildcards
    abstract fun canEdit(): Boolean

    /**
     * Какие углы нужно закруглить
     */
    @JvmSuppressWildcards
    abstract fun cornersToRoundUp(): EnumFlags<CornersFlags>

    /**
     * Уровень вложенности поля
     */
    @JvmSuppressWildcards
    abstract fun depthLevel(): Long

    /**
     * Завершить редактирование.
     */
    abstract fun finishEditing()

    /**
     * Id дополнительного поля
     */
    @JvmSuppressWildcards
    abstract fun id(): UUID

    /**
     * Установка обсервера
     */
    abstract fun setObserver(observer: AdditionalFieldObserver?)

    /**
     * Название дополнительного поля
     */
    @JvmSuppressWildcards
    abstract fun title(): String

    /**
     * Цвет заголовка
     */
    @JvmSuppressWildcards
    abstract fun titleColor(): String
    /**
     * Wraps a native handle. nativeRef and isRef are passed unchanged as the first two arguments
     * of every native call, and the same pair is later given to nativeDestroy.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : AdditionalField() {
        /**
         * Only destroy sets this flag, and nothing clears it. The public methods only read it in
         * their assertions.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        override fun accept(visitor: AdditionalFieldVisitor?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AdditionalField\$CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            // Each overridden method follows the same order: invokeSteps with its own signature
            // string, an assertion that the proxy has not been destroyed, then the matching native
            // call. The assertion is evaluated only when assertions are enabled at runtime.
            assert(!destroyed.get())
            native_accept(nativeRef, isRef, visitor)
        }

        override fun canEdit(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AdditionalField\$CppProxy.canEdit()")
            assert(!destroyed.get())
            return native_canEdit(nativeRef, isRef)
        }

        override fun cornersToRoundUp(): EnumFlags<CornersFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AdditionalField\$CppProxy.cornersToRoundUp()")
            assert(!destroyed.get())
            return native_cornersToRoundUp(nativeRef, isRef)
        }

        override fun depthLevel(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AdditionalField\$CppProxy.depthLevel()")
            assert(!destroyed.get())
            return native_depthLevel(nativeRef, isRef)
        }

        /**
         * getAndSet makes the check and the flag update one atomic step. If destroy and finalize
         * both call it, or two threads do, nativeDestroy runs only for the first caller.
         */
        fun destroy() {
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Declared without override, which Kotlin treats as the JVM finalizer. The garbage
         * collector therefore releases the native object if destroy was never called. After an
         * explicit destroy, this call does nothing.
         */
        fun finalize() {
            destroy()
        }

        override fun finishEditing() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AdditionalField\$CppProxy.finishEditing()")
            assert(!destroyed.get())
            native_finishEditing(nativeRef, isRef)
        }

        override fun id(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AdditionalField\$CppProxy.id()")
            assert(!destroyed.get())
            return native_id(nativeRef, isRef)
        }

        override fun setObserver(observer: AdditionalFieldObserver?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AdditionalField\$CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            assert(!destroyed.get())
            native_setObserver(nativeRef, isRef, observer)
        }

        override fun title(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AdditionalField\$CppProxy.title()")
            assert(!destroyed.get())
            return native_title(nativeRef, isRef)
        }

        override fun titleColor(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.AdditionalField\$CppProxy.titleColor()")
            assert(!destroyed.get())
            return native_titleColor(nativeRef, isRef)
        }

        /**
         * These are JNI functions implemented in the native library. Renaming one or changing a
         * parameter type breaks the binding, which fails when the method is called.
         */
        private external fun native_accept(_nativeRef: Long, _isRef: Boolean, visitor: AdditionalFieldVisitor?)
        private external fun native_canEdit(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_cornersToRoundUp(_nativeRef: Long, _isRef: Boolean): EnumFlags<CornersFlags>
        private external fun native_depthLevel(_nativeRef: Long, _isRef: Boolean): Long
        private external fun native_finishEditing(_nativeRef: Long, _isRef: Boolean)
        private external fun native_id(_nativeRef: Long, _isRef: Boolean): UUID
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: AdditionalFieldObserver?)
        private external fun native_title(_nativeRef: Long, _isRef: Boolean): String
        private external fun native_titleColor(_nativeRef: Long, _isRef: Boolean): String
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Runs after destroyed is initialized. It rejects a zero handle before any method can pass
         * it to native code.
         */
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }
}
