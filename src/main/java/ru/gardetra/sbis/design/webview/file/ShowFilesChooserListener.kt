package ru.gardetra.sbis.design.webview.file

/**
 * Подписка на команду об открытии пикера файлов
 */
fun interface ShowFilesChooserListener {

    /**
     * Бизнес-логика открытия фалового пикера для выбора файлов
     */
    fun onShowFilesChooser()

}
