/*
 * Hosts the registration billing screen: create stores the AccountType in the arguments Bundle
 * under typeKeySpec, and the type getter reads it back, throwing through requireArguments if the
 * fragment was built without arguments. In onCreate, Dagger fills authConfig and
 * controllerFactory, then the factory builds a BillingController whose view is a BillingViewImpl
 * bound to the layout's root view.
 */
package ru.gardetra.sbis.login.screens.reg.billing

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthRegistrationBillingBinding
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.reg.billing.di.BillingAssistedFactory
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingViewImpl
import ru.gardetra.sbis.login.screens.reg.select_org.di.typeKeySpec

/**
 * Экран ввода платёжных данных (ИНН, КПП, название организации) при регистрации.
 */
internal class BillingFragment : Fragment(R.layout.auth_registration_billing) {

    @Inject
    lateinit var authConfig: AuthConfig

    @Inject
    lateinit var controllerFactory: BillingAssistedFactory

    /** Тип регистрируемого аккаунта, переданный в [create]. */
    val type: AccountType
        get() = requireArguments().getKeySpec(typeKeySpec)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next call, which reads the lateinit controllerFactory;
        // reading it earlier throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)

        controllerFactory.inject(this) { view ->
            BillingViewImpl(AuthRegistrationBillingBinding.bind(view), authConfig.uiConfig)
        }
    }

    companion object {
        /** Создать экран биллинга для аккаунта типа [type]. */
        fun create(type: AccountType): BillingFragment = BillingFragment().apply {
            arguments = Bundle().apply {
                putKeySpec(typeKeySpec, type)
            }
        }
    }
}
