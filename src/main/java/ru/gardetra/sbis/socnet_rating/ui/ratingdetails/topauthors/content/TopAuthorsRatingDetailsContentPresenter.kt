/*
 * Shows the content of the rating details window for top authors, loading a
 * TopAuthorsRatingDetailsVM through the base card presenter for the content UUID parsed from
 * ratingUuid. Two extra sources feed it once subscriptions are configured: the rating observer's
 * callback triggers a reload on the UI thread, and the event helper listens for "TopAuthorsWindow"
 * events and reports sync failures. Item clicks are turned into navigation calls on the attached
 * view, and attaching a view before the first load shows the loading indicator at once.
 */
package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.content

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractLoadContentPresenter
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardPresenter
import ru.gardetra.sbis.socnet.generated.OnTopAuthorsWindowUpdateCallback
import ru.gardetra.sbis.socnet_common.util.SocnetEventSubscriberHelper
import ru.gardetra.sbis.socnet_rating.data.observer.RatingTopAuthorsObserver
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsFooterVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsItemVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsSubheaderVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.TopAuthorsRatingDetailsVM

/**
 * Презентер контента диалогового окна рейтингов в разрезе "Лучшие авторы".
 */
internal class TopAuthorsRatingDetailsContentPresenter(
    private val ratingUuid: String,
    private val ratingObserver: RatingTopAuthorsObserver,
    readCommand: ReadObservableCommand<TopAuthorsRatingDetailsVM>,
    subscriptionManager: SubscriptionManager,
    errorHandler: ErrorHandler<SimpleInformationView.Content>?
) : BaseCardPresenter<TopAuthorsRatingDetailsContentContract.View, TopAuthorsRatingDetailsVM,
        SimpleInformationView.Content>(readCommand, subscriptionManager, errorHandler),
    TopAuthorsRatingDetailsContentContract.Presenter {

    /** @SelfDocumented */
    override fun getContentUuid(): UUID = UUIDUtils.fromString(ratingUuid)

    // Сообщаем пользователю об ошибке синхронизации окна лучших авторов
    private val eventSubscriberHelper =
        SocnetEventSubscriberHelper({ data ->
            val message = data.message
            // The failure is reported only when the event carries a message and asks for the user
            // to be notified; any other event is ignored.
            if (message != null && data.isNotifyUser) {
                notifySyncFailed(LoadDataException(message))
            }
        }, arrayOf("TopAuthorsWindow"), true)

    /**
     * A new callback object is built on each call, so every subscription gets its own instance.
     */
    private fun createDataRefreshCallback(): OnTopAuthorsWindowUpdateCallback =
        object : OnTopAuthorsWindowUpdateCallback() {
            // The reload goes through runOnUiThread, so startLoading runs on the UI thread
            // whichever thread delivers the event; the params map is not read.
            override fun onEvent(params: HashMap<String, String>) = runOnUiThread {
                startLoading(false, false)
            }
        }

    /**
     * Returns null, so no sync event name is supplied to the base presenter.
     */
    override fun getSyncEventName(): String? = null

    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        // The base subscriptions are added first, then the observer and helper subscriptions are
        // added to the same batch.
        super.configureSubscriptions(batch)

        // The observer subscription is handed to the batch so the subscription manager controls it
        // alongside the others.
        batch.manage(null, ratingObserver.subscribe(createDataRefreshCallback()), false)
        eventSubscriberHelper.configureSubscriptions(batch)
    }

    override fun onEvent(data: EventData) {
        super.onEvent(data)
        // The helper is called after the base handler for every event, so it can filter for the
        // "TopAuthorsWindow" events it was created with.
        eventSubscriberHelper.onEvent(data)
    }

    /**
     * Clicks on items of any other type do nothing.
     */
    override fun onItemClick(item: UniversalBindingItem) {
        when (item) {
            is RatingDetailsSubheaderVM, is RatingDetailsFooterVM -> {
                // The cast merges the two branch types into their shared base so ratingType can be
                // read; a null rating type means nothing happens.
                val ratingType = (item as BaseRatingDetailsItemVM).ratingType ?: return
                // If no view is attached, mView is null and the click is dropped.
                mView?.showConcreteActionScreen(
                    ratingType,
                    getContentUuid().toString(),
                    false
                )
            }

            is RatingDetailsItemVM -> {
                // A person without a uuid cannot be opened, so the click is ignored.
                val uuid = item.personData.uuid ?: return
                mView?.showUserProfile(uuid)
            }
        }
    }

    override fun attachView(view: TopAuthorsRatingDetailsContentContract.View) {
        super.attachView(view)

        // If no load has happened yet, the indicator is shown right away; in any other status the
        // base attachView decides what is shown.
        if (loadingStatus == AbstractLoadContentPresenter.LoadingStatus.NOT_LOADED) {
            mView?.showLoadingProcess(true)
        }
    }
}
