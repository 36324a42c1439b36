package ru.gardetra.sbis.barcode_decl.barcodereader

/**
 * Видимость кнопки настроек сканера.
 */
enum class SettingButtonVisibleType {
    VISIBLE,
    GONE
}
