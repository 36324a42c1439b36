/*
 * A confirmation dialog whose whole setup lives in its argument Bundle. The companion's factory
 * methods fill that Bundle, and addContent rebuilds the message, the string list, the input field
 * and the button panel from it each time the view is created. Each user action asks getListener
 * for a receiver and casts it to the matching interface, so a receiver that implements none of
 * them is skipped without error. Every event carries the request code stored by create, which lets
 * one receiver tell several dialogs apart. Typed text is carried over recreation through
 * onSaveInstanceState and onCreate.
 */
package ru.gardetra.sbis.modalwindows.dialogalert

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.modalwindows.R

/**
 * Диалог подтверждения: сообщение с кнопками "да"/"нет", поле ввода, список строк или список кнопок.
 * Ответ получает получатель событий (родительский фрагмент, activity или объект фабрики), если
 * задан [setEventProcessingRequired].
 */
class PopupConfirmation : BaseAlertDialogFragment() {

    /**
     * Получатель ответа "да"/"нет" с текстом: введённым в поле или выбранной строкой списка.
     */
    interface DialogYesNoWithTextListener {

        /** В диалоге [requestCode] нажато "да" или выбрана строка [text]. */
        fun onYes(requestCode: Int, text: String?)

        /** В диалоге [requestCode] нажато "нет". */
        fun onNo(requestCode: Int, text: String?) = Unit
    }

    /**
     * Получатель нажатия кнопки из списка кнопок.
     */
    interface DialogItemClickListener {

        /** В диалоге [requestCode] нажата кнопка [button]. */
        fun onItemClicked(requestCode: Int, button: Button)
    }

    /**
     * Получатель отмены диалога.
     */
    interface DialogCancelListener {

        /** Диалог [requestCode] отменён. */
        fun onCancel(requestCode: Int)
    }

    /**
     * Получатель закрытия диалога.
     */
    interface DialogDismissListener {

        /** Диалог [requestCode] закрыт. */
        fun onDismiss(requestCode: Int)
    }

    /**
     * Кнопка списка кнопок.
     *
     * @property buttonText текст кнопки.
     * @property buttonId идентификатор кнопки, который получает [DialogItemClickListener].
     */
    @Parcelize
    data class Button(val buttonText: String, val buttonId: String) : Parcelable

    /**
     * Holds a value only while a view with an input field exists. When it is null, onYes and onNo
     * receive a null text.
     */
    private var editText: EditText? = null

    /**
     * Read through requireArguments, so it throws if the arguments are missing. Every factory
     * method stores it via create.
     */
    private val requestCode: Int
        get() = requireArguments().getInt(KEY_REQUEST_CODE)

    /**
     * Events reach a receiver only after setEventProcessingRequired(true). Otherwise getListener
     * returns null and no callback fires.
     */
    override fun hasListener(): Boolean = isEventProcessingRequired

