package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.ui

/**
 * Режим ввода в рамках экрана ввода при использовании доверенности.
 */
internal enum class EnterPoaMode {

    /**
     * Выбор метода ввода.
     */
    METHOD,

    /**
     * Ввод идентификаторов.
     */
    ID,

    /**
     * Работа с файлом доверенности.
     */
    POA
}
