/*
 * One bit flag per contact kind, exposed as a Long through EnumWithValue so that flags can be
 * OR-combined into a mask; for example, SHOW_PHONE or SHOW_EMAIL gives 0x22.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class ContactViewConfigFlags(override val value: Long) : EnumWithValue {
    
    
    SHOW_OTHER(0x01L),
    
    
    SHOW_PHONE(0x02L),
    
    
    SHOW_WORK_PHONE(0x04L),
    
    
    SHOW_MOBILE_PHONE(0x08L),
    
    
    SHOW_HOME_PHONE(0x10L),
    
    
    SHOW_EMAIL(0x20L),
    
    
    SHOW_SKYPE(0x40L),
    
    
    SHOW_TELEGRAM(0x80L),
    
    
    SHOW_INSTAGRAM(0x100L),
    
    
    SHOW_VK(0x200L),
    
    
    /**
     * Bit order does not follow the ContactType order: SHOW_MAX takes 0x400, ahead of the 0x800
     * flag.
     */
    SHOW_MAX(0x400L),
    
    
    SHOW_ONDOKLASSNIKI(0x800L),
    
    
    SHOW_FACEBOOK(0x1000L),
    
    
    SHOW_TWITTER(0x2000L),
    
    
    SHOW_LINKEDIN(0x4000L),
    
    ;
}
