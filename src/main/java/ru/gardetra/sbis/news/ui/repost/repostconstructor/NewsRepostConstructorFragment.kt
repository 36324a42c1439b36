/*
 * Turns the inherited news card screen into a repost editor. A RepostCreationVM read from the
 * arguments and the displayed card model are handed to a separate repost presenter. Accept,
 * visibility-scope and recipient actions are routed to that presenter. The repost presenter is
 * attached in onViewCreated and detached in onDestroyView. Reselecting recipients and closing go
 * through a RepostWizardHolder, looked up first on the parent fragment and then on the activity.
 */
package ru.gardetra.sbis.news.ui.repost.repostconstructor

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionResultDataForRepostContract
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.nextViewTypeIn
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.modalwindows.optionscontent.ContainerUtil
import ru.gardetra.sbis.modalwindows.optionscontent.universal.immutable.UniversalImmutableOptionsContentFragment
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.data.model.RepostPublicationChannel
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.di.repost.repostconstructor.DaggerNewsRepostComponent
import ru.gardetra.sbis.news.di.repost.repostconstructor.NewsRepostComponent
import ru.gardetra.sbis.news.ui.newscard.NewsCardFragment
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostCreationVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler
import ru.gardetra.sbis.news.ui.repost.wizard.RepostWizardHolder
import ru.gardetra.sbis.socnet.generated.VisibilityItem
import ru.gardetra.sbis.socnet_common.util.PopupNotification
import ru.gardetra.sbis.design.R as RDesign

/**
 * Фрагмент конструктора репоста публикации.
 */
