package ru.gardetra.sbis.disk.decl.share

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Feature для вызова диалоги отправки файла в Диск.
 */
interface DiskShareFeature : Feature {
    /**
     * Возвращает [Fragment], при помощи которого можно выбрать место для отправки нескольких файлов в Диск.
     *
     * @param config Конфигурация для загрузки файлов
     * @param settings Настройки для - создания папки, слушатель
     * @param requireCloseContainer Указывает: требуется ли заменить весь стек компонентов новым или добавить в существующий
     */
    fun createDiskShareFragment(
        config: DiskShareConfig,
        settings: DiskShareSettings = DiskShareSettings(),
        requireCloseContainer: Boolean = true
    ): Fragment

    /**
     * Отображает в переданном [fragmentManager] диалог для отправки файла в диск.
     *
     * @param fragmentManager Фрагмент менеджер
     * @param config Конфигурация для загрузки файлов
     * @param settings Настройки для - создания папки, слушатель
     * @param tag Тэг панели для идентификации в [fragmentManager]
     */
    fun showDiskSharePanel(
        fragmentManager: FragmentManager,
        config: DiskShareConfig,
        settings: DiskShareSettings = DiskShareSettings(),
        tag: String = DEFAULT_PANEL_TAG
    )

    /**
     * DEFAULT_PANEL_TAG is the default tag for showDiskSharePanel. A caller that passes its own
     * tag must use that same tag to find or dismiss the panel in its FragmentManager. Two panels
     * shown with the default tag share one tag.
     */
    companion object {
        /** Тэг диалога отправки файла в Диск */
        const val DEFAULT_PANEL_TAG = "DiskShare"
    }
}
