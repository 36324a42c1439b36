/*
 * Holds state shared by the read status view models of one component. This is the current filter,
 * starting at MessageReadStatus.ALL, and a stream of network error events that ends when the
 * owning view model is cleared.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.live_data

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.gardetra.sbis.communicator.generated.MessageReadStatus
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.ReadStatusListViewScope
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.helper.ReadStatusLifeCycleHolder

/**
 * Внутренние параметры работы вью моделей списка статусов прочтения.
 */
@ReadStatusListViewScope
internal class ReadStatusListVMLiveData @Inject constructor() : ReadStatusListViewLiveData, ReadStatusLifeCycleHolder {

    /**
     * PublishSubject: only subscribers present at onNext receive an error; later subscribers miss
     * it.
     */
    private val networkErrorSubject = PublishSubject.create<Unit>()

    override val currentFilter = MutableLiveData(MessageReadStatus.ALL)

    /** Ошибки загрузки списка из-за отсутствия сети. */
    val networkErrorObservable: Observable<Unit> = networkErrorSubject

    /** Сообщить об ошибке загрузки из-за отсутствия сети. */
    fun onNetworkError() = networkErrorSubject.onNext(Unit)

    /**
     * After onComplete, further onNetworkError calls emit nothing.
     */
    override fun onCleared() = networkErrorSubject.onComplete()
}
