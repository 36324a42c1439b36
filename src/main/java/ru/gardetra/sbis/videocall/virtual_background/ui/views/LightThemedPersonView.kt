package ru.gardetra.sbis.videocall.virtual_background.ui.views

import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.videocall.virtual_background.ui.utils.personViewLightContext

/**
 * Кастомное, по поведению, [PersonView], которое всегда "светлое".
 */
class LightThemedPersonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.personViewTheme
) : PersonView(context.personViewLightContext(), attrs, defStyleAttr)
