/*
 * Exposes two FeedController calls as RxJava Singles, each composed with the transformer from
 * getSingleBackgroundSchedulers in BaseInteractor. The controller is fetched from the
 * DependencyProvider inside fromCallable, so it is looked up only when the Single is subscribed.
 * Any exception from that lookup or from the call becomes the Single's error. createRepost first
 * passes the recipients, channel and visibility to the mapper, then hands the resulting items to
 * the controller's repost.
 */
package ru.gardetra.sbis.news.data.interactor.repost

import io.reactivex.Single

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionResultDataForRepostContract
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.news.data.model.RepostPublicationChannel
import ru.gardetra.sbis.socnet.generated.FeedController
import ru.gardetra.sbis.socnet.generated.Visibility
import ru.gardetra.sbis.socnet.generated.VisibilityItem

/**
 * @see NewsRepostConstructorInteractor
 */
internal class NewsRepostConstructorInteractorImpl(
    private val controller: DependencyProvider<FeedController>,
    private val repostPublicationChannelMapper: NewsRepostPublicationChannelMapper
) : BaseInteractor(), NewsRepostConstructorInteractor {

    override fun getVisibilityMenu(): Single<ArrayList<VisibilityItem>> = Single
        .fromCallable {
            controller.get().getVisibilityMenu()
        }
        .compose(getSingleBackgroundSchedulers())

    override fun createRepost(
        uuid: UUID,
        channels: ArrayList<RecipientSelectionResultDataForRepostContract>,
        previewText: String?,
        publicationChannel: RepostPublicationChannel,
        visibility: Visibility
    ): Single<CommandStatus> = Single
        .fromCallable {
            // Mapping runs inside the callable, so a mapper failure also reaches subscribers as an
            // error rather than being thrown at the call site.
            val channel = repostPublicationChannelMapper.apply(channels, publicationChannel, visibility)
            controller.get().repost(uuid, channel, previewText)
        }
        .compose(getSingleBackgroundSchedulers())
}
