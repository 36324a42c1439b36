/*
 * Binds clickable menu rows: the base class attaches the optional listener that receives the row's
 * adapter position, and bind passes each RenderMenuItemModel to the row's MenuItemView.
 */
package ru.gardetra.sbis.design.design_menu.viewholders

import ru.gardetra.sbis.design.design_menu.view.item.MenuItemView
import ru.gardetra.sbis.design.design_menu.view.item.RenderMenuItemModel

/**
 * [BaseViewHolder], предназначенный для кликабельных [MenuItem].
 *
 * Использует [RenderMenuItemModel] для заполнения вью холдера.
 */
internal class ItemViewHolder(
    view: MenuItemView,
    clickListener: ((Int) -> Unit)?,
) : BaseViewHolder<MenuItemView, RenderMenuItemModel>(
    view = view,
    clickListener = clickListener
) {

    override fun bind(item: RenderMenuItemModel) {
        // holderView casts itemView back to MenuItemView, so the model goes to the same view
        // passed to the constructor.
        holderView.updateModel(item)
    }
}
