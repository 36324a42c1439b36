package ru.gardetra.sbis.news.data.interactor.repost

import io.reactivex.Single

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionResultDataForRepostContract
import ru.gardetra.sbis.news.data.model.RepostPublicationChannel
import ru.gardetra.sbis.socnet.generated.Visibility
import ru.gardetra.sbis.socnet.generated.VisibilityItem

/**
 * Модуль для взаимодействия с данными конструктора репоста новости.
 */
interface NewsRepostConstructorInteractor {

    /**
     * Получить доступные уровни видимости новости.
     */
    fun getVisibilityMenu(): Single<ArrayList<VisibilityItem>>

    /**
     * Создать репост новости.
     * @param uuid идентификатор новости для репоста.
     * @param channels данные получателя репоста.
     * @param previewText текст для репоста.
     * @param publicationChannel канал публикации репоста
     * @param visibility уровень видимости репоста
     */
    fun createRepost(
        uuid: UUID,
        channels: ArrayList<RecipientSelectionResultDataForRepostContract>,
        previewText: String?,
        publicationChannel: RepostPublicationChannel,
        visibility: Visibility
    ): Single<CommandStatus>
}
