/*
 * Shows a full-screen stub telling the user that device storage has run out. Its close button
 * opens the internal storage settings screen, or the main settings screen when that cannot be
 * resolved, and then ends the process through EntryPointGuard.exitProcess. onViewCreated sets up
 * insets first, then fills the gradient background and the stub content. setupInsets makes the
 * window draw behind the system bars and pads the root view by the status bar top and navigation
 * bar bottom.
 */
package ru.gardetra.sbis.entrypoint_guard.activity.screen

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.utils.StatusBarHelper
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.design.utils.extentions.getActivity
import ru.gardetra.sbis.design.utils.extentions.requestApplyInsetsWhenAttached
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.R

/**
 * Экран приложения в случае переполнения памяти.
 */
internal class MemoryOverflowFragment : Fragment(R.layout.fragment_memory_overflow) {

    companion object {
        fun newInstance(): Fragment = MemoryOverflowFragment()

        /**
         * Интент на экран внутреннего хранилища.
         *
         * Если не удалось найти экран внутреннего хранилища, то создаётся интент на
         * основной экран настроек.
         *
         * @param context требуется для проверки доступности экрана настроек.
         * @param flags флаги запуска интента, по умолчанию [Intent.FLAG_ACTIVITY_NEW_TASK].
         *
         * @see Settings.ACTION_INTERNAL_STORAGE_SETTINGS
         * @see Settings.ACTION_SETTINGS
         */
        @SuppressLint("QueryPermissionsNeeded")
        private fun buildStorageSettingsIntent(
            context: Context,
            flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK
        ): Intent {
            val internalStorageSettingsIntent = Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS)
            internalStorageSettingsIntent.flags = flags
            // resolveActivity returns null when no installed activity handles this action, which
            // sends control to the fallback below.
            if (internalStorageSettingsIntent.resolveActivity(context.packageManager) != null) {
                return internalStorageSettingsIntent
            }

            // The general settings intent is returned without a resolve check, so it gets the same
            // flags but no second test.
            val fallbackSettingsIntent = Intent(Settings.ACTION_SETTINGS)
            fallbackSettingsIntent.flags = flags
            return fallbackSettingsIntent
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Insets are handled before the content is filled, so padding is in place however the
        // content lays out.
        setupInsets(view)

        val imageStubContent = createResourceImageStubContent()

        // The non-null assertion throws if the layout has no gradient view, while the stub and
        // close views below are optional and are skipped when missing.
        val gradientView: View = view.findViewById<View>(R.id.entrypoint_guard_gradient)!!
        gradientView.background = SbisLinearGradientDrawable.createBrandGradient(requireContext())
        view.findViewById<StubView?>(R.id.entrypoint_guard_stub)?.content = imageStubContent
        view.findViewById<View?>(R.id.entrypoint_guard_close)?.setOnClickListener {
            requireActivity().run {
                // Inside run the activity is the receiver, so the activity itself is the context
                // used to resolve the intent.
                startActivity(buildStorageSettingsIntent(this))
            }
            // The settings launch is requested before the process is ended, so the user lands on
            // the screen where storage can be freed.
            EntryPointGuard.exitProcess("No more disk memory. User tap kill button")
        }
    }

    /**
     * Обрабатываем insets статус бара и навигационной панели.
     */
    private fun setupInsets(target: View) {
        //отступы сверху под статус бар, снизу под навигационную панель
        ViewCompat.setOnApplyWindowInsetsListener(target) { view, insets ->
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Each dispatch replaces the top and bottom padding rather than adding to it, so
            // repeated inset passes do not pile up.
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.updatePadding(
                bottom = navigationBarInsets.bottom,
                top = statusBarInsets.top
            )
            // The insets are returned as they came, so child views still receive them.
            insets
        }

        val screenActivity = target.getActivity()
        // With decor fitting turned off the content draws under the system bars, which is why the
        // listener above pads the view by hand.
        WindowCompat.setDecorFitsSystemWindows(screenActivity.window, false)
        StatusBarHelper.setStatusBarColor(
            screenActivity,
            BackgroundColor.DEFAULT.getValue(requireContext())
        )
        StatusBarHelper.updateStatusBarMode(screenActivity)
        target.requestApplyInsetsWhenAttached()
    }

    /**
     * Builds the stub from the restart-app image and two string resources, the message and its
     * details.
     */
    private fun createResourceImageStubContent(): StubViewContent = ImageStubContent(
        imageType = StubViewImageType.RESTART_APP,
        message = getString(R.string.entrypoint_guard_no_mem_message),
        details = getString(R.string.entrypoint_guard_no_mem_details)
    )
}
