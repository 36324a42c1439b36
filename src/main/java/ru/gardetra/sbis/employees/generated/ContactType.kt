/*
 * Kinds of contact channel: generic, work, mobile and home phones, email, several messenger and
 * social network services, and OTHER.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

@Keep
enum class ContactType {
    
    
    OTHER,
    
    
    PHONE,
    
    
    WORK_PHONE,
    
    
    MOBILE_PHONE,
    
    
    HOME_PHONE,
    
    
    EMAIL,
    
    
    SKYPE,
    
    
    TELEGRAM,
    
    
    INSTAGRAM,
    
    
    ODNOKLASSNIKI,
    
    
    VK,
    
    
    FACEBOOK,
    
    
    TWITTER,
    
    
    LINKEDIN,
    
    
    MAX,
    
}
