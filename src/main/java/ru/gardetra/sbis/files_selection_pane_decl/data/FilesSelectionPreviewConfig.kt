package ru.gardetra.sbis.files_selection_pane_decl.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.files_selection_pane_decl.FilesSelectionPreviewDataProvider

/**
 * Конфигурация отображения превью в панели выбора файлов.
 *
 * @param position Положение превью в панели выбора файлов.
 * @param dataProvider Провайдер данных превью файла для отображения.
 * @param itemDisplayStrategy Стратегия отображения превью файла.
 * @param permissions Разрешения, которые требуются для отображения.
 */
@Parcelize
data class FilesSelectionPreviewConfig(
    val position: FilesSelectionPreviewPosition,
    val dataProvider: FilesSelectionPreviewDataProvider,
    val itemDisplayStrategy: ItemWithPreviewDisplayStrategy = ItemWithPreviewDisplayStrategy.ALWAYS,
    val permissions: List<String> = emptyList()
) : Parcelable
