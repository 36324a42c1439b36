/*
 * Hosts a message input panel whose text, chosen executor and attachments live in an injected
 * MessageViewModel, and forwards the panel's events to a parent fragment. Options come from
 * newInstance arguments or from XML attributes read in onInflate; onCreateView then overlays any
 * arguments on those fields before configuring the panel. The view model publishes LiveData that
 * the fragment observes to update the panel, toggle the keyboard, open files and call the parent's
 * MessageFragmentActionsHandler. Attachment picking, permissions and activity results are handed
 * to an AttachmentViewHelper, which is built in onAttach right after injection and so must exist
 * before any later lifecycle callback.
 */
package ru.gardetra.sbis.tasks.ui.message_fragment

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory
import ru.gardetra.sbis.attachments_helper.helper.AttachmentViewHelper
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common_attachments.AttachmentResourcesHolder
import ru.gardetra.sbis.disk.decl.attach_helper.MediaAttachmentsParams
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption
import ru.gardetra.sbis.disk.decl.attach_helper.MediaParams
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.task_common.utils.TaskAttachmentUtils
import ru.gardetra.sbis.tasks.R
import ru.gardetra.sbis.tasks.databinding.TasksMessageFragmentBinding
import ru.gardetra.sbis.tasks.di.TasksComponentProvider
import ru.gardetra.sbis.tasks.ui.SelectionWindowAnchor
import ru.gardetra.sbis.tasks.ui.common.attachment.AttachmentItem
import ru.gardetra.sbis.tasks.ui.common.attachment.TaskAttachmentView
import ru.gardetra.sbis.tasks.ui.faces.FacesSelectionDialogFragment
import ru.gardetra.sbis.tasks.ui.faces.TaskExecutorsListDependencies
import ru.gardetra.sbis.tasks.ui.message_fragment.di.DaggerMessageFragmentComponent
import ru.gardetra.sbis.tasks.view.MessagePanelView
import javax.inject.Inject

/**
 * Фрагмент ввода сообщения.
 *
 * Создает [MessagePanelView] и заполняет его набором данных, полученных из [MessageViewModel].
 */
