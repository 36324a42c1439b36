package ru.gardetra.sbis.design.view.input.searchinput.cloud.api

import android.view.View

/**
 * Интерфейс для обработки нажатий на кнопку очистки фильтров в [BaseFilterCloudViewApi].
 */
fun interface FilterCloudClearClickListener {

    /**
     * Обработчик нажатия на кнопку очистки фильтров.
     *
     * @param view исходная вью [BaseFilterCloudViewApi], инициировавшая событие очистки.
     */
    fun onClearClick(view: View)
}
