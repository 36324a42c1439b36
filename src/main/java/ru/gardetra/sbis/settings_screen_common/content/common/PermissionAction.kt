package ru.gardetra.sbis.settings_screen_common.content.common

import android.content.res.Resources
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Действие по результату запроса разрешений: запрошенные разрешения, результаты их запроса и представление
 * элемента [VIEW].
 */
typealias PermissionAction<VIEW> = (Resources, Delegate, Array<out String>, IntArray, VIEW) -> Unit
