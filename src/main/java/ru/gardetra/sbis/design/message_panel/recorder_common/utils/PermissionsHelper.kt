package ru.gardetra.sbis.design.message_panel.recorder_common.utils

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.util.PermissionUtil
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecorderPermissionsDelegate

/**
 * Класс, содержащий логику обработки разрешений в рамках экрана записи аудио/видео.
 *
 * @property fragment Фрагмент, для которого обрабатываются разрешения.
 */
abstract class PermissionsHelper(private val fragment: Fragment) {

    /**
     * Уникальный код отслеживаемых разрешений.
     */
    abstract val requestCode: Int

    /**
     * Набор разрешений, которые отслеживаются.
     */
    abstract val permissions: Array<String>

    /**
     * Делегат для проктирования семантики отображения разрешений на уровне приложения.
     */
    var delegate: RecorderPermissionsDelegate? = null

    /**
     * Проверяет все переданные разрешения.
     *
     * @param permissions Отслеживаемые разрешения.
     */
    private fun checkPermissions(permissions: Array<String>): Boolean = permissions.all {
        // With no attached context, every permission counts as denied. An empty permissions array
        // passes, because all() on an empty array is true.
        fragment.context?.let { context: Context ->
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    /**
     * Запрашивает все необходимые разрешения.
     */
    private fun requestPermissions() {
        // Local copy lets the mutable property be smart-cast. When a delegate is set, it fully
        // replaces the fragment request, and requestCode is not passed to it.
        val delegate = delegate
        if (delegate != null) {
            delegate.requestPermissions(permissions)
        } else {
            // The result arrives with requestCode and can be matched by
            // checkGrantedPermissions(Int, IntArray).
            fragment.requestPermissions(permissions, requestCode)
        }
    }

    /**
     * Проверяет кода запроса разрешений и результаты их выдачи.
     *
     * @param requestCode Код запроса разрешений.
     * @param grantResults Результаты выдачи разрешений.
     */
    fun checkGrantedPermissions(requestCode: Int, grantResults: IntArray): Boolean =
        requestCode == this.requestCode && PermissionUtil.verifyPermissions(grantResults)

    /**
     * Позволяет задать делегат для кастомизации представления в рамках конкретного приложения.
     *
     * @param delegate Делегат.
     */
    fun setPermissionsDelegate(delegate: RecorderPermissionsDelegate) {
        this.delegate = delegate
    }

    /**
     * Функция-обёртка, проверяющая наличие всех необходимых разрешений и оборачивающая действие с ними (например,
     * запись аудио или видео).
     *
     * @param action Действие, которое будет выполнено при наличии разрешений.
     */
    fun withPermissions(action: () -> Unit): Boolean {
        // True means action ran synchronously. False means only a request was started, so the
        // caller must invoke again after permissions are granted.
        val result = checkPermissions(permissions)
        if (result) {
            action()
        } else {
            requestPermissions()
        }
        return result
    }

    /**
     * Метод проверяет, что все отслеживаемые разрешения были успешно выданы.
     *
     * @param permissions Карта выдачи разрешений по названиям.
     */
    fun checkGrantedPermissions(permissions: Map<String, Boolean>): Boolean? =
        if (permissions.size == this.permissions.size && permissions.keys.containsAll(this.permissions.asList())) {
            // Null means the map is not exactly the tracked set, which is different from false
            // (some permission denied). For tracked [A, B], {A: true, B: false} gives false and
            // {A: true} gives null.
            this.permissions.all { permissions[it] ?: false }
        } else {
            null
        }
}
