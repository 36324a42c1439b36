package ru.gardetra.sbis.design_dialogs.dialogs.container

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Обработчик действий, о которых сообщает содержимое контейнера.
 */
interface ContentActionHandler {

    /**
     * Содержимое выполнило действие [actionId] с результатом [data].
     */
    fun onContentAction(actionId: String, data: Bundle?)

    companion object Helper {

        /**
         * Обработчик действий фрагмента [fragment]: ближайший родительский фрагмент, реализующий
         * [ContentActionHandler], иначе activity, либо null.
         */
        @JvmStatic
        fun getActionHandler(fragment: Fragment): ContentActionHandler? {
            var parent = fragment.parentFragment
            while (parent != null) {
                if (parent is ContentActionHandler) return parent
                parent = parent.parentFragment
            }
            return fragment.activity as? ContentActionHandler
        }
    }
}
