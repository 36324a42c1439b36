/*
 * Builds a new dialog selection Dagger component on each call and wires in the shared communicator
 * component that is obtained from the given context.
 */
package ru.gardetra.sbis.communicator.dialog_selection.di

import android.content.Context

import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent

/**
 * Провайдер для получения компонента
 */
fun getDialogSelectionComponent(context: Context): DialogSelectionComponent {
    return DaggerDialogSelectionComponent.builder()
            .communicatorCommonComponent(CommunicatorCommonComponent.getInstance(context))
            .build()
}
