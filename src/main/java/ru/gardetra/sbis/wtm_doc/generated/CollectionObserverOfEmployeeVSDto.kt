/*
 * Fixes the generic collection observer to EmployeeVSDto elements, adding no members.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfEmployeeVSDto : CollectionObserver<EmployeeVSDto>
