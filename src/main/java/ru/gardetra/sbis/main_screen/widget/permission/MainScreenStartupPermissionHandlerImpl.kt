/*
 * Requests the given permissions through the launcher once, the first time the lifecycle owner
 * reaches the started state. If the permission list is empty, nothing is registered or requested.
 */
package ru.gardetra.sbis.main_screen.widget.permission

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Реализация [MainScreenStartupPermissionHandler]: при первом старте [lifecycleOwner] запрашивает
 * [permissions] через [permissionLauncher].
 */
internal class MainScreenStartupPermissionHandlerImpl(
    private val lifecycleOwner: LifecycleOwner,
    private val permissions: List<String>,
    private val permissionLauncher: StartupPermissionLauncher
) : MainScreenStartupPermissionHandler {

    override fun attachToLifecycle() {
        if (permissions.isEmpty()) return
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // The observer removes itself before launching so the request fires only once;
                // later onStart calls, such as returning from the background, do not ask again.
                owner.lifecycle.removeObserver(this)
                permissionLauncher.launch(permissions)
            }
        })
    }
}
