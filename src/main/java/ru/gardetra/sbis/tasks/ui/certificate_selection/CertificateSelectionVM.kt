/*
 * Loads the certificates for one document, event and passage from the repository and turns each
 * into a CertificateItemVM. The resulting list is published through certificateList. Nothing loads
 * until initialize is called. The subscription is cleared in onCleared. Tapping an item passes its
 * certificate to router.itemClickAction.
 */
package ru.gardetra.sbis.tasks.ui.certificate_selection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.tasks.R
import ru.gardetra.sbis.tasks.certificate_activation.Certificate
import ru.gardetra.sbis.tasks.repository.base.CertificateRepository
import ru.gardetra.sbis.tasks.repository.mapper.CertSelectionItemMapper
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * ВьюМодель для списка сертификатов.
 *
 * @property compositeDisposable набор Disposable объектов для контроля.
 * @property certificateList список вьюмоделей дочерних элементов.
 * @see ViewModel
 */
class CertificateSelectionVM @Inject constructor(
    private val repository: CertificateRepository,
    private val resourcesProvider: ResourceProvider,
    private val router: CertificateRouter,
    @Named(CertificateSelectionFragment.EXTRA_DOC_DATA) private val docId: Long,
    @Named(CertificateSelectionFragment.EXTRA_EVENT_DATA) private val eventId: Long,
    @Named(CertificateSelectionFragment.EXTRA_PASSAGE_UUID_DATA) private val passageUuid: String
) : ViewModel() {
    private var compositeDisposable = CompositeDisposable()

    val certificateList = MutableLiveData<List<CertificateItemVM>>()

    /**
     * Сформировать список из вьюмоделей из бизнесовой модели
     */
    internal fun prepareViewModels(certList: List<Certificate>) {
        // Each item gets two localized labels and a click callback that captures its own
        // certificate. An empty input posts an empty list.
        certList.map { certificate ->
            CertSelectionItemMapper(
                resourcesProvider.getString(R.string.tasks_select_cert_tin),
                resourcesProvider.getString(R.string.tasks_select_cert_valid_until),
                { router.itemClickAction(certificate) })
                .apply(certificate)
        }.let showData@{ items ->
            showData(items)
        }
    }

    /**
     * Отобразить список вьюмоделей.
     * @param certs список вьюмоделей сертификатов.
     */
    private fun showData(certs: List<CertificateItemVM>) {
        // postValue can be called from any thread. If several lists are posted before delivery,
        // only the last is seen.
        certificateList.postValue(certs)
    }

    fun initialize(){
        // No scheduler is set here, so threading follows the repository stream. Errors are only
        // logged and leave certificateList unchanged. Each call adds another subscription.
        repository.getFewCertificates(docId, eventId, passageUuid).subscribe({ certList ->
            prepareViewModels(certList)
        }, { error ->
            Timber.e(error)
        }).let {
            compositeDisposable.add(it)
        }
    }
    override fun onCleared() {
        super.onCleared()
        // Disposes a pending load so nothing is posted after the view model is gone.
        compositeDisposable.clear()
    }

    fun toolbarCrossClick() {
        router.navigateBack()
    }
}
