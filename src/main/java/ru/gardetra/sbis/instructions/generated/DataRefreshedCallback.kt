package ru.gardetra.sbis.instructions.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/**
 * Обработчик окончания обновления списков.
 * @property name Имя подписчика.
 */
@Suppress("CanBeParameter")
@Keep
abstract class DataRefreshedCallback(val name: String = "")
{
    /**
     * Имя подписчика.
     */
    fun name(): String = name

    /**
     * Событие, происходящее при обновлении данных.
     *
     * @throws SbisException Ошибка вызова колбэка.
     */
    @Throws(SbisException::class)
    abstract fun onEvent(information: RefreshedInformation)

}
