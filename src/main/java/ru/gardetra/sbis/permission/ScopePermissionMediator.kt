package ru.gardetra.sbis.permission

import androidx.annotation.VisibleForTesting
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.ConcurrentHashMap
import ru.gardetra.sbis.common.rx.consumer.FallbackErrorConsumer
import ru.gardetra.sbis.permission.data.DataPermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Обработчика зависимых разрешений.
 *
 * @param E тип данных, которые нужно получить при получении разрешений.
 * @see DataPermissionInfo
 */
class ScopePermissionMediator<E> @VisibleForTesting constructor(
    private val permissionChecker: PermissionChecker,
    private val scopeMap: MutableMap<PermissionScope, MutableSet<E>>
) {

    /**
     * Возвращает поток с разрешениями и полученными для него данными.
     *
     * @return поток с разрешениями и данными к нему.
     */
    val permissionObservable: Observable<DataPermissionInfo<E>>

    /**
     * Конструктор.
     *
     * @param permissionChecker проверяет выданы ли разрешения
     */
    constructor(permissionChecker: PermissionChecker) : this(permissionChecker, ConcurrentHashMap())

    init {
        // Emissions for scopes with no entry in the map are dropped. Any other emission yields one
        // item per data entry of that scope, or none if the set is empty.
        permissionObservable = permissionChecker.permissionObservable()
            .flatMap<DataPermissionInfo<E>> { permissionInfo ->
                if (scopeMap.containsKey(permissionInfo.scope)) {
                    getDataObservable(permissionInfo)
                } else {
                    Observable.empty()
                }
            }
    }

    private fun getDataObservable(permission: PermissionInfo): Observable<DataPermissionInfo<E>> {
        return Observable.fromIterable(scopeMap[permission.scope])
            .map from@{
                return@from dataInfoMapper<E>(permission).invoke(it)
            }
    }

    /**
     * Добавляет данные, которые нужны для каждого из разрешений.
     *
     * @param data              данные.
     * @param firstPermission   первое разрешение.
     * @param additionalPermissions добавочные разрешения
     */
    fun add(data: E, firstPermission: PermissionScope, vararg additionalPermissions: PermissionScope) {
        // One data item can be registered under several scopes. Repeating it for the same scope
        // has no effect, because each scope keeps a set.
        arrayOf(firstPermission, *additionalPermissions).forEach { scope ->
            scopeMap.getOrPut(scope) { HashSet() }.add(data)
        }
    }

    /**
     * Запрашивает разрешения.
     */
    @JvmOverloads
    fun checkPermissions(onError: Consumer<in Throwable> = FallbackErrorConsumer.DEFAULT) {
        // Asks for every scope still in the map, including scopes whose data sets are now empty.
        permissionChecker.checkPermissions(onError, scopeMap.keys)
    }

    /**
     * Удаляет данные.
     *
     * @param data данные.
     */
    fun remove(data: E, firstScope: PermissionScope, vararg additionalScopes: PermissionScope) {
        // The scope stays in the map even when its set becomes empty, so it is still checked and
        // passes the filter but emits nothing.
        arrayOf(firstScope, *additionalScopes).forEach { scope ->
            scopeMap[scope]?.remove(data)
        }
    }

    /**
     * Удаляет данные.
     *
     * @param data данные.
     */
    fun remove(data: E) {
        // Scope keys are kept, with possibly empty sets.
        scopeMap.values.forEach { scope -> scope.remove(data) }
    }

    /**
     * Удаляет разрешения и полученные для них данные.
     *
     * @param permissionType разрешение.
     */
    fun remove(permissionType: PermissionScope, vararg permissionTypes: PermissionScope) {
        // Drops the scope with all its data, so later emissions for it are ignored and
        // checkPermissions no longer asks for it.
        arrayOf(permissionType, *permissionTypes).forEach { scopeMap.remove(it) }
    }
}
