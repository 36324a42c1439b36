/*
 * Feature returning the push history Fragment; PushHistoryActivityProvider extends it with an
 * Intent.
 */
package ru.gardetra.sbis.info_decl.notification

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана истории пуш-уведомлений.
 */
interface PushHistoryFragmentProvider : Feature {

    fun getPushHistoryFragment(withNavigation: Boolean): Fragment
}
