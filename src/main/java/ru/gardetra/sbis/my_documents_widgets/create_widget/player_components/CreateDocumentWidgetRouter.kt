/*
 * Opens document creation for items tapped in the widget, using creation types loaded from
 * MyDocsController. On construction it starts an IO coroutine that reads the root folder's types
 * and subscribes to type refreshes; a refresh reloads the list and then disables the subscription.
 * openCreateDoc matches the tapped item to a loaded type by document type. It then opens either
 * the creation screen or, when the type has subtypes, a selection panel. init must be called with
 * a fragment so the router has a navigator for showing screens.
 */
package ru.gardetra.sbis.my_documents_widgets.create_widget.player_components

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.my_documents.host.routers.CreateDocRouter
import ru.gardetra.sbis.my_documents.ui.add_doc.AddDocSelectionModel
import ru.gardetra.sbis.my_documents_widgets.create_widget.data.model.CreateItemModel
import ru.gardetra.sbis.mydoc.generated.CreateModel
import ru.gardetra.sbis.mydoc.generated.MyDocsController
import ru.gardetra.sbis.mydoc.generated.TypesRefreshedCallback
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.widget_player.mvi_extensions.BaseWidgetRouter

/** ID корневой директории. */
private const val ROOT_FOLDER_ID = 0

/**
 * Роутер для виджета создания документа.
 */
internal class CreateDocumentWidgetRouter(
    private val controllerProvider: DependencyProvider<MyDocsController>,
    private val router: CreateDocRouter,
    private val loadScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) : BaseWidgetRouter() {

    /**
     * Written from IO coroutines and read when an item is clicked, hence volatile. It stays null
     * until the first load finishes.
     */
    @Volatile
    private var createModels: List<CreateModel>? = null
    private var subscription: Subscription? = null

    init {
        loadScope.launch { loadCreateModels() }
    }

    private fun loadCreateModels() {
        val controller = controllerProvider.get()

        createModels = controller.creationTypesList(ROOT_FOLDER_ID)

        subscription = controller
            .typesRefreshed()
            .subscribe(object : TypesRefreshedCallback() {
                override fun onEvent() {
                    loadScope.launch {
                        createModels = controller.creationTypesRefresh(ROOT_FOLDER_ID)
                        subscription?.disable()
                    }
                }
            })
    }

    fun init(fragment: Fragment) {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
    }

    fun openCreateDoc(model: CreateItemModel) {
        // A click before loading finishes, or for a type that is not in the list, does nothing.
        createModels?.apply {
            firstOrNull { createModel -> createModel.docType == model.type }?.let {
                if (it.subTypes.isEmpty()) {
                    router.showCreateDocScreen(it)
                } else {
                    router.showAddDocPanel(AddDocSelectionModel.fromCreateModel(it))
                }
            }
        }
    }
}
