package ru.gardetra.sbis.deeplink

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Узел (экран), которому передаются действия диплинков.
 * Действие приходит в [onNewDeeplinkAction] сразу, если экран уже открыт, либо кладётся в аргументы создаваемого
 * фрагмента ([putNewDeeplinkActionToArgsIfNotNull]) и выполняется им при создании view ([performNewDeeplinkAction]).
 */
interface DeeplinkActionNode {

    /**
     * Выполнить новое действие диплинка.
     */
    fun onNewDeeplinkAction(args: DeeplinkAction)

    /**
     * Положить действие диплинка в этот [Bundle] аргументов, если оно есть.
     */
    fun Bundle.putNewDeeplinkActionToArgsIfNotNull(action: DeeplinkAction?) {
        Companion.putNewDeeplinkActionToArgsIfNotNull(this, action)
    }

    companion object {

        /** Ключ действия диплинка в [Intent] и аргументах фрагмента. */
        const val EXTRA_DEEPLINK_ACTION = "EXTRA_DEEPLINK_ACTION"

        /**
         * Действие диплинка из [intent] или null, если его там нет.
         */
        @JvmStatic
        fun getDeeplinkAction(intent: Intent): DeeplinkAction? =
            intent.extras?.let(::getDeeplinkAction)

        /**
         * Действие диплинка из [args] или null, если его там нет.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun getDeeplinkAction(args: Bundle): DeeplinkAction? {
            if (!args.containsKey(EXTRA_DEEPLINK_ACTION)) return null
            // Serializable пробуется первым, затем Parcelable.
            return args.getSerializable(EXTRA_DEEPLINK_ACTION) as? DeeplinkAction
                ?: args.getParcelable<Parcelable>(EXTRA_DEEPLINK_ACTION) as? DeeplinkAction
        }

        /**
         * Положить действие диплинка в аргументы [args], если оно есть. Действие, которое нельзя передать
         * ни как [SerializableDeeplinkAction], ни как [ParcelableDeeplinkAction], не кладётся.
         */
        fun putNewDeeplinkActionToArgsIfNotNull(args: Bundle, action: DeeplinkAction?) {
            when (action) {
                is SerializableDeeplinkAction -> args.putSerializable(EXTRA_DEEPLINK_ACTION, action)
                is ParcelableDeeplinkAction -> args.putParcelable(EXTRA_DEEPLINK_ACTION, action)
                else -> Unit
            }
        }

        /**
         * Выполнить действие диплинка, отложенное в аргументах фрагмента-узла [deeplinkActionNode], и убрать его
         * оттуда, чтобы при пересоздании фрагмента оно не выполнилось повторно.
         */
        @JvmStatic
        fun performNewDeeplinkAction(deeplinkActionNode: DeeplinkActionNode) {
            val args = (deeplinkActionNode as? Fragment)?.arguments ?: return
            val action = getDeeplinkAction(args) ?: return
            args.remove(EXTRA_DEEPLINK_ACTION)
            deeplinkActionNode.onNewDeeplinkAction(action)
        }
    }
}
