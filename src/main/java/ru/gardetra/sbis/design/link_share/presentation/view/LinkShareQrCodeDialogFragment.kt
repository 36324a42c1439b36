/*
 * Shows a dialog with a QR code for a link passed through the arguments. onCreateDialog reads the
 * link and encodes it with ZXing into a square matrix two thirds of the screen width wide. Each
 * matrix cell becomes a black or white pixel. The bitmap is shown in a padded image, with a single
 * OK button that dismisses the dialog.
 */
package ru.gardetra.sbis.design.link_share.presentation.view

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import ru.gardetra.sbis.design.link_share.R
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Диалог с QR-кодом ссылки.
 */
class LinkShareQrCodeDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing argument yields an empty string rather than null.
        val url = requireArguments().getString(LINK_KEY).orEmpty()
        val context = requireContext()
        // Integer math: on a 1080-pixel-wide screen, 1080 * 2 / 3 = 720, so the code is requested
        // at 720 by 720 pixels.
        val size = resources.displayMetrics.widthPixels * 2 / 3
        val image = ImageView(context).apply {
            val padding = Offset.M.getDimenPx(context)
            setPadding(padding, padding, padding, padding)
            setImageBitmap(createQrCode(url, size))
        }
        return AlertDialog.Builder(context)
            .setView(image)
            .setPositiveButton(R.string.link_share_qr_confirmation_dialog_button_ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    private fun createQrCode(url: String, size: Int): Bitmap {
        val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size)
        // Pixels are row-major: index i maps to column i % width and row i / width. With width
        // 720, index 1441 is column 1, row 2.
        val pixels = IntArray(matrix.width * matrix.height) { index ->
            if (matrix[index % matrix.width, index / matrix.width]) Color.BLACK else Color.WHITE
        }
        // The matrix's own width and height are used, so the array length and the bitmap size
        // always agree.
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        private const val LINK_KEY = "LINK_SHARE_QR_LINK"

        /** Создать диалог с QR-кодом ссылки [linkUrl]. */
        fun newInstance(linkUrl: String): LinkShareQrCodeDialogFragment =
            LinkShareQrCodeDialogFragment().apply { arguments = bundleOf(LINK_KEY to linkUrl) }
    }
}
