/*
 * Hosts the payslip screen. newInstance packs the person id, month date, toolbar flag, open args,
 * result keys, result factory and an optional host store provider into the arguments bundle, and
 * onCreate reads them back to build the view controller through the Dagger component. onCreate
 * resolves the host provider first, falling back to a new HostStoreProviderImpl bound to this
 * fragment, then calls super.onCreate and only then creates the controller. The later swipe
 * callbacks delegate to that controller, so it must exist before they run.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.Date
import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_decl.features.payslip.PayslipSelectionResult
import ru.gardetra.sbis.motivation_screens.MotivationPlugin
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationPayslipFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.common.getFragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.common.putOpenArgs
import ru.gardetra.sbis.motivation_screens.features.payslip.content.di.DaggerPayslipComponent
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.PayslipController
import ru.gardetra.sbis.motivation_screens.features.payslip.host.HostStoreProviderImpl

/** Фрагмент для расчётных листков */
class PayslipFragment : BaseFragment() {

    /**
     * Set directly in initViewControllerFromDagger during onCreate; being lateinit, any access
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewController: PayslipController

    /**
     * Id of the payslip toolbar view, handed to BaseFragment through this override.
     */
    override var rootContainerForTopPadding: Int? = R.id.motivation_fragment_payslip_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        val args = requireArguments()
        // A provider passed through newInstance is used as is; when none was given, a fresh
        // HostStoreProviderImpl is created and initialised with this fragment.
        val hostProvider = args.getParcelableUniversally(PAYSLIP_HOST_PROVIDER, HostStoreProvider::class.java)
            ?: HostStoreProviderImpl().apply {
                initStore(this@PayslipFragment)
            }
        // The controller is built only after super.onCreate has returned, so the base fragment's
        // setup has already run.
        super.onCreate(savedInstanceState)
        initViewControllerFromDagger(hostProvider, args)
    }

    private fun initViewControllerFromDagger(
        hostProvider: HostStoreProvider,
        args: Bundle,
    ) {
        // Each required argument is unwrapped with !!, so a bundle without the date, person UUID,
        // result keys or result factory makes creation fail with NullPointerException rather than
        // build a partly configured controller.
        viewController = DaggerPayslipComponent.factory().create(
            MotivationPlugin.provideSingletonComponent(),
            this,
            getFragmentOpenArgs(),
            hostProvider,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 added the class-typed getSerializable overload; older devices use the
                // deprecated untyped call with a safe cast, so a value of the wrong type becomes
                // null and then fails on !!.
                args.getSerializable(PAYSLIP_OF_MONTH_KEY, Date::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(PAYSLIP_OF_MONTH_KEY) as? Date
            }!!,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(PAYSLIP_PERSON_UUID_KEY, UUID::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(PAYSLIP_PERSON_UUID_KEY) as? UUID
            }!!,
            args.getParcelableUniversally(PAYSLIP_RESULT_KEY, ResultKeys::class.java)!!,
            args.getParcelableUniversally(PAYSLIP_RESULT_FACTORY_KEY, PayslipSelectionResult.Factory::class.java)!!,
            args.getBoolean(INNER_TOOLBAR_VISIBILITY_KEY, true),
        ).viewController
    }

    /**
     * The binding is inflated without the container, and its root is returned wrapped by
     * addToSwipeBackLayout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        addToSwipeBackLayout(MotivationPayslipFragmentBinding.inflate(inflater).root)

    /**
     * Both swipe hooks delegate to the controller, so they are valid only after onCreate.
     */
    override fun onViewGoneBySwipe() {
        viewController.onViewGoneBySwipe()
    }

    override fun swipeBackEnabled(): Boolean = viewController.swipeBackEnabled()

    companion object {

        // Bundle keys shared by newInstance and onCreate; a key changed on one side only makes the
        // matching read come back null.
        private const val PAYSLIP_OF_MONTH_KEY = "PAYSLIP_OF_MONTH_KEY"
        private const val PAYSLIP_PERSON_UUID_KEY = "PERSON_UUID_KEY"
        private const val INNER_TOOLBAR_VISIBILITY_KEY = "INNER_TOOLBAR_VISIBILITY_KEY"
        private const val PAYSLIP_HOST_PROVIDER = "PAYSLIP_HOST_PROVIDER"
        private const val PAYSLIP_RESULT_KEY = "PAYSLIP_RESULT_KEY"
        private const val PAYSLIP_RESULT_FACTORY_KEY = "PAYSLIP_RESULT_FACTORY_KEY"

        /**
         * Создаёт экземпляр фрагмента с расчетными листками
         * @param personUUID - идентификатор пользователя
         * @param payslipOfMonth - дата, с которой загружать расчетные листки
         * @param innerToolbarIsVisible - виндимость внутреннего тулбара
         * @param openArgs - аргументы открытия для SDui
         * @param resultKeys - ключи для обратной передачи результата
         * @param resultFactory - функция для обратной передачи результата
         * @param hostStoreProvider - провайдер для переключание стора хоста
         * */
        fun newInstance(
            personUUID: UUID,
            payslipOfMonth: Date,
            innerToolbarIsVisible: Boolean,
            openArgs: FragmentOpenArgs,
            resultKeys: ResultKeys,
            resultFactory: PayslipSelectionResult.Factory,
            hostStoreProvider: HostStoreProvider? = null,
        ): PayslipFragment =
            PayslipFragment().apply {
                arguments = Bundle().apply {
                    putOpenArgs(openArgs)
                    putSerializable(PAYSLIP_OF_MONTH_KEY, payslipOfMonth)
                    putSerializable(PAYSLIP_PERSON_UUID_KEY, personUUID)
                    putBoolean(INNER_TOOLBAR_VISIBILITY_KEY, innerToolbarIsVisible)
                    // A null provider is stored as a null entry, and that is how onCreate decides
                    // to create its own HostStoreProviderImpl.
                    putParcelable(PAYSLIP_HOST_PROVIDER, hostStoreProvider)
                    putParcelable(PAYSLIP_RESULT_KEY, resultKeys)
                    putParcelable(PAYSLIP_RESULT_FACTORY_KEY, resultFactory)
                }
            }
    }
}
