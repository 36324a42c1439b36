/*
 * Hosts the request-code flow for phone filling. newInstance stores the config in the arguments,
 * and onCreate injects the delegate before the base class is created.
 */
package ru.gardetra.sbis.login.entry.presentation.phonefilling

import android.os.Bundle

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.login.R

/**
 * Фрагмент для правильного заполнения телефона.
 *
 */
internal class PhoneFillingFragment : CodeHostFragment() {

    companion object {

        fun newInstance(codeConfig: RequestCodeConfig): PhoneFillingFragment {
            val fragment = PhoneFillingFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("REQUEST_CODE_CONFIG", codeConfig)
            }
            return fragment
        }

    }

    @Inject
    override lateinit var delegate: RequestDelegate

    override var closeOnBackPress: Boolean = true

    override val layoutId: Int = R.layout.auth_fragment_host

    override val containerId: Int = R.id.auth_request_code_container

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that delegate is set before super.onCreate runs. Reading the
        // lateinit property while it is unset throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

}
