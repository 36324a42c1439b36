package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.content

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.utils.FormatUtils
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseSearchableListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.socnet.generated.ActionAuthorListFilter
import ru.gardetra.sbis.socnet.generated.DataRefreshedRatingControllerCallback
import ru.gardetra.sbis.socnet_common.util.SocnetEventData
import ru.gardetra.sbis.socnet_common.util.SocnetEventSubscriberHelper
import ru.gardetra.sbis.socnet_common.util.getCachedErrorResId
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsItemVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.data.ActionAuthorListUiFilter

/**
 * Презентер для списка пользователей с рейтингом.
 *
 * @param listCommand   Команда загрузки списка.
 * @param filter        Фильтр загрузки списка.
 * @param subscriptionManager Менеджер подписок.
 * @param networkUtils  Утилита для проверки сети.
 * @param scrollHelper  Управление прокруткой списка.
 * @param showHeaderCounter Необходимо ли отображение счетчика в хедере
 */
internal class RatingDetailsContentPresenterImpl(
    private val listCommand: BaseListObservableCommand<out PagedListResult<BaseRatingDetailsItemVM>, ActionAuthorListFilter, DataRefreshedRatingControllerCallback>,
    filter: ActionAuthorListUiFilter,
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils,
    scrollHelper: ScrollHelper,
    private val showHeaderCounter: Boolean = true,
) :
    BaseSearchableListAbstractTwoWayPaginationPresenter<RatingDetailsContentContract.View,
            BaseRatingDetailsItemVM,
            ActionAuthorListUiFilter,
            ActionAuthorListFilter,
            DataRefreshedRatingControllerCallback>(filter, subscriptionManager, networkUtils, scrollHelper),
    RatingDetailsContentContract.Presenter {

    // Вспомогательный объект для получения данных об ошибке, полученных через Platform.
    private val platformEventSubscriberHelper: SocnetEventSubscriberHelper =
        SocnetEventSubscriberHelper({ data: SocnetEventData ->
            val message = data.message
            // Shows the platform message only when the event asks to notify the user and carries
            // text; otherwise only the network-error flag is reported.
            if (data.isNotifyUser && message != null) {
                notifySyncFailed(message, data.isNetworkError)
            } else {
                notifySyncFailed(data.isNetworkError)
            }
        }, arrayOf("ActionAuthorsList"), true)

    // Метаданные при обновлении списка.
    private var updateMetadata: HashMap<String, String>? = null

    override fun configureSubscriptions(manager: SubscriptionManager.Batch) {
        // The base subscriptions are added first, and the helper's subscriptions go into the same
        // batch.
        super.configureSubscriptions(manager)
        platformEventSubscriberHelper.configureSubscriptions(manager)
    }

    override fun onEvent(data: EventData) {
        // Every event goes to the helper only; the base onEvent is not called.
        platformEventSubscriberHelper.onEvent(data)
    }

    override fun onRefreshCallback(dataMap: HashMap<String, String>?) {
        // The cached error is cleared before base refresh handling, so a later empty view does not
        // show a stale error.
        platformEventSubscriberHelper.invalidateCachedError()
        super.onRefreshCallback(dataMap)
    }

    override fun getDataRefreshCallback(): DataRefreshedRatingControllerCallback {
        // Each call returns a new callback that sends the platform's data map into
        // onRefreshCallback.
        return object : DataRefreshedRatingControllerCallback() {
            override fun onEvent(dataMap: HashMap<String, String>) {
                onRefreshCallback(dataMap)
            }
        }
    }

    override fun getEmptyViewErrorId(): Int {
        val errorId = platformEventSubscriberHelper.getCachedErrorResId()
        // A cached platform error takes priority; without one the empty view uses the
        // no-search-results message.
        return errorId ?: StubViewCase.NO_SEARCH_RESULTS.messageRes
    }

    override fun getListObservableCommand(): BaseListObservableCommand<out PagedListResult<BaseRatingDetailsItemVM>, ActionAuthorListFilter, DataRefreshedRatingControllerCallback> {
        return listCommand
    }

    override fun onItemClick(item: UniversalBindingItem) {
        // Only RatingDetailsItemVM items with a non-null person uuid open a profile; every other
        // click is ignored.
        if (item is RatingDetailsItemVM) {
            val uuid = item.personData.uuid
            if (uuid != null) {
                mView?.showUserProfile(uuid)
            }
        }
    }

    override fun onKeyboardOpened(opened: Boolean) {
        // Остановка прокрутки списка при открытии клавиатуры
        mView?.forcedStopScrolling()
        super.onKeyboardOpened(opened)
    }

    override fun processUpdatingDataListResult(
        result: PagedListResult<BaseRatingDetailsItemVM>,
        notify: Boolean,
    ) {
        // Metadata is saved before the counter is drawn; a result with null metadata sets this to
        // null, so the header keeps its previous text.
        updateMetadata = result.metaData
        displayHeaderCounter()
        super.processUpdatingDataListResult(result, notify)
    }

    override fun isNeedToDisplayViewState(): Boolean {
        return true
    }

    override fun displayViewState(view: RatingDetailsContentContract.View) {
        super.displayViewState(view)
        displayHeaderCounter()

        // Повторно передаём текущий список во view, чтобы данные точно попали в UI
        view.updateDataList(dataList, mDataListOffset)
    }

    private fun displayHeaderCounter() {
        if (showHeaderCounter) {
            val metadata = updateMetadata ?: return
            // "AuthorsCount" = "12" gives 12; a missing or non-numeric value such as "abc" gives
            // 0, and either number goes to FormatUtils.formatCountNotEmpty.
            val userCount = metadata["AuthorsCount"]?.toIntOrNull() ?: 0
            mView?.updateHeaderCounter(FormatUtils.formatCountNotEmpty(userCount))
        }
    }
}
