package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Конфигурация входящего звонка/конференции
 */
@Keep
class StartCallConfig {

    /**
     * These are the discriminator values kept in storedType (0 to 3). Each one selects exactly one
     * private slot.
     */
    companion object {
        /**
         * Конфигурация видеозвонка для звонка
         */
        const val startVideoCallConfig: Int = 0
        /**
         * Конфигурация звонка через Постановщика для звонка
         */
        const val startSipCallConfig: Int = 1
        /**
         * Конфигурация онлайн конференции для звонка
         */
        const val startMeetingCallConfig: Int = 2
        /**
         * Конфигурация перехода по ссылке
         */
        const val startCallByLinkConfig: Int = 3
    }

    /**
     * Тип переданного значения
     */
    var storedType: Int? = null
    /**
     * Конфигурация видеозвонка для звонка
     */
    private var fieldStartVideoCallConfig: StartVideoCallConfig? = null
    /**
     * Конфигурация звонка через Постановщика для звонка
     */
    private var fieldStartSipCallConfig: StartSipCallConfig? = null
    /**
     * Конфигурация онлайн конференции для звонка
     */
    private var fieldStartMeetingCallConfig: StartMeetingCallConfig? = null
    /**
     * Конфигурация перехода по ссылке
     */
    private var fieldStartCallByLinkConfig: StartCallByLinkConfig? = null

    /**
     * Очистка значений
     */
    fun clear() {
        setFieldStartVideoCallConfig(null)
        setFieldStartSipCallConfig(null)
        setFieldStartMeetingCallConfig(null)
        setFieldStartCallByLinkConfig(null)
        storedType = null
    }

    /**
     * Equality depends only on the active discriminator and the slot it selects. Stale data left
     * in other slots is ignored, so two configs with different leftovers still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is StartCallConfig) {
            return (type == other.type) && (value == other.value)
        }
        return false
    }

    override fun hashCode(): Int {
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }

    /**
     * Получить значение "Конфигурация видеозвонка для звонка"
     */
    fun getFieldStartVideoCallConfig(): StartVideoCallConfig? {
        // A null storedType fails the check too. Reading before anything is set throws instead of
        // returning null.
        val type = storedType
        if ((type == null) || (type != startVideoCallConfig)) {
            throw Exception("Variant type mismatch")
        }
        // This can still be null when the matching setter was called with null, so a null result
        // does not mean the type is wrong.
        return fieldStartVideoCallConfig
    }

    /**
     * Получить значение "Конфигурация звонка через Постановщика для звонка"
     */
    fun getFieldStartSipCallConfig(): StartSipCallConfig? {
        val type = storedType
        if ((type == null) || (type != startSipCallConfig)) {
            throw Exception("Variant type mismatch")
        }
        return fieldStartSipCallConfig
    }

    /**
     * Получить значение "Конфигурация онлайн конференции для звонка"
     */
    fun getFieldStartMeetingCallConfig(): StartMeetingCallConfig? {
        val type = storedType
        if ((type == null) || (type != startMeetingCallConfig)) {
            throw Exception("Variant type mismatch")
        }
        return fieldStartMeetingCallConfig
    }

    /**
     * Получить значение "Конфигурация перехода по ссылке"
     */
    fun getFieldStartCallByLinkConfig(): StartCallByLinkConfig? {
        val type = storedType
        if ((type == null) || (type != startCallByLinkConfig)) {
            throw Exception("Variant type mismatch")
        }
        return fieldStartCallByLinkConfig
    }

    /**
     * Получить тип переданного значения
     */
    val type: Int?
        get() {
            return storedType
        }

    /**
     * Получить переданное значение
     */
    val value: Any?
        get() {
            // Each branch tests the type before calling its getter, so the getter's mismatch
            // exception can never be raised from here.
            val type = storedType
            if ((type != null) && (type == startVideoCallConfig)) {
                return getFieldStartVideoCallConfig()
            }
            if ((type != null) && (type == startSipCallConfig)) {
                return getFieldStartSipCallConfig()
            }
            if ((type != null) && (type == startMeetingCallConfig)) {
                return getFieldStartMeetingCallConfig()
            }
            if ((type != null) && (type == startCallByLinkConfig)) {
                return getFieldStartCallByLinkConfig()
            }
            // This is reached when nothing is stored or storedType holds an integer outside 0 to
            // 3.
            return null
        }

    /**
     * Проверить на соответствие переданного типа
     * @param type Целочисленное представление типа
     *
     * @return true, если переданное значение соответствет переданному типу
     */
    fun isOfType(type: Int): Boolean {
        // Returns false while no value has been stored, for any argument.
        return (storedType != null) && (storedType == type)
    }

    /**
     * Проверить на соответствие типа "Конфигурация видеозвонка для звонка"
     */
    fun isStartVideoCallConfig(): Boolean {
        return isOfType(startVideoCallConfig)
    }

    /**
     * Проверить на соответствие типа "Конфигурация звонка через Постановщика для звонка"
     */
    fun isStartSipCallConfig(): Boolean {
        return isOfType(startSipCallConfig)
    }

    /**
     * Проверить на соответствие типа "Конфигурация онлайн конференции для звонка"
     */
    fun isStartMeetingCallConfig(): Boolean {
        return isOfType(startMeetingCallConfig)
    }

    /**
     * Проверить на соответствие типа "Конфигурация перехода по ссылке"
     */
    fun isStartCallByLinkConfig(): Boolean {
        return isOfType(startCallByLinkConfig)
    }

    /**
     * Установить значение "Конфигурация видеозвонка для звонка"
     */
    fun setFieldStartVideoCallConfig(value: StartVideoCallConfig?) {
        // This switches the active variant but leaves the other slots untouched. Only setValue
        // clears them first.
        storedType = startVideoCallConfig
        fieldStartVideoCallConfig = value
    }

    /**
     * Установить значение "Конфигурация звонка через Постановщика для звонка"
     */
    fun setFieldStartSipCallConfig(value: StartSipCallConfig?) {
        storedType = startSipCallConfig
        fieldStartSipCallConfig = value
    }

    /**
     * Установить значение "Конфигурация онлайн конференции для звонка"
     */
    fun setFieldStartMeetingCallConfig(value: StartMeetingCallConfig?) {
        storedType = startMeetingCallConfig
        fieldStartMeetingCallConfig = value
    }

    /**
     * Установить значение "Конфигурация перехода по ссылке"
     */
    fun setFieldStartCallByLinkConfig(value: StartCallByLinkConfig?) {
        storedType = startCallByLinkConfig
        fieldStartCallByLinkConfig = value
    }

    /**
     * Установить значение "Конфигурация видеозвонка для звонка"
     */
    fun setValue(value: StartVideoCallConfig) {
        // Clearing first drops values held in the other slots, so after the call only the chosen
        // slot holds data. The setter then sets storedType to this variant.
        clear()
        setFieldStartVideoCallConfig(value)
    }

    /**
     * Установить значение "Конфигурация звонка через Постановщика для звонка"
     */
    fun setValue(value: StartSipCallConfig) {
        clear()
        setFieldStartSipCallConfig(value)
    }

    /**
     * Установить значение "Конфигурация онлайн конференции для звонка"
     */
    fun setValue(value: StartMeetingCallConfig) {
        clear()
        setFieldStartMeetingCallConfig(value)
    }

    /**
     * Установить значение "Конфигурация перехода по ссылке"
     */
    fun setValue(value: StartCallByLinkConfig) {
        clear()
        setFieldStartCallByLinkConfig(value)
    }
}
