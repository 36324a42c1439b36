/*
 * Hosts the phone-confirmation step of registration. The case passed in the arguments picks the
 * layout to inflate. onCreate hands the assisted factory a builder that turns the inflated root
 * into a PhoneConfirmViewImpl. Dagger injection must run before that factory is used, and any
 * confirmation-dialog button closes the enclosing container.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.PhoneConfirmAssistedFactory
import ru.gardetra.sbis.login.screens.reg.phone_confirm.di.argPhoneConfirmKeySpec
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmViewImpl
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmViews

internal class PhoneConfirmFragment : Fragment(), ConfirmationButtonHandler {

    @Inject
    lateinit var authConfig: AuthConfig

    @Inject
    lateinit var controllerFactory: PhoneConfirmAssistedFactory

    /**
     * Read lazily from the arguments that create attaches. requireArguments throws if the fragment
     * was built without them.
     */
    private val case: PhoneConfirmCase by lazy {
        argPhoneConfirmKeySpec.get(requireArguments())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the factory call below, since both lateinit fields are read there.
        AndroidSupportInjection.inject(this)

        // The lambda maps the root view to the screen's views. Every id except auth_comment is
        // forced with !! and throws NullPointerException when missing, while comment may be null
        // for layouts that lack it.
        controllerFactory.inject(this) { view ->
            PhoneConfirmViewImpl(
                views = PhoneConfirmViews(
                    gradient = view.findViewById(R.id.auth_gradient)!!,
                    toolbar = view.findViewById(R.id.auth_registration_toolbar)!!,
                    message = view.findViewById(R.id.auth_message)!!,
                    comment = view.findViewById(R.id.auth_comment),
                    field = view.findViewById(R.id.auth_reg_phone_confirm)!!,
                    button = view.findViewById(R.id.auth_reg_continue)!!
                ),
                uiConfig = authConfig.uiConfig
            )
        }
    }

    /**
     * The layout comes from the case, so different cases may inflate different layouts that must
     * share the ids looked up above.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(case.inflateId, container, false)

    /**
     * Every button closes the container, whatever its tag or id.
     */
    override fun onButtonClick(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        sbisContainer.viewModel.closeContainer()
    }

    companion object {
        /**
         * Stores the case under argPhoneConfirmKeySpec, where the lazy case property reads it
         * back.
         */
        fun create(pcc: PhoneConfirmCase): PhoneConfirmFragment {
            return PhoneConfirmFragment().apply {
                arguments = Bundle().apply {
                    putKeySpec(argPhoneConfirmKeySpec, pcc)
                }
            }
        }
    }
}
