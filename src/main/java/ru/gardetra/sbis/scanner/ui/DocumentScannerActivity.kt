/*
 * Hosts the scanner screen. On first creation it places DocumentScannerFragment in the content
 * area, with the request code that newIntent put into the launch intent.
 */
package ru.gardetra.sbis.scanner.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Активити сканера документов.
 */
class DocumentScannerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on first creation, because after recreation the fragment manager restores
        // the existing fragment and adding again would stack a second one. The !! on the extra
        // makes an intent not built by newIntent fail here.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DocumentScannerFragment.newInstance(intent.getStringExtra(EXTRA_REQUEST_CODE)!!))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_REQUEST_CODE = "EXTRA_REQUEST_CODE"

        /** Интент сканера; результат придет с кодом [requestCode]. */
        @JvmStatic
        fun newIntent(context: Context, requestCode: String) =
            Intent(context, DocumentScannerActivity::class.java).putExtra(EXTRA_REQUEST_CODE, requestCode)
    }
}
