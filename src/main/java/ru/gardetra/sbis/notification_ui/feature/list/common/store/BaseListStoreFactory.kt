package ru.gardetra.sbis.notification_ui.feature.list.common.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_ui.feature.list.common.data.ListFilter
import ru.gardetra.sbis.notification_ui.feature.list.common.data.ListRepository
import ru.gardetra.sbis.notification_ui.feature.list.common.store.BaseListStore.State

/**
 * Фабрика стора [BaseListStore].
 *
 * @property storeFactory Фабрика создания стора. Подразумевается, что создается из внешнего кода и передается сюда в
 * неизменном виде.
 * @property repository Репозиторий уведомлений.
 * @property asyncUpdateHelper Хелпер обновления уведомления по информации от ядра.
 * @property errorHandler Обработчик ошибок.
 * @property filter Фильтр данных списка.
 * @property supportEmptyState Признак поддержки отсутствия уведомлений.
 *
 * @see BaseListStore
 */
@ExcludeFromCoverageGenerated
internal class BaseListStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val repository: ListRepository,
    private val asyncUpdateHelper: NotificationAsyncUpdateHelper,
    private val errorHandler: ErrorHandler<StubViewCase>,
    private val filter: ListFilter,
    @Named("NOTIFICATION_SUPPORT_EMPTY_STATE")
    private val supportEmptyState: Boolean,
    private val networkUtils: NetworkUtils
) {

    /** Создать стор. */
    fun create(): BaseListStore =
        object : BaseListStore, Store<Intent, State, Label> by storeFactory.create(
            name = "BaseListStore",
            initialState = State(filter = filter, supportEmptyState = supportEmptyState),
            bootstrapper = SimpleBootstrapper(LoadDataAction),
            executorFactory = { BaseListExecutor(repository, errorHandler, asyncUpdateHelper, networkUtils) },
            reducer = ReducerImpl()
        ) {

        }

    /** Действие, которое вызывается для старта загрузки данных. */
    object LoadDataAction {
        /**
         * SimpleBootstrapper dispatches LoadDataAction once when the store is initialized; this
         * maps it to the intent that starts the data subscription, so loading begins without an
         * intent from the view.
         */
        fun toIntent(): Intent = Intent.StartDataSubscription
    }

    /**
     * All state changes live in Message.reduce; this reducer only hands it the current state, so a
     * new message needs no change here.
     */
    @ExcludeFromCoverageGenerated
    private class ReducerImpl : Reducer<State, Message> {
        override fun BaseListStore.State.reduce(msg: Message): BaseListStore.State = msg.reduce(this)
    }
}
