package ru.gardetra.sbis.motivation_decl.features.ratings

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ToolbarData
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * API для взаимодействия с функциональностью раздела рейтингов.
 */
interface RatingsFeature : Feature {

    /**
     * Получить экран Рейтинги
     * @param personUUID uuid пользователя
     * @param month дата в периоде, за которое необходимо получить рейтинги
     * @param toolbarData данные для отображения toolbar
     * @param isTablet признак планшета
     * @param fragmentOpenArgs параметры для открытия фрагмента
     * @param hideBottomNavigation признак скрытия нижней навигации
     *
     * @return фрагмент с рейтингами
     */
    fun createRatingsList(
        personUUID: UUID,
        month: Date,
        toolbarData: ToolbarData?,
        isTablet: Boolean,
        fragmentOpenArgs: FragmentOpenArgs,
        hideBottomNavigation: Boolean,
    ): Fragment

    /**
     * Получить экран детального рейтинга
     * @param personUUID uuid пользователя, рейтинг которого получаем.
     * @param ratingId id рейтинга, который необходимо вывести.
     * @param fragmentOpenArgs параметры для открытия фрагмента
     * @param hideBottomNavigation признак скрытия нижней навигации
     * @return фрагмент с рейтингом
     */
    @Suppress("NAME_SHADOWING")
    fun createRatingDetailsFragment(
        personUUID: UUID,
        ratingId: Long,
        fragmentOpenArgs: FragmentOpenArgs,
        hideBottomNavigation: Boolean,
    ): Fragment

    /**
     * Интент для открытия активити с рейтингом.
     * Элемент рейтинга определяется по id.
     *
     * @param context контекст
     * @param personUUID uuid пользователя, рейтинг которого получаем.
     * @param ratingId id рейтинга, который необходимо вывести.
     *
     * @return интент для открытия детального рейтинга
     */
    fun createRatingDetailsActivity(context: Context, personUUID: UUID, ratingId: Long): Intent

    /**
     * Получить доступно ли отображение таба рейтингов.
     * @param personUUID UUID пользователя, для которого проверяется доступ к рейтингам.
     * @return [Flow] со значением true, если таб для личного должен отображаться, иначе значением false.
     */
    fun hasRatingsAccess(personUUID: UUID): Flow<Boolean>
}
