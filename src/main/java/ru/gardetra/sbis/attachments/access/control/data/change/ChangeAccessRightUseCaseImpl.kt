/*
 * Wraps one rights API call, which changes a subject's access right on a container, into a
 * Completable that does nothing until subscribed.
 */
package ru.gardetra.sbis.attachments.access.control.data.change

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.attachments.generated.AccessRightType
import ru.gardetra.sbis.attachments.generated.AccessSubject
import ru.gardetra.sbis.attachments.generated.RightsApi
import ru.gardetra.sbis.common.data.DependencyProvider

class ChangeAccessRightUseCaseImpl @Inject constructor(
    private val rights: DependencyProvider<RightsApi>
) : ChangeAccessRightUseCase {

    /**
     * The API is fetched from the provider on the io thread at subscription, and completion or any
     * thrown error arrives on the main thread.
     */
    override fun changeAccessRight(containerId: Long, subject: AccessSubject, newAccessRight: AccessRightType): Completable =
        Completable
            .fromCallable { rights.get().changeAccessRight(containerId, subject, newAccessRight) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
