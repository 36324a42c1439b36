package ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons

import android.view.View
import ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons.contract.AchievementsEditControlButtonsViewModel

/**
 * Кнопки управления документом поощрения или взыскания.
 *
 * @property view представление кнопок
 * @property viewModel вью-модель кнопок
 */
class AchievementsEditControlButtonsComponent(
    val view: View,
    val viewModel: AchievementsEditControlButtonsViewModel
)
