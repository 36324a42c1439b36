/*
 * Converts additional fields between JSON text and AdditionalFields objects by forwarding the work
 * to native code. The external companion function instance() supplies the converter. CppProxy
 * wraps a non-zero native handle and sends fromJson and both toJson overloads to native functions
 * together with the isRef flag. All three conversions return nullable results, so callers must
 * handle null.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.regulation.generated.AdditionalFields

/**
 * Конвертер доп. полей [AdditionalFields] в JSON.
 */
@Keep
abstract class IAdditionalFields() {

    /**
     * Создать конвертер доп. полей в JSON.
     */
    companion object {
        @JvmStatic
        external fun instance(): IAdditionalFields

    }

    /**
     * Десериализовать JSON в объект [AdditionalFields].
     * @param valuesJson JSON значений.
     */
    abstract fun fromJson(addFieldsJson: String, valuesJson: String?): AdditionalFields?

    abstract fun toJson(addFieldsJson: String, addFields: AdditionalFields): String?

    abstract fun toJson(addFields: AdditionalFields): String?

    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : IAdditionalFields() {

        init {
            // Refuses a zero native handle with a RuntimeException.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        fun destroy() {
            // getAndSet ensures nativeDestroy runs once, even when both destroy and finalize run.
            val destroyedPrev = destroyed.getAndSet(true)
            if (!destroyedPrev) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // Runs destroy during JVM finalization. After an explicit destroy it does nothing.
        fun finalize() {
            destroy()
        }

        override fun fromJson(addFieldsJson: String, valuesJson: String?): AdditionalFields? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IAdditionalFields\$CppProxy.fromJson(java.lang.String,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // valuesJson may be null and is passed through unchanged, while addFieldsJson is
            // required. The result may be null.
            return native_fromJson(nativeRef, isRef, addFieldsJson, valuesJson)
        }
        private external fun native_fromJson(_nativeRef: Long, _isRef: Boolean, addFieldsJson: String, valuesJson: String?): AdditionalFields?

        override fun toJson(addFieldsJson: String, addFields: AdditionalFields): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IAdditionalFields\$CppProxy.toJson(java.lang.String,ru.gardetra.sbis.regulation.generated.AdditionalFields)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Calls the native_toJson overload that also takes addFieldsJson. The two private
            // native_toJson functions are told apart only by their parameter lists.
            return native_toJson(nativeRef, isRef, addFieldsJson, addFields)
        }
        private external fun native_toJson(_nativeRef: Long, _isRef: Boolean, addFieldsJson: String, addFields: AdditionalFields): String?

        override fun toJson(addFields: AdditionalFields): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.IAdditionalFields\$CppProxy.toJson(ru.gardetra.sbis.regulation.generated.AdditionalFields)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Uses the overload without addFieldsJson, so native code receives only the
            // AdditionalFields object.
            return native_toJson(nativeRef, isRef, addFields)
        }
        private external fun native_toJson(_nativeRef: Long, _isRef: Boolean, addFields: AdditionalFields): String?

    }
}
