/*
 * Shows a single action button for an instruction attachment and forwards its clicks to a
 * presenter. The fragment reads the notification UUID and attachment id from the arguments that
 * newInstance writes, and passes them to a Dagger component that builds the presenter. The
 * presenter then drives the view through displayData, clearData and performAction. The button
 * starts invisible, becomes visible only once data arrives, and is removed from layout when the
 * data is cleared. Loading, error and empty states are ignored, so the button simply stays hidden
 * until there is data.
 */
package ru.gardetra.sbis.notification.ui.instructionbutton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.notification.data.model.action.NotificationDialogAction
import ru.gardetra.sbis.notification.data.viewmodel.InstructionButtonCardVM
import ru.gardetra.sbis.notification.di.instructionbutton.DaggerInstructionButtonComponent
import unnamed.NotificationComponentHolder

/**
 * Реализация фрагмента для отображения и взаимодействия с UI кнопки инструкции.
 */
internal class InstructionButtonFragment : BasePresenterFragment<InstructionButtonContract.View,
        InstructionButtonContract.Presenter>(),
    InstructionButtonContract.View {

    /** Кнопка. */
    private lateinit var button: SbisButton

    /**
     * GONE, unlike the INVISIBLE start state, also frees the button's layout space once the data
     * is cleared.
     */
    override fun clearData() {
        button.visibility = View.GONE
    }

    /**
     * Dependencies are not field-injected here, because createPresenter builds the whole graph
     * itself.
     */
    override fun inject() = Unit

    /**
     * The button is the whole fragment view, with no layout inflated. It is tagged so other code
     * can find it by INSTRUCTION_ACTION_BTN_TAG.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        button =
            SbisButton(requireContext()).apply {
                setOnClickListener { presenter.onButtonClick() }
                tag = InstructionButtonContract.INSTRUCTION_ACTION_BTN_TAG
                // INVISIBLE keeps the button's space reserved but shows nothing until displayData
                // sets a model.
                visibility = View.INVISIBLE
            }

        return button
    }

    /**
     * Runs the action the presenter chose, passing this fragment and its child fragment manager.
     */
    override fun performAction(action: NotificationDialogAction) {
        action(this, childFragmentManager)
    }

    /**
     * Both argument values must be present; newInstance always writes them. The non-null assertion
     * on the attach id throws if the bundle lacks it.
     */
    override fun createPresenter(): InstructionButtonContract.Presenter {
        val notificationUuid = requireArguments().getSerializable(NOTIFICATION_UUID_BUNDLE_KEY) as NotificationUUID
        val attachId = requireArguments().getString(ATTACH_ID_BUNDLE_KEY)!!

        return DaggerInstructionButtonComponent.builder()
            .notificationUuid(notificationUuid)
            .attachId(attachId)
            .notificationSingletonComponent(NotificationComponentHolder.getNotificationSingletonComponent())
            .themeContext(SbisThemedContextFactory.createFrom(this))
            .build()
            .presenter
    }

    override fun updateEmptyView(emptyViewContent: SimpleInformationView.Content?) = Unit

    override fun showLoadingProcess(hide: Boolean) = Unit

    override fun showLoadingError(message: String) = Unit

    /**
     * An isPrimary of true gives the primary style, and false gives the unaccented one. The button
     * is made visible only after its model is set.
     */
    override fun displayData(viewModel: InstructionButtonCardVM) {
        button.model =
            SbisButtonModel(
                icon = viewModel.icon,
                title = SbisButtonTitle(caption = viewModel.text),
                styleModel = if (viewModel.isPrimary) primaryButtonStyle else unaccentedButtonStyle
            )
        button.visibility = View.VISIBLE
    }

    override fun getPresenterView(): InstructionButtonContract.View = this

    companion object {

        /**
         * Ключ для сохранения данных уведомления в аргументах.
         */
        private const val NOTIFICATION_UUID_BUNDLE_KEY = "NotificationUuidKey"

        /**
         * Ключ для сохранения ID вложения в аргументах.
         */
        private const val ATTACH_ID_BUNDLE_KEY = "AttachId"

        /**
         * Создать фрагмент для [NotificationUUID] и идентификатора вложения.
         */
        fun newInstance(notificationUuid: NotificationUUID, attachId: String): Fragment =
            InstructionButtonFragment().apply {
                // The keys written here must match the ones createPresenter reads back.
                arguments =
                    Bundle().apply {
                        putSerializable(NOTIFICATION_UUID_BUNDLE_KEY, notificationUuid)
                        putString(ATTACH_ID_BUNDLE_KEY, attachId)
                    }
            }
    }
}
