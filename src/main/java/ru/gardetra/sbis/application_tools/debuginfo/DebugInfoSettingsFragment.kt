/*
 * Shows a screen of debug details. When the view is created, it builds a list of title and text
 * pairs for the app version, the device and the display, and gives that same list to a
 * RecyclerView adapter and to the share button. The title and the share switch are read from the
 * fragment arguments that newInstance writes, so the fragment must be created through it for
 * requireArguments to find them. Sharing writes the pairs to a text file in the cache directory
 * and offers it to other apps through a chooser.
 */
package ru.gardetra.sbis.application_tools.debuginfo

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import ru.gardetra.sbis.application_tools.R
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Экран отладочной информации: сведения о приложении, устройстве и экране.
 */
class DebugInfoSettingsFragment : Fragment() {

    /**
     * newInstance writes these argument keys and onViewCreated reads them. The report file name is
     * fixed, so each share overwrites the previous file.
     */
    companion object {
        private const val TITLE_ARG = "TITLE_ARG"
        private const val FILE_REPORT_ARG = "FILE_REPORT_ARG"
        private const val REPORT_FILE_NAME = "debug_info.txt"

        /**
         * @param title заголовок экрана.
         * @param isFileReportEnabled можно ли отправить сведения файлом отчёта.
         */
        fun newInstance(title: String, isFileReportEnabled: Boolean): DebugInfoSettingsFragment =
            DebugInfoSettingsFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_ARG, title)
                    putBoolean(FILE_REPORT_ARG, isFileReportEnabled)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.application_tools_debug_info_settings_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sections are collected once each time the view is created, and the share listener
        // captures this list, so the shared file matches what the list shows.
        val sections = collectSections()
        ViewCompat.requireViewById<Toolbar>(view, R.id.sbisToolbar).apply {
            leftIcon.typeface = SabyIcon.Icon.arrowBack.getTypeface(requireContext())
            leftIcon.text = SabyIcon.Icon.arrowBack.symbol
            leftPanel.isVisible = true
            // Back goes through the activity's dispatcher, so any registered back callbacks run
            // before the screen closes.
            leftPanel.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            centerText.isVisible = true
            centerText.text = requireArguments().getString(TITLE_ARG)
            // The share action is set up only when newInstance received true, and otherwise the
            // right text is left untouched.
            if (requireArguments().getBoolean(FILE_REPORT_ARG)) {
                rightText.isVisible = true
                rightText.setText(R.string.application_tools_crash_info_share)
                rightText.setOnClickListener { shareReport(sections) }
            }
        }
        ViewCompat.requireViewById<RecyclerView>(view, R.id.debug_info_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = SectionsAdapter(sections)
        }
    }

    /** Разделы сведений: заголовок и текст. */
    private fun collectSections(): List<Pair<String, String>> {
        val context = requireContext()
        // Flags 0 asks only for the base package info, which is enough for versionName and the
        // version code.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val metrics = resources.displayMetrics
        // There are three fixed sections. For example, a 1080 by 2400 screen at 420 dpi gives the
        // text "1080x2400 px, 420 dpi".
        return listOf(
            getString(R.string.application_tools_crash_info_about_app) to
                "${getString(R.string.application_tools_crash_info_app_version)}: " +
                "${packageInfo.versionName} (${PackageInfoCompat.getLongVersionCode(packageInfo)})",
            getString(R.string.application_tools_device_information) to listOf(
                "${getString(R.string.application_tools_crash_info_brand)}: ${Build.BRAND}",
                "${getString(R.string.application_tools_crash_info_phone_name)}: ${Build.MODEL}",
                "${getString(R.string.application_tools_crash_info_android_api_version)}: " +
                    "${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"
            ).joinToString("\n"),
            getString(R.string.application_tools_screen_information) to
                "${metrics.widthPixels}x${metrics.heightPixels} px, ${metrics.densityDpi} dpi"
        )
    }

    /** Записать сведения в файл отчёта и отправить его. */
    private fun shareReport(sections: List<Pair<String, String>>) {
        val context = requireContext()
        val file = File(context.cacheDir, REPORT_FILE_NAME)
        // Sections are separated by a blank line, and each is written as its title on one line
        // with its text below.
        file.writeText(sections.joinToString("\n\n") { (title, data) -> "$title\n$data" })
        // The URI comes from FileUriUtil, and the read grant flag lets the receiving app open the
        // file from the private cache directory.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_STREAM, FileUriUtil.getUriForInternalFile(context, file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, getString(R.string.application_tools_crash_info_share)))
    }

    /** Список разделов сведений. */
    private class SectionsAdapter(
        private val sections: List<Pair<String, String>>
    ) : RecyclerView.Adapter<SectionsAdapter.Holder>() {

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = ViewCompat.requireViewById(view, R.id.debug_info_title)
            val data: TextView = ViewCompat.requireViewById(view, R.id.debug_info_data)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.application_tools_debug_info_list_item, parent, false)
            )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The position indexes straight into the section list, so getItemCount must stay equal
            // to its size.
            val (title, data) = sections[position]
            holder.title.text = title
            holder.data.text = data
        }

        override fun getItemCount(): Int = sections.size
    }
}
