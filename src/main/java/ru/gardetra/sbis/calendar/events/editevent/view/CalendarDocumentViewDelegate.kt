/*
 * Shows, hides or fills the container for an event's attached task document and toggles the
 * delimiter next to it. initDocumentView decides the visibility of the container and the
 * delimiter, then builds either a task card from cardsModel.tasksFeature or a simple preview
 * inflated from a layout. The card's fallback callback also calls showSimplePreview, so both paths
 * replace the same container's children. The delete and click handlers passed in are wired into
 * whichever view is built.
 */
package ru.gardetra.sbis.calendar.events.editevent.view

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import ru.gardetra.sbis.calendar.events.editevent.R
import ru.gardetra.sbis.calendar.eventcards.base.view.EventCardBaseFragmentDelegate
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.Dismissed
import ru.gardetra.sbis.swipeablelayout.api.SwipeEvent
import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemFactory
import ru.gardetra.sbis.tasks.feature.TasksFeature
import java.util.UUID

/**
 * Делегат, представляющий вью выбранного в событии документа для редактирования/отображения.
 */
internal interface CalendarDocumentViewDelegate : EventCardBaseFragmentDelegate {

    /**
     * Инициализировать представление вью документа.
     *
     * @param isHidden                        признак необходимости скрыть блок прикрепленного
     * документа на время рендеринга.
     * @param taskUuid                        уникальный идентификатор задачи.
     * @param documentViewContainer           контейнер вью документа.
     * @param delimiterView                   вью разделителя.
     * @param isPlaceholder                   признак необходимости отображения текстового плейсхолдера.
     * @param onDeleteButtonClickRunnable     обработчик нажатия на кнопку удаления карточки сообщения/
     * переданный null скроет кнопку.
     * @param isImmediate                     если true - выполнение синхронно относительно кода вызывающего, иначе - пост делегируется в главный цикл
     * @param eventTitle                      заголовок события
     * @param useTasksFeature                 если true - карточка строится через TasksFeature, иначе - упрощённое превью
     * @param cardClickListener               обработчик нажатия на карточку
     */
    fun initDocumentView(
        isHidden: Boolean,
        taskUuid: UUID?,
        documentViewContainer: FrameLayout,
        delimiterView: View,
        isPlaceholder: Boolean,
        onDeleteButtonClickRunnable: Runnable?,
        isImmediate : Boolean = false,
        eventTitle: String?,
        useTasksFeature : Boolean,
        cardClickListener: () -> Unit
    ) {
        // When hidden, both views are set to GONE and the method returns, leaving the container's
        // existing children in place.
        if (isHidden) {
            //Если на всё время рендеринга имеет смысл скрыть, то просто скрываем и дальше действий не нужно
            documentViewContainer.visibility = View.GONE
            delimiterView.visibility = View.GONE
            return
        }
        // The delimiter is shown only when there is no task and a placeholder is wanted; for
        // example, a null taskUuid with isPlaceholder true shows the delimiter while the container
        // stays GONE.
        val delimiterNeedShow = taskUuid == null && isPlaceholder
        if(isImmediate) {
            delimiterView.visibility = if (delimiterNeedShow) View.VISIBLE else View.GONE
        } else {
            //откладываем смену видимости разделителя через post
            delimiterView.post {
                delimiterView.visibility = if (delimiterNeedShow) View.VISIBLE else View.GONE
            }
        }
        // The container is visible exactly when a task UUID is present, independent of
        // isPlaceholder.
        documentViewContainer.visibility = if (taskUuid != null) View.VISIBLE else View.GONE
        taskUuid?.also {

            // Clearing first keeps repeated calls from stacking several cards in the container.
            documentViewContainer.removeAllViews()
            if(useTasksFeature) {
                // If tasksFeature is null, nothing is added, and the container stays visible but
                // empty.
                cardsModel.tasksFeature?.run {
                    // The first callback replaces the card with the simple preview in the same
                    // container, and the next two both route to cardClickListener.
                    val documentView = createTaskCardView(
                        it,
                        requireContext(),
                        { showSimplePreview(documentViewContainer, eventTitle, onDeleteButtonClickRunnable, cardClickListener) },
                        { cardClickListener() },
                        { cardClickListener() },
                        null,
                        if (onDeleteButtonClickRunnable != null) ({
                            // Without a delete runnable, the feature's default delete handler is
                            // passed instead of a null.
                            onDeleteButtonClickRunnable.run()
                        }) else TasksFeature.Companion.DEFAULT_CREATE_TASK_CARD_VIEW_ON_DELETE
                    )

                    documentViewContainer.addView(
                        documentView,
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // The 1dp margin is truncated to whole pixels; at a density of 2.75 it
                            // gives 2.75f, which becomes 2 px.
                            bottomMargin = delimiterWidth.toInt()
                        })
                }
            } else {
                showSimplePreview(documentViewContainer, eventTitle, onDeleteButtonClickRunnable, cardClickListener)
            }

            // Redraw and relayout are requested after the children are swapped, on both the card
            // and the preview path.
            documentViewContainer.invalidate()
            documentViewContainer.requestLayout()
        }
    }

    /**
     * Builds a stub with the event title and a swipe-to-delete layout, replacing anything already
     * in the container.
     */
    private fun showSimplePreview(
        documentViewContainer: FrameLayout,
        eventTitle: String?,
        onDeleteButtonClickRunnable: Runnable?,
        cardClickListener: () -> Unit
    ) {
        documentViewContainer.removeAllViews()

        // Inflated with attachToRoot false so that it takes the container's layout params, and it
        // is only added at the end.
        val stubView = (LayoutInflater.from(documentViewContainer.context).inflate(
            R.layout.calendar_simple_event_stub_document,
            documentViewContainer,
            false
        ) as ViewGroup).apply {
            findViewById<TextView>(R.id.document_view_stub_document_title).let { titleTextView ->
                titleTextView.text = eventTitle
                (findViewById<SwipeableLayout>(R.id.document_view_stub_swipeable_layout)).also {
                    // With a delete handler, both the swipe menu's delete item and a Dismissed
                    // event run it.
                    if (onDeleteButtonClickRunnable != null) {
                        it.menu = listOf( SwipeMenuItemFactory.createDeleteItem {
                            onDeleteButtonClickRunnable.run()
                        })
                        it.itemDismissType = SwipeItemDismissType.DISMISS_IMMEDIATE
                        it.addEventListener(Dismissed::class.java.simpleName + "_listener") { event: SwipeEvent ->
                            when (event){
                                is Dismissed->{
                                    onDeleteButtonClickRunnable.run()
                                }
                                else->{}
                            }
                        }
                    } else {
                        // Without a handler, the swipe is locked and the menu is empty, so the
                        // stub cannot be swiped away.
                        it.itemDismissType = SwipeItemDismissType.LOCKED
                        it.menu = listOf()
                    }
                }

                // Only the title text reacts to clicks, not the whole stub.
                titleTextView.setOnClickListener{ cardClickListener() }
            }
        }
        documentViewContainer.addView(stubView)
    }

    /**
     * Recomputed on every read: 1dp converted to pixels with the current display metrics.
     */
    private val delimiterWidth: Float
        get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            requireContext().resources.getDisplayMetrics()
        )

}
