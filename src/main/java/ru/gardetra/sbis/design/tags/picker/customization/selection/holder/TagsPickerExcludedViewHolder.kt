package ru.gardetra.sbis.design.tags.picker.customization.selection.holder

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Пустой [RecyclerView.ViewHolder], используемый для скрытия уже выбранных тегов в списке выбора.
 *
 * @param parentView родительская view, для которой создается этот экземпляр
 */
internal class TagsPickerExcludedViewHolder(parentView: ViewGroup) :
    RecyclerView.ViewHolder(
        View(parentView.context).apply {
            visibility = View.INVISIBLE
            /**
             * An invisible 1x1 px cell keeps the item's adapter position while taking almost no
             * room in the flexbox row.
             */
            layoutParams = FlexboxLayoutManager.LayoutParams(MIN_SIZE, MIN_SIZE)
        }
    )

private const val MIN_SIZE = 1
