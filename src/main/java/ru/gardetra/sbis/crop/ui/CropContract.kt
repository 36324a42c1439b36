/*
 * Turns a CropRequest into an intent for the image cropper library's activity and turns that
 * activity's answer back into a CropResult. createIntent applies the request's shape, optional
 * aspect ratio, minimum size and optional output URI to the library's activity builder, turns on
 * multi-touch, and targets SafeCropImageActivity instead of the library's own screen. parseResult
 * reads the library's result from the returned intent and picks success, error or cancel by the
 * result code.
 */
package ru.gardetra.sbis.crop.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import ru.gardetra.sbis.crop.decl.models.CropParams
import ru.gardetra.sbis.crop.decl.models.CropRequest
import ru.gardetra.sbis.crop.decl.models.CropResult
import ru.gardetra.sbis.crop.decl.models.params.CropShape

/**
 * Контракт работы с обрезкой изображения.
 */
class CropContract : ActivityResultContract<CropRequest, CropResult>() {

    /**
     * Создать intent обрезки.
     *
     * @param context контекст
     * @param input входные данные запроса обрезки
     */
    override fun createIntent(context: Context, input: CropRequest): Intent {
        return CropImage.activity(input.inputUri)
            .configure(input.params, input.outputUri)
            .getIntent(context, SafeCropImageActivity::class.java)
    }

    /**
     * Разобрать результат обрезки.
     *
     * @param resultCode     код результата
     * @param intent         данные результата
     *
     * @return Result Успех / провал / отмена
     */
    override fun parseResult(resultCode: Int, intent: Intent?): CropResult {
        // The library result is read before the result code is checked; a null result only counts
        // as an error under RESULT_OK.
        val result = CropImage.getActivityResult(intent)
        return when (resultCode) {
            Activity.RESULT_OK -> result?.let {
                // An error reported by the library wins over a URI; a result with neither error
                // nor URI becomes an Error wrapping NullPointerException.
                it.error?.let(CropResult::Error)
                ?: it.uri?.let(CropResult::Success)
                ?: CropResult.Error(NullPointerException("Unexpected null uri"))
            }
            ?: CropResult.Error(NullPointerException("Unexpected null result"))

            // A cancel needs no result data; any code other than OK or CANCELED becomes an Error
            // naming that code.
            Activity.RESULT_CANCELED -> CropResult.Cancel
            else -> CropResult.Error(IllegalArgumentException("Unexpected result code: $resultCode"))
        }
    }

    private fun CropImage.ActivityBuilder.configure(
        params: CropParams,
        outputUri: Uri?
    ) = apply {
        setCropShape(params.shape.map())
        // With no aspect ratio in the params, the builder keeps its own default.
        params.aspectRatio?.let {
            setAspectRatio(it.width, it.height)
        }
        setMinCropResultSize(params.minSize.minWidth, params.minSize.minHeight)
        setMultiTouchEnabled(true)
        // The output URI is set only when the request carries one.
        outputUri?.let(::setOutputUri)
    }

    /**
     * The when covers every CropShape value, so adding a value forces a mapping here.
     */
    private fun CropShape.map() = when (this) {
        CropShape.RECTANGLE -> CropImageView.CropShape.RECTANGLE
        CropShape.OVAL -> CropImageView.CropShape.OVAL
    }
}
