package ru.gardetra.sbis.certificate.request.ui.model

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.certificate.request.domain.CertificateRequestRepository
import ru.gardetra.sbis.certificate.request.domain.ResponsiblePersonData

/**
 * View model для отображения данных лица, ответственного за заваривание заявки на сертификате
 *
 * @property repository репозиторий
 */
internal class ResponsibilityFaceModel(
    private val repository: CertificateRequestRepository
) : DisposeAndActionViewModel<ActionMarker>() {

    val responsibilityFace = MutableLiveData<ResponsiblePersonData>()

    /**
     * The caller owns the returned Disposable and must dispose it to stop delivery.
     */
    fun show(): Disposable {
        // Null is posted before the error is handled, so observers receive null on failure, and
        // also when there is no responsible person.
        return repository.getResponsiblePerson().subscribe({ data ->
            responsibilityFace.postValue(data)
        }, { t ->
            responsibilityFace.postValue(null)
            repository.map(t)
        }, {
            responsibilityFace.postValue(null)
        })
    }
}
