package ru.gardetra.sbis.design.reactions.authors.host.ui

import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStore
import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStoreFactory
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер, связанный с фрагментом авторов реакций, для того чтобы отделить его логику от логики View
 */
internal class ReactionAuthorsController @AssistedInject constructor(
    @Assisted fragment: Fragment,
    viewFactory: ReactionAuthorsView.Factory,
    private val router: ReactionAuthorsRouter,
    private val storeFactory: ReactionAuthorsStoreFactory,
) {

    /**
     * The store is requested through the fragment, and the factory receives the stateKeeper so the
     * store can save and restore its state.
     */
    private val store: ReactionAuthorsStore = fragment.provideStore(ReactionAuthorsStore::class) { stateKeeper ->
        storeFactory.create(stateKeeper)
    }

    init {
        // The navigator is attached before binding starts, so router calls made for labels always
        // have a navigator.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Привязка view к store на время жизни view фрагмента
        fragment.attachBinder(
            mode = BinderLifecycleMode.CREATE_DESTROY,
            viewFactory = viewFactory
        ) { view: ReactionAuthorsView ->
            bind {
                view.events.map { it.toIntent() } bindTo store
                store.states.map { it.toModel() } bindTo view
                // Labels are handled only while the binding is active, which in CREATE_DESTROY
                // mode lasts from view creation to view destruction.
                store.labels bindTo { it.consume() }
            }
        }
    }

    /**
     * Метод для обработки системной кнопки назад. Сообщает об этом Store.
     *
     * @return true, если нужно прервать дальнейшую обработку события.
     */
    fun onBackPressed(): Boolean {
        store.accept(ReactionAuthorsStore.Intent.HandleBackButtonClick)
        // Always returns true, so the system never handles back itself; closing happens only
        // through a CloseScreen or BackReactionFolder label from the store.
        return true
    }

    /**
     * Метод для обработки изменений списка с данными на экране.
     *
     * @param dataList список моделей по которым будет отображаться содержимое
     */
    fun onContentListChanged(dataList: List<EmotionAuthorsViewModel>) {
        val intent = ReactionAuthorsStore.Intent.HandleContentListChanges(dataList)
        store.accept(intent)
    }

    /**
     * Метод для передачи события в Store о выборе эмоции
     */
    fun onReactionSelected(reaction: String, counter: Int) {
        val intent = ReactionAuthorsStore.Intent.HandleReactionSelection(reaction, counter)
        store.accept(intent)
    }

    /**
     * The when is exhaustive, so every new label must be mapped to a router call here.
     */
    private fun ReactionAuthorsStore.Label.consume() =
        when (this) {
            ReactionAuthorsStore.Label.PlaceHierarchyFragment -> router.placeHierarchyFragment()
            ReactionAuthorsStore.Label.ShowContent -> router.showContent()
            ReactionAuthorsStore.Label.CloseScreen -> router.close()
            ReactionAuthorsStore.Label.BackReactionFolder -> router.closeReactionFolder()
        }

    private fun ReactionAuthorsView.Event.toIntent(): ReactionAuthorsStore.Intent =
        when (this) {
            ReactionAuthorsView.Event.BackBtnClicked -> ReactionAuthorsStore.Intent.HandleBackButtonClick
        }

    /**
     * Only headerData reaches the view; other state fields are not rendered.
     */
    private fun ReactionAuthorsStore.State.toModel(): ReactionAuthorsView.Model =
        ReactionAuthorsView.Model(headerData)
}
