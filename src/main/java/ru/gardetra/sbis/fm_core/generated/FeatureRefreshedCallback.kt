package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

/**
 * Коллбэк для события FeatureRefreshedEvent
 * [FeatureUtilsFacade#featureRefreshed]
 *
 * @property name
 *     Имя, по которому можно идентифицировать коллбэк
 */
@Keep
abstract class FeatureRefreshedCallback @JvmOverloads constructor (
        val name: String = "") {

    /**
     * @see name
     */
    fun name() = name

    /**
     * Метод, вызываемый при наступлении события FeatureRefreshedEvent
     *
     */
    @Keep
    abstract fun onEvent(value: Boolean)
}
