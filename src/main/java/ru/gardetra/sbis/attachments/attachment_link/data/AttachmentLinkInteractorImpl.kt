/*
 * Loads link info for an uploaded attachment and switches its public access by calling RightsApi,
 * wrapping each blocking call in an RxJava source. The RightsApi instance is taken from the
 * provider inside the callable, so nothing is called until someone subscribes. Fetched LinkInfo is
 * passed through the injected mapper to become an AttachmentLinkVM.
 */
package ru.gardetra.sbis.attachments.attachment_link.data

import dagger.Reusable
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments_mobile.generated.LinkInfo
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * @see AttachmentLinkInteractor
 */
@Reusable
internal class AttachmentLinkInteractorImpl @Inject constructor(
    private val rightsApi: @JvmSuppressWildcards DependencyProvider<RightsApi>,
    private val vmMapper: @JvmSuppressWildcards Function<LinkInfo, AttachmentLinkVM>,
) : BaseInteractor(), AttachmentLinkInteractor {

    override fun changePubliclyAvailable(
        blObjectName: String,
        attachmentId: AttachmentId,
        publiclyAvailable: Boolean
    ): Completable =
        Completable
            .fromCallable {
                // The API receives the attachment's local id and the flag; any value the call
                // returns is discarded by Completable.fromCallable.
                rightsApi.get().changeLinkPubliclyAvailable(attachmentId.localId, publiclyAvailable)
            }
            .compose(getCompletableBackgroundSchedulers())

    override fun fetchAttachmentLinkInfo(blObjectName: String, localId: Long): Single<AttachmentLinkVM> =
        Single
            .fromCallable {
                // A null result becomes IllegalStateException, so the Single fails instead of
                // emitting null, which RxJava would reject.
                rightsApi.get().getLinkInfo(localId, blObjectName)
                    ?: throw IllegalStateException("LinkInfo is null")
            }
            .map(vmMapper)
            .compose(getSingleBackgroundSchedulers())

}
