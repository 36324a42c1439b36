package ru.gardetra.sbis.edo.doc.card.extension.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/** ViewHolder ячейки для пустого спейсера. */
internal class DocCardBlockBottomSpacerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
