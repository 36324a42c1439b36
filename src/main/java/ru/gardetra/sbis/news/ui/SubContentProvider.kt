package ru.gardetra.sbis.news.ui

import android.content.Intent

/**
 * Интерфейс для планшетной версии новостей.
 * Позволяет отображать дочерние фрагменты.
 */
interface SubContentProvider {
    fun removeSubContent()
    /**
     * In NewsHostFragment the intent's extras become the new card's arguments.
     */
    fun showSubContentByIntent(intent: Intent)
}
