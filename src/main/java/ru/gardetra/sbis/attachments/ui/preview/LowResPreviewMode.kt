package ru.gardetra.sbis.attachments.ui.preview

/**
 * Режим загрузки превью более низкого разрешения по сравнению с разрешением превью исходника
 */
sealed class LowResPreviewMode {

    /**
     * Режим включен
     * @param onlyCachedSource использовать для превью более низкого разрешения только кэшированный источник
     * @param blurSupports разрешено размытие превью более низкого разрешения
     */
    data class Enabled(
        val onlyCachedSource: Boolean = true,
        val blurSupports: Boolean = true
    ) : LowResPreviewMode()

    /**
     * Отключить превью вложения с меньшим разрешением
     */
    object Disabled : LowResPreviewMode()
}
