package ru.gardetra.sbis.document.list.item

import android.text.Spannable
import androidx.annotation.LayoutRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHolder

/**
 * Модель контента ячейки списка документов в грид реестре
 *
 * @property uuid Уникальный идентификатор документа
 * @property receiptDate Дата поступления документа
 */
class DocumentListItem(val uuid: UUID) : SwipeableVmHolder, ComparableItem<DocumentListItem> {

    /**
     * Not checked by the diff comparison, so a change in receipt date alone does not mark the item
     * changed. Merge still copies it.
     */
    var receiptDate: Date? = null

    /**
     * A new item starts with the collage icon until another icon is set.
     */
    val itemIcon = ObservableField<DocumentListItemIcon>(DocumentListItemIcon.Collage())
    val itemIconDescription = ObservableField<Spannable>()


    //часть данных для заполнения второй строки
    /**
     * Отформатированное представление даты документа (основной даты)
     */
    val formattedDate: ObservableField<String?> = ObservableField("")
    /**
     * A var, but merge updates the existing delegate in place instead of replacing it.
     */
    var descriptionDelegate = DescriptionDelegate()

    //часть данных для стрелок СЭД
    /**
     * Вехи этапа
     */
    val milestone = ObservableField<String?>("")

    /**
     * Этап
     */
    val phase = ObservableField<String?>("")
    val phaseColor = ObservableField<TasksColor?>()

    //часть данных для дат, иконок времени и прочего для СЭД
    /**
     * Отформатированное представление дат задач с плана
     */
    val formattedTerm: ObservableField<CharSequence?> = ObservableField()

    /**
     * Цвет даты
     */
    val termColor = ObservableField(0)

    /**
     * Показывать иконку часов
     */
    val isShowClock = ObservableField(false)

    /**
     * Показывать иконку непрочитанности
     */
    val isUnread: ObservableField<Boolean?> = ObservableField()

    /**
     * Показывать иконку оповещения
     */
    val isShowBell = ObservableField(false)

    /**
     * Ставить плашку важности у документа
     */
    val isImportant: ObservableField<Boolean?> = ObservableField()

    /**
     * Установить значение строки данных справа от плашки важности
     */
    val comment = ObservableField<Spannable?>()
    val commentAuthorPhotoData = ObservableField<PhotoData?>()

    /**
     * Общие данные для СЭД
     */
    val stateIcon = ObservableField<String?>()
    val stateColor = ObservableField(0)

    /**
     * Список вложений
     */
    val attachmentsList = ObservableField<List<AttachmentRegisterModel>>()

    /**
     * The position is ignored. Opening an attachment or the "more" entry runs the same handler as
     * a click on the item.
     */
    val actionOnAttachmentClick = object : AttachmentsActionListener {
        override fun onAttachmentClick(position: Int) {
            actionOnTaskClick.get()?.let {
                // Both fields are read at click time, after construction, so it does not matter
                // that they are declared below this object.
                MultipleClicksTimeoutBlocker.tryAction(it, delayBetweenClicks)
            }
        }

        override fun onDeleteAttachmentClick(position: Int) {
            // Deleting attachments is not offered in the list, so reaching this call fails loudly.
            throw UnsupportedOperationException("Unexpected method call for attachment in registry")
        }

        override fun onMoreAttachmentsClick(position: Int) {
            actionOnTaskClick.get()?.let {
                MultipleClicksTimeoutBlocker.tryAction(it, delayBetweenClicks)
            }
        }
    }
    //часть данных, относящихся ко всему документу и не относящихся к какой-то из описательных частей выше
    /**
     * Лямбда обработки нажатия на элемент списка (клик по визитке)
     */
    var actionOnTaskClick: ObservableField<(() -> Unit)?> = ObservableField {}

    /**
     * Интервал для таймаута между многократными кликами по элементам списка. Используется для защиты от
     * многократной обработки кликов.
     */
    val delayBetweenClicks = 1000L

    /**
     * Лямба обработчика нажатия на аватар пользователя
     */
    var actionOnPersonClick: ObservableField<(() -> Unit)?> = ObservableField {}

    /**
     * Holds a stub until a real delegate is set. release() puts in Empty().
     */
    var swipeMenuDelegate: SwipeMenuDelegate = SwipeMenuDelegateStub()

    /**
     * Throws if the delegate's view model field holds null.
     */
    override val swipeableVm: SwipeableVm
        get() = swipeMenuDelegate.swipeableViewModel.get()!!

    /**
     * ObservableField only notifies when the value actually changes. So the description and swipe
     * menu are updated only when unread status changes, and a change to null updates nothing.
     */
    init {
        isUnread.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // при изменении непрочитанности обновляются описание и свайп-меню
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                isUnread.get()?.let {
                    descriptionDelegate.updateDescription(it)
                    val delegate = swipeMenuDelegate
                    // Only the registry delegate has a swipe menu that depends on unread status.
                    if (delegate is RegistrySwipeMenuDelegate) {
                        delegate.updateSwipeMenu(!it)
                    }
                }
            }
        })
    }

    /**
     * Создает VmAdapter-виртуальную обертку над контентом, которая требуется адаптеру для универсальной работы
     *
     * @param layoutId Идентификатор макета, используемого для отображения контента данного элемента списка в адаптере
     * @param options  Опции элемента списка, устанавливаемые при его добавлении в адаптер
     */
    fun createWrapper(@LayoutRes layoutId: Int, options: ItemOptions) =
        BindingItem(this, layoutId, this, options)


    /**
     * Вызывается адаптером при освобождении элемента
     */
    fun release() {
        (swipeMenuDelegate as? RegistrySwipeMenuDelegate)?.release()
        // Swaps the delegate after releasing the old one, so a reused item no longer refers to it.
        swipeMenuDelegate = Empty()
        // Resetting to no-op lambdas drops the data captured by the old callbacks while keeping
        // the fields non-null.
        actionOnPersonClick.set {}
        actionOnTaskClick.set {}
    }

    /**
     * Identity is the document uuid only. All other fields count as content.
     */
    override fun areTheSame(newItem: DocumentListItem) =
        uuid == newItem.uuid

    override fun hasTheSameContent(newItem: DocumentListItem) =
        DocumentListItemCheckerForDiffUtils.areContentsTheSame(this, newItem)
}
