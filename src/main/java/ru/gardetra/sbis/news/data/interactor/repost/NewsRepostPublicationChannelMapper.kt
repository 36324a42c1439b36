package ru.gardetra.sbis.news.data.interactor.repost

import io.reactivex.functions.Function3
import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionResultDataForRepostContract
import ru.gardetra.sbis.news.data.model.RepostPublicationChannel
import ru.gardetra.sbis.socnet.generated.PublicationChannelItem
import ru.gardetra.sbis.socnet.generated.Visibility

/**
 * Маппер получателей репоста, канала публикации и видимости в список каналов публикации.
 */
interface NewsRepostPublicationChannelMapper : Function3<
    List<RecipientSelectionResultDataForRepostContract>,
    RepostPublicationChannel,
    Visibility,
    ArrayList<PublicationChannelItem>>
