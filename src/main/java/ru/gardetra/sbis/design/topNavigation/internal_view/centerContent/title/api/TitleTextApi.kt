package ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.title.api

import android.view.View

/** API управления текстом заголовка. */
internal interface TitleTextApi {

    /**
     * Distance from the view top to the text baseline, used for baseline alignment.
     */
    val baseline: Int
    val lineCount: Int

    /** Установить обработчик кликов по title. */
    fun setOnClickListener(listener: View.OnClickListener?) {}
}
