package ru.gardetra.sbis.disk.diskmain.ui.chips

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.data.model.FolderType
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.diskmain.store.DiskMviStore
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviIntent
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviState
import ru.gardetra.sbis.disk.domain.model.DiskChipsItem
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Контроллер, отвечающий за подключение чипсов с содержимым диска к фрагменту со списком документов. Тесно связан с
 * [DiskRootChipsView], представляя собой его сопресентер в MVI паттерне.
 *
 * @param mviViewFactory фабрика для создания MVI View
 * @param visibilityProvider провайдер для получения состояния видимости чипсов
 *
 */
internal class DiskRootChipsController(
    private val mviViewFactory: DiskRootChipsView.Factory,
    private val visibilityProvider: DiskRootChipsVisibilityProvider = DiskRootChipsVisibilityProvider.Default()
) {

    /**
     * Store, собирающее состояние и интенты
     */
    private var store: DiskMviStore? = null

    /**
     * Set only in bindTo; mapping a QuickAccess item before bindTo throws, because its name comes
     * from resources through this context.
     */
    private lateinit var context: Context

    private fun mapFolder(chipsItem: DiskChipsItem): Folder {
        val id: String
        val name: String

        when(chipsItem) {
            is DiskChipsItem.Root -> {
                id = chipsItem.uniqueId
                name = chipsItem.root.title
            }
            is DiskChipsItem.QuickAccess -> {
                id = chipsItem.uniqueId
                // Имя для раздела быстрого доступа
                name = context.getString(R.string.docview_favorites)
            }
        }

        // All three counters are zero, so chips carry only id and name.
        return Folder(
            id,
            name,
            FolderType.DEFAULT,
            0,
            0,
            0
        )
    }

    /**
     * Преобразует событие от представления в интент для [store]
     *
     * @param viewEvent событие от представления.
     * @return интент для [store]
     */
    @VisibleForTesting
    internal fun mapIntent(viewEvent: DiskRootChipsViewEvent): DiskMviIntent? =
        when (viewEvent) {
            is DiskRootChipsViewEvent.OnRootFolderClicked -> DiskMviIntent.OpenChipsItem(viewEvent.rootFolderId)
        }

    /**
     * Преобразует изменение состояния [DiskMviState] в состояние [DiskRootChipsViewModel] для предоставления
     * MviView и мапит элементы в папки [Folder]
     *
     * @param state состояние стора
     * @return состояние для представления
     */
    @VisibleForTesting
    internal fun mapViewModel(state: DiskMviState): DiskRootChipsViewModel {
        val folders = state.chipsItems.map { mapFolder(it) }
        // An empty list always hides the chips, and the provider is then not asked.
        val rootChipsVisible = folders.isNotEmpty() && visibilityProvider.provideRootChipsVisibility(state)

        return DiskRootChipsViewModel(
            isVisible = rootChipsVisible,
            rootFolders = folders
        )
    }

    /**
     * Подключает фрагмент к этому контроллеру.
     * @param fragment фрагмент, к которому подключается контроллер.
     * @param store стор один на весь экран
     */
    fun bindTo(fragment: Fragment, store: DiskMviStore) {
        this.store = store
        this.context = fragment.requireContext()
        // The binding runs from ON_CREATE to ON_DESTROY of the view lifecycle it is attached to.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Runs for every new view of the fragment and gets null once a view is destroyed, hence
        // the safe calls; this observer itself is never removed.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // Called at ON_CREATE of the view lifecycle, when the fragment view
                            // already exists, so requireView does not throw here.
                            val view = mviViewFactory(fragment.requireView())
                            bind {
                                // Renders the store's current state at once instead of waiting for
                                // the states flow to emit.
                                view.render(mapViewModel(store.state))

                                // bind events from View to Store
                                view.events
                                    .mapNotNull { mapIntent(it) }
                                    .bindTo(store)

                                store.states
                                    .map { mapViewModel(it) }
                                    .bindTo(view)
                            }.attachTo(source.lifecycle, mode)
                        }
                        // Unregisters from the destroyed view lifecycle; the next view gets its
                        // own observer from the LiveData callback.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

}
