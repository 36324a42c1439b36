@file:JvmName("LegacyImeInsetsRedispatcherKt")

package ru.gardetra.sbis.design.insets.internal

import android.os.Build
import android.view.View
import ru.gardetra.sbis.design.insets.R

/**
 * Включает проталкивание [WindowInsetsCompat.Type.ime]-инсетов вниз по иерархии вью для текущей вью, только если
 * текущая версия менее [Build.VERSION_CODES.R] и проталкивание для вью ещё не установлено.
 *
 * @see LegacyImeInsetsRedispatcher
 */
internal fun View.installLegacyImeInsetsRedispatcher() {
    val isNeedDispatcher = Build.VERSION.SDK_INT < Build.VERSION_CODES.R
    // True when the tag is empty, meaning no redispatcher is stored on this view yet.
    val isDispatcherInstalled = getTag(R.id.design_insets_legacy_ime_redispatcher_tag) == null
    if (isNeedDispatcher && isDispatcherInstalled) {
        val dispatcher = LegacyImeInsetsRedispatcher(this)
        // The tag blocks a second install on the same view and keeps the dispatcher referenced by
        // it.
        setTag(R.id.design_insets_legacy_ime_redispatcher_tag, dispatcher)
        dispatcher.install()
    }
}