    override fun addContent(view: View) {
        val args = requireArguments()
        val container = view as ViewGroup
        val inflater = LayoutInflater.from(view.context)
        // The message is added first, so the list rows and the input field follow it in the
        // container.
        args.getString(KEY_MESSAGE)?.let { AlertDialogCreator.addMessage(view.context, container, hasTitle, it) }
        args.getCharSequenceArrayList(KEY_LIST)?.forEach { item ->
            val itemView = inflater.inflate(R.layout.modalwindows_item_single_line, container, false)
            itemView.findViewById<TextView>(R.id.modalwindows_list_item_text)!!.text = item
            // A row tap reports its text through onYes, the same callback the positive button
            // uses, and then closes the dialog.
            itemView.setOnClickListener {
                (getListener() as? DialogYesNoWithTextListener)?.onYes(requestCode, item.toString())
                dismiss()
            }
            container.addView(itemView)
        }
        if (args.getBoolean(KEY_EDIT_TEXT, false)) {
            val inputLayout = inflater.inflate(R.layout.modalwindows_dialog_alert_text_input_layout, container, false)
            editText = inputLayout.findViewById<EditText>(R.id.modalwindows_alert_text_input_view)!!.apply {
                inputType = args.getInt(KEY_INPUT_TYPE, InputType.TYPE_CLASS_TEXT)
                hint = args.getString(KEY_HINT)
                @Suppress("DEPRECATION")
                (args.getSerializable(KEY_INPUT_FILTER) as? InputFilter)?.let { filters = arrayOf(it) }
                // The initial text from the arguments is applied only when onCreate found no saved
                // text, so it does not overwrite the text from before recreation.
                if (savedInstanceStateText == null) setText(args.getString(KEY_TEXT))
            }
            container.addView(inputLayout)
        }
        @Suppress("DEPRECATION")
        args.getParcelableArrayList<Button>(KEY_BUTTONS)?.let { buttons ->
            val panel = (view.parent as View).findViewById<ViewGroup>(R.id.modalwindows_button_list_panel)!!
            panel.visibility = View.VISIBLE
            buttons.forEach { button ->
                val buttonView = android.widget.Button(view.context).apply {
                    text = button.buttonText
                    // The tapped Button itself, with its buttonId, is reported, and then the
                    // dialog closes.
                    setOnClickListener {
                        (getListener() as? DialogItemClickListener)?.onItemClicked(requestCode, button)
                        dismiss()
                    }
                }
                panel.addView(buttonView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    private var savedInstanceStateText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView calls addContent, so the saved text is known in time
        // for addContent's check.
        savedInstanceStateText = savedInstanceState?.getString(KEY_TEXT)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only dialogs with an input field save text. They use the same KEY_TEXT as the initial
        // text, but in the saved state rather than the arguments.
        editText?.let { outState.putString(KEY_TEXT, it.text.toString()) }
    }

    override fun onPositiveButtonClick() {
        (getListener() as? DialogYesNoWithTextListener)?.onYes(requestCode, editText?.text?.toString())
        // The answer is delivered first. With requestPositiveButton(text, false) the dialog then
        // stays open.
        if (isPositiveButtonClosing) dismiss()
    }

    override fun onNegativeButtonClick() {
        (getListener() as? DialogYesNoWithTextListener)?.onNo(requestCode, editText?.text?.toString())
        // Unlike the positive button, the negative button always closes the dialog.
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancel and dismiss are reported through separate interfaces. A cancelled dialog is also
        // dismissed, so a receiver that implements both gets both calls.
        super.onCancel(dialog)
        (getListener() as? DialogCancelListener)?.onCancel(requestCode)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Fires however the dialog closes, including the dismiss() calls made by the buttons and
        // list rows.
        super.onDismiss(dialog)
        (getListener() as? DialogDismissListener)?.onDismiss(requestCode)
    }

    override fun onDestroyView() {
        // Drops the field together with the view, so a later onSaveInstanceState saves no text.
        editText = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_REQUEST_CODE = "POPUP_REQUEST_CODE"
        private const val KEY_MESSAGE = "POPUP_MESSAGE"
        private const val KEY_LIST = "POPUP_LIST"
        private const val KEY_EDIT_TEXT = "POPUP_EDIT_TEXT"
        private const val KEY_TEXT = "POPUP_TEXT"
        private const val KEY_HINT = "POPUP_HINT"
        private const val KEY_INPUT_TYPE = "POPUP_INPUT_TYPE"
        private const val KEY_INPUT_FILTER = "POPUP_INPUT_FILTER"
        private const val KEY_BUTTONS = "POPUP_BUTTONS"

        /**
         * Every factory method goes through here. The request code is stored first, then fill adds
         * the variant's own keys to the same Bundle.
         */
        private fun create(requestCode: Int, fill: Bundle.() -> Unit = {}): PopupConfirmation =
            PopupConfirmation().apply {
                arguments = Bundle().apply {
                    putInt(KEY_REQUEST_CODE, requestCode)
                    fill()
                }
            }

        /** Диалог без содержимого: заголовок и кнопки задаются отдельно. */
        @JvmStatic
        fun newSimpleInstance(requestCode: Int): PopupConfirmation = create(requestCode)

        /** Диалог с сообщением [message]. */
        @JvmStatic
        fun newMessageInstance(requestCode: Int, message: String): PopupConfirmation =
            create(requestCode) { putString(KEY_MESSAGE, message) }

        /** Диалог со списком строк [list]: выбранная строка приходит в [DialogYesNoWithTextListener.onYes]. */
        @JvmStatic
        fun newListInstance(requestCode: Int, list: List<CharSequence>): PopupConfirmation =
            create(requestCode) { putCharSequenceArrayList(KEY_LIST, ArrayList(list)) }

        /**
         * Диалог с полем ввода: начальный текст [text], подсказка [hint], тип ввода [inputType], сообщение
         * [message] и фильтр [inputFilter]. Введённый текст приходит в [DialogYesNoWithTextListener.onYes].
         */
        @JvmStatic
        @JvmOverloads
        fun newEditTextInstance(
            requestCode: Int,
            text: String?,
            hint: String?,
            inputType: Int = InputType.TYPE_CLASS_TEXT,
            message: String? = null,
            inputFilter: SerializableInputFilter? = null
        ): PopupConfirmation = create(requestCode) {
            putBoolean(KEY_EDIT_TEXT, true)
            // A null text or hint is stored as null, which leaves the field empty or without a
            // hint.
            putString(KEY_TEXT, text)
            putString(KEY_HINT, hint)
            putInt(KEY_INPUT_TYPE, inputType)
            putString(KEY_MESSAGE, message)
            // The filter is stored by serialization, which is why the parameter must be a
            // SerializableInputFilter rather than any InputFilter.
            inputFilter?.let { putSerializable(KEY_INPUT_FILTER, it) }
        }

        /** Диалог с сообщением [message] и кнопками [buttons]. */
        @JvmStatic
        fun newButtonsListInstance(message: String, requestCode: Int, buttons: List<Button>): PopupConfirmation =
            create(requestCode) {
                putString(KEY_MESSAGE, message)
                putParcelableArrayList(KEY_BUTTONS, ArrayList(buttons))
            }

        /**
         * Диалог с сообщением [message], заголовком [title] и кнопками с текстами [buttonTexts];
         * идентификатор кнопки - её значение из [buttonIds], а без него - её текст.
         */
        @JvmStatic
        fun newButtonsListInstance(
            requestCode: Int,
            buttonTexts: List<String>,
            message: String,
            title: String?,
            buttonIds: Map<String, Int>?
        ): PopupConfirmation =
            newButtonsListInstance(
                message,
                requestCode,
                buttonTexts.map { Button(it, buttonIds?.get(it)?.toString() ?: it) }
            ).apply { title?.let { requestTitle(it) } }
    }
}
