/*
 * Works the same way as the global service: onCreate builds a StubAccountAuthenticator, onBind
 * returns its binder, and EntryPointGuard intercepts the foreground-service timeout.
 */
package ru.gardetra.sbis.auth_content.account_manager.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard

class LocalAuthenticatorService : Service() {

    /**
     * Set once in onCreate, and onBind returns null if it is still unset.
     */
    private var authenticator: StubAccountAuthenticator? = null

    override fun onBind(intent: Intent?): IBinder? {
        return authenticator?.iBinder
    }

    override fun onTimeout(startId: Int, fgsType: Int) {
        EntryPointGuard.serviceAssistant.interceptOnTimeout(this)
    }

    override fun onCreate() {
        super.onCreate()
        authenticator = StubAccountAuthenticator(applicationContext)
    }
}
