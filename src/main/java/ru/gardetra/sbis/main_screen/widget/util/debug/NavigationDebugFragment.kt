/*
 * Shows a full-screen diagnostics view of the current tab navigation: a toolbar, a list filled
 * from a provider taken out of the fragment arguments, and a button that shares the provider's
 * debug file. Instances must come from newInstance so that the supplier is stored in the
 * arguments, since the lazy provider property reads it back on first use. The list is loaded when
 * the view is created and reloaded on every resume. Sharing resolves the file's URI on the IO
 * dispatcher before starting a chooser on the main thread.
 */
package ru.gardetra.sbis.main_screen.widget.util.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.paleButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.main_screen.R
import ru.gardetra.sbis.main_screen_decl.R as SharedR

/**
 * Экран просмотра диагностики вкладок.
 * Нужно указать в [NavigationDebugFragment.newInstance] аргумент navigationDebugInfoProviderSupplier - поставщик класса [NavigationDebugInfoProvider] для получения диагностических данных.
 */
class NavigationDebugFragment : BaseFragment() {

    /**
     * Created with the fragment and handed to the RecyclerView in createRecycler, so later
     * submitList calls update what is shown.
     */
    private val adapter = NavigationDebugAdapter()

    /** Поставщик диагностических данных. */
    private val navigationDebugInfoProvider by lazy(LazyThreadSafetyMode.NONE) {
        // Reads the supplier back with the same key spec that newInstance wrote it with;
        // requireArguments throws if the fragment has no arguments. Resolved once per fragment
        // instance, without synchronization.
        requireArguments().getKeySpec(navDebugInfoProviderKeySpec).navigationDebugInfoProvider
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Children are stacked top to bottom in the order they are added: toolbar, list, share
        // button.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(createToolbar(context))
            addView(createRecycler(context))
            addView(createShareButton(context))
        }
    }

    private fun createRecycler(context: Context) =
        RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@NavigationDebugFragment.adapter
            // Zero height with weight 1 makes the list take all vertical space left after the
            // toolbar and button, so the button stays pinned at the bottom.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                1f
            )
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        }

    private fun createShareButton(context: Context): View {
        val horizontal = Offset.M.getDimenPx(context)
        val top = Offset.XS.getDimenPx(context)
        val bottom = Offset.M.getDimenPx(context)
        return SbisButton(context).apply {
            size = SbisButtonSize.S
            style = paleButtonStyle
            setBackgroundType(SbisButtonBackground.Contrast)
            model = SbisButtonModel(title = SbisButtonTitle(text = getString(R.string.main_screen_navigation_debug_send)))
            // The button spans the full width, with medium side and bottom margins and a smaller
            // top margin between it and the list.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.setMargins(horizontal, top, horizontal, bottom)
            }
            // Uses the context captured when the view was built.
            setOnClickListener { shareDiagnosticsFile(context) }
        }
    }

    private fun createToolbar(context: Context) = SbisTopNavigationView(context).apply {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        content = SbisTopNavigationContent.SmallTitle(
            title = PlatformSbisString.Res(SharedR.string.settings_nav_debug_title)
        )
        // Pops a back stack entry when the fragment manager has one; with zero entries the
        // activity's own back handling runs instead.
        setBackClickListener {
            val fragmentManager = requireActivity().supportFragmentManager
            if (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStack()
            } else {
                requireActivity().onBackPressed()
            }
        }
        showBackButton = true
        // The back button is shown by default, then hidden when doIfNavigationDisabled runs its
        // block for this fragment.
        doIfNavigationDisabled(this@NavigationDebugFragment) {
            showBackButton = false
        }
    }

    private fun shareDiagnosticsFile(context: Context) {
        // Runs in the view lifecycle scope, so the work is cancelled if the view is destroyed
        // before it finishes.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The URI for the provider's debug file is looked up on the IO dispatcher.
            val uriForInternalFile = FileUriUtil.getUriForInternalFile(
                context,
                navigationDebugInfoProvider.debugInfoFile,
            )
            // Building the intent and calling startActivity switch back to the main thread.
            withContext(Dispatchers.Main) {
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_STREAM, uriForInternalFile)
                    // Lets the app picked in the chooser read the file through the URI without
                    // storage access of its own.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivity(
                    Intent.createChooser(
                        shareIntent,
                        getString(R.string.main_screen_navigation_debug_send)
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list on every resume, so returning to the screen shows the navigation state
        // at that moment.
        adapter.submitList(navigationDebugInfoProvider.getCurrentNavigation())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the list as soon as the view exists; on first display onResume follows and submits
        // the list again.
        adapter.submitList(navigationDebugInfoProvider.getCurrentNavigation())
    }

    companion object {
        /**
         * Holds a fixed key under which the supplier is stored. The lambdas put and get it as a
         * Parcelable in a Bundle and in Intent extras, and the Intent reader yields null when the
         * intent has no extras at all.
         */
        private val navDebugInfoProviderKeySpec: KeySpec<NavigationDebugInfoProviderSupplier> = nonNull(
            KeySpecImpl(
                "navigation_debug_info_provider_supplier_arg_key",
                { bundle: Bundle, key: String, value: NavigationDebugInfoProviderSupplier? ->
                    bundle.putParcelable(key, value)
                },
                { bundle: Bundle, key: String ->
                    bundle.getParcelableUniversally(key, NavigationDebugInfoProviderSupplier::class.java)
                },
                { intent: Intent, key: String, value: NavigationDebugInfoProviderSupplier? ->
                    intent.putExtra(key, value)
                },
                { intent: Intent, key: String ->
                    intent.extras?.getParcelableUniversally(key, NavigationDebugInfoProviderSupplier::class.java)
                }
            )
        )

        /**
         * Создает новый экземпляр класса.
         *
         * @param withNavigation признак необходимости восстановления навигации на данном экране из аргументов.
         *
         * @param navigationDebugInfoProviderSupplier поставщик класса [NavigationDebugInfoProvider] для получения диагностических данных.
         */
        fun newInstance(
            withNavigation: Boolean = true,
            navigationDebugInfoProviderSupplier: NavigationDebugInfoProviderSupplier
        ) = addNavigationArg(NavigationDebugFragment(), withNavigation).apply {
            // Must run after addNavigationArg, because requireArguments throws unless an arguments
            // Bundle already exists to receive the supplier.
            requireArguments().putKeySpec(navDebugInfoProviderKeySpec, navigationDebugInfoProviderSupplier)
        }
    }
}
