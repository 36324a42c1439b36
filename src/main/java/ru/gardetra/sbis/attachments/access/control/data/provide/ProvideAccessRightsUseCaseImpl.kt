/*
 * Grants read access to one subject list on each given container, with one rights API call per
 * container in list order, run on the io scheduler with results on the main thread.
 */
package ru.gardetra.sbis.attachments.access.control.data.provide

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.attachments.generated.AccessRightType
import ru.gardetra.sbis.attachments.generated.AccessSubject
import ru.gardetra.sbis.attachments.generated.RightsApi
import ru.gardetra.sbis.common.data.DependencyProvider

class ProvideAccessRightsUseCaseImpl @Inject constructor(
    private val rightsApi: DependencyProvider<RightsApi>
) : ProvideAccessRightsUseCase {

    override fun provideAccessRights(containerIds: List<Long>, subjects: List<AccessSubject>): Completable =
        Completable.fromAction {
            val api = rightsApi.get()

            // A thrown error stops the loop and fails the Completable, and calls already made for
            // earlier containers are not undone; an empty containerIds list completes without
            // calls.
            containerIds.forEach { containerId ->
                api.provideAccessRight(containerId, ArrayList(subjects), AccessRightType.READ)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
