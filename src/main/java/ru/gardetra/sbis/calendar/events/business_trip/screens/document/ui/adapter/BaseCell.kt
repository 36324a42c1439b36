/*
 * Sealed root for cells, each carrying its own layout resource id.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter

import androidx.annotation.LayoutRes

sealed class BaseCell(@LayoutRes val layoutId: Int)
