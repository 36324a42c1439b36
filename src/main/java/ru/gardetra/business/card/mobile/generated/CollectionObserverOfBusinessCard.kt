/*
 * Fixes CollectionObserver to BusinessCard elements under a concrete interface name.
 */
package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfBusinessCard : CollectionObserver<BusinessCard>
