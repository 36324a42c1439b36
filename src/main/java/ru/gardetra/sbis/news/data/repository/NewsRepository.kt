package ru.gardetra.sbis.news.data.repository

import java.util.HashMap

import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.DataRefreshedFeedControllerCallback
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedListFilter

/**
 * Репозиторий новостей: чтение новости и выборка ленты.
 */
interface NewsRepository :
    CRUDRepository<Feed>,
    BaseListRepository<ListResult<Feed, HashMap<String, String>>, FeedListFilter, DataRefreshedFeedControllerCallback>
