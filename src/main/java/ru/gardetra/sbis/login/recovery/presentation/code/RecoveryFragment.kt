/*
 * Hosts the password-recovery code-request flow on top of CodeHostFragment. It supplies the layout
 * and container ids, closes on back press, and receives its RequestDelegate through Dagger
 * injection. newInstance puts the given config into the fragment arguments under the key
 * REQUEST_CODE_CONFIG.
 */
package ru.gardetra.sbis.login.recovery.presentation.code

import android.os.Bundle

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.login.R

/**
 * Компонент запроса кода восстановления пароля.
 */
internal class RecoveryFragment : CodeHostFragment() {
    override val layoutId: Int
        get() = R.layout.auth_fragment_host

    override val containerId: Int
        get() = R.id.auth_request_code_container

    override var closeOnBackPress: Boolean = true

    @Inject
    override lateinit var delegate: RequestDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit delegate is already assigned when
        // the base class's onCreate runs; reading it unassigned would throw.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Создает новый экземпляр компонента восстановления пароля.
         *
         * @param config конфигурация, с которой нужно представить
         * @return настроенный фрагмент
         */
        fun newInstance(config: RequestCodeConfig): RecoveryFragment {
            return RecoveryFragment().apply {
                arguments = Bundle().apply {
                    // This key string must match whatever reads the config back out of the
                    // arguments.
                    putParcelable("REQUEST_CODE_CONFIG", config)
                }
            }
        }
    }
}
