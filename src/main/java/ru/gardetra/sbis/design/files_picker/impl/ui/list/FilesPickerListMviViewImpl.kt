/*
 * Binds FilesPickerListView to the MVI view contract: clicks on the view's controls become
 * dispatched events, and each rendered model is pushed to the view field by field. The renderer
 * compares each field with the value from the previous render, so the view is updated only for
 * changed parts. A change in the tab models rebuilds all tab cards, and each new card dispatches a
 * tab click event carrying its own model's id.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui.list

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.files_picker.impl.ui.list.FilesPickerListMviView.Event
import ru.gardetra.sbis.design.files_picker.impl.ui.list.FilesPickerListMviView.Model
import ru.gardetra.sbis.design.files_picker.impl.ui.list.item.FilesPickerTabCardView
import ru.gardetra.sbis.design.files_picker.impl.ui.list.item.FilesPickerTabViewModel
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog

/**
 * Реализованный интерфейс MVI-представления страницы с выбором вкладки прикрепления файлов.
 *
 * @property listView Представление списка вкладок.
 */
internal class FilesPickerListMviViewImpl(
    private val listView: FilesPickerListView,
) : BaseMviView<Model, Event>(), FilesPickerListMviView {


    /**
     * Listeners are set once at construction; each one logs the click, then dispatches the
     * matching event to this view's subscribers.
     */
    init {
        listView.topBarView.cancelButton.setOnClickListener {
            filesPickerLog("cancelButton click")
            dispatch(Event.OnCancelButtonClicked)
        }
        listView.topBarView.menuButton.setOnClickListener {
            filesPickerLog("menuButton click")
            dispatch(Event.OnMenuButtonClicked)
        }
        listView.cameraPreview.setOnPreviewClickListener {
            filesPickerLog("cameraPreview click")
            dispatch(Event.OnCameraPreviewClicked)
        }
        listView.cameraPreview.setOnStubClickListener {
            filesPickerLog("cameraPreview stub click")
            dispatch(Event.OnCameraStubClicked)
        }
    }

    /**
     * Each set block runs on the first render and afterwards only when its field differs from the
     * previous model's value.
     */
    override val renderer: ViewRenderer<Model> =
        diff<Model> {
            // Обновляем UI списка вкладок только при изменении их моделей.
            diff(
                get = { it.tabViewModels },
                set = {
                    this@FilesPickerListMviViewImpl.filesPickerLog("render | tabsListData: $it")
                    listView.setTabViews(it.map(::mapView))
                }
            )
            // Контролируем видимость статической заглушки камеры.
            diff(
                get = { it.cameraStubVisible },
                set = {
                    this@FilesPickerListMviViewImpl.filesPickerLog("render | cameraStubVisible: $it")
                    listView.cameraPreview.setStubVisibility(it)
                }
            )
            // Обновляем тип заглушки камеры.
            diff(
                get = { it.cameraStubType },
                set = {
                    this@FilesPickerListMviViewImpl.filesPickerLog("render | cameraStubType: $it")
                    listView.cameraPreview.setStubType(it)
                }
            )
        }

    /** Создать и вернуть новое представление по модели [viewModel]. */
    private fun mapView(viewModel: FilesPickerTabViewModel): FilesPickerTabCardView =
        FilesPickerTabCardView(listView.context).apply {
            // A new card is created for every model, so the click listener below captures that
            // model's id.
            setViewModel(viewModel)
            setOnClickListener { dispatch(Event.OnTabClicked(viewModel.id)) }
        }

    // Переопределено для логирования каждой отрисовываемой модели.
    override fun render(model: Model) {
        filesPickerLog("render | model: $model")
        // The base class passes the model on to the renderer.
        super.render(model)
    }
}
