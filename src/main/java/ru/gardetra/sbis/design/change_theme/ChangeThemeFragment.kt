/*
 * Shows a list of theme previews with the current one marked, and asks for confirmation before
 * switching. newInstance puts the theme list and the fallback theme into the fragment arguments.
 * The current theme comes from the plugin's optional theme manager, or from ThemeStorage when no
 * manager is registered. A confirmed choice goes to the theme manager when one exists; otherwise
 * it is saved and the activity is recreated.
 */
package ru.gardetra.sbis.design.change_theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.change_theme.data.ThemeStorage
import ru.gardetra.sbis.design.change_theme.databinding.ChangeThemeFragmentBinding
import ru.gardetra.sbis.design.change_theme.util.Theme

/**
 * Экран выбора темы: список превью тем с отметкой текущей. Выбранная тема применяется после подтверждения.
 */
internal class ChangeThemeFragment : Fragment() {

    /**
     * Valid only between onCreateView and onDestroyView, and cleared there so the view tree is not
     * held after the view is destroyed.
     */
    private var binding: ChangeThemeFragmentBinding? = null

    /**
     * Read from the arguments on each access; a missing list gives an empty screen.
     */
    @Suppress("DEPRECATION")
    private val themes: List<Theme>
        get() = requireArguments().getParcelableArrayList<Theme>(THEMES_ARG).orEmpty()

    /**
     * Throws if the arguments lack a default theme, which newInstance always sets.
     */
    @Suppress("DEPRECATION")
    private val defaultTheme: Theme
        get() = requireNotNull(requireArguments().getParcelable(DEFAULT_THEME_ARG))

    /** Текущая тема: по менеджеру тем, если он есть, иначе по сохранённой. */
    private val currentTheme: Theme
        get() = ChangeThemePlugin.themeManagerProvider?.get()?.getCurrentTheme()
            ?: ThemeStorage(requireContext().applicationContext).getCurrentTheme(defaultTheme, themes)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ChangeThemeFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // There is nothing to set up if the binding is already gone.
        val binding = binding ?: return
        binding.changeThemeToolbar.apply {
            leftPanel.visibility = View.VISIBLE
            leftText.setText(R.string.change_theme_item_title)
            leftPanel.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        binding.changeThemeRecycler.layoutManager = LinearLayoutManager(requireContext())
        // The adapter captures the current id once, so the mark moves only when the view is
        // rebuilt, for example after the activity is recreated.
        binding.changeThemeRecycler.adapter = ThemesAdapter(themes, currentTheme.id, ::onThemeClick)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun onThemeClick(theme: Theme) {
        // The current theme is looked up again here, so tapping the marked theme does nothing and
        // shows no dialog.
        if (theme.id == currentTheme.id) return
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.change_theme_dialog_title)
            .setPositiveButton(R.string.change_theme_dialog_button_accept) { _, _ -> applyTheme(theme) }
            .setNegativeButton(R.string.change_theme_dialog_button_cancel, null)
            .show()
    }

    /**
     * Called only from the dialog's accept button.
     */
    private fun applyTheme(theme: Theme) {
        val activity = requireActivity()
        val themeManager = ChangeThemePlugin.themeManagerProvider?.get()
        if (themeManager != null) {
            // With a theme manager, the theme is applied at runtime and nothing is saved here.
            themeManager.applyRuntimeTheme(activity, theme)
        } else {
            // Without a manager, the choice is persisted and the activity is recreated.
            ThemeStorage(activity.applicationContext).saveTheme(theme)
            activity.recreate()
        }
    }

    /** Список превью тем; тема [currentThemeId] отмечена. */
    private class ThemesAdapter(
        private val themes: List<Theme>,
        private val currentThemeId: Int,
        private val onClick: (Theme) -> Unit
    ) : RecyclerView.Adapter<ThemesAdapter.Holder>() {

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * requireViewById throws if the item layout lacks this id.
             */
            val preview: ImageView = ViewCompat.requireViewById(view, R.id.change_theme_preview)
            val currentMark: View = ViewCompat.requireViewById(view, R.id.change_theme_current_theme)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.change_theme_recycler_item, parent, false))

        override fun getItemCount(): Int = themes.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val theme = themes[position]
            holder.preview.setImageResource(theme.preview)
            holder.currentMark.isVisible = theme.id == currentThemeId
            // Each bind replaces the listener, so a recycled row reports its new theme.
            holder.itemView.setOnClickListener { onClick(theme) }
        }
    }

    companion object {
        private const val THEMES_ARG = "ChangeThemeFragment.THEMES"
        private const val DEFAULT_THEME_ARG = "ChangeThemeFragment.DEFAULT_THEME"

        /** Экран выбора из тем [themes] с темой по умолчанию [defaultTheme]. */
        fun newInstance(themes: List<Theme>, defaultTheme: Theme): ChangeThemeFragment =
            ChangeThemeFragment().apply {
                // The list is copied into an ArrayList, the type that the themes getter reads
                // back.
                arguments = bundleOf(THEMES_ARG to ArrayList(themes), DEFAULT_THEME_ARG to defaultTheme)
            }
    }
}
