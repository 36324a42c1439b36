package ru.gardetra.sbis.common.media_selection_pane.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Базовый вьюхолдер для отображения элемента в списке
 */
sealed class MenuItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
