/*
 * A ViewFactory that the menu uses to build the responsible row. It fills the row from the stored
 * ResponsibleModel and routes clicks to ClientCardStore intents before closing the menu.
 * @Parcelize makes the factory Parcelable, so ResponsibleModel must be Parcelable as well.
 */
package ru.gardetra.sbis.client_details.ui.card.ui.menu

import android.view.View
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.client_details.ui.card.store.ClientCardStore
import ru.gardetra.sbis.client_details.ui.models.ResponsibleModel
import ru.gardetra.sbis.design.design_menu.api.customviewfactory.Environment
import ru.gardetra.sbis.design.design_menu.api.customviewfactory.ViewFactory
import ru.gardetra.sbis.mvi_extension.DefaultStoreConnection

@Parcelize
internal class ResponsibleItemViewFactory(
    private val responsible : ResponsibleModel
) : ViewFactory {

    override fun create(environment: Environment): View {
        return ResponsibleItemView(environment.context).apply {
            setModel(responsible)
            setRemoveButtonListener {
                environment.containerHost?.apply {
                    // The store is looked up on each click. If there is no host, nothing happens.
                    // If no store is found, the intent is skipped but the container still closes.
                    val store: ClientCardStore? = bridge.getConnection(DefaultStoreConnection.Provider()).find(ClientCardStore::class, null)
                    store?.accept(ClientCardStore.Intent.RemoveResponsible)
                    closeContainer()

                }
            }
            // A tap anywhere on the row outside the cross opens responsible selection instead of
            // removing the current one.
            setOnClickListener {
                environment.containerHost?.apply {
                    val store: ClientCardStore? = bridge.getConnection(DefaultStoreConnection.Provider()).find(ClientCardStore::class, null)
                    store?.accept(ClientCardStore.Intent.ShowSelectionResponsibleScreen)
                    closeContainer()
                }
            }
        }
    }
}
