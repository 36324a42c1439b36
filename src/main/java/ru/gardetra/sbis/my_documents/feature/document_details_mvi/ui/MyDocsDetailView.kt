/*
 * Declares the contract for an MVIKotlin view of a document details screen. The view renders an
 * immutable Model that bundles list content, an optional stub, visibility flags, the operation
 * buttons and the toolbar. It reports user actions back as Event values. Two calls outside the
 * Model open the popup menu and set up the message panel.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.ui

import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.view.MviView
import java.util.UUID
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.DocumentMenuItem

interface MyDocsDetailView : MviView<MyDocsDetailView.Model, MyDocsDetailView.Event> {

    /**
     * Takes the menu items to show directly, rather than reading them from the Model.
     */
    fun openPopupMenu(items: List<DocumentMenuItem>)

    fun initMessagePanel(uuid: UUID)

    sealed interface Event {

        object CancelClick : Event

        object ApplyClick : Event

        object PhaseBtnClick : Event

        object MessageBtnClick : Event

        // Unlike the object events, this event and MenuItemClick carry a payload. They are plain
        // classes, not data classes, so two instances compare by identity.
        class ScrollHasReachedEndOfDocument(val value: Boolean) : Event

        object SwipeRefresh : Event

        object MenuIconClick : Event

        class MenuItemClick(val item: DocumentMenuItem) : Event

        object MessageSent : Event

    }

    /**
     * Every field has a default, so Model() is an empty initial state: a plain list with no stub
     * and all panels hidden.
     */
    data class Model(
        /** Основной контент экрана. Список  */
        val screen: ListData = Plain(),

        /** Дата класс с полями для конструирования заглушки. Если null - заглушка не будет показана. */
        val stubViewContent: StubViewContent? = null,

        /** Видимость панели отправки сообщения */
        val messagePanelIsVisible: Boolean = false,

        /** Видимость прогресс бара */
        val progressBarIsVisible: Boolean = false,

        /** Признак активности SwipeRefresh. true - возможность оновить список выезжанием вниз */
        val swipeRefreshIsEnabled: Boolean = false,

        /** Видимость SwipeRefresh */
        val swipeRefreshIsVisible: Boolean = false,

        val operationButtonModel: OperationButtonModel = OperationButtonModel(),

        val toolbarModel: ToolbarModel = ToolbarModel(),
    )

    data class OperationButtonModel(
        /** Видимость Кнопки */
        val isVisible: Boolean = false,
        /** Видимость кнопки этапа */
        val phaseButtonIsVisible: Boolean = false,
        /** текст кнопки этапа */
        val phaseTitle: String = "",
    )

    data class ToolbarModel(
        @StringRes val defaultTitleRes: Int = 0,
        val title: String = "",
        val menuButtonIsVisible: Boolean = false,
        val applyButtonIsVisible: Boolean = false,
    )
}
