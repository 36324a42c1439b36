/*
 * CollectionObserver fixed to DurvViewModel, the observer type CollectionOfDurvViewModel accepts.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfDurvViewModel : CollectionObserver<DurvViewModel>
