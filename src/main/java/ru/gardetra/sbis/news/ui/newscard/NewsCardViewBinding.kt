/*
 * Wraps the inflated news card layout binding and pushes state into its parts: the shading
 * decoration under the list, the reaction and counter panel, the toolbar content and the bottom
 * margin of the floating button panel. Instances come only from the companion inflate, which
 * starts the toolbar empty. The decoration field records what is attached, so repeated toggles
 * never stack or lose decorations. The private extension properties at the end turn NewsToolbarVM
 * fields into the toolbar's title strings and image.
 */
package ru.gardetra.sbis.news.ui.newscard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.navigation.view.view.fab.behavior.FabHideOnScrollBehavior
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewItem
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationListContentTextHandler
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.item.data.NewsCounterData
import ru.gardetra.sbis.news.databinding.NewsFragmentNewsCardBinding
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsToolbarVM
import ru.gardetra.sbis.news.view.BottomBackgroundDecoration
import ru.gardetra.sbis.news.view.reaction_panel.ViewsAndCommentsView
import ru.gardetra.sbis.socnet_rating.data.model.SocnetReactionData


/**
 * Обёртка для ViewBinding [NewsFragmentNewsCardBinding].
 *
 * @see NewsFragmentNewsCardBinding
 */
class NewsCardViewBinding private constructor(val content: NewsFragmentNewsCardBinding) {

    /**
     * Корневое View данного биндинга.
     */
    val root: View
        get() = content.getRoot()

    /**
     * The decoration currently attached to the list, or null; it is the only record used to
     * prevent duplicates and to remove the same instance later.
     */
    private var bottomBackgroundDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Настроить затенение нижнего отступа списка.
     *
     * @param overDraw true - добавить затенение, false - убрать.
     */
    fun overDrawBottomBackground(overDraw: Boolean) {
        if (overDraw) {
            // Repeated true calls skip this branch, so exactly one decoration stays attached.
            if (bottomBackgroundDecoration == null) {
                val decoration = BottomBackgroundDecoration(root.context)
                content.newsListView.addItemDecoration(decoration)
                bottomBackgroundDecoration = decoration
            }
        } else {
            if (bottomBackgroundDecoration != null) {
                // The stored instance is removed and the field cleared, so a later true call
                // builds a fresh decoration.
                content.newsListView.recyclerView.removeItemDecoration(bottomBackgroundDecoration!!)
                bottomBackgroundDecoration = null
            }
        }
    }

    /**
     * Настроить реакторный блок.
     *
     * @param reactionData данные для блока реакций.
     * @param counterData данные количества комментариев и просмотров.
     * @param alwaysShowComment всегда показывать счётчик комментариев, даже нулевой.
     * @param onViewsIconClick обработчик нажатия на счётчик просмотров.
     * @param onCommentsIconClick обработчик нажатия на счётчик комментариев.
     */
    fun setReactionPanel(reactionData: SocnetReactionData?,
                         counterData: NewsCounterData,
                         alwaysShowComment: Boolean,
                         onViewsIconClick: View.OnClickListener?,
                         onCommentsIconClick: View.OnClickListener?): Unit = with(this.content.newsReactionPanel) {
        // The tag follows the reaction data; with null data the panel's tag becomes null.
        tag = reactionData?.anchorViewTag

        // The views counter always hides at zero, while the comments counter is shown at zero only
        // when alwaysShowComment is true.
        setViewsDisplayMode(ViewsAndCommentsView.DisplayMode.HIDE_ON_ZERO)
        setCommentDisplayMode(
            if (alwaysShowComment) ViewsAndCommentsView.DisplayMode.SHOW
            else ViewsAndCommentsView.DisplayMode.HIDE_ON_ZERO
        )
        setReactionData(reactionData)
        setCommentAndViewCount(counterData)
        setOnCommentsIconClickListener(onCommentsIconClick)
        setOnViewsIconClickListener(onViewsIconClick)
        // Evaluated after all data and modes are applied, so the whole floating panel hides
        // exactly when neither reactions nor counters end up visible; moving it earlier would read
        // stale visibility.
        content.newsCardFloatingButtonPanel.isVisible =
            isReactionVisible() || isCommentAndViewVisible()
    }

