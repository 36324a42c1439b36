package ru.gardetra.sbis.main_screen.widget.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.tracing.Trace
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import ru.gardetra.sbis.main_screen.widget.data.contract.StateRestorationChecker
import ru.gardetra.sbis.main_screen.widget.data.menu.InitialMenuItemsCollector
import ru.gardetra.sbis.main_screen.widget.data.menu.MenuItemRecord
import ru.gardetra.sbis.main_screen.widget.domain.contract.MenuBuilder
import ru.gardetra.sbis.main_screen.widget.presentation.contract.AddonsRuntime
import ru.gardetra.sbis.main_screen.widget.presentation.contract.IntentResolver
import ru.gardetra.sbis.main_screen.widget.presentation.store.MainScreenStore
import ru.gardetra.sbis.main_screen.widget.presentation.store.MainScreenStoreFactory
import ru.gardetra.sbis.main_screen.widget.ui.contract.MainScreenController
import ru.gardetra.sbis.main_screen.widget.ui.view.MainScreenView
import ru.gardetra.sbis.main_screen.widget.ui.view.MainScreenViewFactory
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebug
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.view.ViewEffectRenderer
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Центральный координатор работы в рамках экрана главного меню.
 *
 * @param host Абстракция хоста, который предоставляет контекст платформы.
 * @param menuBuilder Инструмент для сборки пунктов меню.
 * @param initialMenuItemsCollector Механизм работы с первоначально собираемыми пунктами меню.
 * @param savedStateHandle Контейнер для сохранения состояния экрана.
 * @param stateRestorationChecker Объект, определяющий, восстановлено ли состояние экрана.
 * @param viewFactory Фабрика вью главного экрана.
 * @param storeFactory Фабрика МВИ-стора.
 * @param viewLifecycle Жизненный цикл, на котором активен вью.
 * @param intentResolver Разрешитель интентов.
 * @param addonsRuntime Инструмент управления активными аддонами.
 * @param navigationDebug Генератор отладочной информации в модуле навигации, либо `null`, если функционал не
 * подключен.
 */
