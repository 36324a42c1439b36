package ru.gardetra.sbis.toolbox_decl.share

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.share.content.ShareMenuItem
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Обработчик пункта меню "Поделиться".
 */
interface ShareHandler : Feature {

    /** Пункт меню. */
    val menuItem: ShareMenuItem

    /** Идентификаторы пунктов навигации, при наличии которых доступен обработчик; null - доступен всегда. */
    val navxIds: Set<String>? get() = null

    /** Имя обработчика для аналитики. */
    val analyticHandlerName: String get() = menuItem.id

    /** Область разрешений обработчика. */
    val permissionScope: PermissionScope? get() = null

    /** Проверяет разрешение [permission] для аккаунта ([isPhysic] - физлицо). */
    fun checkPermission(permission: PermissionInfo, isPhysic: Boolean): Boolean = true

    /** Поддерживает ли обработчик данные [shareData]. */
    fun isShareSupported(shareData: ShareData): Boolean

    /** Фрагмент с содержимым шаринга, null если обработчик открывает экран через [getShareContentIntent]. */
    fun getShareContent(shareData: ShareData, quickShareKey: String?): Fragment? = null

    /** Интент экрана шаринга, null если обработчик показывает фрагмент [getShareContent]. */
    fun getShareContentIntent(context: Context, shareData: ShareData, quickShareKey: String?): Intent? = null
}