    /**
     * Настроить toolbar.
     *
     * @param vm вью модель со всеми данными.
     * @param onTitleClick обработчик нажатия на заголовок.
     * @param onContentClick обработчик нажатия на toolbar.
     */
    fun setToolbarVM(vm: NewsToolbarVM?,
                     onTitleClick: View.OnClickListener,
                     onContentClick: View.OnClickListener) {
        val toolbar = this.content.newsToolbar
        // A null model empties the toolbar and returns early, so no click listeners are attached
        // in that case; the logo and title branches both fall through to the listeners.
        when {
            vm == null -> {
                toolbar.content = (SbisTopNavigationContent.EmptyContent)
                return
            }
            vm.isSbisContent -> toolbar.content = (SbisTopNavigationContent.Logo())
            else -> {
                // An empty recipient list counts as no recipients and falls back to the plain
                // header/subheader title.
                val recipients = vm.recipients.takeUnless { it.isNullOrEmpty() }
                toolbar.content = (recipients?.let {
                    val leadRecipient = it.first().let { name ->
                        TitleViewItem(PersonData(), subTitleText = name)
                    }.let(::listOf)
                    // Only the first recipient is shown; the rest join the hidden count, e.g. 3
                    // recipients with hiddenRecipientsCount 2 gives 2 + 3 - 1 = 4 hidden.
                    SbisTopNavigationContent.SmallTitleListContent(
                        ListContent(
                            items = leadRecipient,
                            hiddenItemCount = vm.hiddenRecipientsCount + it.size - 1,
                            title = vm.subHeader.orEmpty()
                        ),
                        vm.image
                    )
                } ?: SbisTopNavigationContent.SmallTitle(
                    vm.headerString,
                    vm.subHeaderString,
                    vm.image
                ))
                // The counter text handler is set only for the recipient list; otherwise null is
                // assigned, clearing a handler left from an earlier model.
                toolbar.titleTextHandler = (recipients?.let {
                    SbisTopNavigationListContentTextHandler(toolbar.context).apply {
                        setCounterTextRes(R.string.news_hidden_recipients_count_prefix)
                    }
                })
                // Both the title and subtitle are limited to a single line in the non-logo cases.
                toolbar.smallTitleMaxLines = 1
                toolbar.subtitleView?.maxLines = 1
            }
        }
        toolbar.setOnClickListener(onContentClick)
        toolbar.titleView?.setOnClickListener(onTitleClick)
    }

    /**
     * Обновить нижний отступ у плавающего ФБ.
     *
     * @param bottomMargin размер отступа в пикселях.
     */
    fun updateFloatingButtonPanelBottomMargin(bottomMargin: Int) {
        val view = content.newsCardFloatingButtonPanel
        val listView = content.newsListView.recyclerView
        // Usable list height excludes bottom padding; e.g. measured 500 px with 100 px padding
        // gives 400, and a 450 px panel then gets zero margin and is slid down.
        val height = listView.measuredHeight - listView.paddingBottom
        val panelLayoutParams = view.layoutParams as CoordinatorLayout.LayoutParams
        val panelHeight = view.height
        val panelBehavior = panelLayoutParams.behavior as? FabHideOnScrollBehavior
        if (height < panelHeight) {
            panelLayoutParams.bottomMargin = 0
            panelBehavior?.slideDown(view, false)
        } else {
            panelLayoutParams.bottomMargin = bottomMargin
            panelBehavior?.slideUp(view, false)
        }
        // Reassigning the params is what applies the changed margin to the view.
        view.layoutParams = panelLayoutParams
    }

    companion object {

        /**
         * Создать биндинг для карточки новости.
         *
         * @param inflater инфлейтер для создания вью.
         * @param container контейнер, в который будет помещена иерархия вью.
         */
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): NewsCardViewBinding {
            // Inflated without attaching, so the caller adds the root to the container itself.
            val viewBinding = NewsFragmentNewsCardBinding.inflate(inflater, container, false)
            // The toolbar starts empty until setToolbarVM supplies a model.
            viewBinding.newsToolbar.content = SbisTopNavigationContent.EmptyContent
            return NewsCardViewBinding(viewBinding)
        }
    }
}

/**
 * A null header becomes an empty string value, so the title is never null.
 */
private val NewsToolbarVM.headerString: PlatformSbisString
    get() = PlatformSbisString.Value(this.header.orEmpty())

/**
 * A null subheader stays null instead of becoming an empty value.
 */
private val NewsToolbarVM.subHeaderString: PlatformSbisString?
    get() = this.subHeader?.let(PlatformSbisString::Value)

/**
 * An empty photo list yields no image; otherwise the photos are wrapped for the toolbar.
 */
private val NewsToolbarVM.image: SbisTopNavigationImage?
    get() = this.photos.takeUnless { it.isEmpty() }?.let(SbisTopNavigationImage::Photos)
