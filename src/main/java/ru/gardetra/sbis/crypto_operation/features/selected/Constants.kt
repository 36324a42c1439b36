package ru.gardetra.sbis.crypto_operation.features.selected

/** Тэг для фрагмента диалога выбора сертификата. */
const val SELECTION_DIALOG_TAG = "SELECTION_DIALOG_TAG"
