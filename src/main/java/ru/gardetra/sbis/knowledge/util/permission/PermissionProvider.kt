package ru.gardetra.sbis.knowledge.util.permission

import io.reactivex.Observable

/**
 * Класс-обертка над классом [KnowledgePermissionHandler] для доступа к значению прав доступа.
 *
 */
interface PermissionProvider {

    /**
     * Возвращает значение признака доступа к Базе Знаний, полученное при последнем вызове
     * [handle][KnowledgePermissionHandler.handle], либо значение по умолчанию,
     * если информация о правах еще не была получена.
     */
    fun hasPermission(): Boolean

    /**
     * @SelfDocumented
     */
    fun observePermission(): Observable<Boolean>
}
