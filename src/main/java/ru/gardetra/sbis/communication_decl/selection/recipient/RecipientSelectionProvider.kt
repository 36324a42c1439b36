package ru.gardetra.sbis.communication_decl.selection.recipient

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Экран выбора получателей.
 */
interface RecipientSelectionProvider : RecipientSelectionResultManager.Provider, Feature {

    /** Экран выбора получателей с конфигурацией [config]. */
    fun getRecipientSelectionFragment(config: RecipientSelectionConfig): Fragment

    /** Интент активити выбора получателей с конфигурацией [config]. */
    fun getRecipientSelectionIntent(context: Context, config: RecipientSelectionConfig): Intent

    companion object
}
