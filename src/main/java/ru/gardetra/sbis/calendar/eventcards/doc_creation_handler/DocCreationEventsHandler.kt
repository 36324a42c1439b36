package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crud.event_controller.EventActionComplete

/**
 * Обработчик подписок на события создания документа и события из календаря
 */
interface DocCreationEventsHandler {

    /**
     * Banner style carried only by DocCreation; an EventCreation banner has no style field.
     */
    enum class Style {

        ERROR,

        WARNING,

        SUCCESS;
    }

    fun startSubscription()

    fun pauseSubscription()

    /**
     * Подписка на баннер с возможностью создать документ или событие
     * @param action колбэк, в котором определяется действие после получения новых данных
     */
    fun subscribeEventActionComplete(action: (DocCreationData) -> Unit)

    /**
     * Отписаться от уведомлений о создании документа или события
     */
    fun unsubscribeEventActionComplete()

    /**
     * Sealed, so a when over the data passed to subscribeEventActionComplete can cover both
     * variants without an else branch; Parcelable lets either variant be stored in a Bundle or
     * Intent extra.
     */
    sealed interface DocCreationData : Parcelable {

        /**
         * Данные, необходимые для отрисовки баннера создания документа
         * @param title Заголовок
         * @param subtitle Содержимое баннера
         * @param errorMessage Сообщение об ошибке
         * @param cardIntent Интент, по которому будет запущен диалог для создания документа
         * @param style стиль баннера
         */
        @Parcelize
        data class DocCreation(
            val title: String,
            val subtitle: String,
            val errorMessage: String?,
            val cardIntent: Intent,
            val style: Style
        ) : DocCreationData

        /**
         * Данные, необходимые для отрисовки баннера создания события
         * @param eventActionComplete событие, которое следует отрисовать
         */
        @Parcelize
        data class EventCreation(val eventActionComplete: EventActionComplete) : DocCreationData
    }
}
