/*
 * Hosts the code-request flow for person registration on top of CodeHostFragment, supplying the
 * injected RequestDelegate and the layout and container ids. newInstance stores the given
 * RequestCodeConfig in arguments under REQUEST_CODE_CONFIG.
 */
package ru.gardetra.sbis.login.registration.presentation.code.regphysic

import android.os.Bundle
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.login.R

/**
 * Фрагмент регистрации физика.
 */
class RegPhysicFragment : CodeHostFragment() {

    @Inject
    override lateinit var delegate: RequestDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the lateinit delegate is set before the base
        // class's onCreate runs; reading it earlier would throw.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override val layoutId = R.layout.auth_fragment_host

    override val containerId = R.id.auth_request_code_container

    override var closeOnBackPress: Boolean = false

    companion object {

        /** @SelfDocumented */
        fun newInstance(config: RequestCodeConfig): RegPhysicFragment {
            return RegPhysicFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable("REQUEST_CODE_CONFIG", config)
                    }
                }
        }
    }
}
