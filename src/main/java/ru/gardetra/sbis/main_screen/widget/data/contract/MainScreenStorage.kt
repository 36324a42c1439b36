package ru.gardetra.sbis.main_screen.widget.data.contract

/**
 * Хранилище данных главного экрана.
 */
internal interface MainScreenStorage {

    /**
     * Получить строку из памяти.
     *
     * @param key ключ значения.
     * @return строка или null.
     */
    fun getString(key: String): String?

    /**
     * Сохранить значение в память
     *
     * @param key ключ значения.
     * @param value строка для сохранения.
     */
    fun saveString(key: String, value: String)

    /**
     * Сбросить память.
     */
    fun reset()
}
