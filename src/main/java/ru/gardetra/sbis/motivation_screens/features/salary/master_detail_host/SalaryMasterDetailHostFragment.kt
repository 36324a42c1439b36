/*
 * Hosts the salary section in a master-detail layout, with the salary list as the master pane.
 * newInstance writes the person UUID, flags, toolbar data and open args into the arguments bundle,
 * and the lifecycle methods read them back. onAttach uses the UUID, open args and resultKeys to
 * build a Dagger component that supplies the view controller. onViewCreated registers that
 * controller's back-press callback, and confirmation button clicks are forwarded to it. On
 * tablets, onCreate saves the window's soft input mode and forces ADJUST_NOTHING, and onDestroy
 * puts the saved mode back.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.master_detail.MasterDetailFragment
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_screens.features.common.getFragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.common.putOpenArgs
import ru.gardetra.sbis.motivation_screens.features.common.ToolbarData
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.di.DaggerSalaryMasterDetailHostComponent
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.ui.SalaryMasterDetailHostViewController
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.ui.result_factory.SalaryMasterDetailResultFactoryImpl
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.SalaryListFragment

/**
 * Master-detail контейнер для раздела "Зарплата".
 *
 * @see SalaryListFragment в левой части.
 */
class SalaryMasterDetailHostFragment :
    MasterDetailFragment(),
    ConfirmationButtonHandler {

    // Шаблон подставляет строковое представление companion-объекта
    private val resultKeys = ResultKeys(
        requestKey = "$SalaryMasterDetailHostFragment::class.java.name.requestKey",
        dataKey = "$SalaryMasterDetailHostFragment::class.java.name.dataKey"
    )
    /**
     * Stays null until onAttach runs, so the safe calls made before that do nothing.
     */
    private var viewController: SalaryMasterDetailHostViewController? = null

    /**
     * Значение режима ввода по умолчанию (на время жизни фрагмента).
     * Если это значение не получится получить, то при закрытии фрагмента режим останется
     * [WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING]. Это некрасиво, но не критично и все равно
     * редкий кейс. Пока оставим.
     */
    private var defaultSoftInputMode: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireArguments throws if the fragment was created without a bundle, so instances must
        // come from newInstance.
        val args = requireArguments()
        // On API 33 and later the typed getSerializable is used. On older versions the untyped
        // value is cast with as?, which yields null for a missing or wrong-typed entry.
        val personUUID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(PERSON_UUID, UUID::class.java)
        } else {
            args.getSerializable(PERSON_UUID) as? UUID
        }
        // A new component, and so a new controller, is built on every attach. personUUID!! throws
        // if the UUID argument is absent.
        viewController = DaggerSalaryMasterDetailHostComponent.factory()
            .create(
                fragment = this,
                personUUID = personUUID!!,
                openArgs = getFragmentOpenArgs(),
                resultKeys = resultKeys
            )
            .viewController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTablet()) {
            // The current mode is read before it is changed so that onDestroy can restore it. It
            // stays null when there is no activity or window.
            defaultSoftInputMode = activity?.window?.attributes?.softInputMode
            changeSoftInputModeForTablet()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called with true, so it restores the saved mode instead of forcing ADJUST_NOTHING again.
        if (isTablet()) changeSoftInputModeForTablet(true)
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        viewController?.onButtonClick(tag, id, sbisContainer)
    }

    /**
     * default = true selects the saved mode and false selects ADJUST_NOTHING. A null result skips
     * setSoftInputMode, leaving the window unchanged.
     */
    private fun changeSoftInputModeForTablet(default: Boolean = false) {
        val softInputMode =
            if (default) {
                defaultSoftInputMode
            } else {
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            }
        softInputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
    }

    /**
     * Builds the master pane from the same bundle as onAttach. The UUID and toolbar data use !!
     * and throw if missing, while getBoolean falls back to false for an absent flag.
     */
    override fun createMasterFragment(): Fragment {
        val args = requireArguments()
        val personUUID: UUID = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(PERSON_UUID, UUID::class.java)
            } else {
                args.getSerializable(PERSON_UUID) as? UUID
            }
            )!!
        val needShowPayMonthButton = args.getBoolean(NEED_SHOW_PAYMENT_BANNER)
        val toolbarData: ToolbarData = args.getParcelableUniversally(TOOLBAR_DATA, ToolbarData::class.java)!!
        val needShowSbisPayoutsButton = args.getBoolean(NEED_SHOW_PAYOUTS_BUTTON)
        // The list gets the same resultKeys instance that was given to the component, so both use
        // the same request and data keys. It gets a fresh empty FragmentOpenArgs, because the
        // host's own open args went to the controller.
        return SalaryListFragment.newInstance(
            personUuid = personUUID,
            needShowPaymentBanner = needShowPayMonthButton,
            toolbarData = toolbarData,
            needShowPayoutsButton = needShowSbisPayoutsButton,
            resultKeys = resultKeys,
            resultFactory = SalaryMasterDetailResultFactoryImpl(personUUID),
            openArgs = FragmentOpenArgs()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view registers the callback again.
        viewController?.addOnBackPressedCallback()
    }

    companion object {

        /**
         * Private bundle keys, written only by newInstance and read in onAttach and
         * createMasterFragment.
         */
        private const val PERSON_UUID = "PERSON_UUID"
        private const val NEED_SHOW_PAYMENT_BANNER = "NEED_SHOW_PAYMENT_BANNER"
        private const val NEED_SHOW_PAYOUTS_BUTTON = "NEED_SHOW_PAYOUTS_BUTTON"
        private const val TOOLBAR_DATA = "TOOLBAR_DATA"

        /**
         * Создаёт [SalaryMasterDetailHostFragment].
         * @param personUUID - идентификатор текущего авторизованного пользователя
         * @param needShowPaymentBanner - нужно ли показывать баннер при необходимости оплаты месяца
         * @param toolbarData - информация, необходимая для отображения тулбара
         * @param needShowPayoutsButton - нужно ли показывать в навигации кнопку перехода к разделу "Выплаты" СБИС
         * @param openArgs - аргументы команды открытия сторонней страницы
         */
        fun newInstance(
            personUUID: UUID,
            needShowPaymentBanner: Boolean,
            toolbarData: ToolbarData,
            needShowPayoutsButton: Boolean,
            openArgs: FragmentOpenArgs
        ): SalaryMasterDetailHostFragment {
            // Filling the arguments here keeps them in the bundle that is restored with the
            // fragment.
            return SalaryMasterDetailHostFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PERSON_UUID, personUUID)
                    putBoolean(NEED_SHOW_PAYMENT_BANNER, needShowPaymentBanner)
                    putParcelable(TOOLBAR_DATA, toolbarData)
                    putBoolean(NEED_SHOW_PAYOUTS_BUTTON, needShowPayoutsButton)
                    // The open args go into the same bundle, and onAttach passes
                    // getFragmentOpenArgs() to the component.
                    putOpenArgs(openArgs)
                }
            }
        }
    }
}
