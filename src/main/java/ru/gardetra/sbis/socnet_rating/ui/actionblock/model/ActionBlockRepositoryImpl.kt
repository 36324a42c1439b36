/*
 * Serves RatingPanel data as a CRUD repository over a RatingController, which is taken from the
 * DependencyProvider on every call. read and readFromCache both build RatingPanelParams from the
 * UUID plus the constructor's personFitCount and objectActionTag, then call getPanel or
 * refreshPanel respectively. setMyEmotion passes the same objectActionTag to the controller.
 * create, update and delete are not supported and throw UnsupportedOperationException.
 */
package ru.gardetra.sbis.socnet_rating.ui.actionblock.model

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.socnet.generated.EmotionType
import ru.gardetra.sbis.socnet.generated.RatingController
import ru.gardetra.sbis.socnet.generated.RatingPanel
import ru.gardetra.sbis.socnet.generated.RatingPanelParams
import java.util.UUID

/**
 * Репозиторий для работы с БЛ, куда передается [DependencyProvider].
 *
 * @param controller провайдер для [RatingController]
 * @param personFitCount количество персон, вмещающихся в строку.
 */
internal class ActionBlockRepositoryImpl(
    private val controller: DependencyProvider<RatingController>,
    private val personFitCount: Int,
    private val objectActionTag: String? = null
) : ActionBlockRepository {

    /**
     * Uses its arguments rather than the fields, and one personFitCount sets both limits: for
     * example, 5 gives limit_ribbons = 5 and limit_authors_names = 5.
     */
    override fun configureRatingParams(
        uuid: UUID,
        personFitCount: Int,
        objectActionTag: String?
    ): RatingPanelParams {
        return RatingPanelParams(
            object_id = uuid,
            limit_ribbons = personFitCount,
            limit_authors_names = personFitCount,
            object_action_id_tag = objectActionTag
        )
    }

    /**
     * The tag comes from the constructor, so emotions are set under the same object action tag
     * that the panel reads use.
     */
    override fun setMyEmotion(uuid: UUID, type: EmotionType): CommandStatus = controller.get().setMyEmotion(
        uuid,
        type,
        objectActionTag
    )

    override fun create(): RatingPanel {
        throw UnsupportedOperationException(
            "Controller does not support operation: ${ActionBlockRepositoryImpl::class.java.enclosingMethod?.name}"
        )
    }

    override fun delete(id: UUID): Boolean {
        throw UnsupportedOperationException(
            "Controller does not support operation: ${ActionBlockRepositoryImpl::class.java.enclosingMethod?.name}"
        )
    }

    /**
     * Sends the same params as readFromCache; only the controller call differs, getPanel here and
     * refreshPanel there.
     */
    override fun read(uuid: UUID): RatingPanel {
        return controller.get().getPanel(
            configureRatingParams(
                uuid = uuid,
                personFitCount = personFitCount,
                objectActionTag = objectActionTag
            )
        )
    }

    override fun readFromCache(uuid: UUID): RatingPanel {
        return controller.get().refreshPanel(
            configureRatingParams(
                uuid = uuid,
                personFitCount = personFitCount,
                objectActionTag = objectActionTag
            )
        )
    }

    override fun update(it: RatingPanel): RatingPanel {
        throw UnsupportedOperationException(
            "Controller does not support operation: ${ActionBlockRepositoryImpl::class.java.enclosingMethod?.name}"
        )
    }
}
