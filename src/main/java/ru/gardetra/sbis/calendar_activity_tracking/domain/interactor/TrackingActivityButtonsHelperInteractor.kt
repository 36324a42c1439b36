/*
 * Sends add-activity requests and prepares their photos. addActivity sends the request to the map
 * or the daily-activity command wrapper, chosen by the screen mode fixed at construction.
 * compressImagesList resolves each photo URI, decodes and compresses it, rotates it by its EXIF
 * orientation and saves it as a new JPEG in the cache directory. Both results pass through the
 * base interactor's scheduler transformers.
 */
package ru.gardetra.sbis.calendar_activity_tracking.domain.interactor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import io.reactivex.Completable
import io.reactivex.Single
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.calendar_activity_tracking.data.ScreenMode
import ru.gardetra.sbis.calendar_activity_tracking.helper.ExifHelper
import ru.gardetra.sbis.calendar_activity_tracking.helper.ImageCompressor
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCommandWrapper
import ru.gardetra.sbis.crud.map_controller.CalendarMapCommandWrapper
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * Интерактор помощника кнопок отслеживания активности.
 */
internal class TrackingActivityButtonsHelperInteractor(
        private val calendarMapCommandWrapper: CalendarMapCommandWrapper<ActivityOnMap>,
        private val calendarActivityCommandWrapper: CalendarActivityCommandWrapper<DailyActivityDto>,
        private val screenMode: ScreenMode,
        private val uriWrapper: UriWrapper) : BaseInteractor() {

    /**
     * Отправить запрос добавления активности.
     *
     * @param activityType тип активности
     * @param latitude широта
     * @param longitude долгота
     * @param photos массив строк с путями к фото
     */
    fun addActivity(activityType: NewMapActivityType, latitude: Double, longitude: Double, photos: ArrayList<String>): Completable {
        // The when covers both ScreenMode values, so a new mode needs a branch here; both branches
        // get the same arguments.
        return when (screenMode) {
            ScreenMode.MAP -> calendarMapCommandWrapper.addActivity(activityType, latitude, longitude, photos)
            ScreenMode.ACTIVITY -> calendarActivityCommandWrapper.addActivity(activityType, latitude, longitude, photos)
        }.compose(completableBackgroundSchedulers)
    }

    /**
     * Сжимает и возвращает сжатые изображения.
     *
     * @param cacheDir кэш-директория
     * @param photosUri список путей к файлам на устройстве
     */
    fun compressImagesList(cacheDir: File, photosUri: List<String>): Single<List<String>> {
        // The work runs inside the callable, so no file is read or written until the Single is
        // subscribed.
        return Single.fromCallable<List<String>> {
            val listUri = mutableListOf<String>()

            for (uri in photosUri) {
                try {
                    // A null file from uriWrapper throws here; the outer catch logs it and skips
                    // this uri, so the result can be shorter than photosUri.
                    val path = uriWrapper.getFileByUriString(uri)!!.path

                    val image = compressImage(path)

                    val imageFile = File(cacheDir, "${UUID.randomUUID()}.jpg")
                    val imageUri = Uri.fromFile(imageFile)
                    // EXIF is read from the original file because the decoded bitmap carries no
                    // orientation; 0 means no rotation matrix.
                    val orientation = getRotationInDegrees(path)
                    val matrix = if (orientation != 0) Matrix().apply {
                        setRotate(orientation.toFloat())
                    } else null

                    val rotatedBitmap = rotateImageIfNeeded(image, matrix)
                    val fos = FileOutputStream(imageFile)
                    try {
                        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.flush()
                    } catch (e: Exception) {
                        fos.close()
                        imageFile.delete()
                        throw e
                    } finally {
                        fos.close()
                    }

                    // Only reached after a successful write, so the list holds the new files' URIs
                    // in input order.
                    listUri.add(imageUri.toString())
                } catch (e: Exception) {
                    Timber.d(e, "Compressed image file writing exception")
                }
            }
            listUri
        }.compose(getSingleBackgroundSchedulers())
    }

    /**
     * Сжимает изображение.
     * @param photoPath путь к фото
     */
    private fun compressImage(photoPath: String): Bitmap {
        val source = BitmapFactory.decodeFile(photoPath)
        val bitmap = ImageCompressor.compressImage(source)
        // Frees the decoded source's pixel memory once compression returns; only the returned
        // bitmap is used afterwards.
        source.recycle()

        return bitmap
    }

    /** Получить поворот фото. */
    private fun getRotationInDegrees(filePath: String): Int {
        val ei = ExifInterface(filePath)
        // A missing orientation tag defaults to ORIENTATION_NORMAL before ExifHelper maps it to
        // the degrees the caller uses.
        return ExifHelper.getOrientation(
                ei.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL,
                ),
        )
    }

    /** Повернуть изображение. */
    private fun rotateImageIfNeeded(bitmap: Bitmap, matrix: Matrix?): Bitmap {
        // With a 90-degree matrix, a 4000x3000 bitmap comes back as a new 3000x4000 bitmap; with
        // null the same instance is returned.
        return when (matrix) {
            null -> bitmap
            else -> Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height,
                    matrix, false)
        }
    }
}
