/*
 * Android fragment that hosts the Goskey waiting screen. It injects its Dagger dependencies,
 * inflates the binding and shows the signature expiration date from its arguments. It then builds
 * the feature controller from the binding. It also shows a confirmation dialog before cancelling
 * and forwards a confirmed cancel to the controller. The binding and controller fields exist only
 * between view creation and onDestroyView, and the setup steps depend on that order.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.ui

import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.Date

import javax.inject.Inject

import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.presentation_utils.setVisibleOrGone
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.databinding.CryopConfirmationGoskeyWaitingContentBinding
import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationFragment
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.di.DaggerGoskeyWaitingDiComponent
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.di.GoskeyWaitingControllerAssistedFactory
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi.GoskeyWaitingController
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi.GoskeyWaitingView
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Фрагмент экрана модуля подтверждения операций с помощью приложения Госключ.
 */
internal class GoskeyWaitingConfirmationFragment : ConfirmationFragment(), ConfirmationButtonHandler {

    companion object {

        /**
         * These argument keys and the dialog tag and button ids are shared by create,
         * showCancellationConfirmation, onButtonClick and the init methods, so each pair has to
         * stay identical.
         */
        private const val EXPIRATION_DATE_ARG = "GOSKEY_EXPIRATION_DATE_ARG"

        private const val HAS_BACKGROUND_PROCESSING_ARG = "HAS_BACKGROUND_PROCESSING_ARG"

        private const val CANCEL_DIALOG_TAG = "GOSKEY_CANCEL_CONFIRMATION"

        private const val KEEP_WAITING_ID = "KEEP_WAITING"

        private const val CONFIRM_CANCEL_ID = "CANCEL"

        /**
         * Создает новый экземпляр фрагмента.
         *
         * @param expirationDate           Дата, до которой действительна подпись.
         * @param hasBackgroundProcessing  Флаг того, обрабатывать ли возвращение из Госключа или модуль после запуска
         * Госключа сразу закрывается.
         */
        fun create(expirationDate: Date?, hasBackgroundProcessing: Boolean) =
            GoskeyWaitingConfirmationFragment().apply {
                // Values are kept in the arguments bundle so they survive fragment recreation. A
                // null expirationDate is stored as is and later makes initDescription return
                // early.
                arguments = Bundle().apply {
                    putSerializable(EXPIRATION_DATE_ARG, expirationDate)
                    putBoolean(HAS_BACKGROUND_PROCESSING_ARG, hasBackgroundProcessing)
                }
            }

    }

    //region Поля
    //region Даггер
    @Inject
    lateinit var controllerFactory: GoskeyWaitingControllerAssistedFactory
    //endregion

    private var binding: CryopConfirmationGoskeyWaitingContentBinding? = null
    /**
     * Set only by initController and cleared in onDestroyView, so controller? calls do nothing
     * while no view exists.
     */
    private var controller: GoskeyWaitingController? = null
    //endregion

    //region Обработчики нажатий
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Any button closes the dialog. Only the CANCEL button of the cancel dialog reaches the
        // controller, so KEEP_WAITING just closes it.
        sbisContainer.dismiss()
        if (tag == CANCEL_DIALOG_TAG && id == CONFIRM_CANCEL_ID) {
            controller?.onCancellationConfirmed()
        }
    }
    //endregion

    //region Жизненный цикл
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, because initController reads the lateinit
        // controllerFactory.
        DaggerGoskeyWaitingDiComponent.factory().create().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CryopConfirmationGoskeyWaitingContentBinding
            .inflate(inflater, container, false)
            .also { this.binding = it }
        return binding.root
    }

    override fun onDestroyView() {
        // Both references are dropped before the base teardown, so nothing keeps the destroyed
        // view alive.
        controller = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both methods rely on the binding that onCreateView has just set.
        initDescription()
        initController()
    }
    //endregion

    //region Служебные методы
    /**
     * Показывает диалог с подтверждением отказа от операции.
     */
    internal fun showCancellationConfirmation() {
        // Returns without showing anything once the child manager has saved its state, or when a
        // dialog with this tag already exists, so repeated calls never show a second dialog.
        if (childFragmentManager.isStateSaved || childFragmentManager.findFragmentByTag(CANCEL_DIALOG_TAG) != null) return
        val title = getString(R.string.cryop_goskey_cancel_confirmation)
        val description = getString(R.string.cryop_goskey_cancel_description)
        ConfirmationDialog(
            title = title,
            message = description,
            buttons = {
                val keepWaitingButton = ButtonModel(
                    id = KEEP_WAITING_ID,
                    labelRes = R.string.cryop_goskey_keep_waiting,
                    style = secondaryButtonStyle,
                    isPrimary = false
                )
                val confirmCancelButton = ButtonModel(
                    id = CONFIRM_CANCEL_ID,
                    labelRes = R.string.cryop_goskey_cancel,
                    style = primaryButtonStyle,
                    isPrimary = true
                )
                listOf(keepWaitingButton, confirmCancelButton)
            },
            tag = CANCEL_DIALOG_TAG
        ).apply {
            containerParameters = containerParameters.copy(dimType = DimType.SHADOW)
        }.show(childFragmentManager, true)
    }

    /**
     * Инициализация блока с датой завершения действия подписи.
     */
    private fun initDescription() {
        val arguments = arguments ?: return
        // API 33 and newer use the typed getSerializable, and older versions cast the deprecated
        // result. If the date is missing or not a Date, the method returns and the description
        // view is left untouched.
        val expirationDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(EXPIRATION_DATE_ARG, Date::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(EXPIRATION_DATE_ARG) as? Date
        } ?: return
        val description = binding?.cryopGoskeyDescription ?: return
        // The date is formatted with two-digit day, month and year and 24-hour time, then placed
        // into the string resource.
        description.text = getString(
            R.string.cryop_goskey_expiration,
            DateFormat.format("dd.MM.yy HH:mm", expirationDate)
        )
        // The view is made visible only after its text has been filled in.
        description.setVisibleOrGone(true)
    }

    /**
     * Инициализация контроллера фичи.
     */
    private fun initController() {
        // Any throwable raised while creating the controller, including a missing binding, is
        // logged and the screen is closed instead of crashing.
        try {
            val actualBinding = binding ?: throw getNpe(CryopConfirmationGoskeyWaitingContentBinding::class)
            // Missing arguments fall back to false.
            val hasBackgroundProcessing = arguments?.getBoolean(HAS_BACKGROUND_PROCESSING_ARG) ?: false
            // The view is passed as a lambda, so the factory decides when GoskeyWaitingView is
            // built from the captured binding.
            controller = controllerFactory.create(
                this,
                { GoskeyWaitingView(actualBinding) },
                hasBackgroundProcessing
            )
        } catch (exception: Throwable) {
            log(exception)
            close()
        }
    }
    //endregion

}
