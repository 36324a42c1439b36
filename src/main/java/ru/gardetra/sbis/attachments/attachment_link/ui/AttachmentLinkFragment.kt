/*
 * Shows the link settings of an attachment: a switch for public availability and a copy-link
 * button, with a progress bar and a stub view for errors. It acts as a passive MVP view. Clicks go
 * to the presenter, and the presenter pushes state back through displayData, updateEmptyView,
 * showLoadingProcess and the error methods. The presenter is built by a Dagger component from the
 * BL object name and AttachmentId that newInstance puts in the arguments. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package ru.gardetra.sbis.attachments.attachment_link.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_link.di.DaggerAttachmentLinkDIComponent
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM
import ru.gardetra.sbis.attachments.databinding.AttachmentsLinkFragmentBinding
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarTitle
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.sbis_switch.api.base.SwitchValueAnimation

internal class AttachmentLinkFragment :
    BasePresenterFragment<AttachmentLinkView, AttachmentLinkPresenter>(),
    AttachmentLinkView,
    Content {

    /**
     * Non-null only between onCreateView and onDestroyView. Outside that window the binding getter
     * throws, so presenter callbacks that touch views must arrive while the view exists.
     */
    private var _binding: AttachmentsLinkFragmentBinding? = null
    private val binding get() = _binding!!

    override fun clearData() {
        binding.attachmentsContent.visibility = View.GONE
    }

    override fun getPresenterView(): AttachmentLinkView = this

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AttachmentsLinkFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding after the view is destroyed keeps the fragment from holding the
        // old view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set only when the hosting container implements HasToolbarTitle; otherwise
        // the call is skipped.
        ContentFragmentUtils.containerAs(this, HasToolbarTitle::class.java)
            ?.changeToolbarTitle(getString(R.string.attachments_link_label))

        // Both the row and the switch itself call the same presenter method. The switch's shown
        // value is then set from the model in displayData.
        binding.attachmentsPubliclyAvailableSwitcher.setOnClickListener {
            presenter.onPubliclyAvailableSwitcherClick()
        }
        binding.attachmentsPubliclyAvailableSwitcherCheckbox.setOnClickListener {
            presenter.onPubliclyAvailableSwitcherClick()
        }

        binding.attachmentsCopyBtnIcon.setSabyIcon(SabyIcon.Icon.copy)
        binding.attachmentsCopyBtn.setOnClickListener {
            presenter.onCopyLinkBtnClick()
        }
    }


    override fun showError(errorMessage: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, errorMessage)
    }

    override fun showLoadingError(message: String) {
        showError(message)
    }

    /**
     * The resource id is resolved here and shown through the same error popup as text messages.
     */
    override fun showLoadingError(resId: Int) {
        showError(getString(resId))
    }

    /**
     * Does not consume the back press.
     */
    override fun onBackPressed(): Boolean = false

    override fun showLoadingProcess(show: Boolean) {
        binding.attachmentsProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun inject() {}

    /**
     * Both arguments are required. requireArguments and requireNotNull throw if the fragment was
     * not created through newInstance with them. The plugin's shared DI component supplies the
     * other dependencies.
     */
    override fun createPresenter(): AttachmentLinkPresenter {
        return DaggerAttachmentLinkDIComponent
            .builder()
            .attachmentsDIComponent(AttachmentsPlugin.diComponent)
            .blObjectName(requireNotNull(requireArguments().getString(BL_OBJECT_NAME_ARG)))
            .attachmentId(
                requireNotNull(
                    requireArguments().getParcelableUniversally(ATTACHMENT_ID_ARG, AttachmentId::class.java)
                )
            )
            .build()
            .presenter
    }

    override fun displayData(data: AttachmentLinkVM) {
        // The switch is disabled while a change is in progress or when editing is not allowed. For
        // example, canSwitch true with switching true gives false.
        val switchEnabled = data.canSwitchPubliclyAvailable && !data.onPubliclyAvailableSwitching

        val view = binding
        view.attachmentsPubliclyAvailableSwitcher.isEnabled = switchEnabled
        view.attachmentsPubliclyAvailableSwitcherCheckbox.also {
            it.isEnabled = switchEnabled

            // While a change is in progress the switch keeps the value it shows. Otherwise it is
            // set to the model value, but only when the two differ.
            if (it.value != data.publiclyAvailable && !data.onPubliclyAvailableSwitching) {
                // Значение выставляется без анимации, затем анимация восстанавливается
                it.valueAnimation = SwitchValueAnimation.Immediate
                it.value = data.publiclyAvailable
                it.valueAnimation = SwitchValueAnimation.Spring
            }
        }

        // The label follows only canSwitchPubliclyAvailable, so it stays enabled during a change
        // while the switch is disabled.
        view.attachmentsPubliclyAvailableSwitcherLabel.isEnabled = data.canSwitchPubliclyAvailable

        // Any displayed data makes the content visible; clearData hides it again.
        view.attachmentsContent.visibility = View.VISIBLE
    }

    /**
     * Null content hides the stub view. Non-null content replaces the stub and shows it, without
     * changing attachmentsContent.
     */
    override fun updateEmptyView(data: StubViewContent?) {
        if (data != null) {
            binding.attachmentsStubView.content = data
            binding.attachmentsStubView.visibility = View.VISIBLE
        } else {
            binding.attachmentsStubView.visibility = View.GONE
        }
    }

    companion object {
        private const val ATTACHMENT_ID_ARG = "attachment_id_arg"
        private const val BL_OBJECT_NAME_ARG = "bl_object_name_arg"

        /**
         * Создать новый фрагмент.
         *
         * @param blObjectName имя объекта БЛ
         * @param attachmentId идентификатор вложения
         *
         * @return новый экземпляр [AttachmentLinkFragment]
         */
        fun newInstance(
            blObjectName: String,
            attachmentId: AttachmentId
        ): AttachmentLinkFragment {
            // createPresenter reads the arguments back under the same keys.
            return AttachmentLinkFragment().apply {
                arguments = Bundle().apply {
                    putString(BL_OBJECT_NAME_ARG, blObjectName)
                    putParcelable(ATTACHMENT_ID_ARG, attachmentId)
                }
            }
        }
    }
}
