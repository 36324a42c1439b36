package ru.gardetra.sbis.tasks.feature

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Публичное API фичи "Документ": открытие карточки документа.
 */
interface DocumentFeature : Feature {

    /**
     * Создать интент активности с карточкой документа.
     */
    fun createDocumentCardActivityIntent(
        context: Context,
        args: DocumentOpenArgs,
        additionalArgs: AdditionalDocumentOpenArgs
    ): Intent

    /**
     * Создать фрагмент карточки документа.
     */
    fun createDocumentCardFragment(
        args: DocumentOpenArgs,
        additionalArgs: AdditionalDocumentOpenArgs
    ): Fragment
}
