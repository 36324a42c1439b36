package ru.gardetra.sbis.design.files_picker.view

import android.content.res.Resources
import ru.gardetra.sbis.design.context_menu.SbisMenu
import ru.gardetra.sbis.design.files_picker.databinding.FilesPickerFragmentBinding
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabEvent

/**
 * Интерфейс для делегатов создающих логику обработки [SbisFilesPickerTabEvent]
 */
interface SbisFilesPickerTabEventDelegateApi {

    /**
     * Поле хранит актуальное значение контекстного меню
     */
    val menuMap: MutableMap<SbisFilesPickerTab, SbisMenu>

    /**
     * Присоединить к вью модели делегат с логикой для обработки событий [SbisFilesPickerTabEvent]
     * @param model вью модель
     * @param binding вью биндинг
     * @param resources ресурсы
     */
    fun attachDelegate(model: SbisFilesPickerViewModel, binding: FilesPickerFragmentBinding, resources: Resources)

    /**
     * Обработать [SbisFilesPickerTabEvent]
     * @param event событие
     * @param tab вкладка, породившая событие
     */
    fun handleSbisFilesPickerTabEvent(event: SbisFilesPickerTabEvent, tab: SbisFilesPickerTab)

    /**
     * Установить видимость кнопки в футере в зависимости от того, задано ли контекстное меню тулбара для вкладки
     * @param tab вкладка, для которой проверяется наличие контекстного меню тулбара
     */
    fun setMoreButtonVisibility(tab: SbisFilesPickerTab)
}
