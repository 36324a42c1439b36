package ru.gardetra.sbis.socnet_comment.di

import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.review.decl.ReviewFeature

/**
 * Внешние зависимости модуля комментариев.
 */
interface SocnetCommentDependency {

    /** Фича экрана жалобы. */
    val complainFragmentFeature: ComplainFragmentFeature

    /** Поставщик сервиса жалоб, null - если фичи нет. */
    val complainServiceProvider: ComplainService.Provider?

    /** Фича отзывов, null - если её нет. */
    val reviewFeature: ReviewFeature?

    /** Фича реакций, null - если её нет. */
    val reactionsFeature: ReactionsFeature?
}
