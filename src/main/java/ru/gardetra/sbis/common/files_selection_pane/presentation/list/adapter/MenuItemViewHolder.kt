package ru.gardetra.sbis.common.files_selection_pane.presentation.list.adapter

import android.view.View
import ru.gardetra.sbis.design.collection_view.CollectionView

/**
 * ViewHolder для отображения меню [CollectionView].
 */
internal sealed class MenuItemViewHolder(view: View) : CollectionView.ViewHolder(view)
