package ru.gardetra.sbis.toolbox_decl

import android.content.Intent

/**
 * Получатель нового интента активити.
 */
interface NewIntentReceiver {

    /** Активити получила новый [intent]. */
    fun onNewIntent(intent: Intent)
}
