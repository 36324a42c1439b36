/*
 * Fixes CollectionObserver's type to PivShortViewItem, adding no members; @Keep protects it from
 * shrinking.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfPivShortViewItem : CollectionObserver<PivShortViewItem>
