package ru.gardetra.sbis.scanner.ui

import androidx.annotation.StringRes
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт экрана сканера документов.
 */
interface DocumentScannerContract {

    /** Вьюха. */
    interface View {

        /** Снять страницу камерой в файл [snapshotUri]. */
        fun takeSnapshot(snapshotUri: String)

        /** Показать последнюю страницу [imagePath] и число страниц [pageCount]. */
        fun showLastSnapshot(imagePath: String, pageCount: Int)

        /** Показать ошибку [messageRes]. */
        fun showError(@StringRes messageRes: Int)

        /** Закрыть сканер. */
        fun closeScanner()

        /** Открыть список отсканированных страниц. */
        fun openScannedImageList()
    }

    /** Презентер. */
    interface Presenter : BasePresenter<View> {

        /** Нажата кнопка снимка. */
        fun onSnapshotClick()

        /** Камера вернула снимок: [isTaken], если он сохранен. */
        fun onSnapshotTaken(isTaken: Boolean)

        /** Нажата последняя страница: перейти к списку страниц, если они есть. */
        fun onLastSnapshotClick()

        /** Нажата кнопка "Готово": отдать страницы запустившему сканер. */
        fun onDoneClick()

        /** Нажата кнопка закрытия без результата. */
        fun onCloseClick()
    }
}
