package ru.gardetra.sbis.design.filter.content.ui.view.list

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewProvider
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель фильтра пункта меню.
 *
 * @param key                         Ключ, с которым будет сохранено значение фильтра для запроса.
 * @param title                       Заголовок фильтра.
 * @param value                       Текущее выбранное значение фильтра — метка, отображающая состояние переключателя.
 * @param icon                        Иконка пункта меню, если она есть.
 * @param iconColor                   Цвет иконки.
 * @param startAdditionalViewProvider View-провайдер для дополнительного компонента, добавляемого в начале пункта.
 * @param endAdditionalViewProvider   View-провайдер для дополнительного компонента, добавляемого в конце пункта.
 * @param isSingleSelection           True, если разрешен выбор только одного пункта.
 * @param hierarchyLevel              Уровень вложенности пункта меню.
 * @param menuId                      Идентификатор пункта.
 * @param isNeedIconEmptySpace        Признак необходимости отобразить место для иконки.
 */
internal class FilterItemModelListMenuItem(
    override val key: String,
    override val value: Boolean,
    override val title: SbisFilterStringProvider,
    val icon: SabyFontIcon?,
    val iconColor: SbisColor?,
    val isSingleSelection: Boolean,
    val hierarchyLevel: Int,
    val menuId: String,
    val isNeedIconEmptySpace: Boolean,
    /**
     * View-провайдер для дополнительного компонента, добавляемого в начале пункта.
     */
    val startAdditionalViewProvider: SbisFilterViewProvider<*>? = null,
    /**
     * View-провайдер для дополнительного компонента, добавляемого в конце пункта.
     */
    val endAdditionalViewProvider: SbisFilterViewProvider<*>? = null,
) : FilterItemModelList<Boolean> {

    /**
     * View type 5. It must stay distinct from the other list models' types.
     */
    override fun getItemViewType(): Int {
        return 5
    }

    /**
     * Only key, title, isSingleSelection, value, hierarchyLevel, icon and iconColor are compared.
     * Items that differ only in menuId, isNeedIconEmptySpace or the view providers are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterItemModelListMenuItem) return false

        if (key != other.key) return false
        if (title != other.title) return false
        if (isSingleSelection != other.isSingleSelection) return false
        if (value != other.value) return false
        if (hierarchyLevel != other.hierarchyLevel) return false
        if (icon != other.icon) return false
        if (iconColor != other.iconColor) return false

        return true
    }

    /**
     * This mixes exactly the fields used by equals, so equal items always hash equally. A null
     * icon or iconColor contributes 0, and each step multiplies the running result by 31 before
     * adding the next field.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + isSingleSelection.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (iconColor?.hashCode() ?: 0)
        result = 31 * result + hierarchyLevel.hashCode()
        return result
    }

}
