package ru.gardetra.sbis.document.adapter.data.task_detail_items

/**
 * Содержит информацию о печатной форме (ПФ)
 *
 * @property contentFilePath путь к файлу с содержимым печатной формы
 */
data class PrintingFormItem(val contentFilePath: String) {

    /**
     * Колбэк, вызываемый после загрузки страницы ПФ
     */
    var onPageLoaded: () -> Unit = {}
}
