package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Колбек, используемый для подписки на изменения данных настроек
 */
@Keep
abstract class OnGetTelephonyRuleCallback(val name: String =  "") {
    /**
     * Returns the name given at construction, which is empty when none was passed.
     */
    fun name(): String = name

    abstract fun onEvent(telephonyRules: ArrayList<TelephonyRule>)
}
