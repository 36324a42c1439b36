/*
 * Gives the mobile-docflow module a Java-static init that calls the generated IRenameDb.rename()
 * with no arguments.
 */
package ru.gardetra

import android.content.Context
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.mobile.docflow.generated.IRenameDb

/**
 * Инициализатор для модуля mobile-docflow.
 */
class ModuleMobileDocflowInitializer {
    companion object {
        @JvmStatic
        fun init(context: Context) {
            IRenameDb.rename()
        }
    }
}
