package ru.gardetra.sbis.videocall.v2.ui.views

import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.videocall.ui.personViewLightContext

/**
 * Обертка над [PersonView], которая всегда использует светлую тему независимо от текущей системной.
 */
internal class LightThemedPersonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.personViewTheme
) : PersonView(context.personViewLightContext(), attrs, defStyleAttr)
