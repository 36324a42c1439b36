/*
 * Shows a collection of attachments in one of two layouts chosen by the pattern given to
 * configure. The table layout is a list with optional pull-to-refresh, a stub, a central progress
 * bar, a current-folder header, bottom control buttons and a check counter. The horizontal-cards
 * layout is a strip with a skeleton placeholder, and the whole component hides itself when the
 * collection turns out empty. configure stores the collection view model first, because
 * subscribeToDataChange reads it from the field. subscribeToDataChange maps each dataChange
 * emission into list items through the AttachmentVMMapper. LiveData observers and coroutines are
 * tied to the view tree lifecycle owner, and Rx subscriptions are disposed in that owner's
 * onDestroy through disposeOnDestroy.
 */
package ru.gardetra.sbis.attachments.ui.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentListComponentHorizontalCardsViewBinding
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentListComponentTableViewBinding
import ru.gardetra.sbis.attachments.ui.logAttachmentsCRUD3
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.state.CurrentFolderViewModel
import ru.gardetra.sbis.attachments.ui.v2.state.counter.AttachmentCheckCounterStateProvider
import ru.gardetra.sbis.attachments.ui.v2.state.counter.CheckCounterState
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentVMMapper
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentControlButtonsHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.UploadFileClickHandler
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.setNotGone
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.bindWithViewModel
import ru.gardetra.sbis.crud3.subscribeToDataChange
import ru.gardetra.sbis.crud3.view.DataChangeMapper
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.LastItemPredicate
import ru.gardetra.sbis.design.skeleton_view.SkeletonViewUtils
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.utils.Plain

/**
 * Обертка над отображением коллекции вложений. Оно может предоставляться либо списком с дополнительными функциями,
 * либо горизонтальной картой вложений. Режим зависит от переданного паттерна (см. [AttachmentListComponentViewPattern]).
 */
class AttachmentListComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr, defStyleRes
), DefaultLifecycleObserver {

    /**
     * Null until configure runs. subscribeToDataChange reads the model from here, not from a
     * parameter.
     */
    private var viewModel: CollectionViewModel<*, AttachmentModel>? = null

    /**
     * Подписаться на вью-модель коллекции и заполнить данными отображение вью компоненты.
     */
    fun <VM : Any> configure(
        viewModel: CollectionViewModel<*, AttachmentModel>,
        viewModelWrapper: AttachmentVMMapper<VM>,
        pattern: AttachmentListComponentViewPattern<VM>,
        currentFolderViewModel: CurrentFolderViewModel,
        isShowCurrentFolderView: Boolean,
        attachmentClickHandler: AttachmentClickHandler,
        uploadFileClickHandler: UploadFileClickHandler,
        stateProvider: AttachmentStateProvider,
        swipeConfig: AttachmentSwipeConfig,
        controlButtonsHandler: AttachmentControlButtonsHandler,
        checkCounterStateProvider: AttachmentCheckCounterStateProvider,
        scrollHelper: ScrollHelper?
    ) {
        // Assigned before the lifecycle-owner check, so the field holds the model even when
        // configure returns early below.
        this.viewModel = viewModel
        // findViewTreeLifecycleOwner returns null when neither this view nor any ancestor has an
        // owner set. In that case nothing is inflated or subscribed.
        val lifecycleOwner = safeRequireViewLifecycleOwner() ?: return
        val lifecycleScope = lifecycleOwner.lifecycle.coroutineScope
        // Clears whatever an earlier configure inflated, so each call leaves exactly one layout
        // inside this FrameLayout.
        this.removeAllViews()
        if (pattern is AttachmentListComponentViewPattern.Table) {
            val binding = AttachmentListComponentTableViewBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
            val listView = binding.listView
            // The predicate limits the decoration to the last item, which alone gets a bottom
            // offset taken from the dimension resource.
            listView.addItemDecoration(
                Decoration().apply {
                    When(LastItemPredicate())

                    setOffsets(BaseOffsetProvider().apply {
                        setBottom(resources.getDimensionPixelSize(R.dimen.attachmentsui_list_view_last_document_list_item_offset))
                    })
                }
            )
            // With refresh on, a pull gesture calls viewModel.refresh(). The layout's enabled flag
            // and spinner then follow refreshIsAvailable and isRefreshing from the view model.
            if (pattern.isRefreshEnabled) {
                binding.refreshLayout.setOnRefreshListener {
                    viewModel.refresh()
                }
                viewModel.refreshIsAvailable.observe(lifecycleOwner) {
                    logAttachmentsCRUD3("AttachmentListComponentView ${binding.hashCode()} refreshIsAvailable - $it")
                    binding.refreshLayout.isEnabled = it
                }
                viewModel.isRefreshing.observe(lifecycleOwner) {
                    logAttachmentsCRUD3("AttachmentListComponentView ${binding.hashCode()} isRefreshing - $it")
                    binding.refreshLayout.isRefreshing = it
                }
            } else {
                // The content container is taken out of the refresh layout and placed straight in
                // the root container, so no pull gesture exists. Both containers are cleared
                // before addView because ViewGroup.addView rejects a child that still has a
                // parent.
                val contentView = binding.contentContainer
                binding.refreshLayout.removeAllViews()
                binding.rootContainer.removeAllViews()
                binding.rootContainer.addView(contentView)
            }
            viewModel.centralThrobberVisibility.observe(lifecycleOwner) {
                logAttachmentsCRUD3("AttachmentListComponentView ${binding.hashCode()} centralThrobberVisibility - $it")
                binding.centralProgressBar.setNotGone(it)
            }
            // A null factory is skipped, so the stub keeps the content it already had.
            viewModel.stubFactory.observe(lifecycleOwner) {
                logAttachmentsCRUD3("AttachmentListComponentView ${binding.hashCode()} stubFactory - $it")
                it?.let { stubViewFactory ->
                    binding.stubView.content = stubViewFactory
                }
            }
            viewModel.stubVisibility.observe(lifecycleOwner) {
                logAttachmentsCRUD3("AttachmentListComponentView ${binding.hashCode()} stubVisibility - $it")
                binding.stubView.setNotGone(it)
            }
            // Runs on every folder title emission, including a repeat of the same folder.
            lifecycleScope.launch {
                currentFolderViewModel.currentFolderTitleState.collect {
                    // The list is emptied and the stub hidden first, so no rows or stub from the
                    // previous folder remain while new data loads.
                    binding.listView.setListData(Plain(emptyList()))
                    binding.stubView.setNotGone(false)
                    // разлистовываем ленту при потенциальной смене структуры ленты ( переход в другую папку )
                    if (!controlButtonsHandler.isControlButtonsVisible.value) {
                        scrollHelper?.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
                    }
                    // With the header disabled, title changes still clear the list but leave the
                    // header untouched; it was hidden once below.
                    if (isShowCurrentFolderView) {
                        if (it != null) {
                            binding.currentFolderView.setTitle(it)
                            binding.currentFolderView.isVisible = true
                        } else {
                            binding.currentFolderView.isVisible = false
                        }
                    }
                }
            }
            // The click listener is attached only when the header is shown, and it is cleared
            // otherwise.
            if (isShowCurrentFolderView) {
                binding.currentFolderView.setOnClickListener {
                    currentFolderViewModel.onCurrentFolderClicked()
                }
            } else {
                binding.currentFolderView.isVisible = false
                binding.currentFolderView.setOnClickListener(null)
            }
            binding.listView.bindWithViewModel(viewModel)
            // The index of the tapped bottom button is forwarded unchanged to the handler.
            binding.bottomControls.setOnBottomButtonClickListener(object : SbisBottomButtonsView.OnBottomButtonClickListener {
                override fun onBottomButtonClick(buttonIndex: Int) {
                    controlButtonsHandler.onControlButtonClick(buttonIndex)
                }
            })
            lifecycleScope.launch {
                controlButtonsHandler.controlButtons.collect {
                    // Every emission calls addButtons with the emitted value on the same bottom
                    // view.
                    binding.bottomControls.addButtons(it)
                }
            }
            // Sends a fake scroll-down event when the buttons appear and a fake scroll-up event
            // when they hide, and only then changes their visibility.
            lifecycleScope.launch {
                controlButtonsHandler.isControlButtonsVisible.collect {
                    if (it) {
                        scrollHelper?.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE)
                    } else {
                        scrollHelper?.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
                    }
                    binding.bottomControls.isVisible = it
                }
            }
            lifecycleScope.launch {
                // Each emission toggles a single button, identified by its buttonId.
                controlButtonsHandler.controlButtonEnabledState.collect {
                    binding.bottomControls.setButtonEnabled(it.buttonId, it.isEnabled)
                }
            }
            lifecycleScope.launch {
                // Enabled shows the card with the count formatted into the string template, for
                // example a count of 3 fills the template's argument with 3. Disabled hides the
                // card.
                checkCounterStateProvider.checkCounterState.collect {
                    val checkCounterCard = binding.checkCounter
                    when (it) {
                        is CheckCounterState.Enabled -> {
                            checkCounterCard.isVisible = true
                            checkCounterCard.text = checkCounterCard.context.getString(
                                R.string.attachmentsui_check_counter_template, it.count
                            )
                        }
                        is CheckCounterState.Disabled -> checkCounterCard.isVisible = false
                    }
                }
            }

            // The trailing lambda is the scrollUpNeeded callback. Only the table passes one, and
            // it smoothly scrolls the list back to position 0.
            subscribeToDataChange(
                listView = binding.listView,
                vmMapper = viewModelWrapper,
                attachmentClickHandler = attachmentClickHandler,
                uploadFileClickHandler = uploadFileClickHandler,
                stateProvider = stateProvider,
                swipeConfig = swipeConfig,
                backgroundColor = pattern.backgroundColor
            ) {
                binding.listView.smoothScrollToPosition(0)
            }
        } else if (pattern is AttachmentListComponentViewPattern.HorizontalCards) {
            val binding = AttachmentListComponentHorizontalCardsViewBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
            // The skeleton fills the strip with 10 placeholder items built from the card item
            // layout until hideSkeleton is called.
            val skeleton = SkeletonViewUtils.createSkeleton(
                skeletonBinder = binding.listView,
                containerLayoutId = R.layout.attachmentsui_horizontal_card_item_file,
                defaultItemCount = 10
            )
            // Without skeleton loading, the whole component starts gone and appears only once the
            // dataChange subscription below reports items.
            if (pattern.isSkeletonLoadingEnabled) {
                skeleton.showSkeleton()
            } else {
                this.setNotGone(false)
            }
            binding.listView.bindWithViewModel(viewModel)
            subscribeToDataChange(
                listView = binding.listView,
                vmMapper = viewModelWrapper,
                attachmentClickHandler = attachmentClickHandler,
                uploadFileClickHandler = uploadFileClickHandler,
                stateProvider = stateProvider,
                swipeConfig = swipeConfig,
                backgroundColor = pattern.backgroundColor
            )
            // Only a true value acts: the view model reports a visible stub, so the skeleton is
            // dropped and the component is hidden. A false value changes nothing.
            viewModel.stubVisibility.observe(lifecycleOwner) {
                logAttachmentsCRUD3("AttachmentListComponentView ${binding.hashCode()} stubVisibility - $it")
                if (it) {
                    skeleton.hideSkeleton()
                    this.setNotGone(false)
                }
            }
            // The title shows only when the flag is set and the title is neither null nor blank.
            // An empty string hides it even with the flag on.
            lifecycleScope.launch {
                currentFolderViewModel.currentFolderTitleState.collect {
                    binding.title.text = it
                    binding.title.setNotGone(isShowCurrentFolderView && !it.isNullOrBlank())
                }
            }
            // Captured by the subscription below to skip only an empty first emission. Trace: the
            // first emission is empty, so nothing happens and the skeleton stays. A later empty
            // emission calls the listener with false, hides the skeleton and makes the component
            // gone. A first emission with items calls the listener with true and shows the
            // component.
            var isFirstChanged = true
            disposeOnDestroy(
                viewModel.dataChange
                    .map {
                        it.allItems.isNotEmpty()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The flag is cleared after every emission, so only the very first one can
                        // be skipped.
                        if (!isFirstChanged || it) {
                            pattern.hasItemsChangeListener.invoke(it)
                            skeleton.hideSkeleton()
                            this.setNotGone(it)
                        }
                        isFirstChanged = false
                    },
                safeRequireViewLifecycleOwner()
            )
        }
    }

    /**
     * Maps the stored view model's dataChange stream into section items and binds it to the given
     * list. The resulting disposable is released when the lifecycle owner is destroyed.
     * scrollUpNeeded defaults to doing nothing.
     */
    private fun <VM : Any> subscribeToDataChange(
        listView: SbisList,
        vmMapper: AttachmentVMMapper<VM>,
        attachmentClickHandler: AttachmentClickHandler,
        uploadFileClickHandler: UploadFileClickHandler,
        stateProvider: AttachmentStateProvider,
        swipeConfig: AttachmentSwipeConfig,
        backgroundColor: ForceBackgroundColor,
        scrollUpNeeded: () -> Unit = {},
    ) {
        val lifecycleOwner = safeRequireViewLifecycleOwner() ?: return
        val viewModel = this.viewModel
        // When configure has not set the model, the problem is reported through safeThrow; if
        // execution continues, the method returns without subscribing.
        if (viewModel == null) {
            safeThrow(IllegalStateException("View model was null"))
            return
        }
        val dataChangeMapper = DataChangeMapper<AttachmentModel, ItemWithSection<Item<*, *>>>()
        // A single Options instance is created for each subscription and shared by every item that
        // mapItem produces.
        val sectionOptions = Options()
        // Each model is wrapped together with the click, upload, state and swipe handlers by the
        // mapper. These handlers are captured once, so all items from this subscription share
        // them.
        val mapItem: (AttachmentModel) -> ItemWithSection<Item<*, *>> = { model ->
            ItemWithSection(
                sectionOptions,
                vmMapper.map(
                    attachmentModel = model,
                    attachmentClickHandler = attachmentClickHandler,
                    uploadFileClickHandler = uploadFileClickHandler,
                    stateProvider = stateProvider,
                    swipeConfig = swipeConfig
                )
            )
        }
        // The background color and scroll callback are passed as lambdas, so the list reads them
        // when it needs them. The null argument is passed as is.
        disposeOnDestroy(
            listView.subscribeToDataChange(
                viewModel.dataChange.map { dataChangeMapper.map(it, mapItem) },
                null,
                { backgroundColor },
                { scrollUpNeeded() }
            ),
            lifecycleOwner
        )
    }

    /**
     * Registers an observer that disposes the subscription in onDestroy. With a null owner no
     * observer is added.
     */
    private fun disposeOnDestroy(disposable: Disposable, lifecycleOwner: LifecycleOwner?) {
        lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                disposable.dispose()
            }
        })
    }

    /**
     * Returns the view tree lifecycle owner as is. When it is null, the failure is reported
     * through safeThrow and null is returned to the caller.
     */
    private fun safeRequireViewLifecycleOwner(): LifecycleOwner? =
        findViewTreeLifecycleOwner().apply {
            if (this == null) {
                safeThrow(IllegalStateException("ViewTreeLifecycleOwner not found"))
            }
        }
}
