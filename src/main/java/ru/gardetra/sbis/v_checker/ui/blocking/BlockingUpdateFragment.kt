/*
 * Shows a full-screen notice that the app must be updated or reinstalled, with a button that sends
 * the user to an app market. newInstance stores the update type and a market-list provider in the
 * fragment arguments through two KeySpecs. onViewCreated reads the type to choose the title,
 * details and button text, and the click handler reads the provider to pick a market. A locally
 * configured market intent wins; otherwise a single listed market opens directly, and several open
 * a selection panel. launchIntent turns a missing handler activity into an error popup instead of
 * a crash.
 */
package ru.gardetra.sbis.v_checker.ui.blocking

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.apps_service_decl.model.UpdateType
import ru.gardetra.sbis.design.application_redirection.SbisApplicationRedirectionPanelManager
import ru.gardetra.sbis.design.application_redirection.api.MarketListDataProvider
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.insets.TopStatusBarInsetsDelegate
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.api.StubViewFontWeight
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.v_checker.LocalMarketProvider
import ru.gardetra.sbis.v_checker.R
import ru.gardetra.sbis.v_checker.util.DispatcherProvider
import ru.gardetra.sbis.v_checker.util.PreInitFrescoInitializer
import ru.gardetra.sbis.v_checker.util.toIntent
import timber.log.Timber

/**
 * Фрагмент с требованием обновить приложение.
 */
internal class BlockingUpdateFragment : Fragment(R.layout.v_checker_blocking_update_fragment) {

    /**
     * Both reads in this class happen on the main thread (onCreate and the click coroutine), so
     * unsynchronised lazy creation is enough.
     */
    internal val dispatchers by lazy(LazyThreadSafetyMode.NONE) { DispatcherProvider() }

    /**
     * Evaluated once, when the fragment is constructed; it is null when
     * LocalMarketHolder.marketSpecs is null, and then the click handler skips the local-market
     * step.
     */
    internal val marketProvider = LocalMarketProvider.LocalMarketHolder.marketSpecs?.let(::LocalMarketProvider)

    /**
     * REINSTALL selects the reinstall text; any other type, and a missing argument (null), fall
     * back to the accept-update text.
     */
    @StringRes
    private fun getTypedButtonTextRes(): Int {
        val type = requireArguments().getKeySpec(updTypeKeySpec)
        return if (type == UpdateType.REINSTALL) {
            R.string.v_checker_update_reinstall
        } else {
            R.string.v_checker_accept_update
        }
    }

    /**
     * Uses the same REINSTALL/else split as the button text. The details are resolved with
     * substitutions and turned into a plain String, and requireContext means this may only run
     * while the fragment is attached.
     */
    private fun getTypedStubContent(): ResourceImageStubContent {
        val type = requireArguments().getKeySpec(updTypeKeySpec)
        return if (type == UpdateType.REINSTALL) {
            ResourceImageStubContent(
                R.drawable.v_checker_update_drawable,
                R.string.v_checker_update_reinstall_title,
                StringResourceProvider.current.getTextWithSubstitutions(
                    requireContext(),
                    SubstitutableStringResource(R.string.v_checker_update_reinstall_details)
                ).toString()
            )
        } else {
            ResourceImageStubContent(
                R.drawable.v_checker_update_drawable,
                R.string.v_checker_update_required_title,
                StringResourceProvider.current.getTextWithSubstitutions(
                    requireContext(),
                    SubstitutableStringResource(R.string.v_checker_update_required_details)
                ).toString()
            )
        }
    }

