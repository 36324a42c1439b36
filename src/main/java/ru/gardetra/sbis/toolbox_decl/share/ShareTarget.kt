package ru.gardetra.sbis.toolbox_decl.share

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Цель шаринга на экране "Поделиться".
 */
interface ShareTarget : Feature {

    /** Идентификатор цели. */
    val id: String get() = javaClass.name

    /** Название цели. */
    @get:StringRes
    val title: Int

    /** Порядок отображения. */
    val order: Int

    /** Включена ли цель. */
    val isEnabled: Boolean

    /** Поддерживает ли цель "direct share". */
    val isDirectShareSupported: Boolean

    /** Область разрешений цели. */
    val permissionScope: PermissionScope?

    /** Проверяет разрешение [permissionInfo] для аккаунта ([isPhysic] - физлицо). */
    fun checkPermission(permissionInfo: PermissionInfo, isPhysic: Boolean): Boolean

    /** Доступна ли цель при закреплённых пунктах навигации [pinnedNavxIds]. */
    fun isAvailable(pinnedNavxIds: Set<String>): Boolean = true

    /** Поддерживает ли цель содержимое [shareContent]. */
    fun isSupportShareContent(shareContent: ShareContent?): Boolean

    /** Делится содержимым [shareContent]. */
    fun share(
        context: Context,
        intent: Intent,
        shareContent: ShareContent?,
        onResult: (Boolean) -> Unit,
        onDisposable: (Disposable) -> Unit
    )
}
