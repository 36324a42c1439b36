package ru.gardetra.sbis.calendar.events.master

import androidx.fragment.app.Fragment

/**
 * Builds the order card for one sale; saleId is passed to newInstance unchanged.
 */
fun createBeautySalonOrderFragment(saleId: Long): Fragment = BeautySalonOrderFragment.newInstance(saleId)
