package ru.gardetra.sbis.communication_decl.communicator.share

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана шаринга в сообщения.
 */
interface ShareMessagesProvider : Feature {

    /** Интент экрана шаринга с аргументами [args]. */
    fun getShareMessagesActivityIntent(context: Context, args: ShareMessagesArgs): Intent

    /** Фрагмент шаринга с аргументами [args]. */
    fun getShareMessagesFragment(args: ShareMessagesArgs): Fragment
}
