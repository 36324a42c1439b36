/*
 * Holds exactly one of three signing-state results (SigningState, SigningNotFound, LocalError),
 * chosen by the integer tag in storedType. Each field setter writes its tag and its field, and
 * each field getter returns its field only while the tag matches. The setValue overloads call
 * clear first, so the other two fields are emptied. Equality and hashing use only the tag and the
 * value of the active field.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
 * Ответ на запрос состояния подписания данных
 */
@Keep
class ReadSigningStateResult {
    companion object {
        /**
         * Идентификатор типа "Состояние подписи"
         */
        const val signingState: Int = 0
        /**
         * Идентификатор типа "Подпись не найдена"
         */
        const val signingNotFound: Int = 1
        /**
         * Идентификатор типа "Локальная ошибка"
         */
        const val localError: Int = 2
    }

    /**
     * A null tag means the result is empty, and getValue then returns null.
     */
    private var storedType: Int? = null
    private var fieldSigningState: SigningState? = null
    private var fieldSigningNotFound: SigningNotFound? = null
    private var fieldLocalError: LocalError? = null

    constructor() {

    }

    /**
     * Состояние подписи
     */
    fun getFieldSigningState(): SigningState? {
        // The getter throws both when another variant is stored and when the tag is null.
        storedType?.let {
            if (it == signingState) {
                return fieldSigningState
            }
        }

        throw Exception("Variant type mismatch")
    }

    /**
     * Setting a field does not empty the other fields, but their values stay unreachable through
     * the getters because the tag now points here.
     */
    fun setFieldSigningState(value: SigningState?) {
        storedType = signingState
        fieldSigningState = value
    }

    /**
     * Подпись не найдена
     */
    fun getFieldSigningNotFound(): SigningNotFound? {
        storedType?.let {
            if (it == signingNotFound) {
                return fieldSigningNotFound
            }
        }

        throw Exception("Variant type mismatch")
    }

    fun setFieldSigningNotFound(value: SigningNotFound?) {
        storedType = signingNotFound
        fieldSigningNotFound = value
    }

    /**
     * Ошибка сервиса
     */
    fun getFieldLocalError(): LocalError? {
        storedType?.let {
            if (it == localError) {
                return fieldLocalError
            }
        }

        throw Exception("Variant type mismatch")
    }

    fun setFieldLocalError(value: LocalError?) {
        storedType = localError
        fieldLocalError = value
    }

    /**
     * Идентификатор его типа
     */
    fun getStoredType(): Int? {
        return this.storedType
    }

    /**
     * Changes only the tag and leaves the fields as they are; a tag outside 0..2 makes getValue
     * return null.
     */
    fun setStoredType(value: Int?) {
        this.storedType = value
    }

    /**
     * Свойство на основе storedType
     */
    val type: Int?
        get() {
            return getStoredType()
        }

    /**
     * Значение типа
     */
    fun getValue(): Any? {
        // Dispatches on the tag, so the matching getter cannot throw here; an unknown tag falls
        // through to null.
        storedType?.let {
            when (it) {
                signingState -> return getFieldSigningState()
                signingNotFound -> return getFieldSigningNotFound()
                localError -> return getFieldLocalError()
            }
        }

        return null
    }

    /**
     * Установить значение в поле SigningState
     */
    fun setValue(value: SigningState) {
        clear()
        setFieldSigningState(value)
    }

    /**
     * Установить значение в поле SigningNotFound
     */
    fun setValue(value: SigningNotFound) {
        clear()
        setFieldSigningNotFound(value)
    }

    /**
     * Установить значение в поле LocalError
     */
    fun setValue(value: LocalError) {
        clear()
        setFieldLocalError(value)
    }

    /**
     * Проверка типа
     */
    fun isOfType(type: Int): Boolean {
        storedType?.let {
            if (it == type) {
                return true
            }
        }

        return false
    }

    /**
     * Состояние подписи
     */
    val isSigningState: Boolean
        get() {
            // The literal 0 is the same value as signingState.
            return isOfType(0)
        }

    /**
     * Подпись не найдена
     */
    val isSigningNotFound: Boolean
        get() {
            return isOfType(1)
        }

    /**
     * Ошибка сервиса
     */
    val isLocalError: Boolean
        get() {
            return isOfType(2)
        }

    /**
     * Очистить значение
     */
    fun clear() {
        // Each setter call overwrites the tag, so storedType must be reset to null after them to
        // leave the object empty.
        setFieldSigningState(null)
        setFieldSigningNotFound(null)
        setFieldLocalError(null)
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        (other as? ReadSigningStateResult)?.let {
            // Fields left over from earlier variants are ignored, because getValue reads only the
            // active one.
            return this.type == it.type && this.getValue() == it.getValue()
        }

        return false
    }

    override fun hashCode(): Int {
        // When empty, both the null tag and the null value hash to 0, so the result is 0.
        return 31 * this.type.hashCode() + this.getValue().hashCode()
    }
}
