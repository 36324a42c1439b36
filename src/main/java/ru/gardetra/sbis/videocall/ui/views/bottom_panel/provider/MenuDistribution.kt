package ru.gardetra.sbis.videocall.ui.views.bottom_panel.provider

import ru.gardetra.sbis.videocall.ui.views.bottom_panel.MenuCallVM
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.MenuOptionType
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.OptionCreateDocument
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundMoreOptions
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.mappers.ButtonsMapper
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.mappers.OptionsMapper

/**
 * Распределение доступных действий меню по слотам на экране в соответствии из приоритетом и ограничением на количество слотов
 *
 * @param menuOptions список доступных действий
 * @param buttonsMapper маппер вариантов действий в их визуальное представление на экране
 * @param optionsMapper маппер вариантов действий в варианты действий в Bottom menu
 * @param maxButtonsCount максимальное количество слотов действий на экране
 */
internal fun buildMenu(
    menuOptions: List<MenuOptionType>,
    buttonsMapper: ButtonsMapper,
    optionsMapper: OptionsMapper,
    maxButtonsCount: Int
): MenuCallVM {
    // OptionCreateDocument options never get a screen slot, and any one of them forces the
    // overflow menu even when the other options would all fit.
    val (verticalOnlyOptions, distributableOptions) = menuOptions.partition { it is OptionCreateDocument }
    // With maxButtonsCount = 4: four options give four buttons and no menu. Five options give
    // three buttons plus the "more" button.
    return if (verticalOnlyOptions.isEmpty() && distributableOptions.size <= maxButtonsCount) {
        val buttons = distributableOptions.map { buttonsMapper.apply(it) }
        MenuCallVM(buttons)
    } else {
        val menu = overflowMenuOptions(verticalOnlyOptions, distributableOptions, maxButtonsCount)
        // последний слот на экране занимает кнопка открытия меню
        val buttonsWithMenuButton = distributableOptions
            .take(maxButtonsCount - 1)
            .map {
                buttonsMapper.apply(it)
            }
            .plus(buttonsMapper.apply(RoundMoreOptions))
        // Example: a document option and 2 options with maxButtonsCount = 4 give 3 slots: both
        // buttons plus "more", with only the document option in the menu.
        val options = menu.map { optionsMapper.apply(it) }
        MenuCallVM(buttonsWithMenuButton, options)
    }
}

/**
 * Формирование списка вариантов действий для Bottom menu
 *
 * @param verticalOnly список вариантов действий, которые могут быть показаны только в меню
 * @param distributable список всех действий, которые могут быть показаны на экране, самые приоритетные элементы (количество - [maxButtonsCount] - 1)
 * остаются действиями на экране, остальные переносятся в bottom menu в обратном порядке. Индекс определяет приоритет действия.
 * @param maxButtonsCount максимальное количество слотов действий на экране
 */
internal fun overflowMenuOptions(
    verticalOnly: List<MenuOptionType>,
    distributable: List<MenuOptionType>,
    maxButtonsCount: Int
): List<MenuOptionType> {
    // maxButtonsCount must be at least 1, since drop and take throw on a negative count. Example:
    // [a, b, c, d, e] with maxButtonsCount = 4 leaves [e, d] after the menu-only options.
    return verticalOnly + distributable.drop(maxButtonsCount - 1).reversed()
}
