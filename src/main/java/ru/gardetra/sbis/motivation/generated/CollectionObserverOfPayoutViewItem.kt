/*
 * Fixes CollectionObserver's type to PayoutViewItem, adding no members; @Keep preserves it.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfPayoutViewItem : CollectionObserver<PayoutViewItem>
