/*
 * Screen-level ViewModel that holds the rating news, rating details, stub, progress and refresh
 * view models, and relays snackbar messages from the event bus. The bus subscription starts in the
 * constructor and sets snackMessage through DebounceActionHandler. When the ViewModel is cleared,
 * it calls onClear on each held view model and then disposes its subscriptions.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.view.vm

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.motivation.feature.common.view.ProgressVM
import ru.gardetra.sbis.motivation.feature.common.view.StubVM
import ru.gardetra.sbis.motivation.feature.ratingnews.view.blocks.RatingDetailsVM
import ru.gardetra.sbis.motivation.feature.ratingnews.view.blocks.RatingNewsVM
import ru.gardetra.sbis.motivation.presentation.utils.SnackMessage
import ru.gardetra.sbis.motivation.presentation.utils.SnackbarMessageEventTyped
import ru.gardetra.sbis.motivation.presentation.utils.connect

class CommonRatingNewsVM(
   val ratingnews: RatingNewsVM,
   val rating: RatingDetailsVM,
   val stub: StubVM,
   val progress: ProgressVM,
   val refreshVM: RatingNewsRefreshVM,
   private val rxBus: RxBus
) : ViewModel() {

    private var subscriptions = CompositeDisposable()

    val snackMessage = SingleLiveEvent<SnackMessage>()

    init {
        subscribeToBus()
    }

    private fun subscribeToBus() {
        // The resulting subscription is passed to connect together with subscriptions, the
        // composite that onCleared disposes last.
        rxBus.subscribe(SnackbarMessageEventTyped::class.java)
            .subscribe { typed ->
                DebounceActionHandler.INSTANCE.handle { snackMessage.value = typed.message }
            }
            .connect(subscriptions)
    }

    override fun onCleared() {
        super.onCleared()
        ratingnews.onClear()
        rating.onClear()
        stub.onClear()
        progress.onClear()
        refreshVM.onClear()
        subscriptions.dispose()
    }
}
