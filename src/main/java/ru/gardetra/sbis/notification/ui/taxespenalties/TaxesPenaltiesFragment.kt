/*
 * Displays one taxes-and-penalties notification card: a toolbar title plus a list of universal
 * binding items. The UUID comes from the fragment arguments set by `newInstance`.
 * `createPresenter` reads it and builds the presenter through a Dagger component. The layout
 * binding receives that same presenter, and so does the list adapter created in `initListView`.
 * When data arrives, `displayData` shows the toolbar title and passes the items to the adapter.
 * `clearData` empties the adapter again.
 */
package ru.gardetra.sbis.notification.ui.taxespenalties

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.databinding.NotificationFragmentTaxesAndPenaltiesBinding
import ru.gardetra.sbis.notification.di.taxespenalties.DaggerTaxesPenaltiesComponent
import ru.gardetra.sbis.notification.ui.AbstractNotificationSingleFragment
import ru.gardetra.sbis.notification.ui.taxespenalties.adapter.TaxesPenaltiesAdapter
import unnamed.NotificationComponentHolder

class TaxesPenaltiesFragment :
    AbstractNotificationSingleFragment<TaxesPenaltiesContract.View, TaxesPenaltiesContract.Presenter>(),
    TaxesPenaltiesContract.View {

    /**
     * This is assigned only in `initListView`. If `clearData` or `displayData` runs before that,
     * accessing it throws `UninitializedPropertyAccessException`.
     */
    private lateinit var adapter: TaxesPenaltiesAdapter

    private lateinit var viewHolder: NotificationFragmentTaxesAndPenaltiesBinding

    override fun clearData() {
        super.clearData()
        adapter.clearItems()
    }

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // The presenter is given to the data-binding layout before the view is returned.
        // `executePendingBindings` applies it right away instead of on the next frame.
        viewHolder = NotificationFragmentTaxesAndPenaltiesBinding.inflate(inflater, parent, false).apply {
            presenter = this@TaxesPenaltiesFragment.presenter
            executePendingBindings()
        }
        return viewHolder.root
    }

    @IdRes
    override fun getListViewId() = R.id.notification_items_list

    @IdRes
    override fun getToolbarId() = R.id.notification_toolbar

    override fun initListView(listView: AbstractListView<out View, SimpleInformationView.Content>) {
        super.initListView(listView)
        // The adapter is created with the presenter, so each new list view gets a fresh adapter
        // tied to the same presenter.
        adapter = TaxesPenaltiesAdapter(presenter)
        listView.adapter = adapter
    }

    override fun initToolbar(toolbar: Toolbar) {
        toolbar.leftPanel.setOnClickListener {
            activity?.finish()
        }
    }

    override fun updateToolbarTitle(title: CharSequence?) {
        // The safe calls leave the title unchanged when the toolbar or its left text view is null.
        toolbar?.leftText?.text = title
    }

    /**
     * This is left empty because the presenter's dependencies are built in `createPresenter`
     * through the Dagger builder, not by field injection.
     */
    override fun inject() {}

    override fun createPresenter(): TaxesPenaltiesContract.Presenter {
        // `requireArguments` throws if the fragment was created without arguments, so instances
        // should come from `newInstance`. The themed context is created from this fragment.
        return DaggerTaxesPenaltiesComponent.builder()
            .notificationSingletonComponent(NotificationComponentHolder.notificationSingletonComponent())
            .notificationUuid(requireArguments().getSerializable(TaxesPenaltiesContract.NOTIFICATION_UUID_KEY) as NotificationUUID)
            .themeContext(SbisThemedContextFactory.createFrom(this))
            .build().cardPresenter
    }

    /**
     * Only the toolbar title and the data list are taken from the card model.
     */
    override fun displayData(data: NotificationCardVM<UniversalBindingItem>) {
        updateToolbarTitle(data.getToolbarVM().title)
        adapter.setContent(data.dataList)
    }

    override fun getPresenterView(): TaxesPenaltiesContract.View = this

    companion object {
        fun newInstance(uuid: NotificationUUID): Fragment {
            return TaxesPenaltiesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TaxesPenaltiesContract.NOTIFICATION_UUID_KEY, uuid)
                }
            }
        }
    }
}
