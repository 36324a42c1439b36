package ru.gardetra.sbis.attachments.list.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.attachments.ui.v2.pattern.AttachmentVMMapper
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListLoadingIndicatorConfig
import ru.gardetra.sbis.crud3.bindWithViewModel
import ru.gardetra.sbis.crud3.subscribeToDataChange
import ru.gardetra.sbis.crud3.view.DataChangeMapper
import ru.gardetra.sbis.crud3.view.datachange.SetItems
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor

/**
 * Вертикальный список для отображения вложений из [Config.collectionViewModel] (или [Config.dataSource]).
 */
class AttachmentVerticalListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    override var suppressLoadNextIndicator: Boolean = false,
    override var suppressLoadPrevIndicator: Boolean = true
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver, ListLoadingIndicatorConfig {

    /** Список вложений. */
    val listView = SbisList(context).apply {
        id = View.generateViewId()
        loadPreviousAvailability(false)
    }

    /** Заглушка пустого списка. */
    internal val stubView = StubView(context).apply {
        id = View.generateViewId()
        isVisible = false
        setContentFactory { ImageStubContent(message = null, messageRes = R.string.attachment_list_ui_empty_data_stub) }
    }

    /** Панель нижних кнопок; пока не показана, скролл списка может её не учитывать. */
    internal val bottomButtonsView = FrameLayout(context).apply {
        id = View.generateViewId()
        isVisible = false
    }

    /** Помощник скролла из [Config.scrollHelper]. */
    internal var scrollHelper: ScrollHelper? = null
        private set

    private val compositeDisposable = CompositeDisposable()

    init {
        addView(listView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(stubView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(bottomButtonsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM))
    }

    /**
     * Сконфигурировать список. Рекомендуется вызывать при каждом появлении view в иерархии,
     * чтобы при переиспользовании подписаться на изменения актуальной viewModel.
     */
    fun <MODEL> configure(config: Config<MODEL>) {
        val viewModel = checkNotNull(config.collectionViewModel ?: config.dataSource)
        val vmMapper = checkNotNull(config.mapper ?: config.amendersProvider)
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this)
        compositeDisposable.clear()
        scrollHelper = config.scrollHelper
        clearListAndHideStub(listView, stubView)
        listView.bindWithViewModel(viewModel, this)
        val dataChangeMapper = DataChangeMapper<MODEL, ItemWithSection<Item<*, out RecyclerView.ViewHolder>>>()
        val mapper: (MODEL) -> ItemWithSection<Item<*, out RecyclerView.ViewHolder>> = {
            vmMapper.map(it).run { ItemWithSection(section, item) }
        }
        listView.subscribeToDataChange(
            viewModel
                .dataChange
                .map { dataChange -> dataChange.map(dataChangeMapper.createDataChangeFunction(mapper)) }
                .subscribeOn(Schedulers.io()),
            null,
            { ForceBackgroundColor.NONE },
            {
                if (it is SetItems) stubView.isVisible = it.allItems.isEmpty()
            }
        )
            .storeIn(compositeDisposable)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        compositeDisposable.clear()
        super.onDestroy(owner)
    }

    /**
     * Конфигурация списка. Источник данных задаётся либо [collectionViewModel] и [mapper],
     * либо [dataSource] и [amendersProvider].
     *
     * @property collectionViewModel модель списка
     * @property mapper маппер модели вложения в элемент списка
     * @property dataSource модель списка (то же, что [collectionViewModel])
     * @property amendersProvider маппер модели вложения в элемент списка (то же, что [mapper])
     * @property scrollHelper помощник скролла
     */
    data class Config<MODEL>(
        val collectionViewModel: CollectionViewModel<*, MODEL>? = null,
        val mapper: AttachmentVMMapper<MODEL>? = null,
        val dataSource: CollectionViewModel<*, MODEL>? = null,
        val amendersProvider: AttachmentVMMapper<MODEL>? = null,
        val scrollHelper: ScrollHelper? = null
    )
}
