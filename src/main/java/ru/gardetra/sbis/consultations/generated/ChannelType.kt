/*
 * Defines channel type codes as Short constants in a companion object. The data class itself
 * carries only a nullable Unit field that defaults to null.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

@Keep
data class ChannelType(val dummy: Unit? = null) {
    companion object {
        /**
         * Неизвестный тип канала
         */
        const val UNKNOWN: Short = 0
        
        const val SABYGET: Short = 1
        
        const val WIDGET: Short = 2
        
        const val ACCOUNT: Short = 3
        
        const val SOCNET: Short = 4
        
        const val LANDING: Short = 5
    }
}
