package ru.gardetra.sbis.main_screen.widget.ui.contract

import ru.gardetra.sbis.main_screen_decl.content.display_status.ContentDisplayEventReporter
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Репортер событий отображения фрагментного контента для идентификатора навигации.
 */
interface NavxContentDisplayEventReporter : ContentDisplayEventReporter {
    /**
     * Идентификатор навигации.
     */
    var navxId: NavxIdDecl
}
