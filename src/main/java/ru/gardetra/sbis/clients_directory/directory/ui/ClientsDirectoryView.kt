package ru.gardetra.sbis.clients_directory.directory.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.clients_directory.directory.data.CurrentFolderData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Интерфейс view для [ClientsDirectory], задающий возможные коннекторы и обрабатываемые события
 *
 */
internal interface ClientsDirectoryView : MviView<ClientsDirectoryView.Model, ClientsDirectoryView.Event> {

    /**
     * Модель, определяющая состояние ui
     * @property filtersBrief отображаемая в поиске кратка инфо об активных фильтрах
     * @property currentFolderData данные текущей папки, отображемые в тулбаре
     * @property needShowResetButton флаг необходимости отображения кнопки reset
     * @property searchText отображаемый строковый поисковый запрос
     */
    data class Model(
        val filtersBrief: List<PlatformSbisString>,
        val currentFolderData: CurrentFolderData,
        val needShowResetButton: Boolean,
        val searchText: String
    )

    /**
     * События view
     */
    sealed interface Event{
        /**
         * Нажатие кнопки назад в тулбаре
         */
        object BackButtonClicked: Event

        /**
         * Нажатие кнопки reset в тулбаре
         */
        object ResetButtonClicked: Event
        /**
         * Нажатие кнопки apply в тулбаре
         */
        object ApplyButtonClicked: Event

        /**
         * Нажатие кнопки текущей папки в тулбаре
         */
        object CurrentFolderClicked: Event

        /**
         * Нажатие каонки фильтра в строке поиска
         */
        object FilterIconClicked: Event

        /**
         * Ввод пользователем поискового запроса
         */
        data class SearchQueryEntered(val text: String): Event

        /**
         * Нажатие кнопки создания клиента в нижнем углу
         */
        object CreateClientButtonClicked: Event
    }
}
