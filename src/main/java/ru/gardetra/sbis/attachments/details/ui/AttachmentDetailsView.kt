package ru.gardetra.sbis.attachments.details.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Shows one of three states: Content with a title and list, Loading, or a Stub. Emits
 * OnActionClick with the clicked action's id, kept as Any, and OnSignaturesClick for the
 * signatures button. Loading is a single object, so repeated Loading models are equal.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
interface AttachmentDetailsView : MviView<AttachmentDetailsView.Model, AttachmentDetailsView.Event> {

    /**
     * Интерфейс фабрики [AttachmentDetailsView].
     */
    fun interface Factory {

        /**
         * Создать вью.
         *
         * @param view вью, в который отображается контент списка.
         */
        fun create(view: View): AttachmentDetailsView
    }

    /**
     * Модель представления для [AttachmentDetailsView].
     */
    sealed interface Model {

        /**
         * Данные отправки
         *
         * @property title заголовок экрана деталей.
         * @property listItems элементы списка деталей.
         */
        data class Content(
            val title: String,
            val listItems: List<UniversalBindingItem>
        ) : Model

        /**
         * Состояние загрузки данных.
         */
        object Loading: Model

        /**
         * Стабы
         *
         * @property stubViewContent контент для страниц заглушек.
         */
        data class Stub(val stubViewContent: StubViewContent) : Model
    }

    /**
     * События, которые могут быть отправлены из вью.
     */
    sealed interface Event {

        /**
         * Клик по действию в списке.
         *
         * @property actionId идентификатор действия.
         */
        data class OnActionClick(val actionId: Any) : Event

        /**
         * Клик по кнопке подписантов.
         */
        object OnSignaturesClick : Event
    }
}
