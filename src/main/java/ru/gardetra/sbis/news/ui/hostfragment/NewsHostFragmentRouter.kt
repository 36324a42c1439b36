package ru.gardetra.sbis.news.ui.hostfragment

import android.content.Intent

/** Роутер дочерних навигационных элементов [NewsHostFragment]. */
interface NewsHostFragmentRouter {
    /**
     * Shows a card built from the intent's extras.
     */
    fun showSubContent(intent: Intent)
    fun closeSubContent()
}
