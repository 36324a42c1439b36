package ru.gardetra.sbis.main_screen_decl.content.display_status

import android.os.Parcelable
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Слушатель статуса отображения контента разделов главного экрана.
 */
interface ContentDisplayStatusListener : Parcelable {

    /**
     * Событие [event] отображения контента раздела [navxId].
     */
    fun onContentDisplayStatusEvent(navxId: NavxIdDecl, event: ContentDisplayStatusEvent)
}
