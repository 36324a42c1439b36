/*
 * Describes a header cell showing a title, a subtitle, a month and a badge icon loaded from a URL,
 * drawn with the Head view type. equals and hashCode cover every constructor value except
 * subtitleOnClick, so swapping only that callback leaves two cells equal.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells

/**
 * Данная ячейка со значком-бейджем
 * 
 * @param title    заголовок ячейки
 * @param subtitle нижний заголовок под ячейкой
 * @param month    месяц достижения
 * 
 */
class TitleWithBadge(
    val title: CharSequence,
    val subtitle: String,
    val month: String,
    val isEditState: Boolean,
    val subtitleOnClick: () -> Unit = {},
    val badgeIconUrl: String,
    override val config: AchievementsCellConfig = AchievementsCellConfig()
) : BaseCell(TitleWithBadge::class.java.simpleName) {

    override fun getViewType() = CellType.Head.viewType

    override fun hashCode(): Int {
        // The title is a CharSequence, so its string text is hashed, matching the toString
        // comparison in equals.
        var result = title.toString().hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + isEditState.hashCode()
        result = 31 * result + badgeIconUrl.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

    // Checks the same fields as hashCode. A field added to one of them must be added to the other
    // too, or equal cells could hash differently.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleWithBadge) return false
        if (title.toString() != other.title.toString()) return false
        if (subtitle != other.subtitle) return false
        if (month != other.month) return false
        if (isEditState != other.isEditState) return false
        if (badgeIconUrl != other.badgeIconUrl) return false
        if (config != other.config) return false
        return true
    }
}
