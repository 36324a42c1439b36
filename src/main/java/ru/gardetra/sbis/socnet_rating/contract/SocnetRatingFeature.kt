package ru.gardetra.sbis.socnet_rating.contract

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

/**
 * Фичи модуля.
 *
 */
interface SocnetRatingFeature : Feature {

    /**
     * Создать и получить creator для блока действий.
     *
     * @param ratingId идентификатор оцениваемого объекта
     * @param settings настройки блока действий
     * @param eventSource источник события
     * @param eventTarget цель действия
     */
    fun getActionBlockFragmentCreator(
        ratingId: String,
        settings: ActionBlockSettings,
        eventSource: String?,
        eventTarget: String?
    ): ContentCreatorParcelable

    /**
     * Создать и получить фрагмент для блока действий.
     *
     * @param ratingId идентификатор оцениваемого объекта
     * @param settings настройки блока действий
     * @param eventSource источник события
     * @param eventTarget цель действия
     */
    fun getActionBlockFragment(
        ratingId: String,
        settings: ActionBlockSettings,
        eventSource: String?,
        eventTarget: String?
    ): Fragment

    /**
     * Создать и получить creator для детального рейтинга.
     *
     * @param type тип действия, по которому открываем детальный рейтинг
     * @param ratingId идентификатор оцениваемого объекта
     * @param styleFactory стиль для обновления вьюх
     * @param anchor идентификатор объекта, на котором надо находиться на момент открытия
     */
    fun getRatingDetailsCreator(
        type: RatingType,
        ratingId: String,
        styleFactory: RatingStyleFactory,
        anchor: String? = null
    ): ContentCreator

    /**
     * Создать и получить фрагмент для детального рейтинга.
     *
     * @param type тип действия, по которому открываем детальный рейтинг
     * @param ratingId идентификатор оцениваемого объекта
     * @param styleFactory стиль для обновления вьюх
     * @param anchor идентификатор объекта, на котором надо находиться на момент открытия
     */
    fun getRatingDetailsFragment(
        type: RatingType,
        ratingId: String,
        styleFactory: RatingStyleFactory,
        anchor: String?
    ): Fragment

    /**
     * Показать окно со списком просмотревших объект.
     *
     * @param context контекст
     * @param fragmentManager менеджер фрагментов, в котором показывается окно
     * @param newsUuid идентификатор оцениваемого объекта
     * @param viewTag тег view, к которой привязано окно, null - без привязки
     */
    fun showViewsReactionDialog(
        context: Context,
        fragmentManager: FragmentManager,
        newsUuid: UUID,
        viewTag: String?
    )
}
