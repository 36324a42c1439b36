/*
 * Hosts the credential-change screen, inflating its layout through the Fragment constructor.
 * Dependencies are wired in onCreate: a Dagger component is built with the session-state
 * controller, and it fills controllerFactory. The factory is then given a builder that wraps each
 * view in a ChangeCredsViewImpl binding.
 */
package ru.gardetra.sbis.auth_settings.password

import android.os.Bundle

import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.databinding.AsChangeCredsFragmentBinding
import ru.gardetra.sbis.auth_settings.password.di.ChangeCredsAssistedFactory
import ru.gardetra.sbis.auth_settings.password.di.DaggerChangeCredsComponent
import ru.gardetra.sbis.auth_settings.password.ui.ChangeCredsViewImpl
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController

/**
 * Every parameter has a default, so Kotlin emits a no-arg JVM constructor. The lambda is invoked
 * only when inject runs.
 */
class ChangeCredsFragment(
    private val sessionStateControllerProvider: () -> SessionStateController = {
        AuthSettingsPlugin.baseLoginSingletonComponent.get().sessionStateController
    }
) : Fragment(R.layout.as_change_creds_fragment) {

    companion object {
        fun create(): ChangeCredsFragment =
            ChangeCredsFragment()
    }

    @Inject
    lateinit var controllerFactory: ChangeCredsAssistedFactory

    private fun inject() {
        DaggerChangeCredsComponent.factory().create(
            this,
            sessionStateControllerProvider()
        ).inject(this)

        // This must follow the component's inject call, because touching the lateinit factory
        // before it is set throws.
        controllerFactory.inject(this) { view ->
            ChangeCredsViewImpl(AsChangeCredsFragmentBinding.bind(view))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the factory is set before the base lifecycle
        // work proceeds.
        inject()
        super.onCreate(savedInstanceState)
    }
}
