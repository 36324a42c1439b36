/*
 * Declares the Dagger graph for the statement message panel. Its factory takes the fragment, the
 * panel, the scope UUID, the comment RecyclerView and the visibility callback as bound instances,
 * and MessagePanelModule turns them into the controller, delegate and listeners. inject fills
 * StatementMessagePanel's fields, and scoped objects live as long as the created component.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.di

import androidx.recyclerview.widget.RecyclerView

import dagger.BindsInstance
import dagger.Component

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel.StatementMessagePanel

/**
 * The qualifier name for the callback parameter, which must equal the literal used in
 * MessagePanelModule.
 */
private const val CHANGE_MESSAGE_PANEL = "ChangeMessagePanel"

/**
 * Dagger компонент MessagePanel.
 */
@MessagePanelScope
@Component(
    modules = [
        MessagePanelModule::class
    ]
)
interface StatementMessagePanelComponent {

    fun inject(component: StatementMessagePanel)

    /**
     * Dagger фабрика StatementMessagePanelComponent.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создание компонента.
         */
        fun create(
            @BindsInstance fragment: BaseFragment,
            @BindsInstance panel: MessagePanel,
            @BindsInstance scopeUuid: UUID,
            @BindsInstance recyclerViewComments: RecyclerView,
            @BindsInstance @Named(CHANGE_MESSAGE_PANEL) changeMessagePanel: ((Boolean) -> Unit),
        ): StatementMessagePanelComponent
    }
}
