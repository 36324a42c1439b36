/*
 * Hosts the unconfirmed-contact verification screen inside an empty full-size container. Instances
 * are meant to come from newInstance, which stores the contact info and result keys in the
 * arguments under their key specs. In onCreate the lazily obtained component factory builds a
 * component that injects the fields. The injected controller factory then receives the fragment.
 * The view itself is only a FrameLayout with a fixed id.
 */
package ru.gardetra.sbis.login.unconfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.VerificationPlugin
import ru.gardetra.sbis.login.unconfirm.di.UnconfirmContactAssistedFactory
import ru.gardetra.sbis.login.unconfirm.di.UnconfirmContactComponent
import ru.gardetra.sbis.login.unconfirm.di.keysKs
import ru.gardetra.sbis.login.unconfirm.di.unconfContactKeySpec
import ru.gardetra.sbis.login.unconfirm.ui.PinRepoDelegate
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.verification_decl.verification.UnconfirmContactInfo
import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys

internal class UnconfirmContactFragment(
    private val injectorFactory: Lazy<UnconfirmContactComponent.Factory> = lazy { VerificationPlugin.singletonComponent.unconfirmedFactory() }
) : Fragment() {

    @Inject
    lateinit var controllerFactory: UnconfirmContactAssistedFactory

    @Inject
    lateinit var pinCodeFeature: PinCodeFeature<String>

    @Inject
    lateinit var pinRepo: PinRepoDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are already set when the
        // controller factory is used below.
        injectorFactory.value.create(this).inject(this)
        super.onCreate(savedInstanceState)
        // This must follow injection, because reading an unset lateinit field throws.
        controllerFactory.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FrameLayout(inflater.context).apply {
            // The fixed id makes the container findable by that id, since the layout is built in
            // code.
            id = R.id.auth_verification_unconfirm_container
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    companion object {
        fun newInstance(data: UnconfirmContactInfo, resultKeys: VerificationResultKeys) =
            UnconfirmContactFragment().apply {
                // The two key specs used here are the ones the rest of the flow reads the
                // arguments back with.
                arguments = Bundle().apply {
                    putKeySpec(unconfContactKeySpec, data)
                    putKeySpec(keysKs, resultKeys)
                }
            }
    }
}
