/*
 * Renders the problem-employee card for an MVI store: user actions become
 * `ProblemEmployeeView.Event` values, and each incoming `Model` is drawn onto the bound layout.
 * The constructor wires the toolbar back button, the list's stub reload and the swipe refresh, so
 * each one sends its own event through `dispatch`. Each call to `render` does two things. The
 * `diff` renderer updates the toolbar title, the empty-state data and the progress only when the
 * matching model field changes. The adapter then gets the item list on every call, whether or not
 * the list changed.
 */
package ru.gardetra.sbis.notification.ui.problememployee.ui

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.stubview.support.configurable.StubConfiguration
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification.databinding.NotificationFragmentProblemEmployeeBinding
import ru.gardetra.sbis.notification.ui.problememployee.adapter.ProblemEmployeeAdapter
import ru.gardetra.sbis.notification.view.NotificationListView

/**
 * Класс для реализации отрисовки представления карточки проблемного сотрудника.
 *
 */
internal class ProblemEmployeeViewImpl(private val binding: NotificationFragmentProblemEmployeeBinding) :
    BaseMviView<ProblemEmployeeView.Model, ProblemEmployeeView.Event>(), ProblemEmployeeView {

    // Адаптер списка
    private val adapter = ProblemEmployeeAdapter(
        buttonActionHandler = { vm, button ->
            dispatch(ProblemEmployeeView.Event.ButtonClicked(vm, button))
        }
    ).apply {
        // With PREVENT_WHEN_EMPTY, the list holds back restoring its saved scroll position until
        // the adapter has items. This way a restore that runs before the first content arrives is
        // not lost on an empty list.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    init {
        with(binding) {
            //настраиваем тулбар
            notificationToolbar.apply {
                // The left panel is made visible here. Its click is turned into
                // `ToolbarBackClicked` so that the store, not the view, decides how to leave the
                // screen.
                leftPanel.apply {
                    isVisible = true
                    setOnClickListener {
                        dispatch(ProblemEmployeeView.Event.ToolbarBackClicked)
                    }
                }
            }

            //настраиваем список
            notificationItemsList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)

                //настраиваем обработчик нажатия на пустую заглушку
                setConfiguration(
                    StubConfiguration.Builder()
                        .default(true) {
                            // Tapping the default stub sends `ReloadStubClicked`. The unknown-stub
                            // strings configured below only set the text the stub shows.
                            dispatch(ProblemEmployeeView.Event.ReloadStubClicked)
                        }
                        .configureUnknownStub(
                            R.string.notification_card_empty,
                            R.string.notification_card_empty_comment
                        )
                        .build()
                )
                // The qualified `this@ProblemEmployeeViewImpl` is needed because inside `apply` a
                // plain `adapter` would refer to the list view's own property.
                adapter = this@ProblemEmployeeViewImpl.adapter
                setOnRefreshListener {
                    dispatch(ProblemEmployeeView.Event.SwipeRefreshPulled)
                }
            }
        }


    }

    /**
     * Each nested `diff` compares one model field with the value from the previous render and
     * calls its setter only when that value differs. Fields not listed here are not handled by the
     * renderer.
     */
    override val renderer: ViewRenderer<Model> = diff {
        diff(
            get = Model::toolbarModel,
            set = { model: NotificationCardToolbarVM ->
                binding.apply {
                    notificationToolbar.leftText.text = model.title
                }
            }
        )
        diff(
            get = Model::emptyViewModel,
            set = binding.notificationItemsList::showInformationViewData
        )
        diff(
            get = Model::isProgress,
            set = ::updateLoadingProgress
        )
    }

    /**
     * Установить состояние прогресса
     */
    private fun updateLoadingProgress(inProgress: Boolean) {
        val listView = binding.notificationItemsList
        with(listView) {
            // The progress flag is set first and `updateViewState` is called right after, so the
            // list can choose between progress, stub and content. The swipe indicator is then
            // always cleared, both when loading starts and when it ends.
            setInProgress(inProgress)
            updateViewState()
            setRefreshing(false)
        }
    }

    /**
     * The superclass call runs the `diff` renderer. The item list is not part of that diff, so the
     * adapter receives `itemList` again on every render, even when the list is unchanged.
     */
    override fun render(model: ProblemEmployeeView.Model) {
        super.render(model)
        adapter.setContent(model.itemList)
    }
}
