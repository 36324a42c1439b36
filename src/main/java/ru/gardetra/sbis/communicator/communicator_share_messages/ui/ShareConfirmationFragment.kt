/*
 * Asks the user to confirm sending shared content and lets them type an accompanying message. The
 * title is either a fixed text or a plural built from the file count passed in the arguments. Each
 * instance posts at most one fragment result under its request key: a flag stored in the arguments
 * is checked by both the send path and the close path, so whichever of send, close icon, cancel or
 * back runs first wins. Sending posts a ShareConfirmationResult with the typed text, and closing
 * posts null. The host can toggle the send button later through setSendButtonEnabled.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import java.io.Serializable
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.communicator.communicator_share_messages.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Фрагмент, предоставляющий доступ к отправке сообщений с текстом пользователя.
 */
internal class ShareConfirmationFragment : DialogFragment(), FragmentBackPress {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.communicator_share_messages_confirmation,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    /**
     * Consumes the press and posts the null result once; dismissal is left to the caller.
     */
    override fun onBackPressed(): Boolean {
        onCloseConfirmationDialog()
        return true
    }

    /**
     * Called when the dialog itself is cancelled; touches outside do not cancel it (see initView),
     * so this covers the dialog's own back handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCloseConfirmationDialog()
    }

    /**
     * Выключить или включить кнопку отправки сообщения.
     */
    fun setSendButtonEnabled(isEnabled: Boolean) {
        // When the view does not exist yet or has been destroyed, the safe calls make this a
        // no-op.
        view?.findViewById<View>(R.id.communicator_share_messages_confirmation_send_button)
            ?.isEnabled = isEnabled
    }

    private fun initView(view: View, savedInstanceState: Bundle?) {
        requireDialog().apply {
            // Prevents a touch outside the dialog from closing it and posting the null result.
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        view.apply {
            clipToOutline = true
            // Using the background as the outline together with clipToOutline clips the content to
            // the drawable's shape.
            outlineProvider = ViewOutlineProvider.BACKGROUND
            background = ContextCompat.getDrawable(
                context,
                R.drawable.communicator_share_messages_confirmation_background
            )
        }

        val closeIcon =
            view.findViewById<View>(R.id.communicator_share_messages_confirmation_header_close_icon)
        val titleSharing =
            view.findViewById<SbisTextView>(R.id.communicator_share_messages_confirmation_header_title)
        val editText =
            view.findViewById<AppCompatEditText>(R.id.communicator_share_messages_confirmation_edit_text)
        val sendButton =
            view.findViewById<View>(R.id.communicator_share_messages_confirmation_send_button)

        // getInt gives 0 when the key is absent.
        val countShareFiles: Int = requireArguments().getInt(COUNT_SHARE_FILES)

        val isSharingContact = requireArguments().getBoolean(IS_SHARING_CONTACT)
        titleSharing.text =
            if (countShareFiles == 0 || isSharingContact) {
                resources.getString(R.string.communicator_share_message_confirmation_title_without_files)
            } else {
                resources.getQuantityString(
                    R.plurals.communicator_share_message_confirmation_title,
                    countShareFiles,
                    countShareFiles
                )
            }

        closeIcon.setOnClickListener {
            onCloseConfirmationDialog()
            // dismiss() does not call onCancel, so the null result has to be posted here before
            // closing.
            dismiss()
        }
        sendButton.setOnClickListener {
            // The flag lives in the arguments bundle, so a second tap or a later close cannot post
            // a second result.
            if (requireArguments().getBoolean(IS_RESULT_SET_KEY).not()) {
                requireArguments().putBoolean(IS_RESULT_SET_KEY, true)
                val requestKey = requireArguments().getString(SHARE_CONFIRMATION_REQUEST_KEY)!!
                val result = ShareConfirmationResult(editText.text.toString())
                parentFragmentManager
                    .setFragmentResult(requestKey, bundleOf(requestKey to result))
                // Removes the dialog at once instead of waiting for a queued transaction.
                dismissNow()
            }
        }

        // The argument sets the initial state only on first creation, so a later value from
        // setSendButtonEnabled is not reset to it here.
        if (savedInstanceState == null) {
            sendButton.isEnabled = requireArguments().getBoolean(IS_SEND_BUTTON_ENABLED_KEY)
        }
    }

    private fun onCloseConfirmationDialog() {
        // Same once-only guard as the send path; only the first of the two posts anything.
        if (requireArguments().getBoolean(IS_RESULT_SET_KEY).not()) {
            requireArguments().putBoolean(IS_RESULT_SET_KEY, true)
            val requestKey = requireArguments().getString(SHARE_CONFIRMATION_REQUEST_KEY)!!
            parentFragmentManager.setFragmentResult(requestKey, bundleOf(requestKey to null))
        }
    }

    companion object {
        /**
         * Defaults give an enabled send button and the fixed title without files.
         */
        fun newInstance(
            requestKey: String,
            isSendButtonEnabled: Boolean = true,
            countShareFiles: Int = 0,
            isSharingContact: Boolean = false
        ): DialogFragment =
            ShareConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putString(SHARE_CONFIRMATION_REQUEST_KEY, requestKey)
                    putBoolean(IS_SEND_BUTTON_ENABLED_KEY, isSendButtonEnabled)
                    putInt(COUNT_SHARE_FILES, countShareFiles)
                    putBoolean(IS_SHARING_CONTACT, isSharingContact)
                }
            }

        /**
         * Результаты диалога при подтверждении.
         */
        @Keep
        data class ShareConfirmationResult(val userMessageText: String) : Serializable
    }
}

/**
 * Ключ, по которому запросу устанавливается результат диалога.
 */
private const val SHARE_CONFIRMATION_REQUEST_KEY = "SHARE_CONFIRMATION_REQUEST_KEY"

/**
 * Ключ, по которому регулируется кнопка Отправить.
 */
private const val IS_SEND_BUTTON_ENABLED_KEY = "IS_SEND_BUTTON_ENABLED_KEY"

/**
 * Ключ, по которому подтверждение результата выполняется единожды.
 */
private const val IS_RESULT_SET_KEY = "IS_RESULT_SET_KEY"

/**
 * Ключ, по которому получается count переносимых файлов.
 */
private const val COUNT_SHARE_FILES = "COUNT_SHARE_FILES"

/**
 * Ключ, по которому определяется иполняется ли шейр контакта.
 */
private const val IS_SHARING_CONTACT = "IS_SHARING_CONTACT"
