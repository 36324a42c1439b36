/*
 * Renders the blocked-apps screen. The init block sets up the toolbar, an optional brand gradient,
 * a link-clickable description, and the apps list with its divider and adapter. After that, the
 * renderer pushes each model's app list and description into these views. Toolbar back clicks are
 * dispatched as OnBackClicked, which the binder observer turns into navigation plus a store
 * intent. Each diff entry calls its setter on the first render and afterwards only when that field
 * changes.
 */
package ru.gardetra.sbis.login.screens.blocked.ui

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.design.utils.extentions.fixLinksForXiaomi
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.databinding.AuthBlockedFragmentBinding
import ru.gardetra.sbis.login.screens.blocked.ui.list.AppAdapter
import ru.gardetra.sbis.login.screens.blocked.ui.list.AppVm

/**
 * Основной вью список модулей с авторизацией.
 *
 * @property binding биндинг разметки списка приложений, см. [AuthBlockedFragmentBinding]
 * @property uiConfig конфигурация интерфейса авторизации, см. [GeneralAuthUiConfig]
 *
 * @see BaseMviView
 */
class BlockedViewImpl(
    private val binding: AuthBlockedFragmentBinding,
    uiConfig: GeneralAuthUiConfig
) : BaseMviView<BlockedView.Model, BlockedView.OnBackClicked>(), BlockedView {

    init {
        with(binding) {
            val ctx = root.context
            if (uiConfig.isGradientEnabled) {
                authGradient.background = SbisLinearGradientDrawable.createBrandGradient(ctx)
            }

            authToolbar.content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Res(R.string.auth_enter))
            authToolbar.setBackClickListener(::dispatchBackClick)

            authDesc.apply {
                // LinkMovementMethod lets the ClickableSpan in the description react to taps; the
                // controller builds that span when no apps are available. The transparent
                // highlight hides the tint on tap.
                movementMethod = LinkMovementMethod()
                highlightColor = Color.TRANSPARENT
                fixLinksForXiaomi()
            }
            authAppsList.apply {
                setHasFixedSize(true)
                setDivider()
                // processListChanged casts the adapter to AppAdapter, so this must remain the
                // adapter set here.
                adapter = AppAdapter()
            }
        }
    }

    override val renderer: ViewRenderer<BlockedView.Model> =
        diff {
            // An empty app list still arrives here, so the adapter is reloaded with nothing while
            // the description switches to the linked hint.
            diff(get = BlockedView.Model::availableApps, set = ::processListChanged)
            diff(get = BlockedView.Model::description, set = ::processDescription)
        }

    private fun dispatchBackClick(view: View) {
        dispatch(BlockedView.OnBackClicked)
    }

    /**
     * Обрабатываем обновление описания.
     */
    private fun processDescription(text: CharSequence) {
        binding.authDesc.text = text
    }

    /**
     * Обрабатываем обновление списка приложений.
     *
     * @param apps список элементов для обновления
     */
    private fun processListChanged(apps: List<AppVm>) {
        (binding.authAppsList.adapter as AppAdapter).reload(apps)
    }

    private fun RecyclerView.setDivider() {
        // The divider drawable is optional: if the resource yields null, the decoration keeps its
        // default divider.
        ContextCompat.getDrawable(
            context, R.drawable.auth_blocked_divider
        ).let { divider ->
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).also { decoration ->
                divider?.let { decoration.setDrawable(it) }
            }
        }.apply {
            addItemDecoration(this)
        }
    }
}
