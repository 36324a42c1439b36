package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation

/**
 * Request code that marks the delete-document confirmation dialog.
 */
private const val DELETE_DOCUMENT_DIALOG_CODE = 2727
