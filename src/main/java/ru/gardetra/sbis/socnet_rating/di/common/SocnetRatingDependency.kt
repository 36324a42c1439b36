package ru.gardetra.sbis.socnet_rating.di.common

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.review.decl.ReviewFeature

/**
 * Зависимости модуля реакций.
 *
 */
interface SocnetRatingDependency {

    /**
     * Фабрика карточки сотрудника, если она есть.
     */
    val personCardIntentFactory: PersonCardIntentFactory?

    /**
     * Точка входа в модуль отзывов.
     */
    val reviewFeature: ReviewFeature?

    /**
     * Интент карточки сотрудника [personUuid]; фабрика карточки сотрудника должна быть.
     */
    fun createPersonCardIntent(context: Context, personUuid: UUID): Intent =
        personCardIntentFactory!!.createPersonCardIntent(context, personUuid)
}
