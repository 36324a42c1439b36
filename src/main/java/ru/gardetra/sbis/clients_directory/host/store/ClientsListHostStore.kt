package ru.gardetra.sbis.clients_directory.host.store

import android.os.Parcelable

import androidx.annotation.MainThread

import com.arkivanov.mvikotlin.core.store.Store

import java.util.HashMap
import java.util.UUID

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_directory.directory.data.SelectionAction
import ru.gardetra.sbis.clients_filters.ClientsFilterControllerProvider
import ru.gardetra.sbis.clients_list_common.registry.ClientsAccessProvider
import ru.gardetra.sbis.clients_list_common.registry.CollectionFilterEventProvider
import ru.gardetra.sbis.clients_list_common.registry.host.PermissionData
import ru.gardetra.sbis.clients_list_common.registry.storage.StorageDataProvider
import ru.gardetra.sbis.crm.generated.HClientListViewModel
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticUseCase

/**
 * One Store that also serves as the access, filter controller and filter event provider, so
 * consumers get all of these from the same object.
 */
interface ClientsListHostStore : Store<ClientsListHostStore.Intent, ClientsListHostStore.State,
    ClientsListHostStore.Label>, ClientsAccessProvider, ClientsFilterControllerProvider, CollectionFilterEventProvider {

    /**
     * Поток действий при мульти-выборе из списка клиентов
     */
    val actionFlow: SharedFlow<SelectionAction>

    /**
     * Отправка данных об действии при мульти-выборе. Метод вызывается из основного потока.
     */
    @MainThread
    suspend fun sendSelectionAction(action: SelectionAction)
    /**
     * Состояние стора.
     */
    @Parcelize
    data class State(
        val rootFolderId: UUID? = null,
        val permissionData: PermissionData = PermissionData(),
        val brief: List<PlatformSbisString>,
        val preselectedClientIds: Set<UUID>,
        val hasSelectedClients: Boolean = false,
        val statisticUseCase: SelectionStatisticUseCase,
    ) : Parcelable

    /**
     * Each intent carries a value with the same name and type as a State field: brief or
     * hasSelectedClients.
     */
    sealed interface Intent {

        /**
         * UI команда на изменение значения кратких фильтров в шапке.
         *
         * @property brief Краткое отображение выбранных фильтров.
         */
        data class UpdateFilterBrief(val brief: List<PlatformSbisString>) : Intent

        /**
         * Событие об изменении значения признака выбраны ли записи в реестре клиентов.
         *
         * @property hasSelectedClients Признак выбор хотя бы одного клиента в реестре.
         */
        data class UpdateHasSelectedClients(val hasSelectedClients: Boolean) : Intent
    }

    /**
     * Labels are one-shot events for the view and are not part of State. The storage provider
     * travels here rather than in the Parcelable State. It gives the opened list instant access to
     * the currently selected records.
     */
    sealed interface Label {
        /**
         * Команда на открытие фрагмента списка.
         * @param storageDataProvider слой хранения данных с моментальным доступом к актуальным выбранным записям
         */
        data class OpenListFragment(
            val storageDataProvider: StorageDataProvider<HClientListViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>>
        ) : Label
    }
}
