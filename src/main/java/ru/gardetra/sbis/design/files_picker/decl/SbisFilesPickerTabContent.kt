package ru.gardetra.sbis.design.files_picker.decl

/**
 * Настройки вкладки.
 * @see SbisFilesPickerTab
 */
sealed interface SbisFilesPickerTabContent {
    /**
     * Открываемая модально.
     *
     * @property action Источник настроек для контейнера.
     * @property autoClose Автоматически закрыть пикер после обработки результата.
     */
    class Modal(
        val action: SbisFilesPickerContentAction,
        val autoClose: Boolean = false
    ) : SbisFilesPickerTabContent

    /**
     * Встраиваемая в контейнер.
     *
     * @property fragmentFactory Источник фрагментов с кастомным функционалом.
     * @property settings Настройки вкладки.
     */
    class Embedded(
        val fragmentFactory: SbisFilesPickerFragmentFactory,
        val settings: SbisFilesPickerTabSettings = SbisFilesPickerTabSettings()
    ) : SbisFilesPickerTabContent
}