class NewsRepostConstructorFragment : NewsCardFragment(), NewsRepostConstructorContract.View,
    UniversalImmutableOptionsContentFragment.OptionListener {

    /**
     * The presenter is built through createRepostPresenter. The final lambda calls onDestroy on it
     * when ArchDelegate runs its cleanup.
     */
    @Suppress("LeakingThis")
    private val repostPresenter: NewsRepostConstructorContract.Presenter by ArchDelegate(
        this,
        ::createRepostPresenter,
        "repost presenter"
    ) { it.onDestroy() }

    private fun createRepostPresenter(): NewsRepostConstructorContract.Presenter {
        // Reading component builds the lazy Dagger graph on first use. That graph reads newsUuid
        // and repostCreationVM, so the arguments must already be set.
        return component.repostPresenter
    }

    /**
     * Returns an enum ordinal, not the enum. With no RepostCreationVM argument it falls back to
     * the MY_WALL ordinal.
     */
    private val publicationChannel: Int
        get() {
            val creationVM = repostCreationVM
            if (creationVM != null) {
                return creationVM.publicationChannel
            }
            return RepostPublicationChannel.MY_WALL.ordinal
        }

    /**
     * Null when there are no arguments or the key is absent. It is read from the arguments again
     * on every access.
     */
    private val repostCreationVM: RepostCreationVM?
        get() = arguments?.getParcelable(RepostCreationVM.PARCELABLE_KEY)

    override fun closeRepost() {
        // If neither the parent fragment nor the activity implements the holder, this silently
        // does nothing; showRecipientSelectionWindow throws in that case instead.
        val holder: RepostWizardHolder? = (parentFragment as? RepostWizardHolder ?: activity as? RepostWizardHolder)
        holder?.finishRepostCreationProcess()
    }

    override fun createView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // The !! requires the base class to return a view. Swipe-back itself is switched by
        // swipeBackEnabled.
        return addToSwipeBackLayout(super.createView(inflater, group, bundle)!!)
    }

    /**
     * The repost presenter itself serves as the click handler for visibility-scope rows.
     */
    override fun getRepostVisibilityScopeClickHandler(): RepostVisibilityScopeClickHandler {
        return repostPresenter
    }

    /**
     * Replaces the recipients inside the VM's list in place. It then refreshes through the base
     * card presenter, not the repost presenter.
     */
    override fun handleRecipientSelectionUpdate(selectedRecipients: List<RecipientSelectionResultDataForRepostContract>) {
        repostCreationVM?.recipients?.run {
            clear()
            addAll(selectedRecipients)
        }
        presenter.onRefresh()
    }

    /**
     * Always reports the press as handled, after hiding the keyboard and passing it on to the
     * activity.
     */
    override fun onBackPressed(): Boolean {
        hideKeyboard()
        activity?.onBackPressed()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches after the base teardown; attachView in onViewCreated is its counterpart.
        repostPresenter.detachView()
    }

    /**
     * Called by the visibility dialog. The value is forwarded unchanged to the presenter.
     */
    override fun onOptionClick(position: Int) {
        repostPresenter.setRepostVisibilityScope(position)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Attached after super so the base view setup has finished before the presenter can call
        // back into this view.
        repostPresenter.attachView(this)
    }

    override fun showExcessOfLimitMessage() {
        PopupNotification.showError(requireContext(), R.string.news_repost_excess_of_limit_message)
    }

    override fun showRecipientSelectionWindow() {
        hideKeyboard()
        // Same lookup order as closeRepost, but a missing holder is an error here. It fails with
        // IllegalStateException naming the required interface.
        val holder: RepostWizardHolder = parentFragment as? RepostWizardHolder
            ?: activity as? RepostWizardHolder
            ?: throw IllegalStateException(
                "Parent fragment or activity should implement " + RepostWizardHolder::class.java.canonicalName + "."
            )
        holder.showReSelectionRecipientsFragment()
    }

    override fun showRepostVisibilityDialog(visibilityScopes: ArrayList<VisibilityItem>) {
        hideKeyboard()
        // Each VisibilityItem becomes a simple option labelled with its name, using its visibility
        // ordinal as the option value. The dialog is a child fragment under a fixed tag, placed
        // below the action bar at the end edge. The choice comes back through onOptionClick.
        ContainerUtil.showInContainer(
            requireContext(),
            UniversalImmutableOptionsContentFragment.Creator(
                ArrayList(visibilityScopes.map {
                    BottomSheetOption.createSimpleOption(it.name, it.visibility.ordinal)
                })
            ),
            childFragmentManager,
            fragmentTag = "REPOST_VISIBILITY_DIALOG_TAG",
            customVisualParams = VisualParamsBuilder().belowActionBar().horizontalMargin().gravity(Gravity.END).build()
        )
    }

    override fun swipeBackEnabled(): Boolean {
        // Swipe-back is on for phones and off for tablets.
        return !isTablet
    }

    /**
     * The order matters: the base class displays the card first, then the presenter receives the
     * card model and the repost VM, then the channel. The accept button is optional in the layout,
     * hence the safe call.
     */
    override fun displayData(model: NewsCardViewModel) {
        super.displayData(model)
        repostPresenter.setViewModel(model, repostCreationVM)
        repostPresenter.setPublicationChannel(publicationChannel)
        viewHolder.root.findViewById<View>(R.id.news_accept_button)?.apply {
            visibility = View.VISIBLE
            setOnClickListener { repostPresenter.onApplyButtonClick() }
        }
        viewHolder.newsToolbar.backBtn?.setOnClickListener { onBackPressed() }
        viewHolder.newsToolbar.showBackButton = true
        // A divider is drawn only where an item of view type 17 is directly followed by one of
        // view type 18. Its colour comes from the theme and its thickness is BorderThickness.S.
        viewHolder.newsListView.recyclerView
            .addItemDecoration(Decoration().apply {
                When(
                    viewTypeIn(17)
                )
                And(nextViewTypeIn(18))
                drawer(
                    SolidDividerDrawer(
                        ThemeUtil.getThemeColorInt(
                            requireContext(),
                            RDesign.attr.unaccentedAdaptiveBackgroundColor
                        ),
                        BorderThickness.S.getDimenPx(requireContext())
                    )
                )
            })
    }

    /**
     * Returning false keeps the back button, matching showBackButton = true set in displayData.
     */
    override fun hideBackButton(): Boolean {
        return false
    }

    /**
     * Компонент для внедрения зависимостей в модуле конструктора репоста новости.
     */
    override val component: NewsRepostComponent by lazy(LazyThreadSafetyMode.NONE) {
        // The graph is built with isRepost true and pendingReply false. Lazy mode NONE has no
        // synchronisation, so this must be first read from a single thread.
        DaggerNewsRepostComponent.builder()
            .newsSingletonComponent(NewsSingletonComponentProvider.get())
            .isRepost(true)
            .pendingReply(false)
            .newsUuid(newsUuid)
            .repostCreationVM(repostCreationVM)
            .themeContext(SbisThemedContextFactory.createFrom(this))
            .isTablet(isTablet)
            .build()
    }

    /**
     * FRAGMENT_TAG is the fully qualified class name.
     */
    companion object {

        /** Тэг фрагмента. */
        @JvmStatic
        val FRAGMENT_TAG: String = NewsRepostConstructorFragment::class.java.name

        /**
         * Создать экземпляр фрагмента с переданными аргументами.
         *
         * @param newsUuid                идентификатор новости.
         * @param newsInitialParams       стартовые параметры новости
         * @param repostCreationParams    модель отображения создания репоста
         * @param isAddedIntoActionContainer признак нахождения фрагмента в ActionContainer
         */
        @JvmStatic
        fun newInstance(
            newsUuid: String?,
            newsInitialParams: NewsCardTransferModel?,
            repostCreationParams: RepostCreationVM,
            isAddedIntoActionContainer: Boolean
        ): NewsRepostConstructorFragment {
            // Packs everything the fragment later reads: the UUID, the initial card model and the
            // creation VM, plus the container flag under "tablet_action". Null UUID and model are
            // stored as null.
            val fragment = NewsRepostConstructorFragment()
            val b = Bundle()
            b.putString("news_uuid", newsUuid)
            b.putParcelable("NewsActivity.TRANSFER_MODEL_EXTRA", newsInitialParams)
            b.putParcelable(RepostCreationVM.PARCELABLE_KEY, repostCreationParams)
            b.putBoolean("tablet_action", isAddedIntoActionContainer)
            fragment.arguments = b
            return fragment
        }
    }
}
