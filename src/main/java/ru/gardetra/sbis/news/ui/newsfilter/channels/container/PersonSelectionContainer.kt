/*
 * Concrete channel selection container for persons: it only supplies the person selection layout,
 * and newInstance creates it with no arguments.
 */
package ru.gardetra.sbis.news.ui.newsfilter.channels.container

import ru.gardetra.sbis.news.R

/**
 * Контейнер выбора персон пользовательских каналов
 */
internal class PersonSelectionContainer : ChannelSelectionContainer() {

    override fun getContentLayoutRes(): Int {
        return R.layout.news_filter_person_selection_content
    }

    companion object {

        @JvmStatic
        fun newInstance(): PersonSelectionContainer {
            return PersonSelectionContainer()
        }

    }
}
