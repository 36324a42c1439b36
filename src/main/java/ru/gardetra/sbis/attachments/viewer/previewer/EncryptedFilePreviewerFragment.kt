package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.decl.AttachmentDecryptedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentEncryptDownloadedEvent
import ru.gardetra.sbis.attachments.base.presentation.addFragment
import ru.gardetra.sbis.attachments.databinding.AttachmentsEncryptedFilePreviewerFragmentBinding
import ru.gardetra.sbis.attachments.encryption.decl.AttachmentDecryptionListener
import ru.gardetra.sbis.attachments.encryption.decl.DecryptAttachmentParams
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsActivity
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.EncryptedByCertificate
import ru.gardetra.sbis.attachments.models.property.EncryptedByPassword
import ru.gardetra.sbis.attachments.models.property.EncryptionType
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderInsetsProvider

/**
 * The same tag is used to check for the decryption child fragment and to add it, so repeated taps
 * never stack a second one while one is shown or pending.
 */
private const val DECRYPT_ATTACHMENT_FRAGMENT_TAG = "decrypt_attachment_fragment_tag"

internal class EncryptedFilePreviewerFragment : AttachmentPreviewerFragment<EncryptedFilePreviewerArgs>(),
    AttachmentDecryptionListener {

    private var _binding: AttachmentsEncryptedFilePreviewerFragmentBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Holds the inset subscription made in onViewCreated; it stays null when no container provides
     * ViewerSliderInsetsProvider.
     */
    private var disposable: Disposable? = null

    companion object {

        fun newInstance(args: EncryptedFilePreviewerArgs): Fragment =
            EncryptedFilePreviewerFragment().apply { initArgs(args) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AttachmentsEncryptedFilePreviewerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; the inset subscription is
        // disposed as well, since its callback writes to the old button bar.
        _binding = null
        disposable?.dispose()
    }

    @Suppress("UnsafeOptInUsageError")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disableImmersiveMode()

        val buttonsBar = binding.attachmentsButtonsBar

        // The primary-styled button starts the DOWNLOAD action; updateBtnsVisibility looks it up
        // by the id set here.
        SbisButton(buttonsBar.context).apply {
            id = R.id.attachments_open_decrypted_btn_id
            title = SbisButtonTitle(getString(R.string.attachments_open_decrypted_btn_text))
            style = primaryButtonStyle
            setOnClickListener { openDecryptedBtnClick() }
            buttonsBar.addView(this)
        }

        // The second button starts the DECRYPT action with the default style and is likewise found
        // later by its id.
        SbisButton(buttonsBar.context).apply {
            id = R.id.attachments_decrypt_btn_id
            title = SbisButtonTitle(getString(R.string.attachments_decrypt_btn_text))
            setOnClickListener { decryptBtnClick() }
            buttonsBar.addView(this)
        }

        buttonsBar.align = HorizontalAlignment.CENTER

        // Lift the buttons panel above the bottom inset of the viewer slider
        disposable = ContentFragmentUtils.anyContainerAs(this, ViewerSliderInsetsProvider::class.java)
            ?.bottomInset
            ?.subscribe { pxs ->
                buttonsBar.translationY = -pxs.actualSize.toFloat()
            }

        // The clickable label opens the participants screen for this attachment's id;
        // updateContent decides whether the label is visible.
        binding.attachmentsClickableDesc.apply {
            setText(R.string.attachments_encryption_participants_label)
            setOnClickListener {
                startActivity(
                    EncryptionParticipantsActivity.newIntent(
                        requireContext(),
                        args.id
                    )
                )
            }
        }

        // Must come after both buttons are added, because updateBtnsVisibility fails its
        // checkNotNull if either is not yet in the bar.
        updateContent()
    }

    /**
     * The decryption result is not handled here; it is only broadcast as an event for other
     * listeners.
     */
    override fun onAttachmentDecryptionSuccess(id: AttachmentId) {
        AttachmentEventManager.sendEvent(AttachmentDecryptedEvent(id))
    }

    /**
     * A finished download of the encrypted attachment is likewise broadcast rather than acted on.
     */
    override fun onEncryptAttachmentDownloadSuccess(attachmentId: AttachmentId) {
        AttachmentEventManager.sendEvent(AttachmentEncryptDownloadedEvent(attachmentId))
    }

    override fun onArgsUpdated() {
        super.onArgsUpdated()

        // Args may change while no view exists; without this check updateContent would hit the
        // null binding. A view created later gets the new args through onViewCreated.
        view?.let {
            updateContent()
        }
    }

    private fun createDecryptAttachmentParams(action: DecryptAttachmentParams.Action): DecryptAttachmentParams {
        return DecryptAttachmentParams(
            blObjectName = args.blObjectName,
            attachmentId = args.id,
            attachmentTitle = args.attachmentTitle,
            attachmentFileName = args.attachmentFileName,
            encryptionType = args.encryptionType,
            action = action
        )
    }

    private fun decryptBtnClick() {
        showDecryptFragment(DecryptAttachmentParams.Action.DECRYPT)
    }

    private fun openDecryptedBtnClick() {
        showDecryptFragment(DecryptAttachmentParams.Action.DOWNLOAD)
    }

    private fun showDecryptFragment(action: DecryptAttachmentParams.Action) {
        // When no factory is registered this does nothing; updateBtnsVisibility hides both buttons
        // in that case.
        AttachmentsPlugin.attachmentsDecryptFragmentFactory?.get()?.also { fragmentFactory ->
            if (childFragmentManager.hasFragmentOrPendingTransaction(DECRYPT_ATTACHMENT_FRAGMENT_TAG).not()) {
                childFragmentManager.addFragment(
                    tag = DECRYPT_ATTACHMENT_FRAGMENT_TAG,
                    fragment = fragmentFactory.createDecryptFragment(
                        params = createDecryptAttachmentParams(action),
                    )
                )
            }
        }
    }

    private fun updateContent() {
        updateIcon()
        updateBtnsVisibility(args.encryptionType)

        // For a certificate, the participants label shows only when the count is above zero (0
        // hides it, 3 shows it); password encryption always hides it.
        when (val encryptionType = args.encryptionType) {
            is EncryptedByCertificate -> {
                binding.attachmentsDesc.setText(R.string.attachments_encrypted_by_certificate_desc)
                binding.attachmentsClickableDesc.visibility =
                    if (encryptionType.participantsCount > 0) View.VISIBLE else View.GONE
            }

            is EncryptedByPassword -> {
                binding.attachmentsDesc.setText(R.string.attachments_encrypted_by_password_desc)
                binding.attachmentsClickableDesc.visibility = View.GONE
            }
        }
    }

    /**
     * The icon is chosen from the attachment file name by DocumentIconParamsBuilder and sized with
     * the card icon dimension from the ui module's resources.
     */
    private fun updateIcon() {
        val context = requireContext()

        binding.attachmentsIcon.setImageDrawable(
            DocumentIconDrawable(
                context,
                DocumentIconParamsBuilder.create(context)
                    .fromName(fileName = args.attachmentFileName)
                    .sizeRes(ru.gardetra.sbis.attachments.ui.R.dimen.attachment_card_icon_size)
                    .build()
            )
        )
    }

    /**
     * Each button is visible only when the encryption type allows its action and a decrypt
     * fragment factory is registered. For example, canView true with canDecrypt false shows only
     * the open button. If either button is missing, checkNotNull throws IllegalStateException.
     */
    private fun updateBtnsVisibility(type: EncryptionType) {
        checkNotNull(binding.attachmentsButtonsBar.findViewById<View>(R.id.attachments_open_decrypted_btn_id)).apply {
            visibility = if (type.canView && AttachmentsPlugin.attachmentsDecryptFragmentFactory != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        checkNotNull(binding.attachmentsButtonsBar.findViewById<View>(R.id.attachments_decrypt_btn_id)).apply {
            visibility = if (type.canDecrypt && AttachmentsPlugin.attachmentsDecryptFragmentFactory != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
