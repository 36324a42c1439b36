/*
 * Shows attachments as a horizontal list, with an optional title above it and a loading skeleton
 * over the list. configure must be called once the view has a view-tree lifecycle owner. It
 * registers the view as a lifecycle observer, drops earlier coroutine jobs and Rx subscriptions,
 * binds the list to the view model and subscribes to its data changes. Each model from those
 * changes is turned into an item with its section through the config mapper. onDestroy releases
 * the same jobs and subscriptions that configure resets.
 */
package ru.gardetra.sbis.attachments.list.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.v2.pattern.AttachmentVMMapper
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListLoadingIndicatorConfig
import ru.gardetra.sbis.crud3.bindWithViewModel
import ru.gardetra.sbis.crud3.subscribeToDataChange
import ru.gardetra.sbis.crud3.view.DataChangeMapper
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud3.view.datachange.SetItems
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.skeleton_view.SkeletonViewUtils
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import timber.log.Timber

/**
 * Горизонтальный список для отображения [Config.viewModel] вложений.
 */
class AttachmentHorizontalListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0, @StyleRes defStyleRes: Int = 0,
    override var suppressLoadNextIndicator: Boolean = true,
    override var suppressLoadPrevIndicator: Boolean = true
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DefaultLifecycleObserver, ListLoadingIndicatorConfig {

    /**
     * The generated id is needed because the list is constrained below this view by id.
     */
    private val titleView = SbisTextView(context).apply {
        id = View.generateViewId()
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.S.getScaleOffDimenPx(context).toFloat())
        setTextColor(TextColor.LABEL.getValue(context))
    }

    /**
     * Load-more progress and loading of previous pages are turned off here, and the constructor
     * defaults also suppress both indicators through ListLoadingIndicatorConfig, which is passed
     * as this to bindWithViewModel.
     */
    private val listView = SbisList(context).apply {
        id = View.generateViewId()
        isHorizontal(true)
        isNestedScrollingEnabled = false
        loadNextProgressIsVisible(false)
        loadPreviousAvailability(false)
    }

    /**
     * Placeholder cards use the file card layout over listView and stay hidden until the delayed
     * job in configure shows them.
     */
    private val skeleton = SkeletonViewUtils.createSkeleton(listView, R.layout.attachmentsui_card_file_list_item, 10)

    /**
     * Runs on the main dispatcher because its job touches the skeleton views; configure and
     * onDestroy cancel only its children, never the scope itself.
     */
    private val scope = MainScope()

    /**
     * Holds the data-change subscription, so a repeated configure does not leave two streams
     * feeding the same list.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        // Width 0 with start and end constrained to the parent makes the title span the parent
        // width minus the M margins.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            val padding = Offset.M.getDimenPx(context)
            leftMargin = padding
            rightMargin = padding
        })

        // The height is fixed to the card size, so the row keeps its height before any items
        // arrive.
        addView(listView, LayoutParams(
            LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.attachmentsui_attachments_selection_view_item_horizontal_card_size)
        ).apply {
            topToBottom = titleView.id
            topMargin = Offset.ST.getDimenPx(context)
            // When a blank title makes titleView GONE, the list moves to the top without the ST
            // gap.
            goneTopMargin = 0
        })
    }

    private fun <MODEL> subscribeToDataChange(
        sbisList: SbisList,
        viewModel: CollectionViewModel<*, MODEL>,
        vmMapper: AttachmentVMMapper<MODEL>,
        backgroundColor: ForceBackgroundColor,
        onDataChanged: (DataChange<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>>) -> Unit = { },
    ) {
        // dataChangeMapper applies mapper to every element of a DataChange, and vmMapper supplies
        // the section and item for each model.
        val dataChangeMapper = DataChangeMapper<MODEL, ItemWithSection<Item<*, out RecyclerView.ViewHolder>>>()
        val mapper: (MODEL) -> ItemWithSection<Item<*, out RecyclerView.ViewHolder>> = {
            vmMapper.map(it).run { ItemWithSection(section, item) }
        }
        // The color is passed as a lambda returning a fixed value, and the disposable is stored so
        // that configure and onDestroy can drop it.
        sbisList.subscribeToDataChange(
            viewModel
                .dataChange
                .map { dataChange -> dataChange.map(dataChangeMapper.createDataChangeFunction(mapper)) }
                .subscribeOn(Schedulers.io()),
            null,
            { backgroundColor },
            onDataChanged
        )
            .storeIn(compositeDisposable)
    }

    /**
     * Рекомендуется сконфигурировать view при каждом появлении в иерархии вью, чтобы при переиспользовании
     * корректно подписываться на изменения в viewModel.
     */
    fun <MODEL> configure(config: Config<MODEL>) {
        // Без владельца жизненного цикла в debug падаем, иначе логируем ошибку и выходим
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: run {
            val error = IllegalArgumentException("Required value was null")
            if (isDebug()) throw error
            Timber.e(error)
            null
        } ?: return
        // Registration is what lets onDestroy release the subscription when the owner is
        // destroyed.
        lifecycleOwner.lifecycle.addObserver(this)
        // This reset must come before the new job and subscription, so an old job cannot show the
        // skeleton over new data and the previous view model's changes no longer reach the list.
        scope.coroutineContext.cancelChildren()
        compositeDisposable.clear()
        // If a non-empty SetItems arrives at 60 ms, the job is cancelled during the delay and the
        // skeleton never appears. If it arrives at 300 ms, the skeleton is shown at 100 ms and
        // hidden at 300 ms.
        val job = scope.launch {
            delay(100)
            skeleton.showSkeleton()
        }
        val viewModel = config.viewModel
        listView.bindWithViewModel(viewModel, this)
        subscribeToDataChange(listView, viewModel, config.mapper, ForceBackgroundColor.WHITE) {
            // Only a SetItems with at least one item ends the loading state, and other changes
            // leave the skeleton as it is.
            if (it is SetItems && it.allItems.isNotEmpty()) {
                job.cancel()
                skeleton.hideSkeleton()
            }
        }
        val title = config.title.getString(context)
        titleView.text = title
        // A blank title hides the view, and the list then moves up because of goneTopMargin.
        titleView.visibility = if (title.isBlank()) GONE else VISIBLE
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Children and subscriptions are released, but scope and container stay usable, so a
        // configure after destruction still shows data.
        scope.coroutineContext.cancelChildren()
        compositeDisposable.clear()
        super.onDestroy(owner)
    }

    /**
     * @property viewModel модель для отображения списка
     * @property mapper маппер модели вложения в [Item]
     * @property title заголовок список
     */
    data class Config<MODEL>(
        val viewModel: CollectionViewModel<*, MODEL>,
        val mapper: AttachmentVMMapper<MODEL>,
        val title: SbisString = PlatformSbisString.EMPTY
    )
}
