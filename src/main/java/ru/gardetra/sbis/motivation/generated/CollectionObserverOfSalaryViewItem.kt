/*
 * Fixes CollectionObserver's type to SalaryViewItem, adding no members; @Keep preserves it.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfSalaryViewItem : CollectionObserver<SalaryViewItem>