class MessageFragment : BaseFragment(),
    TaskAttachmentView {
    /**
     * Argument keys shared by newInstance, which writes them, and unpackArguments, which reads
     * them; onStart also rewrites the show-recipients key.
     */
    companion object {

        private const val BUNDLE_SEND_VISIBLE = "MESSAGE_FRAGMENT_BUNDLE_SEND_VISIBLE"
        private const val BUNDLE_ATTACH_VISIBLE = "MESSAGE_FRAGMENT_BUNDLE_ATTACH_VISIBLE"
        private const val BUNDLE_HINT = "MESSAGE_FRAGMENT_BUNDLE_HINT"
        private const val BUNDLE_SHOW_RECIPIENTS = "MESSAGE_FRAGMENT_BUNDLE_SHOW_RECIPIENTS"
        private const val BUNDLE_PADDING_TOP = "MESSAGE_FRAGMENT_BUNDLE_PADDING_TOP"
        private const val BUNDLE_PADDING_START = "MESSAGE_FRAGMENT_BUNDLE_PADDING_START"
        private const val BUNDLE_PADDING_END = "MESSAGE_FRAGMENT_BUNDLE_PADDING_END"
        private const val BUNDLE_PADDING_BOTTOM = "MESSAGE_FRAGMENT_BUNDLE_PADDING_BOTTOM"
        private const val BUNDLE_SAVE_KEYS = "MESSAGE_FRAGMENT_BUNDLE_SAVE_KEYS"
        private const val BUNDLE_DEFAULT_MAX_HEIGHT = "MESSAGE_FRAGMENT_BUNDLE_DEFAULT_MAX_HEIGHT"

        /**
         * Default hint resource, used both as the newInstance default and as the starting value of
         * textHint.
         */
        private var DEFAULT_HINT_RES = ru.gardetra.sbis.common.R.string.common_enter_message

        /**
         * Основоплагающая функция для создания фрагмента. Принимает в себя все параметры, которые должны быть на момент
         * его создания.
         *
         * Для создания фрагмента этот метод должен быть единственным.
         * Не рекомендуется использовать вызов конструктора фрагмента напрямую.
         *
         * @param isSendVisible    - boolean значение, которое определяет отображение кнопки отправки. по умолчанию - false.
         * @param isAttachVisible  - boolean значение, которое определяет отображение кнопки прикрепления файлов. по умолчанию - false.
         * @param hint             - id строкового ресурса, определяющий подсказку для поля ввода текста. по умолчанию - [DEFAULT_HINT_RES].
         * @param showRecipients   - boolean значение, которое определяет отоброжать ли диалог выбора адресатов при открытии. по умолчанию - false.
         * @param padding          - rect значение, которое определяет отступы между краями поля ввода текста и его содержимым. по умолчанию - Rect(0, 0, 0, 0).
         * @param keys             - MessageSaveKeys значение, которое определяет ключи для сохранения текста а также получателя. по умолчанию - null.
         * @param defaultMaxHeight - int значение отвечающее за максимальную высоту поля ввода текста. 0 - не задавать.
         * @return новый экземпляр [MessageFragment]
         */
        fun newInstance(
            isSendVisible: Boolean = false,
            isAttachVisible: Boolean = false,
            @StringRes hint: Int = DEFAULT_HINT_RES,
            showRecipients: Boolean = false,
            padding: Rect = Rect(),
            keys: MessageSaveKeys? = null,
            defaultMaxHeight: Int = 0
        ): MessageFragment {

            // Each option is stored as a primitive so the fragment can rebuild itself from its
            // arguments after recreation. The Rect is split into four ints, with left stored as
            // start and right as end.
            val args = Bundle()
            args.putBoolean(BUNDLE_SEND_VISIBLE, isSendVisible)
            args.putBoolean(BUNDLE_ATTACH_VISIBLE, isAttachVisible)
            args.putInt(BUNDLE_HINT, hint)
            args.putBoolean(BUNDLE_SHOW_RECIPIENTS, showRecipients)
            args.putInt(BUNDLE_PADDING_TOP, padding.top)
            args.putInt(BUNDLE_PADDING_START, padding.left)
            args.putInt(BUNDLE_PADDING_END, padding.right)
            args.putInt(BUNDLE_PADDING_BOTTOM, padding.bottom)
            // keys may be null; the matching read in unpackArguments casts to a nullable type, so
            // a null entry is accepted.
            args.putSerializable(BUNDLE_SAVE_KEYS, keys)
            args.putInt(BUNDLE_DEFAULT_MAX_HEIGHT, defaultMaxHeight)
            val fragment = MessageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * [MessageViewModel] для управлением данными создаваемой задачи.
     */
    @Inject
    lateinit var viewModel: MessageViewModel

    /**
     * [AttachmentResourcesHolder] для управления ресурсами.
     */
    @Inject
    lateinit var attachmentResourcesHolder: AttachmentResourcesHolder

    /**
     * Фабрика фрагмента загрузки выбранного файла или папки.
     */
    @Inject
    lateinit var downloadFileProvider: DownloadFragmentFactory

    /**
     * Фабрика создания [attachmentViewHelper].
     */
    @Inject
    lateinit var attachmentViewHelperFactory: AttachmentViewHelperFactory

    /**
     * attachmentViewHelper реализует логику работы с вложениями файлов.
     */
    private lateinit var attachmentViewHelper: AttachmentViewHelper

    /**
     * Fields from here to defaultMaxHeight start with class defaults, may be overwritten by
     * onInflate from XML, and then by unpackArguments when arguments are present.
     */
    private var textHint: Int = DEFAULT_HINT_RES

    private var isSendVisible: Boolean = false

    private var isAttachVisible: Boolean = true

    private var isShowRecipients: Boolean = false

    /**
     * Read from XML in onInflate but not passed to the panel by any code here.
     */
    private var isBig: Boolean = false

    private var textTopPadding: Int = 0

    private var textEndPadding: Int = 0

    private var textStartPadding: Int = 0

    private var textBottomPadding: Int = 0

    private var saveKeys: MessageSaveKeys? = null

    private var defaultMaxHeight: Int = 0

    /**
     * Non-null only between onCreateView and onDestroyView; callbacks go through safe calls so
     * they do nothing once the view is gone.
     */
    private var binding: TasksMessageFragmentBinding? = null

    /**
     * [MessageFragment] позволяет реализовать [MessageFragmentActionsHandler].
     * Данный обработчик предоставляет возможность принимать события фрагмента.
     */
    private val handler: MessageFragmentActionsHandler? get() = parentFragment as? MessageFragmentActionsHandler

    // Подписка на результат диалога выбора исполнителя.
    override fun onAttachFragment(fragment: Fragment) {
        // Runs whenever this dialog is attached as a child, including when the system restores it
        // after recreation, so its callbacks are wired again each time. A completed selection
        // passes only its first element, and an empty result or a cancel both set the executor to
        // null.
        if (fragment is FacesSelectionDialogFragment) {
            fragment.setOnCompleteHandler { result -> handleRecipientSelection(result.firstOrNull()) }
            fragment.setOnCancel { handleRecipientSelection(null) }
        }
    }

    private fun handleRecipientSelection(selectedPerson: String?) {
        viewModel.setExecutor(selectedPerson)
    }

    private fun subscribeOnViewModel() {
        // Every observer is bound to viewLifecycleOwner, so subscriptions end with the view and
        // are made again on each onCreateView.
        viewModel.attachmentList.observe(viewLifecycleOwner, { list ->
            binding?.messagePanel?.setAttachments(list)
        })
        viewModel.onRestored.observe(viewLifecycleOwner, {
            handler?.onRestored()
        })
        viewModel.recipientUuid.observe(viewLifecycleOwner, {
            handler?.onExecutorSelected(it)
        })
        viewModel.sendClickedEvent.observe(viewLifecycleOwner, {
            // The event value is passed as the attachment list; a missing recipient or text
            // becomes an empty string, so the handler never gets null. With no handler in the
            // parent the event is dropped.
            handler?.onSendClick(viewModel.recipientUuid.value.orEmpty(), viewModel.text.get().orEmpty(), it)
        })
        // Single source for keyboard state: callers set keyboardVisible and this observer shows or
        // hides the panel's keyboard.
        viewModel.keyboardVisible.observe(viewLifecycleOwner, { isVisible ->
            if (isVisible) {
                binding?.messagePanel?.showKeyboard()
            } else {
                binding?.messagePanel?.hideKeyboard()
            }
        })
        // A local file opens through the attachment helper with its neighbouring URIs; a FileInfo
        // attachment is first downloaded through the download fragment factory in the child
        // fragment manager.
        viewModel.openAttachmentEvent.observe(viewLifecycleOwner, {
            when (it) {
                is MessageViewModel.OpenAttachment.FileEvent -> attachmentViewHelper.openFile(it.fileUri, it.fileUriList)
                is MessageViewModel.OpenAttachment.FileInfoEvent -> TaskAttachmentUtils.downloadAndOpenFile(
                    downloadFileProvider,
                    it.attachment,
                    childFragmentManager
                )
            }
        })
    }

    /**
     * Order matters: arguments are unpacked before the panel is configured, and the view model is
     * given its save keys, lifecycle observer and attachment presenter before observers start
     * receiving values.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        unpackArguments()
        // Keys are applied only when present, whether they came from arguments or XML.
        saveKeys?.let { viewModel.setSaveKeys(it) }
        val binding = TasksMessageFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.recipientName.setOnClickListener { showRecipientSelectionDialog() }
        binding.messagePanel.apply {
            setAttachmentsResourceHolder(attachmentResourcesHolder)
            setSendControlVisible(isSendVisible)
            setAttachButtonVisibility(isAttachVisible)
            setHint(textHint)
            setTextPadding(textStartPadding, textTopPadding, textEndPadding, textBottomPadding)
            // Zero means no limit is set and the panel keeps its own maximum height, e.g.
            // newInstance(defaultMaxHeight = 0) skips this call.
            if(defaultMaxHeight != 0) {
                setMsgMaxHeight(defaultMaxHeight)
            }
        }
        this.binding = binding
        lifecycle.addObserver(viewModel)
        viewModel.initAttachmentPresenter(this)
        subscribeOnViewModel()
        return binding.root
    }

    /**
     * Each getter falls back to the field's current value, so a key missing from the arguments
     * keeps what onInflate or the class default set. Without arguments, as for a fragment declared
     * only in XML, nothing changes here.
     */
    private fun unpackArguments() {
        arguments?.let {
            isSendVisible = it.getBoolean(BUNDLE_SEND_VISIBLE, isSendVisible)
            isAttachVisible = it.getBoolean(BUNDLE_ATTACH_VISIBLE, isAttachVisible)
            textHint = it.getInt(BUNDLE_HINT, textHint)
            isShowRecipients = it.getBoolean(BUNDLE_SHOW_RECIPIENTS, isShowRecipients)
            textTopPadding = it.getInt(BUNDLE_PADDING_TOP, textTopPadding)
            textStartPadding = it.getInt(BUNDLE_PADDING_START, textStartPadding)
            textEndPadding = it.getInt(BUNDLE_PADDING_END, textEndPadding)
            textBottomPadding = it.getInt(BUNDLE_PADDING_BOTTOM, textBottomPadding)
            defaultMaxHeight = it.getInt(BUNDLE_DEFAULT_MAX_HEIGHT, defaultMaxHeight)
            saveKeys = it.getSerializable(BUNDLE_SAVE_KEYS) as MessageSaveKeys?
        }
    }

    /**
     * Предоставление окна выбора исполнителей.
     */
    private fun showRecipientSelectionDialog() {
        // The keyboard is hidden first so it does not stay over the selection window.
        binding?.messagePanel?.hideKeyboard()
        // Tablets anchor the window as a popup menu, other devices use no anchor. The result comes
        // back through onAttachFragment, not through a return value.
        FacesSelectionDialogFragment
            .newInstance(
                TaskExecutorsListDependencies.getClass(true),
                if (DeviceConfigurationUtils.isTablet(requireContext()))
                    SelectionWindowAnchor.POPUP_MENU
                else SelectionWindowAnchor.NONE
            )
            .show(childFragmentManager, "RECIPIENTS_DIALOG_TAG")
    }

    /**
     * Injection needs requireParentFragment(), so this fragment must be nested inside another
     * fragment; hosted directly in an activity it throws. The helper is created after inject
     * because it needs viewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerMessageFragmentComponent
            .factory()
            .create(TasksComponentProvider.getTasksComponent(this), requireParentFragment())
            .inject(this)
        attachmentViewHelper = attachmentViewHelperFactory.createAttachmentViewHelper(this, viewModel)
    }

    /**
     * Reads options for a fragment declared in XML. This runs before onCreateView, so arguments,
     * if set, win over these values in unpackArguments.
     */
    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        // The attach-button visibility is not among the attributes read, so XML alone cannot
        // change it.
        context.obtainStyledAttributes(attrs, R.styleable.TasksMessageFragment_params).apply {
            isBig =
                getBoolean(R.styleable.TasksMessageFragment_params_message_panel_big, isBig)
            isShowRecipients = getBoolean(
                R.styleable.TasksMessageFragment_params_message_panel_select_recipient_startup,
                isShowRecipients
            )
            isSendVisible =
                getBoolean(
                    R.styleable.TasksMessageFragment_params_message_panel_send_visible,
                    isSendVisible
                )
            textHint =
                getResourceId(R.styleable.TasksMessageFragment_params_message_panel_hint, textHint)
            textTopPadding = getDimensionPixelSize(
                R.styleable.TasksMessageFragment_params_message_panel_text_top_padding,
                textTopPadding
            )
            textStartPadding = getDimensionPixelSize(
                R.styleable.TasksMessageFragment_params_message_panel_text_start_padding,
                textStartPadding
            )
            textEndPadding = getDimensionPixelSize(
                R.styleable.TasksMessageFragment_params_message_panel_text_end_padding,
                textEndPadding
            )
            textBottomPadding = getDimensionPixelSize(
                R.styleable.TasksMessageFragment_params_message_panel_text_bottom_padding,
                textBottomPadding
            )
            // getNonResourceString yields null for a missing attribute or one given as a resource
            // reference, so the keys must be literal strings in the layout.
            val messagePrimaryKey = getNonResourceString(R.styleable.TasksMessageFragment_params_message_panel_save_primary_key)
            val messageSecondaryKey = getNonResourceString(R.styleable.TasksMessageFragment_params_message_panel_save_secondary_key)
            // Save keys are built only when both keys are given; one key alone is ignored.
            if (messagePrimaryKey != null && messageSecondaryKey != null) {
                saveKeys = MessageSaveKeys(messagePrimaryKey, messageSecondaryKey)
            }
            // Returns the TypedArray to the system; it must not be used after this.
            recycle()
        }
    }

    /**
     * Implemented by the parent fragment. All methods have empty defaults, so a parent overrides
     * only the events it needs.
     */
    interface MessageFragmentActionsHandler {

        /**
         * Событие. Вызывается при выборе исполнителя.
         * @param uuid Uuid исполнителя.
         */
        fun onExecutorSelected(uuid: String?) {}

        /**
         * Событие. Вызывается при отправки поручения.
         * @param recipientUuid : Uuid адресата.
         * @param message : комментарий к поручению.
         * @param attachments : упрощенная модель для работы с файлами.
         */
        fun onSendClick(recipientUuid: String, message: String, attachments: List<FileInfo>) {}

        /**
         * Событие. Вызывается при успешном возвращения сохраненной информации в полях ввода.
         */
        fun onRestored() {}
    }

    /**
     * Reads and writes the view model's text directly, so a value set here shows up in the bound
     * panel, and a null text reads as an empty string.
     */
    var message: String
        get() = viewModel.text.get().orEmpty()
        set(msg) = viewModel.text.set(msg)

    val attachments: List<AttachmentItem<*>>
        get() = viewModel.attachments

    /**
     * Delegates to the view model's clearSavedKeys; what is cleared is decided there.
     */
    fun clear() {
        viewModel.clearSavedKeys()
    }

    val attachmentsViaFileInfo: List<FileInfo>
        get() = viewModel.attachmentsViaFileInfo

    /**
     * Goes through the same LiveData as focus changes, so the observer in subscribeOnViewModel
     * shows or hides the keyboard.
     */
    fun setKeyboardVisibility(isVisible: Boolean) {
        viewModel.keyboardVisible.value = isVisible
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The helper receives every result, whatever the request code; it handles those from its
        // own pickers and camera.
        attachmentViewHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the helper keep its state across recreation; it is read back in
        // onViewStateRestored.
        attachmentViewHelper.onSaveInstanceState(outState)
    }

    /**
     * Always returns true, so back is consumed here after asking to hide the keyboard.
     */
    override fun onBackPressed(): Boolean {
        viewModel.keyboardVisible.value = false
        return true
    }

    override fun onStart() {
        // Set on start and removed on stop, so focus changes update the view model only while the
        // fragment is visible.
        binding?.messagePanel?.setMessageEditTextFocusListener { _, hasFocus ->
            viewModel.keyboardVisible.apply {
                // Writes only on a real change, so focus and keyboardVisible do not keep
                // re-emitting the same value to the observer that shows or hides the keyboard.
                if (hasFocus != value) {
                    value = hasFocus
                }
            }
        }
        super.onStart()
        // One-shot: the flag and its argument are cleared after the dialog opens, so a restart or
        // recreation from arguments does not open it again.
        if (isShowRecipients) {
            showRecipientSelectionDialog()
            isShowRecipients = false
            arguments?.putBoolean(BUNDLE_SHOW_RECIPIENTS, false)
        }
    }

    override fun onStop() {
        // Drops the listener so focus lost while stopping does not change keyboardVisible.
        binding?.messagePanel?.setMessageEditTextFocusListener(null)
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        // Hides the keyboard directly without updating keyboardVisible.
        binding?.messagePanel?.hideKeyboard()
        super.onPause()
    }

    /**
     * The TaskAttachmentView methods below forward to the attachment helper, which owns the
     * pickers, camera and permission requests.
     */
    override fun openDocumentsRepositoryToTakeFile(params: MediaAttachmentsParams) =
        attachmentViewHelper.openDocumentsRepositoryToTakeFile(params)

    override fun openPhotoGalleryToTakeFile(params: MediaAttachmentsParams) =
        attachmentViewHelper.openPhotoGalleryToTakeFile(params)

    override fun startCameraToTakePhoto(fileName: String) =
        attachmentViewHelper.startCameraToTakePhoto(fileName)

    override fun getNotGrantedPermissions(permissions: List<String>) =
        attachmentViewHelper.getNotGrantedPermissions(permissions)

    override fun requestPermissions(permissions: List<String>) =
        attachmentViewHelper.requestPermissions(permissions)

    override fun openSelectDocumentActivity(params: MediaAttachmentsParams) =
        attachmentViewHelper.showSelectDocumentActivity(params)

    /**
     * Files picked from the attachment menu's recent media go to the helper as a list of strings.
     */
    override fun onFilesInAttachmentMenuSelected(files: List<String>) {
        attachmentViewHelper.onRecentMediaFilesChosen(files)
    }

    override fun onDocumentsInAttachmentMenuSelected(selectedDocs: SelectedDiskDocuments) {
        attachmentViewHelper.onDocumentsInAttachmentMenuSelected(selectedDocs)
    }

    /**
     * The menu item id is turned into a MediaOption and handled by the view model, which decides
     * which picker to ask for.
     */
    override fun onAttachmentMenuItemClick(itemId: Int) {
        viewModel.onBottomMenuItemClick(MediaOption.fromValue(itemId))
    }

    override fun showBottomMenu(params: MediaParams) {
        // Hides the keyboard before the helper shows the bottom attachment menu.
        binding?.messagePanel?.hideKeyboard()
        attachmentViewHelper.showBottomMenu(params)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restores the helper state saved in onSaveInstanceState; savedInstanceState may be null
        // on a first start.
        attachmentViewHelper.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Forwards to the helper's clipboard document picker.
     */
    override fun openSelectDocumentFromClipboardActivity(params: MediaAttachmentsParams) =
        attachmentViewHelper.showSelectDocumentFromClipboardActivity(params)
}
