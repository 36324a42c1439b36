/*
 * Builds the article contents list view in code, without a layout file. inflate creates the list
 * view, makes it fill a FrameLayout parent and turns off padding clipping on its inner list. The
 * binding then exposes that same view as its root.
 */
package ru.gardetra.sbis.knowledge.articlecontents.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.gardetra.sbis.knowledge.util.pagination.view.ViewBinding

/**
 * Реализация [ViewBinding] для представления списка разделов БЗ.
 *
 * @param listView разметка списка разделов.
 */
class ArticleContentsViewBinding private constructor(
        val listView: ArticleContentsListView
) : ViewBinding {

    override val root: ViewGroup
        get() = listView

    companion object {
        /**
         * The inflater is used only for its context.
         */
        fun inflate(inflater: LayoutInflater): ArticleContentsViewBinding {
            val listView = ArticleContentsListView(inflater.context)
            listView.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Содержимое списка не обрезается по padding
            listView.sbisList.clipToPadding = false
            return ArticleContentsViewBinding(listView)
        }
    }
}
