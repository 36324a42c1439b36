package ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells

import androidx.annotation.LayoutRes

import ru.gardetra.sbis.achievements_impl.R

/**
 * Перечисление типов ячеек для окна достижения
 * @property viewType Тип вида ячейки
 * @property layoutId Контент ячейки
 */
internal enum class CellType(id: Int, @LayoutRes val layoutId: Int) {

    /** Ячейка шапки новой версии достижений */
    Head(101, R.layout.achievements_cell_head),

    /** Ячейка с полем ввода **/
    InputFieldCell(102, R.layout.achievements_cell_comment),

    /** Ячейка выбора фонда **/
    FundSelectionCell(103, R.layout.achievements_cell_fund_selection),

    /** Ячейка списка файлов **/
    AttachmentsTitleCell(104, R.layout.achievements_cell_attachments),

    /** Ячейка заголовка списка получателей **/
    RecipientListHeaderCell(105, R.layout.achievements_cell_recipient_list_header),

    /** Ячейка получателя */
    EmployeeCell(106, R.layout.achievements_cell_employee),

    /** Ячейка редактирования значения */
    AchievementsEditValueCell(107, R.layout.achievements_cell_rewards_for_one_employee_edit),

    /** Ячейка получателя */
    EmployeeListCell(108, R.layout.achievements_cell_employee_list),

    /** Ячейка сотрудника в коротком виде */
    ShortEmployeeCell(109, R.layout.achievements_cell_short_employee),

    /** Ячейка иконки достижения с суммой */
    AmountLevelIconCell(110, R.layout.achievements_cell_amount_level_icon),

    /** Ячейка значения вознаграждения */
    AchievementsShowValueCell(111, R.layout.achievements_cell_rewards_for_one_employee_show),

    /** Ячейка загрузки списка получателей */
    LoadMoreEmployeeCell(112, R.layout.achievements_cell_loadmore),

    /** Ячейка с суммой несмапленных сотрудников */
    MoreEmployeeCell(113, R.layout.achievements_cell_short_more_employees_count),
    /**
     * The semicolon ends the entry list so that members can follow.
     */
    ;

    /**
     * The view type is the id plus 27100, so Head (101) gives 27201 and MoreEmployeeCell (113)
     * gives 27213. Ids must stay unique to keep view types distinct.
     */
    val viewType: Int = id + 27000 + 100
}
