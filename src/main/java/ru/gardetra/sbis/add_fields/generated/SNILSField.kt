/*
 * Declares the field contract as value() and setValue on top of MaskField, and CppProxy implements
 * every method by forwarding it to a native object identified by nativeRef. Each proxy method
 * first passes Instrumentator.invokeSteps a string naming the class and method. It then asserts
 * that the proxy has not been destroyed and calls the matching private external function with
 * nativeRef and isRef. Release happens once through destroy, whether destroy is called directly or
 * from finalize, and the methods must not be used after that.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator

/**
 * Поле СНИЛС.
 */
@Keep
abstract class SNILSField : MaskField() {

    /**
     * Возвращает значение поля.
     */
    abstract fun value(): String

    /**
     * Установить значение.
     */
    abstract fun setValue(value: String)

    /**
     * Wraps a native handle. nativeRef is the handle, and isRef is passed unchanged to every
     * native call, including nativeDestroy.
     */
    class CppProxy(private val nativeRef: Long,
                   private val isRef: Boolean) : SNILSField() {
        // Shared by destroy and by every method's assert. Because it is an AtomicBoolean, destroy
        // and finalize can race without releasing the handle twice.
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet returns the previous flag, so only the first of any number of calls
            // reaches nativeDestroy and later calls do nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // Lets the garbage collector release the native object if destroy was never called.
        // Calling destroy earlier turns this into a no-op.
        fun finalize() {
            destroy()
        }

        /**
         * Возвращает идентификатор поля.
         */
        override fun id(): UUID {
            // The dollar sign is written as ${'$'} because a bare $ would start string
            // interpolation. The result reads SNILSField$CppProxy.id(), which is the JVM name of
            // the nested class.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.SNILSField${'$'}CppProxy.id()")
            // Kotlin's assert is checked only when JVM assertions are enabled. With assertions
            // off, a destroyed proxy still passes its handle to the native call.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_id(this.nativeRef, isRef)
        }

        // Implemented in native code. The name and parameter types must match the native JNI
        // binding, so renaming either side breaks the call.
        private external fun native_id(_nativeRef: Long, _isRef: Boolean): UUID

        /**
         * Возвращает описание поля, подсказка.
         */
        override fun description(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.SNILSField${'$'}CppProxy.description()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_description(this.nativeRef, isRef)
        }

        private external fun native_description(_nativeRef: Long, _isRef: Boolean): String?

        /**
         * Возвращает наименование поля.
         */
        override fun title(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.SNILSField${'$'}CppProxy.title()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_title(this.nativeRef, isRef)
        }

        private external fun native_title(_nativeRef: Long, _isRef: Boolean): String

        /**
         * Возвращает сообщение об ошибке валидации поля.
         */
        override fun error(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.SNILSField${'$'}CppProxy.error()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The result is nullable like description, whereas title, placeholder, value and
            // titleColor are declared non-null.
            return native_error(this.nativeRef, isRef)
        }

        private external fun native_error(_nativeRef: Long, _isRef: Boolean): String?

        /**
         * Возвращает сообщение-плейсхолдер поля.
         */
        override fun placeholder(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.SNILSField${'$'}CppProxy.placeholder()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_placeholder(this.nativeRef, isRef)
        }

        private external fun native_placeholder(_nativeRef: Long, _isRef: Boolean): String

        /**
         * Возвращает флаг отображения "красной" звездочки, означающей обязательность поля.
         */
        override fun needRequiredRedStar(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.SNILSField${'$'}CppProxy.needRequiredRedStar()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_needRequiredRedStar(this.nativeRef, isRef)
        }

        private external fun native_needRequiredRedStar(_nativeRef: Long, _isRef: Boolean): Boolean

        /**
         * Возвращает флаг доступности редактирования поля.
         */
        override fun canEdit(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.SNILSField${'$'}CppProxy.canEdit()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_canEdit(this.nativeRef, isRef)
        }

        private external fun native_canEdit(_nativeRef: Long, _isRef: Boolean): Boolean

        /**
         * Возвращает состояние заголовка поля. Когда стрелка развернута (свернута), возвращается true (false).
         */
        override fun isTitleExpanded(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.SNILSField${'$'}CppProxy.isTitleExpanded()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isTitleExpanded(this.nativeRef, isRef)
        }

        private external fun native_isTitleExpanded(_nativeRef: Long, _isRef: Boolean): Boolean

        /**
         * Возвращает флаг доступности быстрой кнопки удаления поля.
         */
        override fun isQuickClearAvailable(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.SNILSField${'$'}CppProxy.isQuickClearAvailable()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_isQuickClearAvailable(this.nativeRef, isRef)
        }

        private external fun native_isQuickClearAvailable(_nativeRef: Long, _isRef: Boolean): Boolean

        /**
         * Возвращает значение поля.
         */
        override fun value(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.SNILSField${'$'}CppProxy.value()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_value(this.nativeRef, isRef)
        }

        private external fun native_value(_nativeRef: Long, _isRef: Boolean): String

        /**
         * Возвращает наличие описания для поля.
         */
        override fun hasDescription(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.SNILSField${'$'}CppProxy.hasDescription()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasDescription(this.nativeRef, isRef)
        }

        private external fun native_hasDescription(_nativeRef: Long, _isRef: Boolean): Boolean

        /**
         * Возвращает глубину вложенности поля.
         */
        override fun depthLevel(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.SNILSField${'$'}CppProxy.depthLevel()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_depthLevel(this.nativeRef, isRef)
        }

        private external fun native_depthLevel(_nativeRef: Long, _isRef: Boolean): Long

        /**
         * Возвращает цвет заголовка поля.
         */
        override fun titleColor(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.SNILSField${'$'}CppProxy.titleColor()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_titleColor(this.nativeRef, isRef)
        }

        private external fun native_titleColor(_nativeRef: Long, _isRef: Boolean): String

        /**
         * Возвращает набор скругляемых углов.
         */
        override fun cornersToRoundUp(): EnumFlags<CornersFlags> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.SNILSField${'$'}CppProxy.cornersToRoundUp()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The EnumFlags<CornersFlags> object comes straight from the native call, and no
            // conversion is done on this side.
            return native_cornersToRoundUp(this.nativeRef, isRef)
        }

