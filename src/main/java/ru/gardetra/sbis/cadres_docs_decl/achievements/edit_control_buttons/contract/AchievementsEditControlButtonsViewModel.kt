package ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons.contract

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons.EditControlEvent

/**
 * Вью-модель кнопок управления документом поощрения или взыскания.
 */
interface AchievementsEditControlButtonsViewModel {

    /** События кнопок. */
    val editControlEvent: SharedFlow<EditControlEvent>

    /** Видимость кнопок. */
    val controlBtnIsVisible: MutableLiveData<Boolean>
}
