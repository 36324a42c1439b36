package ru.gardetra.sbis.calendar.events.editevent.view

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.calendar.events.editevent.databinding.CalendarSimpleEventStubDocumentBinding
import ru.gardetra.sbis.calendar.text.view.EdgeTextView
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.Dismissed
import ru.gardetra.sbis.swipeablelayout.api.SwipeEvent
import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemFactory

/**
 * Создать макет отображения связанного документа для события.
 *
 * @param parent         группа вьюшек, частью которой является представление связанного документа.
 * @param eventTitle     заголовок документа для отображения в представлении.
 * @param cardClickListener   менеджер кликов по элементу отображения связанного документа.
 * @param onDeleteButtonClickRunnable действие удаления документа, опционально; если не задано, удаление недоступно.
 * @return swipeable-контейнер с превью связанного документа.
 */
internal fun createSimpleDocumentPreview(
    parent: ViewGroup,
    eventTitle: String?,
    cardClickListener: () -> Unit,
    onDeleteButtonClickRunnable: Runnable?
): SwipeableLayout {
    // The parent supplies layout params only; the caller adds the returned view itself.
    val binding = CalendarSimpleEventStubDocumentBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )

    val documentTitle: EdgeTextView = binding.documentViewStubDocumentTitle
    val documentSwipeableLayout: SwipeableLayout = binding.documentViewStubSwipeableLayout

    // A null title shows an empty text.
    documentTitle.text = eventTitle
    documentTitle.setOnClickListener { cardClickListener() }
    documentSwipeableLayout.setCornerRadius(BorderRadius.XS)

    // With a delete action, both the delete item in the swipe menu and a full swipe dismissal call
    // the same runnable. With DISMISS_IMMEDIATE, a dismissal runs it at once.
    if (onDeleteButtonClickRunnable != null) {
        documentSwipeableLayout.setMenu(
            listOf(SwipeMenuItemFactory.createDeleteItem { onDeleteButtonClickRunnable.run() }))
        documentSwipeableLayout.setItemDismissType(SwipeItemDismissType.DISMISS_IMMEDIATE)
        documentSwipeableLayout.addEventListener(
            "${Dismissed::class.java.simpleName}_listener"
        ) { event: SwipeEvent ->
            if (event is Dismissed) {
                onDeleteButtonClickRunnable.run()
            }
        }
    } else {
        // Without a delete action, swiping is locked and the menu is empty, so there is no way to
        // delete the preview.
        documentSwipeableLayout.setItemDismissType(SwipeItemDismissType.LOCKED)
        documentSwipeableLayout.setMenu(emptyList())
    }

    // The layout's root is itself the SwipeableLayout that the caller gets.
    return binding.getRoot()
}
