package ru.gardetra.sbis.main_screen.widget.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Запускатель запросов разрешений по одному: следующее разрешение запрашивается после ответа на предыдущее,
 * уже выданные разрешения не запрашиваются. Регистрируется в [resultCaller] при создании, поэтому создаётся
 * до старта владельца.
 *
 * @param resultCaller регистратор запроса разрешения.
 * @param owner владелец, с уничтожением которого очередь запросов сбрасывается.
 * @param activityProvider поставщик активности для проверки выданных разрешений.
 */
class SerialStartupPermissionLauncher(
    resultCaller: ActivityResultCaller,
    owner: LifecycleOwner,
    private val activityProvider: () -> Activity
) : StartupPermissionLauncher {

    constructor(fragment: Fragment) : this(fragment, fragment, fragment::requireActivity)

    constructor(fragmentActivity: FragmentActivity) : this(fragmentActivity, fragmentActivity, { fragmentActivity })

    private val queue = ArrayDeque<String>()

    private val launcher = resultCaller.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        launchNext()
    }

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                queue.clear()
            }
        })
    }

    override fun launch(permissions: List<String>) {
        val isIdle = queue.isEmpty()
        permissions.filterNotTo(queue) { it in queue }
        if (isIdle) launchNext()
    }

    private fun launchNext() {
        while (queue.isNotEmpty()) {
            val permission = queue.first()
            if (ContextCompat.checkSelfPermission(activityProvider(), permission) == PackageManager.PERMISSION_GRANTED) {
                queue.removeFirst()
            } else {
                queue.removeFirst()
                launcher.launch(permission)
                return
            }
        }
    }
}
