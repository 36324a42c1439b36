/*
 * Maps intents from the shared social network and about-me blocks into intents of the profile
 * screen store. Each mapper matches the incoming subtype with when and builds the profile
 * counterpart, copying its payload fields unchanged.
 */
package ru.gardetra.sbis.my_profile.features.profile.store.intent

import ru.gardetra.sbis.employee_common.common_sections.about_me.store.AboutMeIntent as CommonAboutMeIntent
import ru.gardetra.sbis.employee_common.common_sections.social_networks.store.SocialNetworkIntent

/**
 * Место для преобразователей интентов блоков профиля.
 */

/**
 * Преобразует [SocialNetworkIntent] в [Intent] экрана профиля
 */
internal fun SocialNetworkIntent.mapToProfileIntent(): Intent {
    // Если будут другие типы интеннтов, то переделать сигнатуру маппинга в nullable
    return when (this) {
        is SocialNetworkIntent.SocialNetworkClick -> {
            // Only SocialNetworkClick is handled, and its url and long-click flag pass through.
            // Any other subtype throws at runtime rather than failing compilation.
            Intent.SocialNetworkClick(url, isLongClick)
        }
        else -> throw Throwable("Расширен SocialNetworkIntent, нужно обработать")
    }
}

/**
 * Преобразует [CommonAboutMeIntent] в [Intent] экрана профиля
 */
internal fun CommonAboutMeIntent.mapToProfileIntent(): Intent {
    // This when has no else branch, so it compiles only while every CommonAboutMeIntent case is
    // listed. A new case therefore needs a new branch here.
    return when (this) {
        is CommonAboutMeIntent.AboutMeTextChanged -> {
            AboutMeIntent.AboutMeTextChanged(text)
        }
        CommonAboutMeIntent.BirthdayFormatVisibilityClick -> {
            AboutMeIntent.BirthdayFormatVisibilityClick
        }
        is CommonAboutMeIntent.BlockClick -> {
            AboutMeIntent.HandleClickOnAboutMe(fromArea)
        }
        CommonAboutMeIntent.GenderClick -> {
            AboutMeIntent.GenderClick
        }
        CommonAboutMeIntent.BirthdayVisibilityClick -> {
            AboutMeIntent.BirthdayVisibilityClick
        }
        CommonAboutMeIntent.OpenBirthdayDatePicker -> {
            AboutMeIntent.OpenBirthdayDatePicker
        }
    }
}
