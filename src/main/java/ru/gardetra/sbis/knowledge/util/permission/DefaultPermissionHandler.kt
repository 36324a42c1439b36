package ru.gardetra.sbis.knowledge.util.permission

import java.util.concurrent.atomic.AtomicReference
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgePermissionHandler
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Обертка, реализующая общие механизмы хранения прав доступа.
 *
 * @param default признак того, будет ли результат проверки доступа положительным, в случае,
 * если права доступа не были объявлены
 *
 */
abstract class DefaultPermissionHandler(private val default: Boolean = true) : KnowledgePermissionHandler {

    /**
     * Контейнер для хранения значения, переданного в [handle][KnowledgePermissionHandler.handle].
     */
    private val permissionRef = AtomicReference<PermissionLevel?>()

    /**
     * Переопределяем стандартную реализацию, так как мы хотим анализировать информацию о правах доступа и в обертке.
     */
    override fun handle(permission: PermissionLevel?): Boolean {
        // The value is stored first, so hasPermission() inside the Boolean overload already sees
        // it.
        permissionRef.set(permission)
        // This resolves to the abstract handle(Boolean), not back to this method.
        return handle(hasPermission())
    }

    /**
     * Возвращает значение признака доступа к Базе Знаний, полученное при последнем вызове
     * [handle][KnowledgePermissionHandler.handle], либо значение по умолчанию,
     * если информация о правах еще не была получена.
     */
    fun hasPermission(): Boolean {
        // A null value, meaning no call yet or handle(null), yields the default. Otherwise READ or
        // any higher level grants access. A later handle(null) returns to the default.
        return permissionRef.get()?.let { it >= PermissionLevel.READ } ?: default
    }

    /**
     * Метод для переопределения вызова [handle][KnowledgePermissionHandler.handle] в обертке.
     *
     * @param hasPermission значение признака доступа к Базе Знаний,
     * полученное в момент вызова [handle][KnowledgePermissionHandler.handle]
     */
    abstract fun handle(hasPermission: Boolean): Boolean
}
