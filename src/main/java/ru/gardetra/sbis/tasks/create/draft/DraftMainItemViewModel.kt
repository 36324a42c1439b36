/*
 * Holds the bindable state of the draft's main list item: text, toolbar title, attachment and
 * send-button flags, and click entry points. Each onXxxClick lambda forwards to a replaceable
 * handler var, so the owner can swap handlers while the layout keeps the same lambda. The send
 * button is enabled when the description has non-blank text or attachments are present. That flag
 * is recomputed both by a property-changed callback on description and by the attachment viewer's
 * state stream subscribed in init. release resets every handler to the no-op EMPTY_CLICK_HANDLER,
 * unregisters the callback and disposes the subscription.
 */
package ru.gardetra.sbis.tasks.create.draft

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.isNotEmpty
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.tasks.create.R

/**
 * VM для отображения основных данных черновика.
 *
 * @param attachmentCardListViewer вьювер для вложений
 */
class DraftMainItemViewModel(
    /**
     * Дата создания текста - форматированная.
     */
    val creationDate: String,
    attachmentCardListViewer: AttachmentCardListViewer
) : CardDraftItemViewModel(), MergeableItem<DraftMainItemViewModel> {
    /**
     * Заголовок тулбара.
     */
    val toolbarTitle = ObservableField<ToolbarTitle>()

    /**
     * Replaceable target of onExecutorsClick; it receives this item, so one handler can serve any
     * instance.
     */
    var executorsClickHandler: (DraftMainItemViewModel) -> Unit = EMPTY_CLICK_HANDLER

    /**
     * Handler клика.
     */
    val onExecutorsClick: () -> Unit = { executorsClickHandler(this) }

    /**
     * Активированность кнопки отправки.
     */
    val isSendActivated = ObservableField(false)

    /**
     * Отображается ли виджет загрузки.
     */
    val isSendProgressVisible = ObservableField(false)

    /**
     * Target of onSendClick; the send flags below are only state and do not block this call.
     */
    var sendClickHandler: (DraftMainItemViewModel) -> Unit = EMPTY_CLICK_HANDLER
    val onSendClick: () -> Unit = { sendClickHandler(this) }

    val regulationTitle = ObservableField("")
    var regulationTitleClickHandler: (DraftMainItemViewModel) -> Unit = EMPTY_CLICK_HANDLER
    val onRegulationTitleClick: () -> Unit = { regulationTitleClickHandler(this) }

    val milestonesTitle = ObservableField("")
    val areMilestonesAvailable = ObservableField(false)
    var milestonesTitleClickHandler: (DraftMainItemViewModel) -> Unit = EMPTY_CLICK_HANDLER
    val onMilestonesTitleClick: () -> Unit = { milestonesTitleClickHandler(this) }

    val termText = ObservableField("")
    var termTextClickHandler: (DraftMainItemViewModel) -> Unit = EMPTY_CLICK_HANDLER
    val onTermTextClick: () -> Unit = { termTextClickHandler(this) }

    val isClearVisibility = ObservableField(false)
    var clearClickHandler: (DraftMainItemViewModel) -> Unit = EMPTY_CLICK_HANDLER
    val onClearClick: () -> Unit = { clearClickHandler(this) }

    /**
     * Текущий текст черновика
     */
    val description = ObservableField("")

    /**
     * Runs after every description change, after isSendActivated has already been recomputed for
     * the new text.
     */
    var descriptionUpdatedHandler: (DraftMainItemViewModel) -> Unit = EMPTY_CLICK_HANDLER

    /**
     * Вьювер для вложений
     */
    val attachmentCardListViewer = attachmentCardListViewer

    /**
     * Видимость блока вложений
     */
    val attachmentsVisibility = ObservableField(false)

    var attachClickHandler: (DraftMainItemViewModel) -> Unit = EMPTY_CLICK_HANDLER
    val onAttachClick: () -> Unit = { attachClickHandler(this) }

    /**
     * Attachment state subscription created in init; only release disposes it.
     */
    private val attachmentsEvents: Disposable

    /**
     * Left empty, so merging another instance copies nothing into this one.
     */
    override fun mergeFrom(model: DraftMainItemViewModel) {
        // Ничего объединять не надо
    }

    /**
     * Nullable so release can drop it after unregistering, and a second release skips the removal.
     */
    private var descriptionPropertyChangedCallback: DescriptionPropertyChangedCallback? = null

    init {
        descriptionPropertyChangedCallback = DescriptionPropertyChangedCallback().also { description.addOnPropertyChangedCallback(it) }
        // Each state first updates attachmentsVisibility and then reads it back, so the send flag
        // reflects the new attachment state; swapping these steps would use the previous one.
        attachmentsEvents = attachmentCardListViewer.attachmentListStateEvents().subscribe { attachmentListState->
            attachmentsVisibility.set(attachmentListState.isNotEmpty())
            // Example: description "  " trims to empty and gives false, but with one attachment
            // visibility is true, so send is enabled.
            isSendActivated.set(
                (description.get()?.let { it.isNotEmpty() && it.trim().isNotEmpty() } == true)
                        || (attachmentsVisibility.get() == true)
            )
        }
    }

    /**
     * Delegates to the viewer, which needs the component before attachments can be added.
     */
    fun attachToAndroidComponent(androidComponent: AndroidComponent) {
        attachmentCardListViewer.attachToAndroidComponent(androidComponent)
    }

    fun startAddAttachmentProcess() {
        attachmentCardListViewer.startAddAttachmentProcess()
    }

    /**
     * After this, clicks do nothing, description edits no longer update isSendActivated, and
     * attachment states no longer reach this item.
     */
    override fun release() {
        executorsClickHandler = EMPTY_CLICK_HANDLER
        regulationTitleClickHandler = EMPTY_CLICK_HANDLER
        milestonesTitleClickHandler = EMPTY_CLICK_HANDLER
        termTextClickHandler = EMPTY_CLICK_HANDLER
        clearClickHandler = EMPTY_CLICK_HANDLER
        sendClickHandler = EMPTY_CLICK_HANDLER
        descriptionUpdatedHandler = EMPTY_CLICK_HANDLER
        descriptionPropertyChangedCallback?.let {
            description.removeOnPropertyChangedCallback(it)
        }
        descriptionPropertyChangedCallback = null
        attachmentsEvents.dispose()
        attachClickHandler = EMPTY_CLICK_HANDLER
    }

    /**
     * Binds this model to the draft main item layout.
     */
    class SbisListWrapper(model: DraftMainItemViewModel) : BindingItem<DraftMainItemViewModel>(model, R.layout.tasks_create_item_draft_main, model = model) {
    }

    inner class DescriptionPropertyChangedCallback : Observable.OnPropertyChangedCallback() {

        /**
         * Uses the same rule as the attachment subscription; a null description counts as no text.
         */
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            isSendActivated.set(description.get()?.let { it.isNotEmpty() && it.trim().isNotEmpty() } == true
                    || (attachmentsVisibility.get() == true))
            descriptionUpdatedHandler(this@DraftMainItemViewModel)
        }

    }

    companion object : ItemChecker.ForViewModelMerge<DraftMainItemViewModel>() {

        /**
         * Returns true for any pair, so any two instances count as the same item.
         */
        override fun areItemsTheSame(model1: DraftMainItemViewModel, model2: DraftMainItemViewModel): Boolean {
            return true
        }

        /**
         * Shared no-op default, also restored by release.
         */
        val EMPTY_CLICK_HANDLER: (DraftMainItemViewModel) -> Unit = {}
    }
}
