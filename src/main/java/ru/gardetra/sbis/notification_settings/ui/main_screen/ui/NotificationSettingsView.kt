package ru.gardetra.sbis.notification_settings.ui.main_screen.ui

import com.arkivanov.mvikotlin.core.view.MviView
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsToolbarModel

/**
 * Интерфейс View для MVI-компонента страницы push-уведомлений
 *
 * @property Model Модель страницы
 * @property Event События [NotificationSettingsView] к которым можно подписаться из бизнес-логики
 */
@Suppress("ComplexInterface")
internal interface NotificationSettingsView :
    MviView<NotificationSettingsView.Model, NotificationSettingsView.Event> {

    /**
     * Состояние экрана Push-уведомлений
     *
     * @param toolbarModel Модель тулбара
     * @param mainDataLoaded Загружены ли данные основного экрана
     * @param typeDataLoaded Загружены ли данные экрана типа уведомлений
     * @param itemList Список типов уведомлений и их настроек
     * @param emptyData Данные заглушки при отсутствии элементов
     */
    data class Model(
        val toolbarModel: NotificationSettingsToolbarModel,
        val mainDataLoaded: Boolean,
        val typeDataLoaded: Boolean,
        val itemList: List<UniversalBindingItem>,
        val emptyData: StubViewContent?
    ) {
        /**
         * Both the main and type data must be loaded. Until then an empty list only means loading
         * is still in progress.
         */
        private val isFullContentLoaded: Boolean
            get() = mainDataLoaded && typeDataLoaded

        /**
         * The stub needs both loads finished, an empty list and stub data present. For example,
         * with typeDataLoaded = false it stays hidden even when itemList is empty.
         */
        fun needShowStub(): Boolean = isFullContentLoaded && itemList.isEmpty() && emptyData != null
    }

    /** События [NotificationSettingsView] */
    sealed interface Event {

        /**
         * Получена заглушка для раздела
         *
         * @property stubContent Данные для заглушки
         */
        data class SectionStubReceived(val stubContent: StubViewContent) : Event

        /** Получены данные раздела */
        object SectionDataReceived : Event

        /**
         * Пользователь переключил тумблер в тулбаре
         *
         * @property notificationType Тип уведомления
         * @property isEnabled Включены ли уведомления
         */
        data class ToolbarToggleClicked(
            val notificationType: UUID?,
            val isEnabled: Boolean
        ) : Event

        /** Была выбрана кнопка назад */
        object ToolbarBackClicked : Event
    }
}
