package ru.gardetra.sbis.certificate.request.ui.fragment.progress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ru.gardetra.sbis.certificate.request.decl.ResultEvent
import ru.gardetra.sbis.certificate.request.domain.CertificateRequestRepository
import ru.gardetra.sbis.certificate.request.domain.ResponsiblePersonData
import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker
import ru.gardetra.sbis.certificate.request.ui.model.DisposeAndActionViewModel
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.event_bus.post

/**
 * ViewModel компонента, открываемого во время ожидания.
 *
 * @property repository репозиторий.
 */
internal class InProgressViewModel(private val repository: CertificateRequestRepository) :
    DisposeAndActionViewModel<ActionMarker>() {

    private val responsibilityFace = MutableLiveData<ResponsiblePersonData>()

    /** Поставить вью в состояние ожидания. */
    fun start() {
        // The subscription is registered through addDisposable so it is released together with the
        // view model's other subscriptions.
        addDisposable(repository.getResponsiblePerson().subscribe({ data ->
            // postValue is used because the callback may run off the main thread.
            responsibilityFace.postValue(data)
        }, { t ->
            // A failure result goes to the event bus before the error is handed to
            // repository.map; with no responsible person, nothing happens.
            EventBus.post(ResultEvent.FAILURE, viewModelScope)
            repository.map(t)
        }))
    }
}