internal class MainScreenControllerImpl constructor(
    private val host: MainScreenHost,
    private val menuBuilder: MenuBuilder,
    private val initialMenuItemsCollector: InitialMenuItemsCollector,
    private val savedStateHandle: SavedStateHandle,
    private val viewFactory: MainScreenViewFactory,
    private val stateRestorationChecker: StateRestorationChecker,
    storeFactory: MainScreenStoreFactory,
    private val viewLifecycle: Lifecycle,
    private val intentResolver: IntentResolver,
    private val navigationDebug: NavigationDebug?,
    private val addonsRuntime: AddonsRuntime
) : MainScreenController {

    /**
     * Локальная ссылка на [MainScreenHost.fragmentActivity].
     */
    private val activity: FragmentActivity = host.fragmentActivity

    /**
     * Базовый стор главного экрана; по хосту выбирается владелец инстанса.
     */
    private val store: MainScreenStore =
        host.hostFragment
            ?.provideStore(MainScreenStore::class) {
                storeFactory.create()
            }
            ?: host.fragmentActivity.provideStore(MainScreenStore::class) {
                storeFactory.create()
            }

    private fun consume(
        label: MainScreenStore.Label,
        effectRenderer: ViewEffectRenderer<MainScreenView.Effect>
    ) {
        when (label) {
            is MainScreenStore.Label.PerformActionOnHost -> label.action(host)
            is MainScreenStore.Label.CloseNavMenu -> {
                effectRenderer.effect(MainScreenView.Effect.CloseNavMenu)
            }
        }
    }

    // Интент активности забирается однократно: после копирования исходный интент очищается.
    private fun getActivityIntent(): Intent? {
        // With no activity intent there is nothing to clear and the store gets null.
        val activityIntent = activity.intent ?: return null
        // The copy must be taken before the clearing below, or the store would receive an intent
        // with no data or extras.
        val intent = Intent(activityIntent)
        // After a state restore the launch intent was already handled before recreation, so only a
        // fresh start passes it to the store; the activity intent is cleared either way.
        val intentToRestore = if (stateRestorationChecker.isStateRestored(savedStateHandle)) null else intent
        // The original object is emptied, not just detached, so any other holder of the same
        // Intent sees no data or extras on a later read.
        activityIntent.data = null
        // The cast picks the Bundle overload of replaceExtras; a bare null would match both the
        // Bundle and Intent overloads.
        activityIntent.replaceExtras(null as? Bundle)
        activity.intent = null
        return intentToRestore
    }

    private fun getDefaultItemVisibilityProviders(): Map<NavxIdDecl, LiveData<Boolean>> {
        // With duplicate navxIdentifier values the last record's visibility source wins.
        return initialMenuItemsCollector.getInitialItems().associateBy(
            keySelector = MenuItemRecord::navxIdentifier,
            valueTransform = { it.configuration.visibilitySource }
        )
    }

    // region Обработка событий UI
    private fun toIntent(event: MainScreenView.Event): MainScreenStore.Intent {
        return when (event) {
            is MainScreenView.Event.OnMenuSelectionChanged -> {
                MainScreenStore.Intent.ItemSelected(
                    event.id,
                    event.isActiveTabSelected,
                    event.isByUser,
                    true
                )
            }
            is MainScreenView.Event.OnItemVisibilityProvidersChanged -> {
                MainScreenStore.Intent.ItemsVisibilityProvidersChanged(
                    visibilityProviders = event.visibilityProviders
                )
            }
        }
    }

    // endregion Обработка событий UI

    // region Подготовка данных для UI
    private fun toModel(state: MainScreenStore.State): MainScreenView.Model? {
        // States without navigation yield no model, and mapNotNull drops them, so the view renders
        // nothing until navigation exists.
        val navigation = state.navigation ?: return null

        val menuTag = "buildMenu"
        Trace.beginSection(
            "MAIN_SCREEN_MainScreenController#$menuTag"
        )
        // The finally block keeps the trace section balanced even when buildMenu throws.
        val menuItems = try {
            menuBuilder.buildMenu(
                initialMenuItemsCollector.getInitialItems(),
                navigation
            )
        } finally {
            Trace.endSection()
        }
        navigationDebug?.onMenuBuilt(menuItems)
        return MainScreenView.Model(
            state.selectionData,
            menuItems,
            state.itemsVisibility,
            state.isHeaderVisible,
            state.isAccordionLocked
        )
    }

    /**
     * Обновляет активные аддоны в соответствии с видимостью пунктов меню.
     */
    private fun updateActiveAddons(itemsVisibility: Map<NavxIdDecl, Boolean>) {
        addonsRuntime.updateActiveAddons(
            initialMenuItemsCollector.getInitialItems(),
            itemsVisibility
        )
    }
    // endregion Подготовка данных для UI

    // region Публичный API
    override fun handleNewIntent(intent: Intent) {
        // Later intents go to the store as they are and, unlike the launch intent, are not cleared
        // here.
        store.accept(MainScreenStore.Intent.NewActivityIntent(intent, intentResolver))
    }

    override fun init() {
        val binder = bindImmediate {
            val tag = "bindView"
            Trace.beginSection(
                "MAIN_SCREEN_MainScreenController#$tag"
            )
            try {
                val view = viewFactory.create()
                // The view events, the state stream and labels are bound before ViewInitialized is
                // sent, so the resulting states and labels have a path to the view.
                view.events.map(::toIntent) bindTo store
                store.states.mapNotNull(::toModel) bindTo view
                store.labels bindTo { consume(it, view) }
                store.accept(
                    MainScreenStore.Intent.ViewInitialized(
                        getActivityIntent(),
                        intentResolver,
                        savedStateHandle,
                        getDefaultItemVisibilityProviders(),
                        ::updateActiveAddons
                    )
                )
            } finally {
                Trace.endSection()
            }
        }

        // START_STOP connects the bindings on start and disconnects them on stop, so the view gets
        // no models or effects while stopped.
        binder.attachTo(viewLifecycle, BinderLifecycleMode.START_STOP)
    }

    override fun select(id: NavxIdDecl) {
        store.accept(MainScreenStore.Intent.RequestSelectItem(id))
    }
    // endregion Публичный API
}

/**
 * Пометка в логах для выделения действий, выполняемых контроллером.
 */
private const val LABEL_CONTROLLER = "MainScreenController"
