/*
 * Defines the selector's child store contract and its saveable state. The view model joins this
 * store's selected folder with the search string held in the parent HostState, so the selector
 * never keeps its own copy of the search text.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.achievements.feature.selector.common.data.PivSelectorFilter
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectorItemClickHandler
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.view.PivSelectorView
import ru.gardetra.sbis.achievements.feature.selector.host.store.HostState
import ru.gardetra.sbis.motivation_common.common.IntentHandler

/**
 * Основная часть MVI селектора.
 * Строку поиска для модели представления берёт из состояния родительского HostStore.
 *
 * @see HostStore
 */
internal interface PivSelectorStore : Store<Intent, PivSelectorStore.State, Label>, IntentHandler<Intent>,
    PivSelectorItemClickHandler, CurrentFolderProvider {

    /**
     * Parcelable so that the factory can save it through StateKeeper and restore it on recreation.
     */
    @Parcelize
    data class State(
        val selectedFolderName: String? = null,
        val isForegroundScreen: Boolean = false,  //Открыт ли в данный момент текущий фрагмент на экране
        val waitingFolderChange: Boolean = false
    ) : Parcelable {

        /**
         * For example, HostState("abc") with selectedFolderName "Docs" gives a model that filters
         * by "abc" in folder "Docs".
         */
        fun toModel(hostState: HostState) =
            PivSelectorView.Model(
                filter = PivSelectorFilter(searchString = hostState.searchString),
                selectedFolderName = selectedFolderName
            )
    }
}
