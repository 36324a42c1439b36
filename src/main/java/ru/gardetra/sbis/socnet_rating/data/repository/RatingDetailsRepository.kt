package ru.gardetra.sbis.socnet_rating.data.repository

import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ActionAuthor
import ru.gardetra.sbis.socnet.generated.ActionAuthorListFilter
import ru.gardetra.sbis.socnet.generated.DataRefreshedRatingControllerCallback
import ru.gardetra.sbis.socnet.generated.TopAuthorsWindowItem

/**
 * Репозиторий данных экрана деталей рейтинга: окно лучших авторов по объекту и список авторов
 * действий.
 */
interface RatingDetailsRepository :
    CRUDRepository<List<TopAuthorsWindowItem>>,
    BaseListRepository<ListResult<ActionAuthor, HashMap<String, String>>, ActionAuthorListFilter, DataRefreshedRatingControllerCallback>
