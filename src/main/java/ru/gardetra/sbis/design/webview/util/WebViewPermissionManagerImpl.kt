package ru.gardetra.sbis.design.webview.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.webkit.PermissionRequest

import androidx.core.content.ContextCompat

import ru.gardetra.sbis.webviewer_decl.api.WebViewPermissionActivityResultLauncher

import timber.log.Timber

/**
 * Класс для обработки запросов разрешений web страницы.
 *
 * @param context          контекст приложения
 * @param activityResultLauncher лаунчер для запроса разрешений ОС
 */
class WebViewPermissionManagerImpl(
    private val context: Context,
    private val activityResultLauncher: WebViewPermissionActivityResultLauncher?
) : WebViewPermissionManager {

    // Список разрешений, запрошенных у ОС. Используется для проверки того, были ли предоставлены разрешения.
    private var requestedPermissions: List<String> = emptyList()

    // Разрешения, запрошенные страницей. Используются для определения, какие запрошенные разрешения
    // соответсвуют полученным от ОС.
    private var permissionRequest: PermissionRequest? = null

    init {
        if (activityResultLauncher == null) {
            Timber.w("Missing WebViewPermissionActivityResultLauncher - cannot handle permission requests from web pages")
        }
        // An empty result leaves the pending request as it is, neither granted nor denied.
        activityResultLauncher?.setResultCallback { grantResults ->
            if (grantResults.isEmpty()) {
                return@setResultCallback
            }
            val request = permissionRequest ?: return@setResultCallback
            // Every permission asked of the OS must be granted. One missing from the result map
            // counts as denied. An empty list passes, so the request is granted.
            val permissionsGranted = requestedPermissions.all {
                grantResults[it] ?: false
            }
            if (permissionsGranted) {
                // All page resources are granted, including those with no OS permission mapped to
                // them.
                request.grant(request.resources)
            } else {
                request.deny()
            }
            // Cleared so a later result cannot answer the same request a second time.
            permissionRequest = null
        }
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // Проверяем, есть ли разрешения у приложения.
        val systemPermissions = getSystemPermissions(request.resources)
        // If no resource maps to an OS permission, the empty array passes this check and the page
        // gets access at once.
        if (checkPermissions(context, systemPermissions)) {
            // Выдаем разрешения.
            request.grant(request.resources)
        } else {
            // Сохраняем запрошенные ресурсы для выдачи разрешений после получения ответа от пользователя.
            permissionRequest = request
            // Если у приложения нет разрешений, то запрашиваем их.
            // Сами разрешения необходимо добавить в манифест приложения.
            requestPermissions(systemPermissions)
        }
    }

    /**
     * The stored request is cleared even when it is not the one passed in.
     */
    override fun onPermissionRequestCanceled(request: PermissionRequest) {
        // При отмене ресурсы запроса сбрасываются.
        permissionRequest = null
    }

    /**
     * Проверяет, выданы ли приложению все разрешения [permissions].
     */
    private fun checkPermissions(context: Context, permissions: Array<String>): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Запрашивает разрешения через ActivityResultLauncher.
     */
    private fun requestPermissions(required: Array<String>) {
        // Stored before launching so the result is checked against exactly this set. With no
        // launcher, the request stays pending until it is canceled or replaced.
        requestedPermissions = required.toList()
        activityResultLauncher?.launch(required)
    }

    /**
     * Возвращает разрешения от ОС для ресурсов запроса [requestResources].
     */
    private fun getSystemPermissions(requestResources: Array<String>): Array<String> {
        return buildList {
            for (requestResource in requestResources) {
                // Разрешения установлены строковыми константами нет разрешений для геолокации
                // ACCESS_FINE_LOCATION,ACCESS_COARSE_LOCATION
                when (requestResource) {
                    PermissionRequest.RESOURCE_AUDIO_CAPTURE -> add(Manifest.permission.RECORD_AUDIO)
                    PermissionRequest.RESOURCE_VIDEO_CAPTURE -> add(Manifest.permission.CAMERA)
                    // 1. В случае, если разрешения нет в систему, запросы авторизуются для любых разрешений.
                    // 2. PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID - нет соответствующего разрешения в ОС,
                    // но можно возвращать успешную авторизацию
                    else -> Unit
                }
            }
        }.toTypedArray()
    }
}
