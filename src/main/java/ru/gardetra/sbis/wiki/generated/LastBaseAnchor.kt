package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 * Anchor of the last opened knowledge base in FastAccessAnchor.
 */
@Keep
class LastBaseAnchor
