/*
 * Extends the fragment provider, adding an Intent for the push history screen.
 */
package ru.gardetra.sbis.info_decl.notification

import android.content.Intent

/**
 * Поставщик активити истории пуш-уведомлений.
 */
interface PushHistoryActivityProvider : PushHistoryFragmentProvider {

    fun getPushHistoryIntent(): Intent
}
