/*
 * Loads the page chosen by setPageId when the view attaches and shows its original image with the
 * scanner's document frame mapped to points. The presenter keeps a local rotation that each rotate
 * click turns one step left. Done passes the user's rotation and corners to the interactor and
 * closes only if editing succeeds; cancel closes without changes. setPageId must come before
 * attachView, otherwise the page lookup is skipped and the screen closes with a loading error.
 */
package ru.gardetra.sbis.scanner.ui.editimage

import android.graphics.PointF
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.scanner.R
import ru.gardetra.sbis.scanner.data.interactor.editimage.EditImageInteractor
import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper
import ru.gardetra.sbis.scanner.data.model.Rotation

/**
 * Презентер редактирования страницы: исходное изображение с найденной сканером рамкой, поворот, обрезка.
 */
class EditImagePresenter(
    private val interactor: EditImageInteractor,
    private val uriWrapper: UriWrapper,
    private val cornerPointListMapper: CornerPointListMapper
) : AbstractBasePresenter<EditImageContract.View, Any>(null), EditImageContract.Presenter {

    private var pageId: Int? = null
    /**
     * Starts at NONE for each presenter instance and only reaches the page through
     * onDoneButtonClick.
     */
    private var rotation = Rotation.NONE

    override fun setPageId(pageId: Int) {
        this.pageId = pageId
    }

    override fun attachView(view: EditImageContract.View) {
        super.attachView(view)
        val page = pageId?.let(interactor::getPage)
        val imageUri = page?.let(interactor::getOriginalImageUri)
        // Any missing link closes the screen with a loading error: no id, no page, no original
        // image URI, or no file behind that URI.
        if (page == null || imageUri == null || uriWrapper.getFileByUriString(imageUri) == null) {
            view.showMessage(R.string.scanner_image_loading_error)
            view.close()
            return
        }
        view.showImage(imageUri, cornerPointListMapper.apply(page.rectangle), rotation)
    }

    override fun onCancelButtonClick() {
        mView?.close()
    }

    override fun onDoneButtonClick(rotation: Rotation, corners: List<PointF>) {
        // Without a page id nothing is saved and the screen stays open.
        val pageId = pageId ?: return
        try {
            interactor.editPage(pageId, rotation, corners)
        } catch (e: Exception) {
            mView?.showMessage(R.string.scanner_image_processing_error)
            return
        }
        mView?.close()
    }

    override fun onRotateButtonClick() {
        rotation = rotation.rotateLeft()
        mView?.showRotation(rotation)
    }
}
