/*
 * Wraps a PivDocumentController for one publication document whose UUID, source
 * AchievementDocument and unique key are injected per publication scope. Both callback setters
 * subscribe to controller events and return the Subscription to the caller, while the update
 * method sends a rebuilt document with new publish settings. Each call gets the controller from
 * its provider.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.data.data_source

import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.EmployeeMapper
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.publication.data.ControllerWrapper
import ru.gardetra.sbis.achievements_impl.feature.publication.di.PublicationScope
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.PublishSettings
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.mapFromDomain
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.piv_document.generated.DataErrorCallback
import ru.gardetra.sbis.piv_document.generated.DocumentFilterUpdate
import ru.gardetra.sbis.piv_document.generated.DocumentRefreshedCallback
import ru.gardetra.sbis.piv_document.generated.ErrorCodeEnum
import ru.gardetra.sbis.piv_document.generated.ErrorInformation
import ru.gardetra.sbis.piv_document.generated.PivDocumentController
import ru.gardetra.sbis.platform.generated.Subscription

@PublicationScope
internal class PublicationControllerWrapper @Inject constructor(
    val controller: DependencyProvider<PivDocumentController>,
    private val docUUID: UUID,
    private val document: AchievementDocument,
    @Named("PublicationUniqueKey") private val uniqueKey: String,
    private val employeeMapper: EmployeeMapper
) : ControllerWrapper {

    override suspend fun setDocumentUpdatedCallback(action: (String) -> Unit): Subscription =
        controller.get().documentRefreshed().subscribe(object : DocumentRefreshedCallback() {
            override fun onEvent(uuid: UUID?, refreshed: Boolean) {
                // Refresh events for any document arrive here, and only this document's UUID fires
                // the action, so a null uuid never matches. The refreshed flag is ignored, and the
                // action receives the unique key, not the UUID.
                if (docUUID == uuid) {
                    action(uniqueKey)
                }
            }
        })

    override suspend fun setUserErrorCallback(action: (ErrorCodeEnum) -> Unit): Subscription =
        controller.get().dataError()
            .subscribe(object : DataErrorCallback() {
                override fun onEvent(information: ErrorInformation) {
                    // Every error event is passed on by its code alone, with no filter by
                    // document.
                    action(information.errorCode)
                }
            })

    override suspend fun updatePublication(settings: PublishSettings) {
        // The injected document is rebuilt on each call and only its publish settings are
        // replaced, so the other fields keep their values from injection time.
        val document = document.mapToControllerFromPublication(employeeMapper).apply {
            publishSettings = settings.mapFromDomain()
        }
        controller.get().documentUpdate(
            DocumentFilterUpdate(
                document = document,
                filter = null
            )
        )
    }
}
