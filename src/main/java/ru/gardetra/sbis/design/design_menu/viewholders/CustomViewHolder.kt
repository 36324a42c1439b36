package ru.gardetra.sbis.design.design_menu.viewholders

import android.view.ViewGroup
import ru.gardetra.sbis.design.design_menu.api.customviewfactory.Environment
import ru.gardetra.sbis.design.design_menu.view.item.RenderMenuCustomItemModel

/**
 * [BaseViewHolder], предназначенный для кастомных [MenuItem].
 *
 * Использует [RenderMenuCustomItemModel] для заполнения вью холдера.
 *
 * @property environment [Environment] - сущьность, для содержания всех параметров для создания кастомного [VIEW].
 */
internal class CustomViewHolder(
    view: ViewGroup,
    val environment: Environment,
    clickListener: ((Int) -> Unit)?,
) : BaseViewHolder<ViewGroup, RenderMenuCustomItemModel>(
    view = view,
    clickListener = clickListener
) {

    override fun bind(item: RenderMenuCustomItemModel) {
        holderView.apply {
            // Holders are reused, so the previous item's custom view is removed first. Otherwise
            // views would pile up. A new view is created on every bind.
            removeAllViews()
            addView(item.viewFactory.create(environment))
        }
    }
}