    /**
     * Only ActivityNotFoundException is caught, which startActivity throws when no installed app
     * can handle the intent; other exceptions still propagate.
     */
    internal fun launchIntent(intent: Intent) {
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Timber.e(ex)
            SbisPopupNotification.push(
                SbisPopupNotificationStyle.ERROR,
                getString(R.string.v_checker_update_market_open_error)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null state means first creation, so a fragment recreated from saved state does not run
        // the initializer again.
        if (savedInstanceState == null) {
            // Runs off the main thread on the default dispatcher and is cancelled if the
            // fragment's lifecycle ends first.
            lifecycleScope.launch(dispatchers.default) {
                PreInitFrescoInitializer.init(requireContext())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setViewInsetsDelegate(TopStatusBarInsetsDelegate())
        // The non-null assertions require the layout to contain these view ids; a missing id
        // throws a NullPointerException here.
        view.findViewById<StubView>(R.id.v_checker_version_stub_view)!!.apply {
            content = getTypedStubContent()
            messageStyle.size = FontSize.X4L
            messageStyle.weight = StubViewFontWeight.Bold
            detailsFontSize = FontSize.XL
            setScaleOn(false)
        }

        view.findViewById<SbisButton>(R.id.v_checker_version_btn_accept)!!.apply {
            setTitleRes(getTypedButtonTextRes())
            setOnClickListener {
                // Without a provider in the arguments the click silently does nothing.
                val ds = requireArguments().getKeySpec(dataSourceKeySpec) ?: return@setOnClickListener
                // Bound to the view lifecycle, so a pending market lookup is cancelled when the
                // view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    // The list is loaded on the IO dispatcher and may come back null or empty.
                    val markets = withContext(dispatchers.io) { ds.getMarketListData(requireContext()) }
                    // `it` is the clicked view. The result is null if there is no local provider,
                    // no market is found, or no app intent is produced.
                    val marketItem = marketProvider?.findMarket(it.context)?.run { getAppIntent(it.context) }
                    when {
                        // The checks run in order, so a local market intent is used even when the
                        // loaded list is non-empty. With one listed market it is opened directly;
                        // with three, the panel is shown and receives the provider itself, not the
                        // loaded list.
                        marketItem != null -> launchIntent(marketItem)
                        !markets.isNullOrEmpty() -> {
                            if (markets.size == SINGLE) {
                                launchIntent(markets.first().toIntent())
                            } else SbisApplicationRedirectionPanelManager.showMarketList(
                                childFragmentManager, ds
                            )
                        }

                        else -> Timber.e("Markets are empty")
                    }
                }
            }
        }

        // Replaces the gradient view's background with the brand gradient built for the current
        // context.
        view.findViewById<View>(R.id.v_checker_version_gradient)!!.background =
            SbisLinearGradientDrawable.createBrandGradient(requireContext())
    }

    companion object {

        private const val SINGLE = 1

        /**
         * Stores the provider as a Parcelable under a fixed key; the Intent reader returns null
         * when the intent has no extras.
         */
        private val dataSourceKeySpec: KeySpec<MarketListDataProvider> = KeySpecImpl(
            "dataProviderKeySpec",
            { bundle: Bundle, key: String, value: MarketListDataProvider? -> bundle.putParcelable(key, value) },
            { bundle: Bundle, key: String ->
                bundle.getParcelableUniversally(key, MarketListDataProvider::class.java)
            },
            { intent: Intent, key: String, value: MarketListDataProvider? -> intent.putExtra(key, value) },
            { intent: Intent, key: String ->
                intent.extras?.getParcelableUniversally(key, MarketListDataProvider::class.java)
            }
        )

        /**
         * Stores the type as a Serializable. On API 33 and later it is read with a typed call;
         * earlier, `as?` turns a value of another type into null.
         */
        private val updTypeKeySpec: KeySpec<UpdateType> = KeySpecImpl(
            "updTypeSpec",
            { bundle: Bundle, key: String, value: UpdateType? -> bundle.putSerializable(key, value) },
            { bundle: Bundle, key: String ->
                // Начиная с API 33 доступно получение с проверкой типа
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable(key, UpdateType::class.java)
                } else {
                    bundle.getSerializable(key) as? UpdateType
                }
            },
            { intent: Intent, key: String, value: UpdateType? -> intent.putExtra(key, value) },
            { intent: Intent, key: String ->
                intent.extras?.let { extras ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        extras.getSerializable(key, UpdateType::class.java)
                    } else {
                        // Same version split as the Bundle reader, applied to the intent extras.
                        extras.getSerializable(key) as? UpdateType
                    }
                }
            }
        )

        /**
         * The only place where both arguments are written; creating the fragment any other way
         * leaves the click handler inert and the texts on their fallback.
         */
        fun newInstance(type: UpdateType, marketsDs: MarketListDataProvider): Fragment {
            return BlockingUpdateFragment().apply {
                arguments = Bundle().apply {
                    putKeySpec(dataSourceKeySpec, marketsDs)
                    putKeySpec(updTypeKeySpec, type)
                }
            }
        }
    }
}
