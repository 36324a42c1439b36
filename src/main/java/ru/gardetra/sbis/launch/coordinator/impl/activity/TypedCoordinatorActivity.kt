/*
 * Runs a LaunchCoordinator from a transparent activity, set up by two values taken from the launch
 * intent. newInstance writes an IntentMode and a LocalCoordinatorType into the intent through two
 * key specs. The lazy properties read them back, using defaults when the intent is missing or a
 * read fails. When content is created, ContentFactory starts the coordinator, which can finish the
 * activity. Auth checks are skipped.
 */
package ru.gardetra.sbis.launch.coordinator.impl.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.util.authAware
import ru.gardetra.sbis.design.change_theme.contract.IgnoreStatusBarAutoColor
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.launch.coordinator.impl.LaunchCoordinator
import ru.gardetra.sbis.launch.coordinator.impl.R
import ru.gardetra.sbis.launch.coordinator.impl.data.IntentMode
import ru.gardetra.sbis.launch.coordinator.impl.data.LocalCoordinatorType
import ru.gardetra.sbis.verification_decl.auth.AuthAware

/**
 * Activity для запуска [TypedAppCoordinator]
 */
class TypedCoordinatorActivity :
    FlexibleEntryPointActivity<TypedCoordinatorActivity>(
        ContentFactory(),
        PendingTransitionBehaviour(0, 0, 0, 0)
    ), AuthAware by authAware(
        AuthAware.CheckAuthStrategy.Skip
    ),
    SelfThemedActivity, TypedAppCoordinator, IgnoreStatusBarAutoColor {

    companion object {
        const val SPEC = "modeSpec"
        /**
         * Stores the mode as a Serializable under SPEC, with separate write and read lambdas for
         * Bundle and Intent; the two read paths mirror each other.
         */
        private val modeSpec = KeySpecImpl(
            SPEC,
            { b, k, v -> b.putSerializable(k, v) },
            { b, k -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) b.getSerializable(k, IntentMode::class.java) else (b.getSerializable(k) as? IntentMode) },
            { i, k, v -> i.putExtra(k, v) },
            { i, k ->
                i.extras?.let {
                    // API 33 and newer use the typed getSerializable; older versions read untyped
                    // and cast with as?, so a value of another type gives null instead of
                    // throwing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(k, IntentMode::class.java)
                    } else {
                        it.getSerializable(k) as? IntentMode
                    }
                }
            }
        ).nonNull()

        const val T_SPEC = "typeSpec"
        /**
         * Same scheme as modeSpec, but for LocalCoordinatorType under T_SPEC.
         */
        private val typeSpec = KeySpecImpl(
            T_SPEC,
            { b, k, v -> b.putSerializable(k, v) },
            { b, k -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) b.getSerializable(k, LocalCoordinatorType::class.java) else (b.getSerializable(k) as? LocalCoordinatorType) },
            { i, k, v -> i.putExtra(k, v) },
            { i, k ->
                i.extras?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(k, LocalCoordinatorType::class.java)
                    } else {
                        it.getSerializable(k) as? LocalCoordinatorType
                    }
                }
            }
        ).nonNull()

        /**
         * Writes both values through the same specs that the lazy properties read, so keys and
         * types match on both ends.
         */
        fun newInstance(ctx: Context, mode: IntentMode, type: LocalCoordinatorType): Intent =
            Intent(ctx, TypedCoordinatorActivity::class.java).apply {
                putKeySpec(modeSpec, mode)
                putKeySpec(typeSpec, type)
            }
    }

    /**
     * Resolved once, on first access, from the intent current at that moment; a null intent gives
     * DEFAULT, and an IllegalArgumentException while reading also maps to DEFAULT.
     */
    override val intentMode: IntentMode by lazy {
        try {
            intent?.getKeySpec(modeSpec) ?: IntentMode.DEFAULT
        } catch (e: IllegalArgumentException) {
            IntentMode.DEFAULT
        }
    }

    /**
     * Same resolution as intentMode, with ON_FOREGROUND as the fallback.
     */
    override val type: LocalCoordinatorType by lazy {
        try {
            intent?.getKeySpec(typeSpec) ?: LocalCoordinatorType.ON_FOREGROUND
        } catch (e: IllegalArgumentException) {
            LocalCoordinatorType.ON_FOREGROUND
        }
    }

    /**
     * Same transparent style that ContentFactory passes to LaunchCoordinator.
     */
    @get:StyleRes
    override val themeRes: Int get() = R.style.LcTransparent

    class ContentFactory : ActivityContentFactory<TypedCoordinatorActivity> {

        /**
         * The coordinator is built and started at once; its callback calls finish() on its first
         * argument and ignores the other two.
         */
        override fun create(activity: TypedCoordinatorActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            LaunchCoordinator(
                activity,
                parent,
                savedInstanceState,
                listOf(R.style.LcTransparent)
            ) { a, _, _ -> a.finish() }.start()
        }
    }
}
