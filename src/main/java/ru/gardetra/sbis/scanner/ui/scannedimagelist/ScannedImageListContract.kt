package ru.gardetra.sbis.scanner.ui.scannedimagelist

import androidx.annotation.StringRes
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.clickhandler.ScannedImageListItemClickHandler
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem

/**
 * Контракт экрана списка отсканированных изображений.
 */
interface ScannedImageListContract {

    /** Вьюха. */
    interface View {

        /** Показать изображения [images], из них отмечены [checked]. */
        fun showImages(images: List<ScannedImageListItem>, checked: Set<ScannedImageListItem>)

        /** Открыть просмотр изображений с позиции [position]. */
        fun openImage(position: Int)

        /** Показать сообщение [messageRes]. */
        fun showMessage(@StringRes messageRes: Int)

        /** Закрыть сканер. */
        fun closeScanner()
    }

    /** Презентер; нажатия на элементы списка тоже приходят в него. */
    interface Presenter : BasePresenter<View>, ScannedImageListItemClickHandler {

        /** Обновить список. */
        fun onRefresh()

        /** Нажата кнопка "Готово": отдать отмеченные (или все) страницы запустившему сканер. */
        fun onDoneClick()

        /** Выбрана опция сохранения [optionValue] ([ru.gardetra.sbis.scanner.ui.scannedimagelist.options.ScannedImageOption]). */
        fun onOptionSelected(optionValue: Int)
    }
}
