package ru.gardetra.sbis.my_documents.ui.add_doc

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.design_menu.QuickActionMenu
import ru.gardetra.sbis.design.design_menu.QuickActionMenuItem
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.mydoc.generated.CreateModel

/**
 * Содержит два способа отображения меню добавления документа. Как обычный [SbisMenu] и [QuickActionMenu].
 */
object AddDocMenu {

    private fun List<CreateModel>.mapToQuickActions(
        open: (CreateModel) -> Unit
    ): List<QuickActionMenuItem> = map { model ->
        val item = MyDocsCreateModel.mapFromCreateModel(model)
        val type = item.type

        // Unsupported types have no localized text, so the model's own name is used as the title.
        QuickActionMenuItem(
            title = if (type != CreateDocType.NOT_SUPPORTED_TYPE) {
                PlatformSbisString.Res(type.localizedText)
            } else {
                PlatformSbisString.Value(item.name)
            },
            icon = type.icon,
            iconTint = SbisColor.Attr(R.attr.iconColor),
            clickAction = { open(model) }
        )
    }

    /**
     * Создаёт меню в виде [QuickActionMenu].
     *
     * @param models модели элементов.
     * @param open действие при нажатии на элемент.
     */
    fun createQuickActionMenu(models: List<CreateModel>, open: (CreateModel) -> Unit): QuickActionMenu {
        val quickActions = models.mapToQuickActions(open)
        return QuickActionMenu(quickActions)
    }

    /**
     * Отображает обычное меню, позиционируя его с помощью переданных локаторов.
     *
     * @param children элементы [SbisMenu].
     * @param fragmentManager менеджер фрагментов.
     * @param verticalLocator локатор по вертикали.
     * @param horizontalLocator локатор по горизонтали.
     * @return показанное меню.
     */
    fun showWithLocators(
        children: List<SbisMenuItem>,
        fragmentManager: FragmentManager,
        verticalLocator: VerticalLocator,
        horizontalLocator: HorizontalLocator
    ): SbisMenu {
        val menu = SbisMenu(items = children)

        menu.showMenu(
            fragmentManager = fragmentManager,
            verticalLocator = verticalLocator,
            horizontalLocator = horizontalLocator,
            dimType = DimType.SHADOW
        )

        return menu
    }

    /**
     * Unlike the quick actions, titles are resolved to strings here through context. Items use the
     * secondary icon color.
     */
    internal fun toSbisMenuItems(models: List<CreateModel>, open: (CreateModel) -> Unit, context: Context): List<SbisMenuItem> {
        return models.map { model ->
            val item = MyDocsCreateModel.mapFromCreateModel(model)
            val type = item.type

            SbisMenuItem(
                title = if (type != CreateDocType.NOT_SUPPORTED_TYPE) context.getString(type.localizedText) else item.name,
                icon = type.icon,
                settings = MenuItemSettings(
                    iconColor = SbisColor.Attr(R.attr.secondaryIconColor),
                    iconAlignment = HorizontalPosition.LEFT
                ),
                handler = { open(model) }
            )
        }
    }

}
