package ru.gardetra.sbis.mydoc.generated

/**
 * Обновление фрагмента с документами.
 */
abstract class DataRefreshedCallback constructor(name: String = "")
{
    /**
     * Обновление фрагмента с документами.
     */
    abstract fun onEvent()
    /** @suppress */
    val name: String = name

    /**
     * Возвратит внутреннее имя зависимости
     */
    fun name(): String
    {
        // Same value as the name property, fixed at construction.
        return name
    }

    companion object
}
