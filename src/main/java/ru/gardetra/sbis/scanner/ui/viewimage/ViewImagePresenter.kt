/*
 * Holds the current image list, the viewed position and a map of pending rotations keyed by page
 * id. Rotating only changes the observable in that map, and the view receives the same objects.
 * Leaving through done, next snapshot or edit first writes every pending rotation to its page and
 * stays on the screen if that fails; close discards them. Delete removes the page at once, reloads
 * the list and closes when no pages remain.
 */
package ru.gardetra.sbis.scanner.ui.viewimage

import androidx.databinding.ObservableField
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.scanner.R
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem
import ru.gardetra.sbis.scanner.data.interactor.editimage.EditImageInteractor
import ru.gardetra.sbis.scanner.data.interactor.scannedimagelist.ScannedImageListInteractor
import ru.gardetra.sbis.scanner.data.model.Rotation

/**
 * Презентер просмотра отсканированных изображений: повороты копятся на экране и применяются к страницам
 * при уходе с него (кроме закрытия без сохранения).
 */
class ViewImagePresenter(
    private val editImageInteractor: EditImageInteractor,
    private val scannedImageListInteractor: ScannedImageListInteractor
) : AbstractBasePresenter<ViewImageContract.View, Any>(null), ViewImageContract.Presenter {

    private var images: List<ScannedImageListItem> = emptyList()
    /**
     * Entries are created on demand by rotationOf and removed once written to a page, so the map
     * holds only unsaved rotations. The view gets these same ObservableField objects, so a
     * rotation set here reaches the view without a separate call.
     */
    private val rotations = mutableMapOf<Int, ObservableField<Rotation>>()
    /**
     * Set from the fragment before attach, then clamped into the list's range in loadImages.
     */
    private var position = 0

    override fun attachView(view: ViewImageContract.View) {
        super.attachView(view)
        loadImages()
    }

    override fun onPageSelected(position: Int) {
        this.position = position
    }

    override fun onCloseButtonClick() {
        rotations.clear()
        mView?.close()
    }

    override fun onDoneButtonClick() {
        if (applyRotations()) mView?.close()
    }

    override fun onNextSnapshotButtonClick() {
        if (applyRotations()) mView?.openScanner()
    }

    override fun onEditButtonClick() {
        val image = images.getOrNull(position) ?: return
        // Pending rotations are written before the editor opens; if that fails the user stays
        // here.
        if (applyRotations()) mView?.openEditImage(image.pageId)
    }

    override fun onRotateButtonClick() {
        val image = images.getOrNull(position) ?: return
        val rotation = rotationOf(image)
        // Each field is created with NONE and only set to results of rotateLeft, so the !! holds.
        rotation.set(rotation.get()!!.rotateLeft())
    }

    override fun onDeleteButtonClick() {
        val image = images.getOrNull(position) ?: return
        try {
            scannedImageListInteractor.deletePage(image.pageId)
        } catch (e: Exception) {
            mView?.showMessage(R.string.scanner_image_deleting_error)
            return
        }
        // Drops any pending rotation for the deleted page so applyRotations does not try to rotate
        // a page that no longer exists.
        rotations.remove(image.pageId)
        loadImages()
        if (images.isEmpty()) mView?.close()
    }

    private fun loadImages() {
        images = try {
            scannedImageListInteractor.getImages()
        } catch (e: Exception) {
            mView?.showMessage(R.string.scanner_load_scanned_images_error)
            return
        }
        // Keeps position valid after a deletion. For example, index 4 with four images left
        // becomes 3, and an empty list gives 0.
        position = position.coerceIn(0, (images.size - 1).coerceAtLeast(0))
        mView?.showImages(images, images.map(::rotationOf), position)
    }

    private fun rotationOf(image: ScannedImageListItem) = rotations.getOrPut(image.pageId) { ObservableField(Rotation.NONE) }

    /** Применить накопленные повороты к страницам; false и сообщение, если не удалось. */
    private fun applyRotations(): Boolean {
        try {
            // Removing through the iterator takes each entry out of the map as soon as it is
            // applied, so after a failure only the rotations not yet applied remain pending.
            val iterator = rotations.entries.iterator()
            while (iterator.hasNext()) {
                val (pageId, rotation) = iterator.next()
                editImageInteractor.rotatePage(pageId, rotation.get()!!)
                iterator.remove()
            }
        } catch (e: Exception) {
            mView?.showMessage(R.string.scanner_image_processing_error)
            // Reloads so the list and rotations match the pages after a partial failure.
            loadImages()
            return false
        }
        return true
    }
}
