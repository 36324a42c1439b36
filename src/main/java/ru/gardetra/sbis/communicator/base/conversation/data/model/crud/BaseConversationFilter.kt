package ru.gardetra.sbis.communicator.base.conversation.data.model.crud

import java.util.UUID
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * Базовый фильтр списка сообщений переписки.
 */
abstract class BaseConversationFilter : ListFilter() {

    /** Идентификатор переписки. */
    lateinit var themeUuid: UUID

    /** Сообщение, вокруг которого загружается первая страница, null - от последнего. */
    var relevantMessageUuid: UUID? = null

    /**
     * Базовый построитель фильтра сообщений контроллера.
     * Без опорной записи выборка строится в обе стороны от [relevantMessageUuid] включительно.
     *
     * @property themeUuid идентификатор переписки.
     * @property requestId идентификатор запроса.
     */
    abstract class BaseConversationFilterBuilder<MESSAGE : BaseConversationMessage>(
        protected val themeUuid: UUID,
        private val relevantMessageUuid: UUID?,
        protected val requestId: String?
    ) : ListFilter.Builder<MESSAGE, MessageFilter>() {

        /** Направление выборки, null - в обе стороны. */
        protected val queryDirection: QueryDirection?
            get() = if (mAnchorModel != null) mDirection else null

        /** Идентификатор сообщения, от которого строится выборка. */
        protected val fromUUID: UUID?
            get() = mAnchorModel?.uuid ?: relevantMessageUuid

        /** Включать ли опорное сообщение в выборку. */
        protected val inclusive: Boolean
            get() = mAnchorModel == null || mInclusive
    }
}
