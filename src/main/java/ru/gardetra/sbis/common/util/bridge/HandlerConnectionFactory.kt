package ru.gardetra.sbis.common.util.bridge

import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Функциональный интерфейс для создания подключения для заданного [AndroidComponent].
 */
fun interface HandlerConnectionFactory<T : Any> {

    /**
     * Создает новое подключение для данного [AndroidComponent].
     *
     * @param androidComponent [AndroidComponent], для которого создается подключение.
     *
     * @return новое подключение для указанного [AndroidComponent]
     */
    fun create(androidComponent: AndroidComponent): T

}
