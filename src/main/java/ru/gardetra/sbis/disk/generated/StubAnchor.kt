package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Якорь пагинации заглушки.
 */
@Keep
class StubAnchor
