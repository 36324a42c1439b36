/*
 * Shows a popup whose title, error marker and single button are all set from its arguments bundle.
 * A caller builds it with newInstance, which stores the request key, and then may chain addTitle,
 * setErrorMode and addPositiveButton, which add more keys to that same bundle, so they must run
 * after newInstance and before the view is created. When the view is created, the error flag is
 * read first because the button style depends on it; a missing title or button text leaves that
 * view as the layout defines it. Back presses and dismissals post a fragment result with a null
 * value under the request key.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.communicator.communicator_share_messages.R
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.dangerButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.warningButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitleSize
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Диалог поделить сообщениями.
 */
internal class ConfirmationDialogFragment : DialogFragment(), FragmentBackPress {

    /**
     * Set from the arguments in initErrorIndicator and then read by initPositiveButton, so
     * initViews must keep that call order or the button would always get the warning style.
     */
    private var isErrorMode = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.communicator_share_messages_popup_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background leaves only the layout's own rounded container visible.
        requireDialog().window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initViews(view)
    }

    /**
     * Returning true tells the caller the press was consumed; this only posts the close result and
     * does not dismiss the dialog itself.
     */
    override fun onBackPressed(): Boolean {
        onCloseDialog()
        return true
    }

    @Suppress("KDocMissingDocumentation")
    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        onCloseDialog()
    }

    private fun initViews(view: View) {
        // Clips the children to the container's outline, so the error strip and button follow its
        // background shape.
        view.findViewById<View>(R.id.communicator_share_popup_message_container)
            .clipToOutline = true
        initErrorIndicator(view)
        initTitle(view)
        initPositiveButton(view)
    }

    private fun initErrorIndicator(view: View) {
        // getBoolean gives false when setErrorMode was never called, so the default is the normal
        // mode.
        isErrorMode = requireArguments().getBoolean(CONFIRMATION_DIALOG_ERROR_MODE_KEY)
        view.findViewById<View>(R.id.communicator_share_popup_message_error_indicator).visibility =
            if (isErrorMode) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun initPositiveButton(view: View) {
        // Without button text the method returns early and the button keeps the visibility set in
        // the layout.
        val positiveButtonText =
            requireArguments().getString(CONFIRMATION_DIALOG_POSITIVE_BUTTON_TEXT_KEY)
                ?: return
        val positiveButton =
            view.findViewById<SbisButton>(R.id.communicator_share_popup_message_positive_button)
        val positiveButtonModel = SbisButtonModel(
            title = SbisButtonTitle(
                text = positiveButtonText,
                titleStyle = SbisButtonTitleStyle.primary,
                size = SbisButtonTitleSize.M
            ),
            style = if (isErrorMode) {
                // Keeps the danger style but swaps in this module's button theme; the non-error
                // case uses warningButtonStyle unchanged.
                dangerButtonStyle.copy(
                    buttonStyle = R.style.ShareDangerButtonTheme
                )
            } else {
                warningButtonStyle
            }
        )
        positiveButton.apply {
            model = positiveButtonModel
            setOnClickListener {
                // The listener only dismisses; the result is posted by onDismiss.
                dismiss()
            }
            visibility = View.VISIBLE
        }
    }

    private fun initTitle(view: View) {
        // A missing title leaves the title view as the layout defines it.
        val title =
            requireArguments().getString(CONFIRMATION_DIALOG_TITLE_KEY) ?: return
        view.findViewById<SbisTextView>(R.id.communicator_share_popup_message_title)
            .apply {
                text = title
                visibility = View.VISIBLE
            }
    }

    private fun onCloseDialog() {
        // The !! requires arguments made by newInstance. The result maps the request key to null,
        // so listeners learn only that the dialog closed, with no payload.
        val requestKey = requireArguments().getString(CONFIRMATION_DIALOG_REQUEST_KEY)!!
        parentFragmentManager.setFragmentResult(
            requestKey,
            bundleOf(requestKey to null)
        )
    }

    companion object {

        /**
         * Инициализировать диалог.
         */
        fun newInstance(requestKey: String): ConfirmationDialogFragment =
            ConfirmationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(CONFIRMATION_DIALOG_REQUEST_KEY, requestKey)
                }
            }

        /**
         * Добавить заголовок сообщения.
         */
        fun addTitle(fragment: ConfirmationDialogFragment, title: String) = fragment.apply {
            // requireArguments throws if the fragment was not made by newInstance; each helper
            // returns the same fragment so calls can be chained.
            requireArguments().putString(
                CONFIRMATION_DIALOG_TITLE_KEY,
                title
            )
        }

        /**
         * Установить режим ошибки.
         */
        fun setErrorMode(fragment: ConfirmationDialogFragment) = fragment.apply {
            requireArguments().putBoolean(
                CONFIRMATION_DIALOG_ERROR_MODE_KEY,
                true
            )
        }

        /**
         * Добавить кнопку закрыть окно.
         */
        fun addPositiveButton(fragment: ConfirmationDialogFragment, buttonText: String) =
            fragment.apply {
                requireArguments().putString(
                    CONFIRMATION_DIALOG_POSITIVE_BUTTON_TEXT_KEY,
                    buttonText
                )
            }
    }
}

/**
 * Ключ, по которому запросу устанавливается результат диалога.
 */
private const val CONFIRMATION_DIALOG_REQUEST_KEY = "SHARE_POPUP_MESSAGE_REQUEST_KEY"

/**
 * Ключ, по которому получается заголовок сообщения диалога.
 */
private const val CONFIRMATION_DIALOG_TITLE_KEY = "SHARE_POPUP_MESSAGE_TITLE_KEY"

/**
 * Ключ, по которому получается индикация ошибки.
 */
private const val CONFIRMATION_DIALOG_ERROR_MODE_KEY = "SHARE_POPUP_ERROR_MODE_KEY"

/**
 * Ключ, по которому получается кнопка закрытия окна.
 */
private const val CONFIRMATION_DIALOG_POSITIVE_BUTTON_TEXT_KEY =
    "SHARE_POPUP_POSITIVE_BUTTON_TEXT_KEY"
