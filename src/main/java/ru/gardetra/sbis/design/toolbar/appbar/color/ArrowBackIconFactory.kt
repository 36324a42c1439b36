/*
 * Builds the back-arrow drawable. Called as a function of Context, it creates a fresh
 * IconicsDrawable each time and applies the arrowBack icon through IconicUtils.
 */
package ru.gardetra.sbis.design.toolbar.appbar.color

import android.content.Context

import com.mikepenz.iconics.IconicsDrawable

import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Генератор иконок для кнопки возврата.
 */
internal object ArrowBackIconFactory : (Context) -> IconicsDrawable {
    override fun invoke(context: Context): IconicsDrawable =
            IconicUtils.setSabyIcon(IconicsDrawable(context), context, SabyIcon.Icon.arrowBack)
}
