/*
 * Shows the subtypes of one notification type as the content of the selection window and relays
 * presenter output to its host container. A Dagger component builds the presenter from the
 * app-wide component and the TypeToNotify in the arguments. That presenter is then handed to the
 * adapter as its click handler. When data arrives, the list is filled and the container is shown;
 * a loading error shows a popup and closes the container. Apply first saves through the presenter
 * and then closes.
 */
package ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.mvp.presenter.popupErrorDelegate
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponentProvider
import ru.gardetra.sbis.notification_settings.di.subtypestonotify.content.DaggerSubtypeSelectionContentComponent
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.container.SubtypeToNotifyContainerContract

/**
 * Фрагмент, представляющий UI для отображения списка подсобытий для отображения оповещения
 */
internal class SubtypeSelectionContentFragment :
        BasePresenterFragment<SubtypeSelectionContentContract.View, SubtypeSelectionContentContract.Presenter>(),
        Content,
        SubtypeSelectionContentContract.View {

    /**
     * Created in onCreate, which the fragment lifecycle runs before onCreateView, where the
     * adapter is attached; displayData also uses it.
     */
    private lateinit var adapter: SubtypeSelectionAdapter

    override fun createPresenter(): SubtypeSelectionContentContract.Presenter {
        // The TypeToNotify is required, and the !! throws if the fragment was not created through
        // newInstance.
        val presenterComponent = DaggerSubtypeSelectionContentComponent.factory()
            .create(NotificationSettingsSingletonComponentProvider.get(requireContext()),
                requireArguments().getParcelable(TYPE_TO_NOTIFY_MODEL_KEY)!!)
        return presenterComponent.getPresenter()
    }

    override fun getPresenterView(): SubtypeSelectionContentContract.View = this

    override fun inject() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter acts as the item click handler, so row taps reach its onItemClick
        // directly.
        adapter = SubtypeSelectionAdapter(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.notification_settings_subtype_selection_content, container, false)
        // Because of the safe call, a layout without this RecyclerView gets no layout manager,
        // divider or adapter, and the list shows nothing.
        root.findViewById<RecyclerView>(R.id.notification_settings_subtype_selection_recycler_view)?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Adds a solid divider drawer that uses the theme's default separator color and the S
            // border thickness.
            addItemDecoration(Decoration().apply {
                drawer(
                    SolidDividerDrawer(
                        SeparatorColor.DEFAULT.getValue(requireContext()),
                        BorderThickness.S.getDimenPx(requireContext())
                    )
                )
            })
            adapter = this@SubtypeSelectionContentFragment.adapter
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks the container to show its accept button once the content view exists. Without a
        // matching container, the button is left as it was.
        ContentFragmentUtils.containerAs<SubtypeToNotifyContainerContract.View>(this)
            ?.updateAcceptButtonVisibility(true)
    }

    /**@SelfDocumented*/
    override fun displayData(viewModel: List<SubtypeToNotifyVM>) {
        adapter.setContent(viewModel)
        // The container is asked to show only after the items are in the adapter.
        ContentFragmentUtils.containerAs<Container.Showable>(this)?.showContent()
    }

    /**@SelfDocumented*/
    override fun clearData() {
        // Passing null empties the adapter.
        adapter.setContent(null)
    }

    /**@SelfDocumented*/
    override fun updateEmptyView(e: Any?) {
        // Do nothing
    }

    /**@SelfDocumented*/
    override fun showLoadingError(additionInfo: String) {
        // After the popup, the whole container is closed, so the window is not left open without
        // data.
        popupErrorDelegate().showLoadingError(additionInfo)
        ContentFragmentUtils.containerAs<Container.Closeable>(this)?.closeContainer()
    }

    /**@SelfDocumented*/
    override fun showLoadingProcess(needShowLoading: Boolean) {
        // Do nothing
    }

    /**@SelfDocumented*/
    override fun updateHeader(headerViewModel: FilterWindowHeaderItem) {
        // The lambda returns the given header regardless of the current one.
        ContentFragmentUtils.containerAs<SelectionWindowContent<*, *>>(this)
            ?.updateHeaderViewModel { headerViewModel }
    }

    /**@SelfDocumented*/
    override fun closeScreen() {
        ContentFragmentUtils.containerAs<Container.Closeable>(this)?.closeContainer()
    }

    override fun onApplyClick() {
        // Order matters: the selection is written before the container is closed.
        presenter.saveChanges()
        closeScreen()
    }

    companion object {

        private const val TYPE_TO_NOTIFY_MODEL_KEY = "TYPE_TO_NOTIFY_MODEL_KEY"

        /** returns new instance of fragment */
        fun newInstance(typeToNotify: TypeToNotify): Fragment = SubtypeSelectionContentFragment().apply {
            arguments = Bundle().apply {
                putParcelable(TYPE_TO_NOTIFY_MODEL_KEY, typeToNotify)
            }
        }
    }
}
