/*
 * Holds a row whose view must contain a SbisCutButton with id crud4_more_item, finding the button
 * once so binding can reach it directly.
 */
package ru.gardetra.sbis.crud4.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud4.R
import ru.gardetra.sbis.design.buttons.SbisCutButton

/**
 * Неизменное разметка кнопки загрузки дополнительных объектов.
 *
 * @see MoreButtonViewHolderHelper
 * @see SbisCutButton
 */
internal class MoreButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    internal val sbisCutButton: SbisCutButton


    init {
        // Throws if no view with that id is found.
        sbisCutButton = view.findViewById<SbisCutButton>(R.id.crud4_more_item)!!
    }
}
