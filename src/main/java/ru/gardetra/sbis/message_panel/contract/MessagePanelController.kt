package ru.gardetra.sbis.message_panel.contract

/**
 * Фича-тогл отвечающий за новую верисию выбора файлов
 */
const val NEW_FILES_PICKER_FEATURE_NAME = "file_picker_ma"
