/*
 * Keeps the list of scanned images and a set of checked items in ObservableCheckCountHelper. The
 * list is reloaded on attach and on refresh, and checks for images no longer present are dropped.
 * Tapping an item opens it while nothing is checked and toggles its check otherwise; checkbox
 * clicks always toggle. Saving to the gallery or to PDF and the done action all work on
 * selectedPages: the checked pages, or every page when none is checked. Done needs a network
 * connection, hands the pages to the result supplier, deletes all pages and closes the scanner.
 */
package ru.gardetra.sbis.scanner.ui.scannedimagelist

import ru.gardetra.sbis.base_components.adapter.checkable.ObservableCheckCountHelper
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.scanner.R
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier
import ru.gardetra.sbis.scanner.data.interactor.scannedimagelist.ScannedImageListInteractor
import ru.gardetra.sbis.scanner.generated.ScannerPageInfo
import ru.gardetra.sbis.scanner.ui.scannedimagelist.options.ScannedImageOption

/**
 * Презентер списка отсканированных изображений: просмотр, отметка, сохранение и выдача страниц запустившему сканер.
 * Отмеченные изображения выбирают страницы для выдачи и сохранения; без отметок берутся все.
 */
class ScannedImageListPresenter(
    private val interactor: ScannedImageListInteractor,
    private val checkHelper: ObservableCheckCountHelper<ScannedImageListItem>,
    private val networkUtils: NetworkUtils,
    private val resultSupplier: ScannerResultSupplier
) : AbstractBasePresenter<ScannedImageListContract.View, Any>(null), ScannedImageListContract.Presenter {

    private var images: List<ScannedImageListItem> = emptyList()

    override fun attachView(view: ScannedImageListContract.View) {
        super.attachView(view)
        onRefresh()
    }

    override fun onRefresh() {
        images = try {
            interactor.getImages()
        } catch (e: Exception) {
            mView?.showMessage(R.string.scanner_load_scanned_images_error)
            return
        }
        // Unchecks items that are gone from the reloaded list, matched by item equality. filter
        // builds a separate list first, so setChecked never changes checkedKeys while it is being
        // iterated.
        checkHelper.checkedKeys.filter { it !in images }.forEach { checkHelper.setChecked(it, false) }
        showImages()
    }

    override fun onItemClick(item: ScannedImageListItem) {
        // Once anything is checked the list is in selection mode, so a tap toggles the check
        // instead of opening the image.
        if (checkHelper.checkedKeys.isNotEmpty()) onCheckboxClick(item)
        else mView?.openImage(images.indexOf(item))
    }

    override fun onCheckboxClick(item: ScannedImageListItem) {
        checkHelper.setChecked(item, item !in checkHelper.checkedKeys)
        showImages()
    }

    override fun onDoneClick() {
        if (!networkUtils.isConnected()) {
            mView?.showMessage(R.string.scanner_save_scanned_docs_offline_error)
            return
        }
        resultSupplier.supplyResult(selectedPages())
        // Deletes every page, including unchecked ones that were not supplied.
        interactor.deleteAllPages()
        mView?.closeScanner()
    }

    override fun onOptionSelected(optionValue: Int) {
        when (ScannedImageOption.fromValue(optionValue)) {
            ScannedImageOption.SAVE_TO_GALLERY -> save(R.string.scanner_saving_to_gallery_success, R.string.scanner_saving_to_gallery_error) {
                interactor.saveToGallery(it)
            }
            // A successful PDF save shows no message; only failure is reported.
            ScannedImageOption.SAVE_TO_PDF -> save(null, R.string.scanner_saving_to_pdf_error) {
                // The file name is scan_ followed by the current time in milliseconds.
                interactor.saveToPdf(it, PDF_FILE_PREFIX + System.currentTimeMillis())
            }
        }
    }

    private fun save(successRes: Int?, errorRes: Int, saving: (List<ScannerPageInfo>) -> Boolean) {
        // An exception counts as a failed save, so the error message is shown instead of the
        // exception escaping.
        val isSaved = try {
            saving(selectedPages())
        } catch (e: Exception) {
            false
        }
        // When the save succeeds and successRes is null, messageRes is null and nothing is shown.
        val messageRes = if (isSaved) successRes else errorRes
        messageRes?.let { mView?.showMessage(it) }
    }

    private fun selectedPages(): List<ScannerPageInfo> {
        val checkedIds = checkHelper.checkedKeys.map { it.pageId }.toSet()
        // An empty check set selects every page; otherwise pages are matched by id. The result
        // keeps the order of getPages, not the order in which items were checked.
        return interactor.getPages().filter { checkedIds.isEmpty() || it.id in checkedIds }
    }

    private fun showImages() {
        mView?.showImages(images, checkHelper.checkedKeys)
    }

    private companion object {
        const val PDF_FILE_PREFIX = "scan_"
    }
}
