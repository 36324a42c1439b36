package ru.gardetra.sbis.motivation_screens.features.actual_badges.store

import android.os.Parcelable
import android.view.View
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgeListVM
import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.view.ActualBadgeListView

/**
 * Стор списка актуальных значков.
 * Элемент mvi-контракта.
 */
interface ActualBadgeListStore :
    Store<Intent, ActualBadgeListStore.State, Label>,
    IntentHandler<Intent> {

    /** Модель состояния вью. */
    @Parcelize
    data class State(
        val items: List<ActualBadgeListVM> = emptyList(),
        val visibility: Int = View.VISIBLE
    ) : Parcelable {

        /** Преобразование состояния [State] во входную модель [ActualBadgeListView.Model]. */
        fun toModel() = ActualBadgeListView.Model(items)

    }

}
