package ru.gardetra.sbis.achievements.feature.selector.common.presentation.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.achievements.feature.selector.common.data.PivSelectorFilter

/**
 * Mvi view селектора достижений и значков.
 */
internal interface PivSelectorView : MviView<PivSelectorView.Model, Event> {

    /**
     * Модель отображения: фильтр и название выбранной папки.
     */
    data class Model(
        val filter: PivSelectorFilter,
        val selectedFolderName: String?,
    )

    /**
     * Фабрика отображения.
     */
    fun interface Factory : (View) -> PivSelectorView

    /**
     * Скрыть клавиатуру.
     */
    fun hideKeyboard()

    /**
     * Установить начальный поисковый запрос в поиск списка достижений и значков.
     * @param searchRequest поисковый запрос.
     */
    fun setInitialSearchRequest(searchRequest: String)

    /**
     * Метод, вызываемый при уничтожении View.
     */
    fun onDestroy()

    /**
     * Продолжить отображение селектора.
     */
    fun onResume()
}
