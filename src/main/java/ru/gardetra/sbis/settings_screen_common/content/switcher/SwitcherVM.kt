/*
 * Backs a switch row on the settings screen. CompoundVM is implemented by delegation to a
 * CompoundVMImpl, which is either passed in or created by default. The title, summary, extra and
 * icon methods forward to that same instance, so it holds the row's shown content. Only the
 * checked state lives here, in LiveData that setChecked writes and observers read. The left icon
 * is set once, during construction.
 */
package ru.gardetra.sbis.settings_screen_common.content.switcher

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVM
import ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVMImpl
import ru.gardetra.sbis.settings_screen_decl.LeftIconTypeface
import ru.gardetra.sbis.settings_screen_decl.view.CompoundIcon
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

/**
 * View-Model для Switcher.
 */
class SwitcherVM(
    leftIcon: SabyFontIcon?,
    @AttrRes leftIconColor: Int,
    private val viewModelDelegate: CompoundVMImpl = CompoundVMImpl()
) : CompoundVM by viewModelDelegate, SwitcherView {

    init {
        // A font icon is wrapped as CompoundIcon.Font; a null leftIcon passes a null icon on.
        showIcon(leftIcon?.let(CompoundIcon::Font), leftIconColor)
    }

    /**
     * Starts false; setChecked is the only writer in this class.
     */
    val isChecked = MutableLiveData(false)

    /**
     * Инициализирует viewModel с данными текста.
     *
     * @param title      текст заголовка
     * @param summary    текст подзаголовка
     * @param extra      текст extra
     * @param titleRes   ресурс заголовка
     * @param summaryRes ресурс подзаголовка
     * @param extraRes   ресурс extra
     */
    fun initialize(title: CharSequence, summary: CharSequence, extra: CharSequence, titleRes: Int, summaryRes: Int, extraRes: Int) {
        viewModelDelegate.initialize(title, summary, extra, titleRes, summaryRes, extraRes)
    }

    /** @SelfDocumented */
    override fun setChecked(isChecked: Boolean) {
        // Assigning a LiveData value must happen on the main thread.
        this.isChecked.value = isChecked
    }

    override fun showExtra(@StringRes extra: Int) = viewModelDelegate.showExtra(extra)
    override fun showExtra(extra: CharSequence) = viewModelDelegate.showExtra(extra)
    override fun showIcon(icon: CompoundIcon?, @AttrRes colorAttr: Int, size: IconSize) =
        viewModelDelegate.showIcon(icon, colorAttr, size)

    /**
     * The deprecated string-icon overload is still forwarded, along with its typeface.
     */
    @Deprecated("Используйте CompoundIcon.Font или CompoundIcon.Text")
    override fun showIcon(iconString: String, @AttrRes colorAttr: Int, size: IconSize, typeface: LeftIconTypeface) =
        viewModelDelegate.showIcon(iconString, colorAttr, size, typeface)

    override fun showSummary(@StringRes summary: Int) = viewModelDelegate.showSummary(summary)
    override fun showSummary(summary: CharSequence) = viewModelDelegate.showSummary(summary)
    override fun showTitle(@StringRes title: Int) = viewModelDelegate.showTitle(title)
    override fun showTitle(title: CharSequence) = viewModelDelegate.showTitle(title)

    /**
     * Both comparisons run in the delegate, which never sees isChecked, so a change in checked
     * state alone does not make two items differ.
     */
    override fun areTheSame(otherItem: CompoundVM): Boolean = viewModelDelegate.areTheSame(otherItem)
    override fun hasTheSameContent(otherItem: CompoundVM): Boolean = viewModelDelegate.hasTheSameContent(otherItem)
}
