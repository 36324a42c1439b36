/*
 * Runs the passage screen inside a dialog container. It recovers its heavy arguments by a UUID
 * key, builds a DI component and store, renders the store's UI states into a RecyclerView and
 * forwards user input to the store as actions. The fragment arguments hold only that key. The
 * config, the result consumer provider and the applied block creator sit in IntentBundleBuffer and
 * PassageArgsFileCache under the key. Actions flow through actionSubject to store.newAction while
 * a view exists, and states, events and confirmation requests are collected on the view lifecycle.
 * An optional applied block child fragment is added by tag, and its view is moved into a list row
 * container. Keyboard state is carried across pause, resume and recreation so the message panel
 * can get its keyboard back.
 */
package ru.gardetra.sbis.edo.passage.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.EnumSet
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.certificate_activation_decl.CertificateActivationComponent
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationRequest
import ru.gardetra.sbis.common.di.CommonSingletonComponentProvider
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.IntentBundleBuffer
import ru.gardetra.sbis.common.util.getAppContext
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.buttons.base.models.style.getPrimaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.design_confirmation.R as ConfirmationR
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeNotIn
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.common.EdoMessage
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallbackByLambda
import ru.gardetra.sbis.edo.common.LinkifyEdo
import ru.gardetra.sbis.edo.common.toMessageStyle
import ru.gardetra.sbis.edo.common.kotlin.uiLazy
import ru.gardetra.sbis.edo.common.mvi.StateSaver
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponent
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionConfig
import ru.gardetra.sbis.edo.passage.EdoPassagePlugin
import ru.gardetra.sbis.edo.passage.R
import ru.gardetra.sbis.edo.passage.base.setupMovableParentClosing
import ru.gardetra.sbis.edo.passage.base.event.Event
import ru.gardetra.sbis.edo.passage.component.PassageResultConsumer
import ru.gardetra.sbis.edo.passage.databinding.EdopasAppliedBlockItemBinding
import ru.gardetra.sbis.edo.passage.databinding.EdopasMessagePanelItemBinding
import ru.gardetra.sbis.edo.passage.di.DaggerPassageDIComponent
import ru.gardetra.sbis.edo.passage.di.PassageDIComponent
import ru.gardetra.sbis.edo.passage.mass_passage.domain.PassageExecutorFromStorageProvider
import ru.gardetra.sbis.edo.passage.message_panel.PassageViewerSliderArgsFactory
import ru.gardetra.sbis.edo.passage.message_panel.PASSAGE_MESSAGE_PANEL_STUB_UUID
import ru.gardetra.sbis.edo.passage.message_panel.attachments.PassageAttachmentViewerContext
import ru.gardetra.sbis.edo.passage.passage_signing_info.PassageSigningInfoActivity
import ru.gardetra.sbis.edo.passage.passage_signing_info.PassageSigningInfoArgs
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction
import ru.gardetra.sbis.edo.passage.presentation.internal.PassageArgsFileCache
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiState
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm
import ru.gardetra.sbis.edo.passage.presentation.vm.PhaseExecutorSelectionItemVm
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageCurrentItemClickHandler
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PhaseExecutorSelectionItemClickHandler
import ru.gardetra.sbis.edo_decl.passage.logSinglePassage
import ru.gardetra.sbis.edo_decl.passage.applied.PassageAppliedBlock
import ru.gardetra.sbis.edo_decl.passage.applied.PassageAppliedBlockContext
import ru.gardetra.sbis.edo_decl.passage.applied.PassageAppliedBlockCreator
import ru.gardetra.sbis.edo_decl.passage.data.PassageData
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.edo_decl.passage.data.external_source.PassageDataExternalSourceUi
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.message_panel.viewModel.livedata.hint.MessagePanelHintConfig
import ru.gardetra.sbis.modalwindows.movable_container.BackgroundChangeable
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate
import ru.gardetra.sbis.sabyfonts.SabyIcon
import timber.log.Timber

/**
 * UI прохождения.
 */
