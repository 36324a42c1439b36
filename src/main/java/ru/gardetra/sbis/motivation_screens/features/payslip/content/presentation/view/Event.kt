/*
 * View events, each turned into a store Intent by toIntent; NavigateBack becomes
 * Intent.NavigateBack.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.view

import ru.gardetra.sbis.motivation_screens.features.payslip.content.store.Intent

interface Event {

    fun toIntent(): Intent

    object NavigateBack : Event {

        override fun toIntent(): Intent.NavigateBack = Intent.NavigateBack
    }
}
