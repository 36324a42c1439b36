package ru.gardetra.sbis.verification_decl.auth.auth_code

import android.app.Activity
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик активити входа по коду.
 */
interface AuthCodeLoginActivityProvider : Feature {

    /** Класс активити входа по коду. */
    val authCodeLoginClass: Class<out Activity>
}
