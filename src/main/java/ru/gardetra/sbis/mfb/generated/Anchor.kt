package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep

/**
 * Якорь страницы списка файлов. No caller sets a field of it.
 */
@Keep
class Anchor
