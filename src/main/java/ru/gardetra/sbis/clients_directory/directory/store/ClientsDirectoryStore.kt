package ru.gardetra.sbis.clients_directory.directory.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_list_common.registry.SearchQueryProvider
import ru.gardetra.sbis.clients_list_common.registry.data.SelectionMode
import ru.gardetra.sbis.clients_list_common.registry.host.PermissionData
import ru.gardetra.sbis.clients_list_common.registry.menu.RegistryMenuItem
import ru.gardetra.sbis.clients_registry.ClientsTypeScope
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolder
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticAction

/**
 * Store экрана справочника клиентов.
 *
 * Принимает команды [Intent], хранит состояние [State] и испускает лейблы [Label]
 * для UI.
 */
interface ClientsDirectoryStore : Store<ClientsDirectoryStore.Intent, ClientsDirectoryStore.State, ClientsDirectoryStore.Label>,
    SearchQueryProvider {

    /**
     * Состояние экрана.
     *
     * @property rootFolderId ID папки, с которой нужно начать отрисовку.
     * @property permissionData дополнительные данные, с которыми нужно отобразить список клиентов.
     * @property selectionMode режим выборки.
     * @property typeScope Область видимости клиентов в списке.
     * @property filtersBrief краткая характеристика фильтров, которые заданы для списка клиентов.
     * @property isInitialized true, если начальные данные уже заданы.
     * @property selectedClientIds клиенты, выбранные в режиме множественного выбора.
     * @property currentFolderId ID текущей папки, на которой находится пользователь.
     * @property isRoot true, если пользователь находится на корневом экране.
     * @property hasChosenClientBefore true, если пользователь выбирал клиента до этого.
     * @property folderName имя папки, которую пользователь ввел в диалоге создания.
     * @property searchQuery текущий поисковый запрос.
     */
    @Parcelize
    data class State(
        val rootFolderId: UUID?,
        val permissionData: PermissionData,
        val selectionMode: SelectionMode?,
        val typeScope: ClientsTypeScope,
        val filtersBrief: List<PlatformSbisString>,
        val isInitialized: Boolean = false,
        val selectedClientIds: List<UUID> = emptyList(),
        val currentFolderId: UUID? = null,
        val isRoot: Boolean = true,
        val hasChosenClientBefore: Boolean = false,
        val folderName: String = "",
        val searchQuery: String = ""
    ) : Parcelable

    /**
     * Команда для Store.
     */
    sealed interface Intent {

        /**
         * Команда для закрытия экрана.
         *
         * @see Label.CloseScreen
         */
        data object Close: Intent

        /**
         * Команда для навигации назад.
         *
         * @see Label.CloseScreen
         * @see Label.BackToFolder
         */
        data object NavigateBack: Intent

        /**
         * Обновить данные на экране.
         */
        data object RefreshList : Intent

        /**
         * Нажатие на FAB кнопку.
         *
         * @see [Label.ShowFabMenu]
         */
        data object FabButtonClicked: Intent

        /**
         * Открыть блок с фильтрами.
         *
         * @see [Label.ShowFilterPanel]
         */
        data object OpenFilter : Intent

        /**
         * Нажатие на кнопку создания папки.
         *
         * @see [Label.ShowDialogCreatingFolder]
         */
        data object CreateFolderClicked : Intent

        /**
         * Создание клиента заданного типа.
         *
         * @property clientType тип создаваемого клиента.
         *
         * @see [Label.OpenCreatingClientCard]
         */
        data class CreateClient(val clientType: ClientType) : Intent

        /**
         * Создание папки с названием из диалога.
         *
         * @property folderName название папки из диалога.
         */
        data class CreateFolder(val folderName: String): Intent

        /**
         * Сохранить последний путь до папки, в которую зашел пользователь.
         */
        data class RememberLastPathFolder(val lastPathFolder: PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>?): Intent

        /**
         * Применить обновленную краткую информацию по фильтрам к [State.filtersBrief].
         */
        data class UpdateFilterBrief(val brief: List<PlatformSbisString>): Intent

        /**
         * Применить поисковый запрос на экране.
         */
        data class ApplySearchQuery(val text: String) : Intent

        /**
         * Обновить признак [State.hasChosenClientBefore].
         */
        data object UpdateChosenClientBefore: Intent

        /**
         * Запомнить выбранного клиента.
         */
        data class RememberSelectedClient(val client: CrmClient.Client) : Intent

        /**
         * Применить одиночный выбор клиента.
         *
         * @see Label.OnClientSelected
         */
        data class ApplySingleSelection(val client: CrmClient.Client): Intent

        /**
         * Немедленно применить множественный выбор с указанным клиентом.
         */
        data class ApplyMultiSelectionImmediately(val client: CrmClient.Client): Intent

        /**
         * Применить множественный выбор клиентов.
         *
         * @see Label.OnClientsSelected
         */
        data object ApplyMultiSelection: Intent

        /**
         * Сбросить всех ранее выбранных клиентов.
         */
        data object ResetSelection: Intent

        /**
         * Обновить выбранных клиентов.
         *
         * @property selectedClientIds UUID выбранных клиентов.
         */
        data class UpdateSelectionData(val selectedClientIds: List<UUID>) : Intent
    }

    /**
     * Лейбл для пользовательских действий.
     */
    sealed interface Label {

        /**
         * Сбросить визуально выбор в списке.
         */
        data object ResetSelection: Label

        /**
         * Вернуть выбранных клиентов.
         *
         * @property clients список выбранных клиентов.
         */
        data class OnClientsSelected(val clients: List<CrmClient.Client>) : Label

        /**
         * Вернуть выбранного клиента.
         *
         * @property client выбранный клиент.
         */
        data class OnClientSelected(val client: CrmClient.Client) : Label

        /**
         * Открыть на экране контекстное меню.
         *
         * @property items список пунктов контекстного меню.
         */
        data class ShowFabMenu(val items: List<RegistryMenuItem>): Label

        /**
         * Закрыть экран.
         */
        data object CloseScreen: Label

        /**
         * Перейти на предыдущую папку.
         */
        data object BackToFolder: Label

        /**
         * Открыть блок фильтров.
         */
        data object ShowFilterPanel: Label

        /**
         * Показать диалог создания папки.
         */
        data object ShowDialogCreatingFolder: Label

        /**
         * Открыть карточку клиента на создание.
         *
         * @property clientType тип клиента, которого создаем.
         * @property rootFolder корневая папка, с которой создается клиент.
         */
        data class OpenCreatingClientCard(
            val clientType: ClientType,
            val rootFolder: CrmFolder
        ) : Label

        /**
         * Сбросить весь список.
         *
         * @property searchQuery текущий поисковый запрос.
         */
        data class ResetCollection(val searchQuery: String?): Label

        /**
         * Отправить статистику выбора клиентов.
         *
         * @property statisticAction действие для статистики выбора.
         */
        data class SendStatistic(val statisticAction: SelectionStatisticAction): Label

        /**
         * Изменился список выбранных клиентов.
         *
         * @property clients список выбранных клиентов.
         */
        data class OnSelectedClientsChanged(val clients: List<CrmClient.Client>): Label

        /**
         * Показать warning.
         *
         * @property warning модель с данными о warning.
         */
        data class ShowWarning(val warning: Warning): Label
    }
}
