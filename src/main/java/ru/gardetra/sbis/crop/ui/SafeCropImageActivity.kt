/*
 * Library crop screen that applies its own theme, passes base-context attachment through
 * EntryPointGuard, and swaps the library's layout for one with a toolbar. If the parent onCreate
 * throws, the exception is logged with the intent URI and extra keys, and the screen sets a cancel
 * result instead of letting the app crash.
 */
package ru.gardetra.sbis.crop.ui

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.theartofdev.edmodo.cropper.CropImageActivity
import ru.gardetra.sbis.crop.R
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design.insets.TopStatusBarInsetsDelegate
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import timber.log.Timber

/**
 * Безопасная обертка [CropImageActivity], чтобы приложение не упало при ошибке создания экрана.
 */
class SafeCropImageActivity : CropImageActivity(), SelfThemedActivity, EntryPointGuard.LegacyEntryPoint {

    /**
     * Theme resource supplied through the SelfThemedActivity contract.
     */
    override val themeRes: Int = R.style.crop_Theme

    override fun attachBaseContext(newBase: Context?) {
        // The parent's attachBaseContext receives the context the guard hands to the callback, not
        // necessarily newBase.
        EntryPointGuard.activityAssistant.interceptAttachBaseContextLegacy(this, newBase) {
            super.attachBaseContext(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
        } catch (e: Exception) {
            // The three %s placeholders in MESSAGE take the exception message, the intent URI and
            // the extra keys, in that order.
            Timber.tag(TAG).e(e, MESSAGE, e.message, intent?.toUri(0), intent?.extras?.keySet())
            setResultCancel()
        }
    }

    override fun setContentView(layoutResID: Int) {
        // Only the library's crop_image_activity layout is replaced; every other layout id passes
        // through unchanged.
        if (layoutResID != com.theartofdev.edmodo.cropper.R.layout.crop_image_activity) {
            // Прочее поведение не меняем.
            super.setContentView(layoutResID)
        } else {
            // Заменяем R.layout.crop_image_activity на свой макет.
            super.setContentView(R.layout.crop_safe_image_activity)
            // The replacement layout must contain crop_toolbar, or !! throws here.
            val toolbar = findViewById<Toolbar>(R.id.crop_toolbar)!!
            configureToolbar(toolbar)
        }
    }

    private fun configureToolbar(toolbar: Toolbar) {
        // Учитываем размещение статус бара на экране.
        toolbar.setViewInsetsDelegate(TopStatusBarInsetsDelegate())
        // The insets delegate is attached before the toolbar becomes the action bar.
        setSupportActionBar(toolbar)
    }

    private companion object {
        private const val TAG = "CropUi"
        private const val MESSAGE = "message=%s\nintent=%s\nextras=%s"
    }
}
