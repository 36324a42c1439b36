package ru.gardetra.sbis.common.files_selection_pane.presentation.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.common.files_selection_pane.data.PermissionRequestEvent
import ru.gardetra.sbis.common.files_selection_pane.listener.CheckablePreviewClickListener
import ru.gardetra.sbis.common.files_selection_pane.listener.MenuItemClickListener
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.FilesSelectionPaneItem
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SelectionDataProvider

/**
 * Модель представления панели выбора файлов.
 */
internal interface FilesSelectionPaneViewModel : MenuItemClickListener, CheckablePreviewClickListener {

    /** Источник, блок превью которого развёрнут. */
    val expandedPreviewItemId: LiveData<FilesSelectionSource?>

    /** Элементы списка. */
    val items: LiveData<List<FilesSelectionPaneItem>>

    /** Пункт, который нужно открыть. */
    val clickedItem: LiveData<SelectionDataProvider>

    /** Выбранные файлы. */
    val selectedFiles: LiveData<List<SbisFile>>

    /** Запросы разрешений. */
    val permissionRequest: LiveData<PermissionRequestEvent>

    /** Сообщения для пользователя. */
    val messageEvent: LiveData<String>

    /** Закрытие панели. */
    val closeEvent: LiveData<Unit>

    /** Файлы, выбранные до открытия панели. */
    val alreadySelectedFiles: List<SbisFile>

    /** Сколько файлов ещё можно выбрать. */
    val selectionLimit: Int

    /** Результат экрана выбора. */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?, context: Context)

    /** Выданы разрешения [permissions]. */
    fun onPermissionsGranted(permissions: List<String>)
}
