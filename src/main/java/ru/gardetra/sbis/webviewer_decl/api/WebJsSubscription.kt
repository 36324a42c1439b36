package ru.gardetra.sbis.webviewer_decl.api

/**
 * Класс для представления подписки на события
 *
 * @property jsObjectName Имя JS-объекта, зарегистрированного для подписки
 */
data class WebJsSubscription(val jsObjectName: String)