        private external fun native_cornersToRoundUp(_nativeRef: Long, _isRef: Boolean): EnumFlags<CornersFlags> 

        /**
         * Установить значение.
         */
        override fun setValue(value: String) {
            // The signature string uses the JVM type name java.lang.String, in the same style as
            // boolean and the fully qualified class names in the other strings.
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.SNILSField${'$'}CppProxy.setValue(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // No check or formatting is applied to the string on this side before the native call.
            native_setValue(this.nativeRef, isRef, value)
        }

        private external fun native_setValue(_nativeRef: Long, _isRef: Boolean, value: String)

        /**
         * Устанавливает состояние заголовка поля для сворачивания/разворачивания со стрелкой.
         */
        override fun setTitleExpansion(expanded: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.SNILSField${'$'}CppProxy.setTitleExpansion(boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setTitleExpansion(this.nativeRef, isRef, expanded)
        }

        private external fun native_setTitleExpansion(_nativeRef: Long, _isRef: Boolean, expanded: Boolean)

        /**
         * Обнуляет значение.
         */
        override fun clear() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.SNILSField${'$'}CppProxy.clear()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Overrides the parent's clear and only forwards the call, since the Kotlin side keeps
            // no copy of the value to reset.
            native_clear(this.nativeRef, isRef)
        }

        private external fun native_clear(_nativeRef: Long, _isRef: Boolean)

        /**
         * Завершить редактирование поля.
         */
        override fun finishEditing() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.SNILSField${'$'}CppProxy.finishEditing()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_finishEditing(this.nativeRef, isRef)
        }

        private external fun native_finishEditing(_nativeRef: Long, _isRef: Boolean)

        /**
         * Принять посетителя [AdditionalFieldVisitor] для сбора данных из полей формы.
         */
        override fun accept(visitor: AdditionalFieldVisitor?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.SNILSField${'$'}CppProxy.accept(ru.gardetra.sbis.add_fields.generated.AdditionalFieldVisitor)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // A null visitor is forwarded as is, because the parameter is nullable in both the
            // override and the external declaration.
            native_accept(this.nativeRef, isRef, visitor)
        }

        private external fun native_accept(_nativeRef: Long, _isRef: Boolean, visitor: AdditionalFieldVisitor?)

        /**
         * Установить обсервер [AdditionalFieldObserver].
         */
        override fun setObserver(observer: AdditionalFieldObserver?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.SNILSField${'$'}CppProxy.setObserver(ru.gardetra.sbis.add_fields.generated.AdditionalFieldObserver)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The observer, null included, is passed through without being stored, so the proxy
            // itself keeps no reference to it.
            native_setObserver(this.nativeRef, isRef, observer)
        }

        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: AdditionalFieldObserver?)

        // Called only from destroy after the flag has been set, so it runs at most once per proxy.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
