/*
 * Hosts the shared code-entry screen for social-network registration. It supplies the host layout,
 * the child container and a Dagger-injected RequestDelegate. newInstance stores the given
 * RequestCodeConfig in the arguments bundle.
 */
package ru.gardetra.sbis.login.registration.presentation.code.regsocial

import android.os.Bundle
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.login.R

/**
 * Фрагмент для кода регистрации соцсети
 *
 */
internal class RegPhysicSocialFragment : CodeHostFragment() {

    override var closeOnBackPress: Boolean = false

    override val layoutId: Int = R.layout.auth_fragment_host

    override val containerId: Int = R.id.auth_request_code_container

    @field:Inject
    override lateinit var delegate: RequestDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that delegate is assigned before the base class
        // starts creating the screen. Reading a lateinit property before it is assigned throws
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun newInstance(config: RequestCodeConfig): RegPhysicSocialFragment {
            return RegPhysicSocialFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("REQUEST_CODE_CONFIG", config)
                arguments = bundle
            }
        }
    }
}
