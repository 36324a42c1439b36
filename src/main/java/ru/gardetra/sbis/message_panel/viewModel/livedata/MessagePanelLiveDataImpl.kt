/*
 * Keeps the panel's state as Rx subjects. BehaviorSubjects replay their latest value to each new
 * subscriber: text, document, conversation, quote, recipients, hint and progress. PublishSubjects
 * deliver toasts, alert dialogs and keyboard events only to current subscribers. Nullable values
 * travel inside RxContainer, so "no value" can still be held and emitted. Setters push into the
 * subjects, the binding delegate subscribes to them, and the model reads current values when it
 * saves a draft.
 */
package ru.gardetra.sbis.message_panel.viewModel.livedata

import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.livedata.setDataValue
import ru.gardetra.sbis.common.rx.livedata.twoWayObserver
import ru.gardetra.sbis.message_panel.view.AlertDialogData
import ru.gardetra.sbis.message_panel.view.ProgressDialogLiveData
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModelImpl
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.KeyboardEvent

/**
 * Состояние панели сообщений модели [impl]: текст, документ, переписка, черновик, цитата, получатели,
 * подсказка, клавиатура и сообщения пользователю. [disposable] - подписки модели.
 */
open class MessagePanelLiveDataImpl(
    private val impl: MessagePanelViewModelImpl<*, *, *>,
    protected val disposable: CompositeDisposable
) {

    /**
     * Starts with an empty string, so a freshly bound field shows no text.
     */
    private val messageTextSubject = BehaviorSubject.createDefault(RxContainer(""))
    /**
     * This subject and the next two start with an empty container, meaning no document,
     * conversation or quoted message yet.
     */
    private val documentSubject = BehaviorSubject.createDefault(RxContainer<UUID>(null))
    private val conversationUuidSubject = BehaviorSubject.createDefault(RxContainer<UUID>(null))
    private val quotedMessageUuidSubject = BehaviorSubject.createDefault(RxContainer<UUID>(null))

    /** Текст поля ввода; текущее значение - `messageText.value`. */
    val messageText: Observable<RxContainer<String>> get() = messageTextSubject
    /** Документ панели (для нарушения - само нарушение). */
    val document: Observable<RxContainer<UUID>> get() = documentSubject
    val conversationUuid: Observable<RxContainer<UUID>> get() = conversationUuidSubject
    val quotedMessageUuid: Observable<RxContainer<UUID>> get() = quotedMessageUuidSubject
    /**
     * Public as a subject, unlike the four private ones above, so callers can push into it
     * directly as well as through setDraftUuid.
     */
    val draftUuid: BehaviorSubject<RxContainer<UUID>> = BehaviorSubject.createDefault(RxContainer(null))
    val quoteVisible: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * No default value: subscribers get nothing until setQuoteText is first called.
     */
    val quoteText: BehaviorSubject<Pair<String, String>> = BehaviorSubject.create()
    val recipients: BehaviorSubject<List<UUID>> = BehaviorSubject.createDefault(emptyList())
    val recipientsPanelForceHidden: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * No default value: the binding sets no hint until setHint is called.
     */
    val hint: BehaviorSubject<Int> = BehaviorSubject.create()
    val toast: PublishSubject<String> = PublishSubject.create()
    val alertDialog: PublishSubject<AlertDialogData> = PublishSubject.create()
    /**
     * Starts hidden, so a fresh binding leaves the panel enabled.
     */
    val progressDialog: BehaviorSubject<ProgressDialogLiveData> = BehaviorSubject.createDefault(ProgressDialogLiveData(false))
    val keyboardEvents: PublishSubject<KeyboardEvent> = PublishSubject.create()

    /** Доступна ли панель: её машина состояний не в выключенном состоянии. */
    val isEnabled: Observable<Boolean> by lazy { impl.stateMachine.isEnabled.toObservable() }

    /** Текущие получатели. */
    val recipientsUuidList: List<UUID>
        get() = recipients.value.orEmpty()

    /**
     * The text subject is private, so this setter is how the model changes the field. The link
     * made by bindMessageText carries the value to the EditText.
     */
    fun setMessageText(text: String?) = messageTextSubject.setDataValue(text)

    /** Связать текст с полем ввода [editText] в обе стороны. */
    fun bindMessageText(editText: EditText): Disposable = messageTextSubject.twoWayObserver(editText)

    /**
     * setDocument and setConversationUuid are called together by the model's setConversationInfo.
     */
    fun setDocument(uuid: UUID?) = documentSubject.setDataValue(uuid)

    fun setConversationUuid(uuid: UUID?) = conversationUuidSubject.setDataValue(uuid)

    /**
     * Replaces the whole list. Merging with the existing recipients happens in the model's
     * loadRecipients.
     */
    fun setRecipients(recipients: List<UUID>) = this.recipients.onNext(recipients)

    /**
     * Changes only visibility. The quote text and the quoted message id stay as they were.
     */
    fun setQuoteVisibility(visible: Boolean) = quoteVisible.onNext(visible)

    fun setQuoteText(sender: String, text: String) {
        // The pair is emitted before visibility, so when quoteVisible turns true, quoteText
        // already holds the new sender and text.
        quoteText.onNext(sender to text)
        quoteVisible.onNext(true)
    }

    /**
     * DraftLoadingState and CleanSendState pass null here to drop the quote, while loading a draft
     * sets the id of the quoted message.
     */
    fun setQuotedMessageUuid(uuid: UUID?) = quotedMessageUuidSubject.setDataValue(uuid)

    /**
     * Passing null makes getDraftUuidUpdater stay silent until a real id is set, because it
     * filters out empty containers.
     */
    fun setDraftUuid(uuid: UUID?) = draftUuid.setDataValue(uuid)

    /** Идентификатор черновика, как только он известен. */
    fun getDraftUuidUpdater(): Observable<UUID> = draftUuid.filter { it.value != null }.map { it.value!! }

    /** Забыть черновик: следующий загрузится заново. */
    fun resetDraftUuid() = draftUuid.setDataValue(null)

    /** Подсказка поля ввода, строковый ресурс [hintRes]. */
    fun setHint(hintRes: Int) = hint.onNext(hintRes)

    /** Скрыть панель получателей ([hide] = true) независимо от их числа. */
    fun forceHideRecipientsPanel(hide: Boolean) = recipientsPanelForceHidden.onNext(hide)

    /**
     * A toast sent while no binding is subscribed, for example while the panel is detached, is
     * lost. The same holds for alert dialogs and keyboard events.
     */
    fun showToast(message: String) = toast.onNext(message)

    fun showAlertDialog(data: AlertDialogData) = alertDialog.onNext(data)

    /** Показать или скрыть диалог ожидания по [data]. */
    fun processDialog(data: ProgressDialogLiveData) = progressDialog.onNext(data)

    /**
     * Open so subclasses can intercept keyboard events. The binding delegate forwards events here,
     * the states post requests here, and the binding reacts only to OpenedByRequest and
     * ClosedByRequest.
     */
    open fun postKeyboardEvent(event: KeyboardEvent) = keyboardEvents.onNext(event)
}
