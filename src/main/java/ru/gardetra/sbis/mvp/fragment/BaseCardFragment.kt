/*
 * A card screen whose layout comes from createView. After inflation, onCreateView looks up an
 * optional toolbar and an optional list by id and hands each one to its init hook. The list is
 * kept in listView until onDestroyView. Presenter callbacks for the empty stub and the loading
 * state act only on listView, so they do nothing while it is null. The list layout manager's
 * scroll state is written to the saved bundle under a private key, and restoreFromBundle reads it
 * back. That restore works only after onCreateView has set listView.
 */
package ru.gardetra.sbis.mvp.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.mvp.presenter.PresenterViewDelegates
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter

/**
 * Экран карточки: разметка [createView] с тулбаром [getToolbarId] и списком [getListViewId] (0 или -1 - нет),
 * модель [VIEW_MODEL] загружает презентер [PRESENTER], заглушки [STUB] показывает список.
 */
abstract class BaseCardFragment<VIEW, PRESENTER : LoadContentPresenter<VIEW>, VIEW_MODEL, STUB> :
    BasePresenterFragment<VIEW, PRESENTER>(), BaseCardView<VIEW_MODEL, STUB> {

    /** Список карточки, null - если его нет или нет разметки. */
    @get:JvmName("getListView_2")
    protected var listView: AbstractListView<*, STUB>? = null
        private set

    /** Создать разметку карточки. */
    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    /** Идентификатор списка в разметке, 0 или -1 - списка нет. */
    @IdRes
    abstract fun getListViewId(): Int

    /** Идентификатор тулбара в разметке, 0 или -1 - тулбара нет. */
    @IdRes
    abstract fun getToolbarId(): Int

    /** Настроить список [listView]: менеджер разметки, обновление жестом. */
    open fun initListView(listView: AbstractListView<*, STUB>) {
        // The manager comes from the overridable createLayoutManager, so a subclass can change the
        // layout without overriding this method.
        listView.layoutManager = createLayoutManager()
        // Pull-to-refresh on the list is forwarded to the presenter's refresh.
        listView.setOnRefreshListener { presenter.onRefresh() }
    }

    /** Менеджер разметки списка. */
    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    /** Настроить тулбар [toolbar]. */
    open fun initToolbar(toolbar: Toolbar) = Unit

    /** Восстановить состояние экрана из [bundle]: положение прокрутки списка. */
    open fun restoreFromBundle(bundle: Bundle) {
        // A missing key yields null, and then nothing is restored.
        BundleCompat.getParcelable(bundle, LIST_STATE_KEY, Parcelable::class.java)?.let {
            // If there is no list yet, or it has no layout manager, the saved scroll state is
            // dropped.
            listView?.layoutManager?.onRestoreInstanceState(it)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the subclass returns null, no toolbar or list lookup happens and the fragment has no
        // view.
        val view = createView(inflater, container, savedInstanceState) ?: return null
        // takeIf { it > 0 } treats 0, -1 and any other non-positive id as "no toolbar". A view
        // with that id that is not a Toolbar is skipped by the safe cast instead of throwing.
        getToolbarId().takeIf { it > 0 }?.let { view.findViewById<View>(it) as? Toolbar }?.let(::initToolbar)
        // The cast checks only the raw AbstractListView type at runtime, not its STUB argument.
        getListViewId().takeIf { it > 0 }?.let { view.findViewById<View>(it) as? AbstractListView<*, STUB> }?.let {
            // listView is assigned before initListView runs, so an override already sees the
            // property set.
            listView = it
            initListView(it)
        }
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State is saved only when a list with a layout manager exists, so restoreFromBundle may
        // find no entry.
        listView?.layoutManager?.onSaveInstanceState()?.let { outState.putParcelable(LIST_STATE_KEY, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference turns later presenter calls on the list into no-ops.
        listView = null
    }

    override fun updateEmptyView(data: STUB?) {
        // A null stub hides the information view; any other value is shown in it.
        listView?.apply { if (data == null) hideInformationView() else showInformationViewData(data) }
    }

    override fun showLoadingProcess(visible: Boolean) {
        listView?.apply {
            setInProgress(visible)
            // Hiding progress also stops the pull-to-refresh indicator, while showing progress
            // leaves that indicator alone.
            if (!visible) setRefreshing(false)
        }
    }

    /**
     * Both error overloads go to the shared fragment error delegate instead of the list.
     */
    override fun showLoadingError(resId: Int) = PresenterViewDelegates.fragmentError(this).showLoadingError(resId)

    override fun showLoadingError(message: String) = PresenterViewDelegates.fragmentError(this).showLoadingError(message)

    private companion object {
        const val LIST_STATE_KEY = "ru.gardetra.sbis.mvp.fragment.BaseCardFragment.LIST_STATE"
    }
}
