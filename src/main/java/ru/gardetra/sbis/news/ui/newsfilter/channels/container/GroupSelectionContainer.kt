/*
 * Concrete channel selection container for groups: it only supplies the group selection layout,
 * and newInstance creates it with no arguments.
 */
package ru.gardetra.sbis.news.ui.newsfilter.channels.container

import ru.gardetra.sbis.news.R

/**
 * Контейнер выбора групп пользовательских каналов
 */
internal class GroupSelectionContainer : ChannelSelectionContainer() {

    override fun getContentLayoutRes(): Int {
        return R.layout.news_filter_group_selection_content
    }

    companion object {

        @JvmStatic
        fun newInstance(): GroupSelectionContainer {
            return GroupSelectionContainer()
        }

    }
}
