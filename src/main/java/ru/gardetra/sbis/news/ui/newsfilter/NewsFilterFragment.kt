/*
 * Hosts the news filter flow inside a dialog container, keeping its screens as child fragments in
 * one layout slot. On first creation the root filter screen is added with a configuration taken
 * from the arguments or from the module configuration. Group and person selection screens are then
 * stacked above it with back-stack entries. Back presses, close and show-animation callbacks go to
 * whichever child is on top, while closing and content actions are passed up to the enclosing
 * container. Creator carries the configuration through a Parcel so the screen can be rebuilt.
 */
package ru.gardetra.sbis.news.ui.newsfilter

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.info_decl.news.ui.config.newsfilter.NewsFilterConfiguration
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.ui.newsfilter.channels.container.GroupSelectionContainer
import ru.gardetra.sbis.news.ui.newsfilter.channels.container.PersonSelectionContainer
import ru.gardetra.sbis.news.ui.newsfilter.root.adapter.FilterScreenRouter
import ru.gardetra.sbis.news.ui.newsfilter.root.container.RootFilterContainer

/**
 * Фрагмент для отображения фильтра новостей.
 */
internal class NewsFilterFragment : BaseFragment(), FilterScreenRouter, Content, Container,
    Container.Showable, Container.Closeable, Content.ShowAnimationListener {
    /**
     * Single slot for all child screens; getCurrentFragment reads the topmost one, since
     * findFragmentById returns the most recently added fragment there.
     */
    private val containerId = R.id.news_child_fragment_container

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.news_fragment_news_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the root screen itself, so adding
        // it again here would stack a duplicate.
        if (savedInstanceState == null) {
            showMainFilter()
        }
    }

    /**
     * Choosing a filter ends the whole flow rather than just popping the current child.
     */
    override fun onFilterSelected() {
        closeContainer()
    }

    /**
     * Uses add rather than replace, so the root stays underneath, and the back-stack entry lets a
     * back press return to it.
     */
    override fun openGroupFilter() {
        childFragmentManager.beginTransaction()
            .add(containerId, GroupSelectionContainer.newInstance())
            .addToBackStack(null)
            .commit()
    }

    override fun openPeopleFilter() {
        childFragmentManager.beginTransaction()
            .add(containerId, PersonSelectionContainer.newInstance())
            .addToBackStack(null)
            .commit()
    }

    override fun showContent() {
        (ContentFragmentUtils.containerAs(this, Container.Showable::class.java))?.showContent()
    }

    /**
     * A configuration passed in the arguments by Creator takes priority; otherwise the module-wide
     * one is used, and the result is null if neither exists. The key must match the one Creator
     * writes.
     */
    private fun getConfiguration(): NewsFilterConfiguration? =
        arguments?.getSerializable("NewsFilterFragment.CONFIGURATION") as? NewsFilterConfiguration
            ?: NewsSingletonComponentProvider.get().moduleConfiguration?.newsFilterConfiguration

    private fun getCurrentFragment(): Fragment? {
        return childFragmentManager.findFragmentById(containerId)
    }

    private fun showMainFilter() {
        childFragmentManager.beginTransaction()
            .add(containerId, RootFilterContainer.newInstance(getConfiguration()))
            .commit()
    }

    override fun onBackPressed(): Boolean {
        // Returns false, leaving the press unhandled, when there is no child or the child is not
        // Content.
        return (getCurrentFragment() as? Content)?.onBackPressed() ?: false
    }

    override fun onCloseContent() {
        (getCurrentFragment() as? Content)?.onCloseContent()
    }

    override fun closeContainer() {
        // A dialog host is dismissed with state loss allowed, so closing after state has been
        // saved does not throw; any other host is asked to close only if it is Closeable.
        val dialogFragment = ContentFragmentUtils.containerAs(this, DialogFragment::class.java)
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss()
        } else {
            (ContentFragmentUtils.containerAs(this, Container.Closeable::class.java))?.closeContainer()
        }
    }

    override fun onContentAction(actionId: String, data: Bundle?) {
        (ContentFragmentUtils.containerAs(this, Container::class.java))?.onContentAction(actionId, data)
    }

    override fun onFinishShowAnimation() {
        (getCurrentFragment() as? Content.ShowAnimationListener)?.onFinishShowAnimation()
    }

    override fun onStartShowAnimation() {
        (getCurrentFragment() as? Content.ShowAnimationListener)?.onStartShowAnimation()
    }

    /**
     * Parcelable factory for this fragment; it stores only the configuration, which may be null.
     */
    class Creator(private val config: NewsFilterConfiguration? = null) : ContentCreatorParcelable {
        override fun createFragment(): Fragment {
            return NewsFilterFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("NewsFilterFragment.CONFIGURATION", config)
                }
            }
        }

        /**
         * Writes exactly one value, which the Parcel constructor reads back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(config)
        }

        /**
         * Nothing written holds a file descriptor, so no content flags are reported.
         */
        override fun describeContents(): Int = 0

        /**
         * A null value, or a value of any other type, becomes a null configuration through the
         * safe cast.
         */
        constructor(parcel: Parcel) : this(
            parcel.readSerializable() as? NewsFilterConfiguration
        )

        /**
         * Named CREATOR so that Android's Parcelable machinery can find it.
         */
        companion object CREATOR : Parcelable.Creator<Creator> {
            override fun createFromParcel(parcel: Parcel): Creator {
                return Creator(parcel)
            }

            override fun newArray(size: Int): Array<Creator?> {
                return arrayOfNulls(size)
            }
        }
    }
}
