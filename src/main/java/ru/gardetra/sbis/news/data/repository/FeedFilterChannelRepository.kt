package ru.gardetra.sbis.news.data.repository

import java.util.HashMap

import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ChannelItem
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.OnChannelUpdateCallback

/**
 * Репозиторий для работы с каналами в ленте
 *
 */
interface FeedFilterChannelRepository :
    BaseListRepository<ListResult<ChannelItem, HashMap<String, String>>, ChannelListFilter, OnChannelUpdateCallback>
