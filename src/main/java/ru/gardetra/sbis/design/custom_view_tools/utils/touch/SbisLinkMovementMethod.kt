package ru.gardetra.sbis.design.custom_view_tools.utils.touch

import android.text.method.LinkMovementMethod

/**
 * Обработчик нажатий на ссылки в тексте [android.widget.TextView].
 */
object SbisLinkMovementMethod : LinkMovementMethod()
