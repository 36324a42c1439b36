package ru.gardetra.sbis.achievements.feature.selector.common.presentation.cell.stub

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** ViewHolder заглушки ячейки */
internal class EmptySelectionViewHolder(view: View) : RecyclerView.ViewHolder(view)
