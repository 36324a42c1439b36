package ru.gardetra.sbis.docface.generated

import androidx.annotation.Keep

/**
 * Фильтр списка лиц. Its fields are filled on the native side; no caller sets one.
 */
@Keep
class DocFaceFilter
