package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter

import java.util.UUID

/**
 * Провайдер информации о состоянии загрузки ответов на комментарий.
 */
interface LoadingBranchProvider {

    /**
     * Узнать, идут ли сейчас загрузки ответов на комментарий со значением [apex] в качестве вершины.
     */
    fun isBranchLoading(apex: UUID): Boolean
}
