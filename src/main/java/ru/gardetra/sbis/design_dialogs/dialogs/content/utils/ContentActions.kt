package ru.gardetra.sbis.design_dialogs.dialogs.content.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content

/**
 * Сообщить обработчику действий фрагмента [fragment] о действии [actionId] с результатом [data].
 */
fun didAction(fragment: Fragment, actionId: String, data: Bundle?) {
    ContentActionHandler.getActionHandler(fragment)?.onContentAction(actionId, data)
}

/**
 * Сообщить обработчику действий содержимого о действии [actionId] с результатом [data].
 */
fun Content.didAction(actionId: String, data: Bundle?) {
    (this as? Fragment)?.let { didAction(it, actionId, data) }
}
