package ru.gardetra.sbis.knowledge.util.pagination.binder

/**
 * Обертка для обработчика событий, используемого при привязке view к данным.
 *
 * @param variable - идентификатор переменной data binding
 * @param handler - обработчик
 *
 * @property variable - идентификатор переменной data binding
 * @property handler - обработчик
 */
class BindingActionHandler(val variable: Int, val handler: Any)
