package ru.gardetra.sbis.info_decl.stub

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик прикладных заглушек списка уведомлений.
 */
interface ConfigProvider : Feature {

    /** Конфигурация заглушек. */
    val stubConfig: Configuration?

    /** Ключ текущей заглушки пустого списка. */
    val currentStubKey: Int

    /** Заглушка для случая [stubCase] по ключу [key], null - стандартная. */
    fun getStubContentByKey(stubCase: Enum<*>, key: Int = currentStubKey): Content?

    /** Прикладные заглушки заменяют стандартные. */
    fun strategyIsInstead(): Boolean
}
