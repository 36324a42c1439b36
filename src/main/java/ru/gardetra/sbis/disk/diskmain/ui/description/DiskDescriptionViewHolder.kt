package ru.gardetra.sbis.disk.diskmain.ui.description

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder для элемента с описанием папки.
 */
internal class DiskDescriptionViewHolder(view: View) : RecyclerView.ViewHolder(view)
