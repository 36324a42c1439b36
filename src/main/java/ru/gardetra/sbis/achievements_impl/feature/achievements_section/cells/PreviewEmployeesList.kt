package ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.AchievementsSectionAdapterImpl

/**
 * Данная ячейка служит для отображения превью сотрудников
 * в свернутом состоянии списка сотрудников в карточке "Мои достижения".
 */
class PreviewEmployeesList(
    list: List<BaseCell>,
    override val config: AchievementsCellConfig = AchievementsCellConfig(),
) : BaseCell(PreviewEmployeesList::class.java.simpleName) {

    /**
     * Список ячеек - сотрудников в виде превью кружочков аватаров.
     */
    val adapter = AchievementsSectionAdapterImpl().apply { setData(list, 0) }

    override fun getViewType() = CellType.EmployeeListCell.viewType

    /**
     * Hash and equality go by the adapter's content and config, not by adapter identity. So a new
     * cell holding the same employees matches the previous one even though each builds its own
     * adapter.
     */
    override fun hashCode(): Int {
        var result = adapter.content.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewEmployeesList) return false
        if (config != other.config) return false
        if (adapter.content != other.adapter.content) return false
        return true
    }
}
