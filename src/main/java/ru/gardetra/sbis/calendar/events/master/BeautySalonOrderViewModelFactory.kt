/*
 * Builds BeautySalonOrderViewModel for the order screen, passing the context, the card model and
 * the sale id read from the arguments.
 */
package ru.gardetra.sbis.calendar.events.master

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel

internal class BeautySalonOrderViewModelFactory(
        private val context: Context,
        arguments: Bundle?,
        private val model: EventCardModel
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Null when there are no arguments; 0 when the bundle lacks the key.
     */
    private val saleId = arguments?.getLong("BeautySalonOrderFragment.SALE_ID", 0L)

    override fun <T : ViewModel> create(modelClass: Class<T>) = BeautySalonOrderViewModel(
            context,
            saleId,
            model
    ) as T
}
