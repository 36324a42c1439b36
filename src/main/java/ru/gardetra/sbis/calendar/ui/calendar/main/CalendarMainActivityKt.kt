/*
 * Extension helpers for the calendar screen. They fetch the activity-scoped delegate holder and
 * set FAB icons through FabButtonIconMapper.
 */
@file:JvmName("CalendarMainActivityKt")

package ru.gardetra.sbis.calendar.ui.calendar.main

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.main_screen_decl.fab.FabButtonIconMapper
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Because it is scoped to this activity, repeated calls return the same holder.
 */
internal fun CalendarMainActivity.findHolder() =
    ViewModelProvider(this).get(CalendarActivityDelegateHolder::class.java)

internal fun SbisRoundButton.setDrawableFabIcon(drawable: Drawable) {
    icon = FabButtonIconMapper.mapDrawable(drawable)
}

internal fun SbisRoundButton.setFontFabIcon(icon: SabyFontIcon) {
    // The this qualifier is needed because the parameter named icon shadows the property.
    this.icon = FabButtonIconMapper.mapFontIcon(icon)
}
