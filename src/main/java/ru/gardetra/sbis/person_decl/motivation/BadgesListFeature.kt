package ru.gardetra.sbis.person_decl.motivation

import android.os.Parcelable
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.plugin_struct.feature.Feature
import java.util.UUID

/**
 * Фича списка значков сотрудника.
 */
interface BadgesListFeature : Feature {

    /**
     * Создать экран списка значков сотрудника [personUUID].
     */
    fun newBadgesListFragmentForPerson(
        personUUID: UUID,
        loggedInPersonId: Long,
        badgeTypeUUID: String?,
        title: String?,
        userName: String?,
        badgeListBackNavParams: BadgesListFilterOpenArgs,
        @IdRes containerViewId: Int,
        addToBackStack: Boolean
    ): Fragment

    /**
     * Создать view актуальных значков сотрудника [personUUID].
     */
    fun getActualBadgesView(
        personUUID: UUID,
        fragment: Fragment,
        actualBadgeViewClickListener: ActualBadgeViewClickListener,
        showBadgesSnackBar: ((error: Int) -> Unit)?
    ): View

    /**
     * Значок.
     *
     * @property type тип значка.
     * @property name название значка.
     */
    @Parcelize
    data class BadgeItem(val type: Long, val name: String) : Parcelable

    /**
     * Параметры открытия списка значков.
     *
     * @property selectedBadge выбранный значок, null - без выбора.
     * @property filterByRelevanceWhenOpening открыть с фильтром по актуальности.
     */
    @Parcelize
    data class BadgesListFilterOpenArgs(
        val selectedBadge: BadgeItem?,
        val filterByRelevanceWhenOpening: Boolean
    ) : Parcelable

    /**
     * Обработчик нажатия на актуальный значок.
     */
    fun interface ActualBadgeViewClickListener {

        /** Нажат значок [item]. */
        fun onClick(item: BadgeItem)
    }
}
