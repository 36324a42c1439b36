package ru.gardetra.sbis.design.design_menu.viewholders

import ru.gardetra.sbis.design.design_menu.view.item.MenuDividerView
import ru.gardetra.sbis.design.design_menu.view.item.RenderMenuDividerModel

/**
 * [BaseViewHolder], предназначенный для разделителей [MenuDividerView].
 *
 * Использует [RenderMenuDividerModel] для заполнения вью холдера.
 */
internal class DividerViewHolder(view: MenuDividerView) : BaseViewHolder<MenuDividerView, RenderMenuDividerModel>(view) {

    /**
     * Divider holders get no click listener, so binding only passes the model to the view.
     */
    override fun bind(item: RenderMenuDividerModel) {
        holderView.model = item
    }
}
