package ru.gardetra.sbis.design.header

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.header.data.HeaderAcceptSettings
import ru.gardetra.sbis.design.header.data.HeaderTitleSettings
import ru.gardetra.sbis.design.header.data.LeftCustomContent
import ru.gardetra.sbis.design.header.data.RightCustomContent
import ru.gardetra.sbis.design.header.databinding.HeaderViewBinding
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Шапка окна (разметка header_view): заголовок или вкладки, левое и правое пользовательское содержимое,
 * кнопка подтверждения (иконка или текст) и кнопка закрытия.
 */
class BaseHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.sbisHeaderViewTheme
) : FrameLayout(context, attrs, defStyleAttr), BaseHeader {

    private val binding = HeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val acceptListeners = mutableListOf<() -> Unit>()

    init {
        binding.closeButton.setIcon(SabyIcon.Icon.close)
        binding.confirmIconButton.setOnClickListener { notifyAccept() }
        binding.confirmTextButton.setOnClickListener { notifyAccept() }
    }

    override fun addAcceptListener(listener: () -> Unit) {
        acceptListeners.add(listener)
    }

    /**
     * Показать заголовок по настройкам [settings].
     */
    fun setTitle(settings: HeaderTitleSettings) {
        binding.headerTitle.visibility = GONE
        binding.headerTabs.visibility = GONE
        when (settings) {
            HeaderTitleSettings.NoneTitle -> Unit
            is HeaderTitleSettings.TextTitle -> showTitle(settings.text)
            is HeaderTitleSettings.TextResTitle -> showTitle(context.getString(settings.textRes))
            is HeaderTitleSettings.TabsTitle -> binding.headerTabs.apply {
                visibility = VISIBLE
                setTabs(settings.tabs)
                setSelection(settings.selectedTab)
            }
        }
    }

    /**
     * Показать кнопку подтверждения по настройкам [settings].
     */
    fun setAccept(settings: HeaderAcceptSettings) {
        binding.confirmIconButton.visibility = GONE
        binding.confirmTextButton.visibility = GONE
        binding.confirmButtonContainer.visibility = if (settings == HeaderAcceptSettings.NoneAccept) GONE else VISIBLE
        when (settings) {
            HeaderAcceptSettings.NoneAccept -> Unit
            HeaderAcceptSettings.IconAccept -> binding.confirmIconButton.apply {
                visibility = VISIBLE
                setIcon(SabyIcon.Icon.yes)
            }
            is HeaderAcceptSettings.TextAccept -> binding.confirmTextButton.apply {
                visibility = VISIBLE
                setTitleRes(settings.textRes)
            }
            is HeaderAcceptSettings.SbisTextAccept -> binding.confirmTextButton.apply {
                visibility = VISIBLE
                setTitle(settings.text.getCharSequence(context))
            }
        }
    }

    /**
     * Показать кнопку закрытия с действием [onClose]; null - скрыть.
     */
    fun setCloseAction(onClose: (() -> Unit)?) {
        binding.closeButton.visibility = if (onClose != null) VISIBLE else GONE
        binding.closeButton.setOnClickListener(onClose?.let { action -> OnClickListener { action() } })
    }

    /**
     * Задать левое пользовательское содержимое.
     */
    fun setLeftContent(content: LeftCustomContent) {
        binding.leftCustomContentContainer.removeAllViews()
        val view = when (content) {
            LeftCustomContent.NoneContent -> null
            is LeftCustomContent.BackArrowContent -> content.getView(context)
            is LeftCustomContent.Content -> content.getView(context)
        }
        binding.leftCustomContentContainer.visibility = if (view != null) VISIBLE else GONE
        view?.let { binding.leftCustomContentContainer.addView(it) }
    }

    /**
     * Задать правое пользовательское содержимое.
     */
    fun setRightContent(content: RightCustomContent) {
        binding.rightCustomContentContainer.removeAllViews()
        val view: View? = when (content) {
            RightCustomContent.NoneContent -> null
            is RightCustomContent.Content -> content.getView(context)
            is RightCustomContent.ContentWithLayoutParams -> content.getView(context).apply {
                layoutParams = content.layoutParams
            }
        }
        binding.rightCustomContentContainer.visibility = if (view != null) VISIBLE else GONE
        view?.let { binding.rightCustomContentContainer.addView(it) }
    }

    /**
     * Закрыть ближайший диалог-фрагмент, в котором показана шапка.
     */
    fun dismissHostDialog() {
        var fragment: Fragment? = runCatching { FragmentManager.findFragment<Fragment>(this) }.getOrNull()
        while (fragment != null && fragment !is DialogFragment) fragment = fragment.parentFragment
        (fragment as? DialogFragment)?.dismiss()
    }

    /**
     * Цвет заголовка [color].
     */
    fun setTitleColor(color: SbisColor) {
        binding.headerTitle.setTextColor(color.getColor(context))
    }

    /**
     * Шрифт заголовка [typeface].
     */
    fun setTitleTypeface(typeface: Typeface) {
        binding.headerTitle.typeface = typeface
    }

    private fun showTitle(text: CharSequence) {
        binding.headerTitle.visibility = VISIBLE
        binding.headerTitle.text = text
    }

    private fun notifyAccept() {
        acceptListeners.toList().forEach { it() }
    }
}
