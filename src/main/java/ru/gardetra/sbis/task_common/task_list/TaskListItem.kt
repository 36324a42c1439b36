package ru.gardetra.sbis.task_common.task_list

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils

import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableField

import com.mikepenz.iconics.IconicsDrawable

import io.reactivex.disposables.SerialDisposable

import java.util.Date

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocPrintFormId
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHolder
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.task_common.data.OpenAs

/**
 * Элемент задачи для отображения в списке.
 */
@Deprecated(
    message = "Переход на CRUD-овый модуль задач",
    level = DeprecationLevel.WARNING
)
class TaskListItem(
    val ids: TaskIdentifiers
) : SwipeableVmHolder {

    /** Иконка состояния задачи. */
    @JvmField
    var stateIcon: IconicsDrawable? = null

    // Дата создания задачи для отображения.
    @JvmField
    var date: Date? = null

    /** Отформатированная дата создания задачи для отображения. */
    @JvmField
    val formattedDate = ObservableField<String>()

    // Текст задачи для отображения.
    val text = ObservableField<Spannable>()
    @JvmField
    var textRead : SpannableStringBuilder = SpannableStringBuilder()
    @JvmField
    var textUnread : SpannableStringBuilder = SpannableStringBuilder()

    @JvmField
    val headerFace = ObservableField<Spannable>(SpannableString(""))
    var headerFaceList: List<Face> = listOf()
    var headerFaceForTaskCard: List<Face> = listOf()

    // Собеседник для отображения.
    val contractor = ObservableField<Spannable>()
    @JvmField
    var contractorRead : SpannableStringBuilder = SpannableStringBuilder()
    @JvmField
    var contractorUnread : SpannableStringBuilder = SpannableStringBuilder()

    @JvmField
    val isContractorVisible = ObservableField<Boolean>()

    /** Список исполнителей для отображения. */
    val persons = ObservableField<List<PhotoData>>()

    @JvmField
    var isEditable: Boolean = false

    @JvmField
    val milestone = ObservableField<String>()

    @JvmField
    val phase = ObservableField<String>("")

    @JvmField
    val phaseColor = ObservableField<Int>(0)

    val isTerm1Visible = ObservableField<Boolean>()

    val isTerm2Visible = ObservableField<Boolean>()

    /** Дата окончания задачи для отображения. */
    @JvmField
    var term: Date? = null

    /** Отформатированная дата окончания задачи. */
    @JvmField
    val formattedTerm = ObservableField("")

    /** Цвет отображения даты окончания задачи. */
    @JvmField
    val termColor = ObservableField<Int>(0)

    /** Прочитана ли задача. */
    @JvmField
    val isRead = ObservableField<Boolean?>()

    /** Отображается ли колокольчик. */
    @JvmField
    val isShowBell = ObservableField(false)

    /**
     * Флаг признака "нужно отреагировать". null - не отображается
     */
    @JvmField
    val isImportant = ObservableField<Boolean?>()

    @JvmField
    var openAs = OpenAs.CARD

    /**
     * Идентификатор документа-источника.
     */
    @JvmField
    var originId: Long = 0

    /**
     * Доступно ли действие "прочитано/не прочитано".
     */
    @JvmField
    var isReadOrUnreadActionAvailable: Boolean = true

    @JvmField
    var order: Long = 0

    @JvmField
    var docType = ""

    @JvmField
    var regulationTitle = ""

    /** Текст комментария. */
    @JvmField
    val comment = ObservableField<String>()

    /** Цвет текста комментария. */
    @JvmField
    val commentTextColor = ObservableField<Int>(0)

    /**
     * Иконка состояния задачи для показа в строке вехи.
     */
    val stateIconForMilestoneLine = ObservableField<IconicsDrawable>()

    /**
     * Иконка состояния задачи для показа возле фазы.
     */
    val stateIconForPhaseLine = ObservableField<IconicsDrawable>()

    /**
     * Отступ элемента списка по ширине с обоих бортов.
     */
    @JvmField
    val itemHorizontalPadding = ObservableField<Int>(0)

    /**
     * Отображается ли фрейм с вложениями.
     */
    val isAttachmentFrameVisible = ObservableField<Boolean>()

    /**
     * Список вложений задачи.
     */
    @JvmField
    val attachmentsList = ObservableField<List<AttachmentRegisterModel>?>()

    val swipeMenu = ObservableField<List<SwipeMenuItem>?>()
    val swipeableViewModel = ObservableField<SwipeableVm?>()

    @JvmField
    var printingForm: DocPrintFormId? = null

    //region actions
    val actionOnAttachmentClick = object : AttachmentsActionListener {
        override fun onAttachmentClick(index: Int) = actionOnTaskClick.run()
        override fun onDeleteAttachmentClick(index: Int) =
            throw UnsupportedOperationException("Unexpected method call for attachment in registry")

        override fun onMoreAttachmentsClick(index: Int) = actionOnTaskClick.run()
    }

    /** Нажатие на задачу */
    @JvmField
    var actionOnTaskClick: Runnable = Runnable {}

    /** Нажатие на исполнителя */
    @JvmField
    var actionOnPersonClick: Runnable = Runnable {}

    /**
     * Подписка на изменение статуса активности.
     */
    val activityStatusObserver = SerialDisposable()
    //endregion

    init {
        // Обновление текста при изменении признака просмотра.
        val textPropertyChangedCallback = object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                val isRead = isRead.get() ?: return
                text.set(if (isRead) textRead else textUnread)
            }
        }
        text.addOnPropertyChangedCallback(textPropertyChangedCallback)

        // Обновление собеседника при изменении признака просмотра.
        val contractorPropertyChangedCallback = object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                val isRead = isRead.get() ?: return
                contractor.set(if (isRead) contractorRead else contractorUnread)
            }
        }
        contractor.addOnPropertyChangedCallback(contractorPropertyChangedCallback)

        // Обновление отображаемого собеседника и текста при изменении признака просмотра.
        val readPropertyChangedCallback = object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                val isRead = isRead.get() ?: return

                val textSpan: SpannableStringBuilder
                val contractorSpan: SpannableStringBuilder
                if (isRead) {
                    textSpan = textRead
                    contractorSpan = contractorRead
                } else {
                    textSpan = textUnread
                    contractorSpan = contractorUnread
                }

                text.set(textSpan)
                contractor.set(contractorSpan)

                // Актуализация меню свайпа для прочитанного/непрочитанного состояний
                swipeableViewModel.get()?.let {
                    val menuItems = createSwipeMenu(isRead)
                    it.setMenu(menuItems)
                    swipeMenu.set(menuItems)
                }
            }
        }
        isRead.addOnPropertyChangedCallback(readPropertyChangedCallback)

        // Обновление видимости фрейма с вложениями при добавлении/удалении вложения
        val attachPropertyChangedCallback = object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                isAttachmentFrameVisible.set(!attachmentsList.get().isNullOrEmpty())
            }
        }
        attachmentsList.addOnPropertyChangedCallback(attachPropertyChangedCallback)

        // Иконка состояния показывается в строке вехи, если фазы нет, иначе - возле фазы.
        val stateIconPropertyChangedCallback = object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                val isEmptyMilestone = TextUtils.isEmpty(milestone.get())
                val isEmptyPhase = TextUtils.isEmpty(phase.get())

                isTerm1Visible.set(!isEmptyMilestone)
                var stateIconForMilestone : IconicsDrawable? = null
                var stateIconForPhase : IconicsDrawable? = null
                if (!isEmptyMilestone && isEmptyPhase) {
                    stateIconForMilestone = stateIcon
                } else {
                    stateIconForPhase = stateIcon
                }
                stateIconForMilestoneLine.set(stateIconForMilestone)
                stateIconForPhaseLine.set(stateIconForPhase)
            }
        }
        phase.addOnPropertyChangedCallback(stateIconPropertyChangedCallback)
        milestone.addOnPropertyChangedCallback(stateIconPropertyChangedCallback)

        // Второй срок показывается, только когда вехи нет.
        val milestonePropertyChangedCallback = object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                isTerm2Visible.set(TextUtils.isEmpty(milestone.get()))
            }
        }
        milestone.addOnPropertyChangedCallback(milestonePropertyChangedCallback)
    }

    override fun getSwipeableVm(): SwipeableVm = swipeableViewModel.get()!!

    fun setSwipeMenu(
        menuItemRead: SwipeMenuItem?,
        menuItemUnread: SwipeMenuItem?,
        menuItemExecute: SwipeMenuItem,
        isSwipeMenuShowing: Boolean,
        isDismiss: Boolean
    ) {
        this.menuItemRead = menuItemRead
        this.menuItemUnread = menuItemUnread
        this.menuItemExecute = menuItemExecute
        val menuItems = createSwipeMenu(isRead.get()!!)
        swipeableViewModel.set(SwipeableVm(
            originId.toString(),
            menus = menuItems,
            swipeEnable = isSwipeMenuShowing,
        ).apply {
            itemDismissType = if (isDismiss) SwipeItemDismissType.DISMISS_IMMEDIATE else SwipeItemDismissType.LOCKED
        })
        swipeMenu.set(menuItems)
    }

    private fun createSwipeMenu(isRead: Boolean): List<SwipeMenuItem> {
        val menuItems = mutableListOf<SwipeMenuItem>()
        val readItem = menuItemRead
        val unreadItem = menuItemUnread
        // Пункт "прочитано/не прочитано" добавляется, только если заданы оба варианта
        if (readItem != null && unreadItem != null) {
            menuItems.add(if (isRead) unreadItem else readItem)
        }
        menuItemExecute?.let { menuItems.add(it) }
        return menuItems
    }

    private var menuItemRead: SwipeMenuItem? = null
    private var menuItemUnread: SwipeMenuItem? = null
    private var menuItemExecute: SwipeMenuItem? = null

    companion object : ItemChecker.ForViewModelMerge<TaskListItem>() {

        override fun areItemsTheSame(oldItem: TaskListItem, newItem: TaskListItem): Boolean =
            oldItem.ids.uuid == newItem.ids.uuid

        override fun merge(oldItem: TaskListItem, newItem: TaskListItem) {
            oldItem.apply {
                ids.eventId = newItem.ids.eventId
                order = newItem.order
                openAs = newItem.openAs
                date = newItem.date
                formattedDate.set(newItem.formattedDate.get())
                term = newItem.term
                formattedTerm.set(newItem.formattedTerm.get())
                termColor.set(newItem.termColor.get())
                comment.set(newItem.comment.get())
                commentTextColor.set(newItem.commentTextColor.get())
                itemHorizontalPadding.set(newItem.itemHorizontalPadding.get())

                textRead = newItem.textRead
                textUnread = newItem.textUnread
                contractorRead = newItem.contractorRead
                contractorUnread = newItem.contractorUnread
                isRead.set(newItem.isRead.get())
                isReadOrUnreadActionAvailable = newItem.isReadOrUnreadActionAvailable
                isShowBell.set(newItem.isShowBell.get())
                contractor.notifyChange()
                text.notifyChange()

                isContractorVisible.set(newItem.isContractorVisible.get())
                isImportant.set(newItem.isImportant.get())
                stateIcon = newItem.stateIcon
                milestone.set(newItem.milestone.get())
                phase.set(newItem.phase.get())
                phaseColor.set(newItem.phaseColor.get())
                headerFace.set(newItem.headerFace.get())
                headerFaceForTaskCard = newItem.headerFaceForTaskCard
                headerFaceList = newItem.headerFaceList
                actionOnTaskClick = newItem.actionOnTaskClick
                printingForm = newItem.printingForm
                newItem.attachmentsList.get()
                    ?.takeIf { it != oldItem.attachmentsList.get() }
                    ?.let { oldItem.attachmentsList.set(it) }
            }
        }
    }
}
