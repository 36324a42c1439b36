/*
 * Names CollectionObserver fixed to HrDocEmployeeViewModel items; @Keep stops shrinkers removing
 * it.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfHrDocEmployeeViewModel : CollectionObserver<HrDocEmployeeViewModel>
