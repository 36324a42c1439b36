package ru.gardetra.sbis.news.ui.hostfragment

import android.view.View

/**
 * Родительский экран ленты, владеющий кнопкой добавления новости.
 */
interface NewsFabProvider {

    /** Установить обработчик нажатия на кнопку; null - кнопка не нужна. */
    fun setFabClickListener(listener: View.OnClickListener?)
}
