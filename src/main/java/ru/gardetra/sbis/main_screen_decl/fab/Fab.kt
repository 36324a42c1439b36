package ru.gardetra.sbis.main_screen_decl.fab

import android.content.Context

import com.mikepenz.iconics.IconicsDrawable

import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Значок действия по умолчанию для главной кнопки действий в виде плавающей кнопки.
 */
fun createDefaultMainFabDrawable(context: Context): IconicsDrawable =
    IconicUtils.toIconicsDrawable(SabyIcon.Icon.roundPlus, context)