class PassageFragment : Fragment(),
    Content,
    AdjustResizeHelper.KeyboardEventListener,
    PassageItemClickHandler,
    PassageCurrentItemClickHandler,
    PhaseExecutorSelectionItemClickHandler {

    /** Ключ аргументов фрагмента в буфере. */
    private val argsKey: UUID by uiLazy {
        // Reads the UUID that newInstance(argsKey) stored. On API 33 and above the typed
        // getSerializable overload is used; on older versions the deprecated untyped one is used
        // with a safe cast, so a wrong type gives null.
        arguments?.let { args ->
            val uuidArg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(ARGS_KEY_BUFFER_KEY, UUID::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(ARGS_KEY_BUFFER_KEY) as? UUID
            }
            // return@uiLazy leaves the initializer with the found key. Falling through means the
            // arguments are null or hold no UUID under ARGS_KEY_BUFFER_KEY.
            uuidArg?.also { return@uiLazy it }
        }
        // After safeThrow is called with the missing-key error, the random stubArgsKey is returned
        // instead. stubArgsKey is an eager property, so it is already set when this lazy block
        // runs, even though it is declared below.
        safeThrow(IllegalStateException("Не найден argsKey по ключу PASSAGE_ARGS_BUFFER_KEY, args - $arguments"))
        stubArgsKey
    }

    /** Идентификатор подставной заглушки для *argsKey*. */
    private val stubArgsKey = UUID.randomUUID()

    /** Аргументы фрагмента, переданные по значению. */
    private val thickArgs: Bundle by uiLazy {
        (IntentBundleBuffer.pop(argsKey) ?: PassageArgsFileCache.readBlocking(argsKey))?.also {
            // The bundle is pushed back into IntentBundleBuffer under argsKey, whether it came
            // from the buffer or from the blocking file cache read, so a later lookup by the same
            // key can be served from memory.
            IntentBundleBuffer.push(argsKey, it)
        } ?: stubThickArgs.also {
            // When neither source has the bundle, the empty stubThickArgs is used.
            // createDIComponent compares against it by identity to drop saved state.
            logSinglePassage("Не найден thickArgs в IntentBundleBuffer и PassageArgsFileCache, args - $arguments")
        }
    }

    /** Подставные аргументы на случай, если [thickArgs] не найдены. */
    private val stubThickArgs: Bundle by uiLazy { Bundle() }

    /** Конфигурация компонента который будет показан. */
    private val config: PassageConfigInternal by uiLazy {
        // With the empty stub bundle no config is found, so stubConfig is returned and the lookup
        // failure is logged.
        thickArgs.getParcelableUniversally(PASSAGE_CONFIG_ARG, PassageConfigInternal::class.java)
            ?: stubConfig.also {
                logSinglePassage("Не найден config в thickArgs - $thickArgs")
            }
    }

    /** Подставная конфигурация компонента. */
    private val stubConfig by uiLazy {
        // Fallback config with no allowed attachment actions, the default data provider, no
        // auto-selectable passage and an executor provider keyed by stubArgsKey. Its identity is
        // checked in createDIComponent.
        PassageConfigInternal(
            docType = "STUB_DOC_TYPE",
            executorProvider = PassageExecutorFromStorageProvider(stubArgsKey),
            dataProvider = PassageDataProvider.Default,
            attachmentAllowedActions = EnumSet.noneOf(AttachmentActionType::class.java),
            autoSelectablePassage = null
        )
    }

    /** Получатель результата прохождения. */
    private val resultConsumer: PassageResultConsumer? by uiLazy {
        // Null when the bundle holds no provider. The provider builds the consumer with this
        // fragment as its argument.
        thickArgs.getParcelableUniversally(PASSAGE_RESULT_PROVIDER_ARG, PassageResultConsumer.Provider::class.java)
            ?.getResultConsumer(this)
    }

    /** Создатель прикладного блока прохождения. */
    private val appliedBlockCreator: PassageAppliedBlockCreator? by uiLazy {
        // A null creator means the screen has no applied block. onCreate, onResume, onPause,
        // addAppliedBlockIfNeed and deliverAppliedBlockContextIfNeed then skip their applied block
        // work.
        thickArgs.getParcelableUniversally(PASSAGE_APPLIED_BLOCK_CREATOR_ARG, PassageAppliedBlockCreator::class.java)
    }

    /** Binding контейнера прикладного блока. */
    private var appliedBlockBinding: EdopasAppliedBlockItemBinding? = null

    /** Фрагмент прикладного блока. */
    private val appliedBlockFragment: Fragment?
        get() = childFragmentManager.findFragmentByTag(APPLIED_BLOCK_TAG)

    /** Подключает вью прикладного блока после её создания. */
    private val appliedBlockCallbacks: FragmentManager.FragmentLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            // Registered non-recursively on childFragmentManager, so it sees only direct children.
            // When the tagged applied block fragment creates its view, the view is moved into the
            // list row container; if the row binding does not exist yet, attachAppliedBlockView
            // returns and createAppliedBlockVH attaches the view later.
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f.tag == APPLIED_BLOCK_TAG) {
                    attachAppliedBlockView()
                }
            }
        }
    /**
     * Set only when appliedBlockCallbacks was registered, so onDestroy unregisters exactly what
     * onCreate registered.
     */
    private var isAppliedBlockCallbacksRegistered = false
    /**
     * True when addAppliedBlockIfNeed could not commit because childFragmentManager had already
     * saved its state. onResume then retries the add and the context delivery.
     */
    private var isAppliedBlockAddPending = false

    /**
     * DI-компонент для экрана.
     */
    private val diComponent: PassageDIComponent by ArchDelegate(
        this,
        { createDIComponent() }
    )

    private lateinit var passageListView: RecyclerView
    private lateinit var executionArea: View
    /**
     * The fragment itself serves as all three click handlers. The message panel and applied block
     * holders are built by the fragment, so their bindings can be cached and reused.
     */
    private val adapter = PassageListAdapter(
        this,
        this,
        this,
        ::createMessagePanelVH,
        ::createAppliedBlockVH
    )

    /**
     * Controller of the panel in messagePanelBinding. It is set when that binding is created and
     * cleared in onDestroyView.
     */
    private var messagePanelController: MessagePanelController<PassageData, PassageData, PassageData>? = null

    /** Initializer для инициализации, работы и сохранения данных [MessagePanel]. */
    private var messagePanelInitializer: MessagePanelInitializerDelegate<PassageData, PassageData, PassageData>? =
        null
    /**
     * Cached so createMessagePanelVH wraps the same panel instead of inflating another one.
     * Cleared in onDestroyView.
     */
    private var messagePanelBinding: EdopasMessagePanelItemBinding? = null
    /**
     * Comment from the latest PassageProcess state. It is written into the panel only when the
     * panel binding is created, then reset to null.
     */
    private var pendingComment: String? = null
    /**
     * Saved instance state from onCreate. It reaches the DI component only when real arguments and
     * a real config were found.
     */
    private var savedState: Bundle? = null
    /**
     * Created in onAttach, because inject in onCreate builds the DI component, which receives this
     * component.
     */
    private lateinit var facesSelectionComponent: EdoFacesSelectionComponent
    /**
     * Created on first use, with this fragment handed to the activation component factory.
     */
    private val certificateActivationComponent: CertificateActivationComponent by lazy {
        EdoPassagePlugin.activationComponent.get().createCertificateActivationComponent(this)
    }
    /**
     * Last trimmed comment sent to the store. It is used to skip edits that only change trailing
     * whitespace.
     */
    private var lastComment: String? = null
    /**
     * Set when the keyboard opens. A close keeps it only while a resume restore is still pending.
     */
    private var needToShowKeyboard = false
    /**
     * Whether the message panel should get the keyboard back after resume. It survives recreation
     * under KEY_RESTORE_KEYBOARD.
     */
    private var shouldRestoreKeyboardAfterResume = false

    /** Находится ли фрагмент на паузе. */
    private var isPaused = false

    /**
     * Set by inject in onCreate. Methods that may run without it check isInitialized first.
     */
    internal lateinit var store: PassageStore
    private lateinit var stateSaver: StateSaver
    /**
     * Holds childFragmentManager only between onResume and onPause.
     */
    private var dataExternalSourceUi: PassageDataExternalSourceUi? = null

    /** Действия UI, передаваемые в [store]. */
    private val actionSubject = PublishSubject.create<PassageUiAction>()

    /** Подписки на [actionSubject]. */
    private val disposable = CompositeDisposable()

    /** Совершен ли показ контента. */
    private var isContentShown: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created here rather than in onCreate because createDIComponent, reached through inject,
        // passes it into the DI factory.
        facesSelectionComponent = EdoPassagePlugin.edoFacesSelectionComponentFactory.get()
            .createFacesSelectionComponent(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        // A first start or a missing flag gives false. needToShowKeyboard copies the flag because
        // onPause recomputes the restore flag from needToShowKeyboard, which would otherwise start
        // as false and cancel the restore.
        shouldRestoreKeyboardAfterResume = savedInstanceState?.getBoolean(KEY_RESTORE_KEYBOARD) == true
        needToShowKeyboard = shouldRestoreKeyboardAfterResume
        // Paired with unmarkActive in onDestroy, for the same argsKey.
        PassageArgsFileCache.markActive(argsKey)
        // inject and the callback registration run before super.onCreate, which restores child
        // fragments. That way store.appliedBlockProvider and appliedBlockCallbacks are in place
        // when a saved applied block fragment comes back.
        inject()
        logSinglePassage("PassageFragment: appliedBlockCreator = ${appliedBlockCreator?.javaClass?.name}")
        // The provider looks the fragment up by tag on every call. It yields null until the
        // fragment is added, or when the fragment does not implement PassageAppliedBlock.
        store.hasAppliedBlock = appliedBlockCreator != null
        if (appliedBlockCreator != null) {
            store.appliedBlockProvider = {
                appliedBlockFragment as? PassageAppliedBlock
            }
            childFragmentManager.registerFragmentLifecycleCallbacks(appliedBlockCallbacks, false)
            isAppliedBlockCallbacksRegistered = true
        }
        super.onCreate(savedInstanceState)
        setupMovableParentClosing(::onContainerCloseRequested)

        // These two collectors use the fragment's lifecycleScope, not the view's. Sign and
        // certificate results therefore reach the store directly through newAction even while no
        // view exists.
        lifecycleScope.launch {
            EdoPassagePlugin.onSignClicked.collect {
                onSigningConfirmed(it)
            }
        }
        lifecycleScope.launch {
            EdoPassagePlugin.onSelectedCertificate.collect {
                onSelectCertificateSuccess(it)
            }
        }
        // Runs awaitCryptoOperationDetached on the fragment lifecycle scope with this fragment as
        // the ViewModelStoreOwner, so it is cancelled when the fragment is destroyed.
        initCryptoOperationComponent(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.edopas_passage_fragment_content, container, false)
        (root as? ViewGroup)?.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        // The non-null assertion fails at once if the layout lacks the list.
        passageListView = root.findViewById(R.id.edopasPassagesList)!!
        passageListView.layoutManager = LinearLayoutManager(context)
        // Two decorations are split by the raw view type 1, which is
        // PassageListAdapter.DESCRIPTION_VIEW_TYPE. Description rows get the description divider
        // as their bottom offset, and every other row gets the regular divider.
        passageListView.addItemDecoration(
            Decoration().apply {
                setOffsets(BaseOffsetProvider().apply {
                    setBottom(resources.getDimensionPixelSize(R.dimen.edopas_passage_list_vertical_divider))
                })
                setPredicate(viewTypeNotIn(1))
            }
        )
        passageListView.addItemDecoration(
            Decoration().apply {
                setOffsets(BaseOffsetProvider().apply {
                    setBottom(resources.getDimensionPixelSize(R.dimen.edopas_passage_list_desc_vertical_divider))
                })
                setPredicate(viewTypeIn(1))
            }
        )
        passageListView.adapter = adapter
        passageListView.itemAnimator = null
        executionArea = root.findViewById(R.id.edopasExecutionArea)!!
        return root
    }

    /**
     * Создать VH для аппликейшн блока и подключить [appliedBlockFragment] к [EdopasAppliedBlockItemBinding].
     */
    internal fun createAppliedBlockVH(parent: ViewGroup): UniversalViewHolder<UniversalBindingItem> {
        // The binding is reused when it exists, so the container is inflated once per view.
        // attachAppliedBlockView then moves the fragment's view in if the fragment already has
        // one; otherwise appliedBlockCallbacks does it once the view is created.
        val binding = appliedBlockBinding ?: createAppliedBlockBinding(parent)
        attachAppliedBlockView()
        return UniversalViewHolder(binding)
    }

    private fun createAppliedBlockBinding(parent: ViewGroup): EdopasAppliedBlockItemBinding {
        return EdopasAppliedBlockItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).also {
            appliedBlockBinding = it
            // Any height change of the container reaches updateContentHeight through
            // appliedBlockLayoutListener.
            it.edopasAppliedBlockContainer.addOnLayoutChangeListener(appliedBlockLayoutListener)
        }
    }

    /**
     * Создать VH для [MessagePanel].
     */
    internal fun createMessagePanelVH(parent: ViewGroup): UniversalViewHolder<UniversalBindingItem> {
        // Reusing messagePanelBinding keeps one MessagePanel and one controller for the whole view
        // lifetime, even if the adapter asks for a new holder.
        return UniversalViewHolder(messagePanelBinding ?: createMessagePanelBinding(parent))
    }

    private fun createMessagePanelBinding(parent: ViewGroup): EdopasMessagePanelItemBinding {
        return EdopasMessagePanelItemBinding.inflate(
            LayoutInflater.from(parent.context)
        ).also { binding ->
            messagePanelBinding = binding
            val messagePanelInit = createMessagePanelInitializer()
            // initPanel attaches the new initializer to the panel. The hint config then uses the
            // same comment string for both of its hint resources.
            val messagePanelController = initPanel(messagePanelInit, binding.edopasMessagePanel).apply {
                updateHintConfig(
                    MessagePanelHintConfig(
                        R.string.edopas_passage_message_panel_comment_hint,
                        R.string.edopas_passage_message_panel_comment_hint
                    )
                )
            }
            this.messagePanelController = messagePanelController
            this.messagePanelInitializer = messagePanelInit
            // A comment that arrived through render before the panel existed is written now and
            // cleared, so it is applied only once.
            pendingComment?.let {
                binding.edopasMessagePanel.setComment(messagePanelController, it)
                pendingComment = null
            }
            // Changing attachments changes the panel height, so the dialog height is recalculated.
            messagePanelController.onAttachmentListChanged = {
                updateContentHeight()
            }
            // An action is sent only when the trailing-whitespace-trimmed text differs from
            // lastComment. For example, typing "ok" and then "ok " sends one action. The store
            // receives the untrimmed text.
            messagePanelController.onTextChanged = { text ->
                val trimmedText = text.trimEnd().toString()
                if (trimmedText != lastComment) {
                    lastComment = trimmedText
                    actionSubject.onNext(PassageUiAction.OnCommentChanged(text))
                }
            }
        }
    }

    /**
     * Recipients are disabled, and the message and attachment services come from diComponent, so
     * this must run after the DI component exists.
     */
    private fun createMessagePanelInitializer(): MessagePanelInitializerDelegate<PassageData, PassageData, PassageData> {
        return MessagePanelInitializerDelegate(
            requireContext(),
            this,
            recipientsFeatureEnabled = false,
            messageServiceDependency = diComponent.messageServiceDependency,
            messagePanelAttachmentsInteractor = diComponent.messagePanelAttachmentsInteractor,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // States and events are collected on viewLifecycleOwner, so collection ends when the view
        // is destroyed and starts again for a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            store.getStates().collect(::render)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            store.getEvents().collect(::handleEvent)
        }
        // The subscription is ended by disposable.clear in onDestroyView. A PublishSubject keeps
        // no items, so actions emitted while no view is subscribed never reach the store.
        disposable.addAll(
            actionSubject.subscribe(store::newAction)
        )
        // Activation results come as LiveData observed on the view lifecycle and enter the store
        // as an action.
        certificateActivationComponent.onResult.observe(viewLifecycleOwner) {
            actionSubject.onNext(PassageUiAction.OnActivateCertificateResult(it))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            certificateActivationComponent.operationEvents.collect {
                store.onConfirmationOperationEvent(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each non-null confirmation request from the store opens the activation dialog, and
            // null values are skipped.
            store.confirmationRequest.collect {
                it?.let(::showActivatingDialog)
            }
        }
    }

    override fun onPassageItemClick(itemVm: PassageItemVm) {
        logSinglePassage("PassageFragment onPassageItemClick")
        actionSubject.onNext(PassageUiAction.OnPassageItemClicked(itemVm))
        // The keyboard is hidden after a passage is picked, but only if the view exists.
        view?.let { KeyboardUtils.hideKeyboard(it) }
    }

    override fun onExecutorsClick(itemVm: PassageItemVm) {
        actionSubject.onNext(PassageUiAction.OnExecutorsClicked(itemVm))
    }

    override fun onCurrentPassageInfoClick() {
        actionSubject.onNext(PassageUiAction.OnCurrentPassageInfoClicked)
    }

    /**
     * Back from phase executor selection becomes the same OnBackPressed action that the system
     * back button sends.
     */
    override fun onPhaseExecutorSelectionBackPressed() {
        actionSubject.onNext(PassageUiAction.OnBackPressed)
    }

    override fun onPhaseExecutorSelectionItemClick(itemVm: PhaseExecutorSelectionItemVm) {
        actionSubject.onNext(PassageUiAction.OnPhaseItemClicked(itemVm))
    }

    /**
     * Marks the keyboard as wanted, passes its height to the panel and pads the list by that
     * height so the last rows stay reachable. The scroll to a focused applied block field is
     * posted so it runs after the padding takes effect.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        needToShowKeyboard = true
        messagePanelBinding?.edopasMessagePanel?.onKeyboardOpenMeasure(keyboardHeight)
        // Focus on the panel input while resumed means the keyboard is already back, so any
        // pending restore is dropped.
        if (!isPaused && messagePanelBinding?.edopasMessagePanel?.isInputFocused == true) {
            shouldRestoreKeyboardAfterResume = false
        }
        passageListView.setBottomPadding(keyboardHeight)
        passageListView.post { scrollToFocusedAppliedBlockField() }
        return true
    }

    /**
     * A close seen while resumed with a restore pending keeps needToShowKeyboard and asks for the
     * keyboard again. Any other close clears needToShowKeyboard. Panel and list padding go back to
     * 0 in both cases.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        val shouldRestore = shouldRestoreKeyboardAfterResume && !isPaused
        if (!shouldRestore) {
            needToShowKeyboard = false
        }
        messagePanelBinding?.edopasMessagePanel?.onKeyboardCloseMeasure(0)
        passageListView.setBottomPadding(0)
        if (shouldRestore) {
            requestKeyboardRestore()
        }
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val isFocused = messagePanelBinding?.edopasMessagePanel?.isInputFocused == true
        // True when a restore was already pending, or when the keyboard is wanted and the panel
        // input is focused. Rotating while typing in the panel saves true, and onCreate reads it
        // back.
        val shouldRestoreKeyboard = shouldRestoreKeyboardAfterResume || (needToShowKeyboard && isFocused)
        outState.putBoolean(KEY_RESTORE_KEYBOARD, shouldRestoreKeyboard)
        // stateSaver is set in onCreate, which always precedes this callback. The message panel
        // writes its own state into the same bundle.
        stateSaver.save(outState)
        messagePanelInitializer?.onSaveInstanceState(outState)
    }

    /**
     * Returns false only when there is no view, leaving back to the host. Otherwise back is always
     * consumed: a visible keyboard is hidden and focus cleared first; failing that, the
     * certificate activation component may take it; only then does OnBackPressed go to the store.
     */
    override fun onBackPressed(): Boolean {
        val rootView = view ?: return false
        if (KeyboardUtils.isKeyboardVisible(rootView)) {
            KeyboardUtils.hideKeyboard(rootView)
            rootView.clearFocus()
        } else if (!certificateActivationComponent.handleHostClosing()) {
            actionSubject.onNext(PassageUiAction.OnBackPressed)
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        if (appliedBlockCreator != null) {
            // The focus listener is added only with an applied block, and onPause removes it.
            passageListView.viewTreeObserver.addOnGlobalFocusChangeListener(appliedBlockFocusListener)
        }
        // Retries an applied block add that was deferred because state had been saved.
        if (isAppliedBlockAddPending) {
            addAppliedBlockIfNeed()
            deliverAppliedBlockContextIfNeed()
        }
        isPaused = false
        // Gives the external data source UI the child manager only while resumed.
        dataExternalSourceUi?.setFragmentManager(childFragmentManager)
        // requestKeyboardRestore posts its work and checks isPaused again when it runs, which is
        // after isPaused was cleared above.
        if (shouldRestoreKeyboardAfterResume) {
            requestKeyboardRestore()
        }
    }

    override fun onPause() {
        // isPaused is set first, so a keyboard close measured during the pause never schedules a
        // restore.
        isPaused = true
        val panel = messagePanelBinding?.edopasMessagePanel
        // The restore flag is recomputed at every pause. It is true only if the keyboard was
        // wanted and the panel input has focus, and needToShowKeyboard takes the same value before
        // the keyboard is hidden.
        shouldRestoreKeyboardAfterResume = needToShowKeyboard && panel?.isInputFocused == true
        needToShowKeyboard = shouldRestoreKeyboardAfterResume
        panel?.hideKeyboard()
        if (appliedBlockCreator != null) {
            passageListView.viewTreeObserver.removeOnGlobalFocusChangeListener(appliedBlockFocusListener)
        }
        dataExternalSourceUi?.removeFragmentManager()
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaches the applied block view and drops both bindings, the panel objects and the
        // action subscription, so the next view builds fresh ones. The applied block fragment
        // itself stays in childFragmentManager.
        appliedBlockBinding?.edopasAppliedBlockContainer?.removeAllViews()
        appliedBlockBinding = null
        messagePanelBinding?.edopasMessagePanel?.dispose()
        messagePanelBinding = null
        messagePanelInitializer = null
        messagePanelController = null
        disposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The isInitialized check covers a store that was never set. Clearing the provider
        // releases the lambda that captures this fragment.
        if (::store.isInitialized) {
            store.appliedBlockProvider = null
        }
        if (isAppliedBlockCallbacksRegistered) {
            childFragmentManager.unregisterFragmentLifecycleCallbacks(appliedBlockCallbacks)
            isAppliedBlockCallbacksRegistered = false
        }
        // Paired with markActive in onCreate.
        PassageArgsFileCache.unmarkActive(argsKey)
        super.onDestroy()
    }

    /**
     * Инициализировать [MessagePanel] через [MessagePanelInitializerDelegate].
     */
    private fun initPanel(
        messagePanelInitializer: MessagePanelInitializerDelegate<PassageData, PassageData, PassageData>,
        panel: MessagePanel,
    ): MessagePanelController<PassageData, PassageData, PassageData> {
        // Both conversation ids use the stub UUID. Deleting attachments is allowed only when the
        // config's allowed actions include DELETE.
        return messagePanelInitializer.initMessagePanel(
            panel,
            CoreConversationInfo(
                PASSAGE_MESSAGE_PANEL_STUB_UUID,
                mainConversationUuid = PASSAGE_MESSAGE_PANEL_STUB_UUID,
                canDeleteAttachments = config.attachmentAllowedActions.contains(AttachmentActionType.DELETE),
            ),
        )
    }

    /**
     * Создать экземпляр внедрения зависимостей [PassageDIComponent].
     */
    internal fun createDIComponent(): PassageDIComponent {
        // Saved state is passed only when both the thick args and the config are real. If either
        // is a stub, the identity check drops it and the store starts without restoring. Reading
        // config here also forces thickArgs and argsKey to resolve.
        val savedInstanceState =
            if (thickArgs !== stubThickArgs && config !== stubConfig) {
                savedState
            } else {
                null
            }
        return DaggerPassageDIComponent
            .factory()
            .create(
                CommonSingletonComponentProvider.get(requireContext()),
                facesSelectionComponent,
                resultConsumer,
                config,
                savedInstanceState,
            )
    }

    /**
     * Инициализация внедрения зависимостей.
     */
    private fun inject() {
        // Pulls the store, the state saver and the external source UI out of diComponent. Every
        // later callback relies on these being set.
        store = diComponent.store
        stateSaver = diComponent.stateSaver
        dataExternalSourceUi = diComponent.dataExternalSourceUi
    }

    internal fun render(state: PassageUiState) {
        logSinglePassage("PassageFragment render ${state::class.simpleName}")
        // The Loading-like states SingleStartPassageProcess and Cancelling change nothing, so the
        // initial loader stays visible.
        when (state) {
            is PassageUiState.InitialLoading -> showInitialLoading()

            is PassageUiState.SingleStartPassageProcess -> {
                // Ничего не делаем и оставляем инициальный лоадер
            }

            is PassageUiState.PassageProcess -> {
                // Kept for a panel that is created later; an existing panel is not updated from
                // here.
                pendingComment = state.comment
                // The child fragment is added before the list content is set, so the applied block
                // row finds the fragment's view when its holder is created.
                if (state.hasAppliedBlock) {
                    addAppliedBlockIfNeed()
                    deliverAppliedBlockContextIfNeed()
                }
                adapter.setContent(state.passageItems)
                hideInitialLoading()
                executionArea.visibility = if (state.showExecutionProgressBar) View.VISIBLE else View.GONE
                showContent()
            }

            is PassageUiState.MultiPhaseExecutorsSelection -> {
                executionArea.visibility = View.GONE
                hideInitialLoading()
                showContent()
            }

            is PassageUiState.Cancelling -> {
                // Ничего не делаем и оставляем инициальный лоадер
            }

            is PassageUiState.Finished -> {
                // Finished closes the container. isContainerCloseAllowed also treats Finished as
                // closable.
                closeContainerAfterFinish()
            }
        }
    }

    private fun closeContainerAfterFinish() {
        // Only a container implementing Container.Closeable is closed; otherwise nothing happens.
        logSinglePassage("PassageFragment closeContainerAfterFinish -> closeContainer")
        ContentFragmentUtils.anyContainerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    /**
     * isContentShown lets updateContentHeight call showContainer again later.
     */
    private fun showContent() {
        showContainer()
        isContentShown = true
    }

    private fun showContainer() {
        // Sets the unaccented background on a BackgroundChangeable container, then asks a Showable
        // container to show the content. updateContentHeight repeats this call to resize the
        // dialog.
        ContentFragmentUtils.containerAs(this, BackgroundChangeable::class.java)?.changeBackground(
            StyleColor.UNACCENTED.getAdaptiveBackgroundColor(requireContext())
        )
        ContentFragmentUtils.anyContainerAs(this, Container.Showable::class.java)?.showContent()
    }

    /** Обновляем высоту диалога в зависимости от размера контента и нижней панели. */
    private fun updateContentHeight() {
        // Before the first showContent nothing happens. Afterwards the call is posted so it runs
        // after the current layout pass.
        if (isContentShown) {
            view?.post {
                showContainer()
            }
        }
    }

    /**
     * Only the PassageUiEvent subtypes listed here are handled; any other Event falls through
     * silently.
     */
    internal fun handleEvent(event: Event) {
        when (event) {
            is PassageUiEvent.ShowMessage -> showMessage(event)
            is PassageUiEvent.ShowUnsupportedDocPassageDialog -> showUnsupportedDocPassageDialog(event)
            is PassageUiEvent.ShowDialog -> showDialog(event)
            is PassageUiEvent.ShowExecutorSelectionScreen -> showExecutorSelectionScreen(event.config)
            is PassageUiEvent.ShowCertificateActivationDialog -> showActivatingDialog(event.request)
            is PassageUiEvent.ShowSigningInfoScreen -> showSigningInfoScreen(event)
            is PassageUiEvent.ShowLicensingPanel -> showLicensingPanel(event)
        }
    }

    private fun showInitialLoading() {
        // The progress is shown only if the direct container implements Container.HasProgress.
        ContentFragmentUtils.containerAs(this, Container.HasProgress::class.java)?.showProgress()
    }

    private fun hideInitialLoading() {
        ContentFragmentUtils.containerAs(this, Container.HasProgress::class.java)?.hideProgress()
    }

    private fun showMessage(event: PassageUiEvent.ShowMessage) {
        // requireView throws if no view exists. The popup uses the activity's fragment manager.
        EdoMessage.showMessage(
            requireContext(),
            this@PassageFragment.requireView(),
            requireActivity().supportFragmentManager,
            event.style.toMessageStyle(),
            event.message.getCharSequence(requireContext()),
            icon = event.icon
        )
    }

    private fun showDialog(event: PassageUiEvent.ShowDialog) {
        // The dialog goes to the parent fragment's parent manager, or to the activity's manager
        // when there is no parent fragment. The message and the optional hint get links added, and
        // only an OK button is offered.
        val fragmentManager = parentFragment?.parentFragmentManager
            ?: requireActivity().supportFragmentManager

        ConfirmationDialog(
            BaseContentProvider(
                LinkifyEdo.addLinks(event.message.getCharSequence(requireContext())),
                event.hint?.getCharSequence(requireContext())?.let { LinkifyEdo.addLinks(it) },
            ),
            {
                listOf(
                    ButtonModel(ConfirmationButtonId.OK, ConfirmationR.string.design_confirmation_dialog_button_ok)
                )
            },
            event.style,
            buttonCallback = DialogButtonCallback()
        ).show(fragmentManager)
    }

    private fun showUnsupportedDocPassageDialog(event: PassageUiEvent.ShowUnsupportedDocPassageDialog) {
        val buttons = listOf(
            ButtonModel(
                ConfirmationButtonId.CANCEL,
                ConfirmationR.string.design_confirmation_dialog_button_cancel,
                viewId = ConfirmationR.id.confirmation_dialog_button_cancel,
            ),
            ButtonModel(
                ConfirmationButtonId.OK,
                R.string.edopas_action_open_in_browser,
                getPrimaryButtonStyle(),
            ),
        )
        // The app context and the fragment manager are taken before the movable parent container
        // is closed. This lets the OK callback open the browser after this fragment is gone.
        val appContext = getAppContext()
        val fragmentManager = parentFragment?.parentFragmentManager
            ?: requireActivity().supportFragmentManager
        (parentFragment as? ContainerMovableDialogFragment)?.closeContainer()
        ConfirmationDialog.YesNoDialogCustom(
            headline = event.message.getCharSequence(requireContext()).toString(),
            buttons = buttons,
            style = ConfirmationDialogStyle.WARNING,
            callback = ConfirmationButtonCallbackByLambda { _, buttonId ->
                if (buttonId == ConfirmationButtonId.OK) {
                    CommonUtils.showUnsupportedDocumentInBrowser(
                        appContext,
                        CommonUtils.createUnsupportedDocumentLinkByUuid(event.docUuid.toString())
                    )
                }
            },
        ).show(fragmentManager)
    }

    private fun showExecutorSelectionScreen(config: EdoFacesSelectionConfig) {
        // Executor selection is shown in childFragmentManager.
        facesSelectionComponent.start(childFragmentManager, config)
    }

    /**
     * Закрыть контейнер сразу, если прохождение завершено, иначе запросить закрытие у [store].
     */
    internal fun onContainerCloseRequested(completeClose: () -> Unit) {
        // Closes at once when the state is Finished or the store is not yet set. Otherwise it asks
        // the store to cancel and leaves completeClose uncalled.
        if (this.isContainerCloseAllowed()) {
            completeClose()
        } else {
            this.requestContainerClose()
        }
    }

    override fun onCloseContent() {
        super.onCloseContent()
        // Closing the content also goes through requestContainerClose.
        this.requestContainerClose()
    }

    private fun initCryptoOperationComponent(storeOwner: ViewModelStoreOwner) {
        lifecycleScope.launch {
            awaitCryptoOperationDetached(storeOwner)
        }
    }

    private fun requestContainerClose() {
        // Sends OnUiClosed only when the passage is not finished, not already cancelling, and the
        // activation component does not take the close. handleHostClosing is reached only when the
        // first two checks pass, and a second close while Cancelling sends nothing.
        if (!this.isContainerCloseAllowed()
            && !this.isContainerCloseRequested()
            && !certificateActivationComponent.handleHostClosing()
        ) {
            actionSubject.onNext(PassageUiAction.OnUiClosed)
        }
    }

    private fun isContainerCloseAllowed(): Boolean {
        // With no store yet, closing counts as allowed.
        return when {
            ::store.isInitialized && store.state !is PassageState.Finished -> false
            else -> true
        }
    }
    private fun isContainerCloseRequested(): Boolean {
        // Cancelling means a close is already under way.
        return when {
            ::store.isInitialized && store.state is PassageState.Cancelling -> true
            else -> false
        }
    }

    private fun showLicensingPanel(event: PassageUiEvent.ShowLicensingPanel) {
        logSinglePassage("PassageFragment showLicensingPanel | shouldFinishPassage=${event.shouldFinishPassage}")
        try {
            // If showPanel throws, OnLicensingPanelShowStarted is not sent. The failure goes to
            // safeThrow, and an error popup with fallbackErrorMessage is shown instead.
            val fragmentManager = parentFragment?.parentFragmentManager
                ?: requireActivity().supportFragmentManager
            event.licensingFeature.showPanel(fragmentManager, event.componentModel)
            logSinglePassage("PassageFragment showLicensingPanel -> show requested")
            // Only when shouldFinishPassage is set is the store told that the panel started
            // showing.
            if (event.shouldFinishPassage) {
                actionSubject.onNext(PassageUiAction.OnLicensingPanelShowStarted)
            }
        } catch (e: Exception) {
            safeThrow(IllegalStateException("Unable to show licensing panel. cause=${e.javaClass.simpleName}: ${e.message}"))
            showMessage(
                PassageUiEvent.ShowMessage(
                    message = event.fallbackErrorMessage,
                    style = SbisPopupNotificationStyle.ERROR,
                    icon = SabyIcon.Icon.alert,
                )
            )
        }
    }

    /**
     * Показать диалог для активации сертификата.
     */
    internal fun showActivatingDialog(request: ActivationRequest) {
        // Opens the dialog with this fragment as host. It serves both store events and
        // confirmationRequest values.
        certificateActivationComponent.show(this, request)
    }

    /**
     * Отреагировать на выбор сертификата [certificate].
     */
    internal fun onSelectCertificateSuccess(certificate: Certificate) {
        // Called from the lifecycle-scope collectors in onCreate. The action goes straight to the
        // store rather than through actionSubject, so it works without a view.
        store.newAction(PassageUiAction.OnSelectCertificateSuccess(certificate))
    }

    /**
     * Отреагировать на подтверждение сертификата [certificate] для подписи документов.
     */
    internal fun onSigningConfirmed(certificate: Certificate) {
        store.newAction(PassageUiAction.OnSigningConfirmed(certificate))
    }

    /**
     * Отреагировать на отклонение подписи документов.
     */
    private fun onSigningDeclined() {
        // Sent when the signing info screen returns anything other than RESULT_OK.
        store.newAction(PassageUiAction.OnSigningDeclined())
    }

    private fun showSigningInfoScreen(event: PassageUiEvent.ShowSigningInfoScreen) {
        context?.let {
            // Starts the signing info activity for a result with SIGNING_INFO_REQUEST_CODE. If
            // there is no context, safeThrow is called instead.
            startActivityForResult(
                PassageSigningInfoActivity.newIntent(
                    it,
                    PassageSigningInfoArgs(
                        config.docType,
                        event.docCloudId,
                        event.certificates,
                        event.attachmentLocalIds,
                    ),
                ),
                SIGNING_INFO_REQUEST_CODE
            )
        } ?: safeThrow(IllegalStateException("Context is null"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SIGNING_INFO_REQUEST_CODE -> {
                // Any non-OK result, including a cancel, counts as declined. Other request codes
                // are ignored.
                if (resultCode != Activity.RESULT_OK) {
                    onSigningDeclined()
                }
            }
        }
    }

    /** Прокручивает список к полю прикладного блока, получившему фокус. */
    private val appliedBlockFocusListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, _ ->
        passageListView.post {
            // Posted so the scroll runs after the current focus change has finished.
            scrollToFocusedAppliedBlockField()
        }
    }

    /**
     * Only a height change resizes the dialog. For example, top 0 and bottom 300 becoming top 0
     * and bottom 420 triggers it, while a move with the same height does not.
     */
    private val appliedBlockLayoutListener = View.OnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
        if ((bottom - top) != (oldBottom - oldTop)) {
            updateContentHeight()
        }
    }

    /**
     * Needs the row container, the tagged fragment and its view, and stops silently if any is
     * missing. A view already in the container is left alone. Otherwise it is first removed from
     * its old parent, since a view can have only one parent, then added at full width with
     * wrap-content height.
     */
    private fun attachAppliedBlockView() {
        val container = appliedBlockBinding?.edopasAppliedBlockContainer ?: return
        val fragment = appliedBlockFragment ?: return
        val view = fragment.view ?: return
        if (view.parent === container) {
            return
        }
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Adds the creator's fragment under APPLIED_BLOCK_TAG at most once, and an existing fragment
     * just clears the pending flag. After the child manager has saved state a transaction would
     * throw, so the add is deferred to onResume. commitNow makes the fragment findable by tag
     * right after.
     */
    private fun addAppliedBlockIfNeed() {
        val creator = appliedBlockCreator ?: return
        if (appliedBlockFragment != null) {
            isAppliedBlockAddPending = false
            return
        }
        if (childFragmentManager.isStateSaved) {
            isAppliedBlockAddPending = true
            return
        }
        isAppliedBlockAddPending = false
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(creator.createFragment(), APPLIED_BLOCK_TAG)
        transaction.commitNow()
    }

    /**
     * Hands the passage event to the applied block once per store, tracked by
     * isAppliedBlockContextDelivered. A fragment that is not a PassageAppliedBlock is logged and
     * marked delivered so it is not retried. A state other than PassageProcess leaves delivery for
     * a later call.
     */
    private fun deliverAppliedBlockContextIfNeed() {
        if (appliedBlockCreator == null) {
            return
        }
        if (store.isAppliedBlockContextDelivered) {
            return
        }
        val fragment = appliedBlockFragment ?: return
        val block = fragment as? PassageAppliedBlock
        if (block == null) {
            store.isAppliedBlockContextDelivered = true
            Timber.e("Applied block ${fragment::class.java.name} not implements PassageAppliedBlock")
            return
        }
        val processState = store.state as? PassageState.PassageProcess ?: return
        // The flag is set before the call, so an exception from onPassageContext is only logged
        // and never retried.
        store.isAppliedBlockContextDelivered = true
        try {
            block.onPassageContext(PassageAppliedBlockContext(event = processState.event))
        } catch (e: Exception) {
            Timber.e(e, "Applied block onPassageContext failed")
        }
    }

    /**
     * Works only while the row container is a direct child of the list. The focused descendant's
     * rectangle is converted into container coordinates, and the list is asked to bring it on
     * screen; immediate is false, so the scroll may be smooth.
     */
    private fun scrollToFocusedAppliedBlockField() {
        val container = appliedBlockBinding?.edopasAppliedBlockContainer ?: return
        if (container.parent !== passageListView) {
            return
        }
        val focusedView = container.findFocus()
        // No focus, or focus on the container itself, needs no scroll.
        if (focusedView == null || focusedView === container) {
            return
        }
        val focusRect = Rect()
        focusedView.getDrawingRect(focusRect)
        container.offsetDescendantRectToMyCoords(focusedView, focusRect)
        passageListView.requestChildRectangleOnScreen(container, focusRect, false)
    }

    private fun requestKeyboardRestore() {
        val panel = messagePanelBinding?.edopasMessagePanel ?: return
        // Rechecked when the posted block runs, so a pause or a cleared flag in between cancels
        // the restore.
        panel.post {
            if (shouldRestoreKeyboardAfterResume && !isPaused) {
                panel.showKeyboard()
            }
        }
    }

    /** @SelfDocumented */
    @Parcelize
    class Creator private constructor(private val argsKey: UUID) : ContentCreatorParcelable {
        /**
         * Stores the config, result consumer provider and applied block creator in the buffer and
         * file cache under a new random key. Only that key is parcelled with the Creator.
         */
        constructor(
            config: PassageConfigInternal,
            resultConsumerProvider: PassageResultConsumer.Provider,
            appliedBlockCreator: PassageAppliedBlockCreator?,
        ) : this(UUID.randomUUID()) {
            packParams(argsKey, config, resultConsumerProvider, appliedBlockCreator)
        }

        /**
         * Every fragment this Creator builds reads the same key, and so the same packed arguments.
         */
        override fun createFragment(): Fragment {
            return newInstance(argsKey)
        }
    }

    companion object {

        /**
         * The only key in the small arguments bundle; the three arg keys below live inside the
         * thick bundle.
         */
        private const val ARGS_KEY_BUFFER_KEY = "PassageFragment_args_key"
        private const val PASSAGE_CONFIG_ARG = "passage_config_arg"
        private const val PASSAGE_RESULT_PROVIDER_ARG = "passage_result_consumer_provider_arg"
        private const val PASSAGE_APPLIED_BLOCK_CREATOR_ARG = "passage_applied_block_creator_arg"
        private const val APPLIED_BLOCK_TAG = "passage_applied_block_tag"
        /**
         * Saved-state key for the keyboard restore flag read in onCreate.
         */
        private const val KEY_RESTORE_KEYBOARD = "restore_keyboard_after_resume"
        /**
         * Matched in onActivityResult to detect the signing info result.
         */
        private const val SIGNING_INFO_REQUEST_CODE = 1

        /**
         * Создание фрагмента.
         */
        fun newInstance(
            config: PassageConfigInternal,
            resultConsumerProvider: PassageResultConsumer.Provider?,
            appliedBlockCreator: PassageAppliedBlockCreator? = null,
        ): Fragment {
            // Each call gets a new random key, so separate fragments do not share packed
            // arguments.
            val argsKey = UUID.randomUUID()
            packParams(argsKey, config, resultConsumerProvider, appliedBlockCreator)
            return newInstance(argsKey)
        }

        private fun packParams(
            argsKey: UUID,
            config: PassageConfigInternal,
            resultConsumerProvider: PassageResultConsumer.Provider?,
            appliedBlockCreator: PassageAppliedBlockCreator?,
        ) {
            val byValue = Bundle().apply {
                putParcelable(PASSAGE_CONFIG_ARG, config)
                putParcelable(PASSAGE_RESULT_PROVIDER_ARG, resultConsumerProvider)
                putParcelable(PASSAGE_APPLIED_BLOCK_CREATOR_ARG, appliedBlockCreator)
            }
            // The bundle goes to both the in-memory buffer and the file cache. The file cache
            // write is asynchronous, while thickArgs reads the cache blocking when the buffer has
            // no entry.
            IntentBundleBuffer.push(argsKey, byValue)
            PassageArgsFileCache.writeAsync(argsKey, byValue)
        }

        /** Создание фрагмента по ключу [argsKey] аргументов в буфере. */
        fun newInstance(argsKey: UUID): Fragment {
            val fragment = PassageFragment()
            // Only the UUID goes into the arguments; thickArgs resolves everything else from it.
            fragment.arguments = Bundle().apply {
                putSerializable(ARGS_KEY_BUFFER_KEY, argsKey)
            }
            return fragment
        }
    }
}
