package ru.gardetra.sbis.motivation_decl.features.achievements

import android.view.View
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * API списка актуальных достижений сотрудника.
 */
interface ActualBadgeListFeature : Feature {

    /**
     * Создать вью актуальных достижений сотрудника [profileUuid].
     *
     * @param badgeClickListener обработчик нажатия на значок.
     * @param visibilityListener получает статус показа значков.
     */
    fun getActualBadgesView(
        profileUuid: UUID,
        fragment: Fragment,
        badgeClickListener: ActualBadgeViewClickListener,
        visibilityListener: ((Int) -> Unit)?
    ): View

    /**
     * Обработчик нажатия на актуальный значок, null - нажатие мимо значка.
     */
    fun interface ActualBadgeViewClickListener {

        fun onClick(item: BadgeItem?)
    }
}
