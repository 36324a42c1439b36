/*
 * Presenter for the rating action panel. It loads an ActionBlockVM through BaseCardPresenter with
 * the interactor, keyed by the content UUID parsed from uuid. configureSubscriptions adds two
 * sources. A ratingObserver callback restarts loading on any rating change. A platform-event
 * helper forwards event messages to the view as loading errors; onEvent feeds it after the base
 * handling. A toggled estimation is sent without waiting for the result, additions are reported to
 * reviewFeature, and the panel closes at once.
 */
package ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent

import android.annotation.SuppressLint
import io.reactivex.internal.functions.Functions
import java.util.UUID
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.rx.consumer.FallbackErrorConsumer
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardPresenter
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.socnet.generated.OnRatingDataUpdateCallback
import ru.gardetra.sbis.socnet_common.util.SocnetEventData
import ru.gardetra.sbis.socnet_common.util.SocnetEventSubscriberHelper
import ru.gardetra.sbis.socnet_rating.contract.review.SocnetRatingReviewEvent
import ru.gardetra.sbis.socnet_rating.data.model.Estimation
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockInteractor
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM

/**
 * Реализация [ActionBlockContract.Presenter].
 *
 * @param uuid uuid объекта, для которого открыта панель с действиями
 *
 * @param ratingObserver обсервер для оценок
 *
 * @param interactor интерактор который предоставляет модель и методы для работы с ней.
 *
 * @param errorHandler метод получения строки с ошибкой.
 *
 * @param subscriptionManager менежер для управления подпиской на события.
 *
 * @param reviewFeature здесь задаются методы по расчету для нужного события. Может быть `null`,
 * если отзывы не используются - в этом случае аналитика по отзывам не будет учитываться.
 * @see [ReviewFeature]
 *
 * @see [BaseCardPresenter]
 */
class ActionBlockPresenter internal constructor(
    errorHandler: ErrorHandler<SimpleInformationView.Content>?,
    subscriptionManager: SubscriptionManager,
    private val uuid: String,
    private val ratingObserver : RatingObserver,
    private val interactor: ActionBlockInteractor,
    private val reviewFeature: ReviewFeature?
) :
    BaseCardPresenter<ActionBlockContract.View, ActionBlockVM, SimpleInformationView.Content>(
        interactor, subscriptionManager, errorHandler
    ), ActionBlockContract.Presenter {

    /**
     * Helper created with the single event name "RatingPanel"; an event that carries a message is
     * shown as a loading error, with isNetworkError choosing the network variant, while events
     * with a null message are dropped.
     */
    private val platformEventSubscriberHelper: SocnetEventSubscriberHelper = SocnetEventSubscriberHelper(
        { data: SocnetEventData ->
            val message = data.message
            if (message != null) {
                // mView is null while no view is attached, so the message is silently lost then.
                mView?.showLoadingError(message, data.isNetworkError)
            }
        }, arrayOf("RatingPanel")
    )

    override fun getSyncEventName(): String? = null

    /**
     * The parameter map of the update is ignored; any rating change posts startLoading through
     * runOnUiThread instead of calling it from the callback directly.
     */
    private fun createOnRatingDataUpdateCallback(): OnRatingDataUpdateCallback =
        object : OnRatingDataUpdateCallback() {
            override fun onEvent(param: HashMap<String, String>) {
                runOnUiThread {startLoading(false, false)}
            }
        }

    override fun configureSubscriptions(subscriptionManager: SubscriptionManager.Batch) {
        super.configureSubscriptions(subscriptionManager)
        // A new callback object is created on every configureSubscriptions call, and its
        // subscription is handed to the batch manager rather than kept by the presenter.
        subscriptionManager.manage(null, ratingObserver.subscribe(createOnRatingDataUpdateCallback()),false)
        platformEventSubscriberHelper.configureSubscriptions(subscriptionManager)
    }

    /**
     * Parsed from the uuid string on each call; onEstimationToggle uses it as the target of
     * setEstimation.
     */
    override fun getContentUuid(): UUID {
        return UUIDUtils.fromString(uuid)
    }

    /**
     * The Disposable from setEstimation is discarded, hence the CheckResult suppression; failures
     * go only to FallbackErrorConsumer.DEFAULT and never reach the view.
     */
    @SuppressLint("CheckResult")
    override fun onEstimationToggle(estimation: Estimation, isChecked: Boolean) {
        // Toggles are ignored until a view model has been loaded.
        viewModel ?: return
        // NONE cannot be toggled itself; it only results from unchecking another estimation.
        if(estimation == Estimation.NONE) return
        // Example: checking LAUGH sends LAUGH, unchecking LAUGH sends NONE and clears the user's
        // reaction.
        val newEstimation = if(isChecked) estimation else Estimation.NONE
        //Меняем реакцию, не ожидая ответа
        interactor.setEstimation(getContentUuid(), newEstimation)
            .subscribe(Functions.emptyConsumer(), FallbackErrorConsumer.DEFAULT)
        //При удалении реакции события не ходят
        if(newEstimation != Estimation.NONE) {
            // Only additions are reported, and nothing is reported when reviewFeature is null.
            reviewFeature?.onEvent(SocnetRatingReviewEvent.RATING_ADDED, 300)
        }
        // The panel closes before the request completes, whatever its outcome.
        mView?.finish()

    }

    override fun onEvent(data: EventData) {
        super.onEvent(data)
        // Every event goes to the base presenter first; the helper then gets the same event to
        // surface platform error messages.
        platformEventSubscriberHelper.onEvent(data)
    }

    /**
     * Nothing is shown when the exception or its errorMessage is null; the network flag is true
     * only for the NO_INTERNET_CONNECTION type.
     */
    override fun showLoadingError(view: ActionBlockContract.View, exception: LoadDataException?) {
        if (exception == null) {
            return
        }
        val errorMessage = exception.errorMessage ?: return
        view.showLoadingError(errorMessage, exception.type == LoadDataException.Type.NO_INTERNET_CONNECTION)
    }

}
