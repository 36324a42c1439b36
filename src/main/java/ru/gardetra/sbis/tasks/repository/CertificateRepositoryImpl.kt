/*
 * Supplies certificate data that is always empty. The list stream emits one empty list, which
 * flattens to no items and collects into an empty list. The count is always zero, and certificate
 * choice is reported as disabled.
 */
package ru.gardetra.sbis.tasks.repository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.signature.generated.Certificate
import ru.gardetra.sbis.tasks.repository.base.CertificateRepository
import ru.gardetra.sbis.tasks.repository.mapper.TasksCertificateMapper

class CertificateRepositoryImpl : CertificateRepository {

    /**
     * Emits a single empty list, subscribed on the io scheduler and observed on the Android main
     * thread.
     */
    private fun prepareFewCerts(): Observable<ArrayList<Certificate>> {
        return Observable.just(arrayListOf<Certificate>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getFewCertificates(id: Long, linkId: Long, docType: String): Single<List<ru.gardetra.sbis.tasks.certificate_activation.Certificate>> {
        return prepareFewCerts()
                .flatMapIterable { it }
                .map(TasksCertificateMapper())
                .toList()
    }

    override fun getFewCertificatesCount(id: Long, linkId: Long, docType: String): Observable<Int> {
        return Observable.just(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun isCertChooseEnabled(): Boolean {
        return false
    }
}
