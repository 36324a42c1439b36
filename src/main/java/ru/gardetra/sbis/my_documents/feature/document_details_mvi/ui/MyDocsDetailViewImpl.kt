/*
 * Connects the document detail screen's layout to an MVI view. Clicks on the toolbar buttons, the
 * message and phase buttons, swipe-to-refresh and the message panel widget become Event values
 * through dispatch. The renderer pushes each part of Model into its views. Each diff block
 * compares one model property with the value it saw last and runs its setter on the first render
 * and then only when that value changes. initMessagePanel and openPopupMenu are called directly
 * rather than through the model.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.ui

import android.view.View
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.titleview.Default
import ru.gardetra.sbis.design.toolbar.R
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.my_documents.databinding.MyDocsFragmentDetailBinding
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.DocumentMenuItem
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.MyDocumentsDetailMenuAdapter
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.PopupMenuFactory
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.ui.MyDocsDetailView.Model
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.ui.view.MessagePanelWidget

internal class MyDocsDetailViewImpl(
    private val binding: MyDocsFragmentDetailBinding,
    private val messagePanelWidget: MessagePanelWidget
) : BaseMviView<MyDocsDetailView.Model, MyDocsDetailView.Event>(), MyDocsDetailView {

    /**
     * One factory serves the whole view, and each openPopupMenu call builds a new menu from it.
     */
    private val popupMenuFactory = PopupMenuFactory()
    /**
     * The resource is read on first use, when a popup is first shown, and toInt truncates the
     * pixel size.
     */
    private val menuRightOffset by lazy {
        binding.root.resources.getDimension(R.dimen.toolbar_right_buttons_gone_margin).toInt()
    }

    init {

        // With no item animator, new list data set by the screen diff appears at once without item
        // animations.
        binding.myDocsFragmentDetailSbisList.itemAnimator = null

        binding.myDocsFragmentDetailToolbarContainer.apply {
            myDocumentsToolbar.leftIcon.dispatchOnClick(MyDocsDetailView.Event.CancelClick)
            myDocumentsToolbarApply.dispatchOnClick(MyDocsDetailView.Event.ApplyClick)
            myDocumentsToolbar.rightPanel2.dispatchOnClick(MyDocsDetailView.Event.MenuIconClick)
        }
        binding.myDocsFragmentDetailMessageButton.dispatchOnClick(MyDocsDetailView.Event.MessageBtnClick)
        binding.myDocsFragmentDetailOperationPhaseButton.dispatchOnClick(MyDocsDetailView.Event.PhaseBtnClick)

        binding.myDocsFragmentDetailSwipeRefreshLayout.setOnRefreshListener {
            dispatch(MyDocsDetailView.Event.SwipeRefresh)
        }
        // The widget's own events join the same dispatch stream, so the store gets them as
        // ordinary view events.
        messagePanelWidget.setDispatchCallback { dispatch(it) }
    }

    /**
     * Each call sets this view's single click listener, replacing any earlier one, and dispatches
     * the same event instance on every click.
     */
    private fun View.dispatchOnClick(event: MyDocsDetailView.Event) {
        setOnClickListener { dispatch(event) }
    }

    public override val renderer: ViewRenderer<MyDocsDetailView.Model> = diff {
        diff(get = Model::screen, set = binding.myDocsFragmentDetailSbisList::setListData)
        diff(get = Model::toolbarModel, set = {
            binding.myDocsFragmentDetailToolbarContainer.apply {
                myDocumentsToolbarTitle.setSingleLineTitle(true)
                myDocumentsToolbarTitle.setContent(
                    when {
                        it.title.isNotBlank() -> Default(it.title)
                        it.defaultTitleRes != 0 -> Default(
                            binding.root.resources.getText(
                                it.defaultTitleRes
                            )
                        )
                        else -> Default("")
                    }
                )
                myDocumentsToolbarApply.visibility =
                    if (it.applyButtonIsVisible) View.VISIBLE else View.GONE
                // INVISIBLE keeps the menu button's space in the layout, while the apply button
                // above is removed with GONE.
                myDocumentsToolbar.rightPanel2.visibility =
                    if (it.menuButtonIsVisible) View.VISIBLE else View.INVISIBLE
            }
        })
        diff(get = Model::operationButtonModel, set = {
            binding.apply {
                myDocsFragmentDetailOperationButtonGroup.visibility =
                    if (it.isVisible) View.VISIBLE else View.GONE
                myDocsFragmentDetailOperationPhaseButton.visibility =
                    if (it.phaseButtonIsVisible) View.VISIBLE else View.GONE
                myDocsFragmentDetailOperationPhaseButton.setTitle(it.phaseTitle)
            }
        })
        diff(get = Model::messagePanelIsVisible, set = {
            binding.myDocsFragmentDetailMessagePanel.visibility =
                if (it) View.VISIBLE else View.GONE
            if (!it) KeyboardUtils.hideKeyboard(binding.root)
        })
        diff(get = Model::progressBarIsVisible, set = {
            binding.myDocsFragmentDetailProgressBar.visibility =
                if (it) View.VISIBLE else View.GONE
        })
        diff(get = Model::swipeRefreshIsEnabled, set = {
            binding.myDocsFragmentDetailSwipeRefreshLayout.isEnabled = it
        })
        // The spinner keeps showing until the model sets this to false, because the refresh
        // listener only dispatches SwipeRefresh.
        diff(get = Model::swipeRefreshIsVisible, set = {
            binding.myDocsFragmentDetailSwipeRefreshLayout.isRefreshing = it
        })
        diff(get = Model::stubViewContent, set = {
            binding.myDocsFragmentDetailStubView.apply {
                when (it) {
                    // A null value hides the stub, and non-null content is set before the stub is
                    // made visible.
                    null -> visibility = View.GONE
                    else -> {
                        setContent(it)
                        visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    override fun initMessagePanel(dialogId: UUID) = messagePanelWidget.initMessagePanel(dialogId)

    override fun openPopupMenu(menuItems: List<DocumentMenuItem>) {
        // The keyboard is closed first so it does not cover or compete with the popup.
        KeyboardUtils.hideKeyboard(binding.root)
        popupMenuFactory.create(
            binding.root.context,
            menuItems
        ) { context, menu ->
            object : MyDocumentsDetailMenuAdapter.OnItemClickListener {
                override fun onItemClick(item: DocumentMenuItem) {
                    dispatch(MyDocsDetailView.Event.MenuItemClick(item))
                    menu.hideMenu()
                }
            }
        }.showMenu(
            binding.myDocsFragmentDetailToolbarContainer.myDocumentsToolbar.rightPanel2,
            menuRightOffset
        )
    }
}
