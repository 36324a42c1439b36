/*
 * Builds and binds the more-items row of a list: createViewHolder makes a frame with a centered
 * button in MORE mode, and bindToViewHolder wires the button's click to pass the bound Long to
 * actionDelegate.expandFolderClick.
 */
package ru.gardetra.sbis.crud4.view

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.gardetra.sbis.crud4.R
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.design.buttons.SbisCutButton
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Helper для кнопки загрузки папок в списке.
 * По нажатию сообщает [ItemActionDelegate] о раскрытии папки с переданным идентификатором.
 *
 * @param actionDelegate       ItemActionDelegate
 *
 * @see ViewHolderHelper
 *
 * @see ItemActionDelegate
 */
internal class MoreButtonViewHolderHelper<SOURCE_ITEM : Decorated<out IdentifierProtocol<IDENTIFIER>, IDENTIFIER>, IDENTIFIER>(val actionDelegate:ItemActionDelegate <SOURCE_ITEM, IDENTIFIER>) :
    ViewHolderHelper <Long, MoreButtonViewHolder> {

    override fun createViewHolder(parentView: ViewGroup): MoreButtonViewHolder {
        val containor = FrameLayout(parentView.context)
        val button = SbisCutButton(parentView.context)
        // This id is required, since MoreButtonViewHolder looks the button up by it and throws if
        // it is missing.
        button.id = R.id.crud4_more_item
        button.mode = SbisCutButtonMode.MORE
        button.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        containor.addView(button)
        return MoreButtonViewHolder(containor)
    }

    override fun bindToViewHolder(data: Long, viewHolder: MoreButtonViewHolder) {
        // Each bind replaces the listener, so a recycled holder reports the Long from its latest
        // binding, not from an earlier one.
        viewHolder.sbisCutButton.setOnClickListener { view -> actionDelegate.expandFolderClick(data) }
    }
}
