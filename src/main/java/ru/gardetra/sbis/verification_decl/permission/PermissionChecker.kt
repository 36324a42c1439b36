package ru.gardetra.sbis.verification_decl.permission

import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * Проверка прав доступа к зонам.
 */
interface PermissionChecker {

    /** Поток результатов проверки прав. */
    fun permissionObservable(): Observable<PermissionInfo>

    /** Запросить права для зон [scopes], результат придет в [permissionObservable]. */
    fun checkPermissions(dispose: Consumer<in Throwable>, vararg scopes: PermissionScope)

    /** Запросить права для зон [scopes], результат придет в [permissionObservable]. */
    fun checkPermissions(dispose: Consumer<in Throwable>, scopes: Collection<PermissionScope>)

    /** Синхронно получить права для зоны [scope], [def] если зона не задана. */
    @Throws(PermissionRequestException::class)
    fun checkPermissionNow(scope: PermissionScope, def: PermissionLevel = PermissionLevel.NONE): PermissionInfo

    /** Синхронно получить права для зон [scopes], [def] если зона не задана. */
    @Throws(PermissionRequestException::class)
    fun checkPermissionsNow(scopes: List<PermissionScope>, def: PermissionLevel = PermissionLevel.NONE): List<PermissionInfo>

    /** Сбросить полученные права. */
    fun clear()
}
