/*
 * Holds the participant-list state and hands both the list-screen and `View` callbacks to
 * `listScreenVMImpl`, which by default is built from the same `interactor`, `entity` and
 * `disposable`. A search query updates the stub provider and the filter, then reloads the first
 * page. Results of that request come back through `this` as the `View`, which means they reach
 * `listScreenVMImpl`. `openPersonCard` is the event the fragment observes in order to open a
 * person card.
 */
package ru.gardetra.sbis.meeting.participants_list.presentation

import android.content.Context
import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.SerialDisposable
import java.util.UUID
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.presentation.ListLiveData
import ru.gardetra.sbis.list.base.presentation.ListScreenVM
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl
import ru.gardetra.sbis.meeting.participants_list.domain.ParticipantsStubContentProvider
import ru.gardetra.sbis.meeting.participants_list.domain.entity.FilterEntity
import ru.gardetra.sbis.meeting.participants_list.domain.entity.WebinarParticipantsListEntity

/**
 * [VM][ViewModel] для [ParticipantsListFragment]
 */
class WebinarParticipantsViewModel(
    private val entity: WebinarParticipantsListEntity,
    private val interactor: ListInteractor<WebinarParticipantsListEntity>,
    private val stubContentProvider: ParticipantsStubContentProvider,
    private val disposable: SerialDisposable = SerialDisposable(),
    private val listScreenVMImpl: ListScreenVMImpl<WebinarParticipantsListEntity> = ListScreenVMImpl(
        interactor,
        entity,
        disposable = disposable
    ),
    private val filterEntity: FilterEntity
) : ViewModel(),
    ListScreenVM by listScreenVMImpl,
    View<WebinarParticipantsListEntity> by listScreenVMImpl {

    /** Событие открыть карточку персоны. */
    val openPersonCard = SingleLiveEvent<UUID>()

    /** Получить первую страницу списка. */
    private fun firstPage() {
        // `SerialDisposable.set` disposes the previous request, so with queries "Ив" then "Ива"
        // only the second load stays active.
        disposable.set(interactor.firstPage(entity, this))
    }

    override fun onCleared() {
        super.onCleared()
        // After `dispose`, any later `set` disposes its new request at once, so no loads outlive
        // the view model.
        disposable.dispose()
    }

    /**
     * Обработать события о поисковом запросе
     *
     * @param query поисковый запрос
     */
    fun setSearchQuery(query: String) {
        // Both the stub content and the filter get the query before `firstPage`, so the reload and
        // its empty-state text use the new query.
        stubContentProvider.setSearchQuery(query)
        filterEntity.setSearchQuery(query)

        firstPage()
    }

}
