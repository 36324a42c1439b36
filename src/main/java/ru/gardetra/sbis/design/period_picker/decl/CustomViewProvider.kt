package ru.gardetra.sbis.design.period_picker.decl

import android.content.Context
import android.view.View
import java.io.Serializable

/**
 * Создатель пользовательской вью под календарём.
 */
fun interface CustomViewProvider : Serializable {

    /** Создать вью в контексте [context]. */
    operator fun invoke(context: Context): View
}
