/*
 * Extracts a typed deeplink action from a main-screen entry point of one of three kinds: push
 * notifications and navigation events carry it in intent extras, while deep links carry it
 * directly. Because the function is inline with a reified type parameter, each cast checks against
 * the caller's concrete action type. Any other entry point, or a type mismatch, yields null.
 */
@file:JvmName("KnowledgeMainScreenAddonKt")

package ru.gardetra.sbis.knowledge_main_screen_addon

import android.os.Parcelable
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension

/**
 * Извлечение [DeeplinkAction] из [entryPoint]. [entryPoint] может представлять образ [PushNotification],
 * [DeepLink] или [NavEvent].
 *
 * @param entryPoint Образ [EntryPoint] главного окна.
 * @return Извлеченный [DeeplinkAction] нужного типа. Если в [entryPoint] нет [DeeplinkAction] этого типа,
 * возвращается null.
 */
@Suppress("DEPRECATION")
internal inline fun <reified ACTION : DeeplinkAction> extractDeepLinkAction(entryPoint: ContentController.EntryPoint): ACTION? =
   when {
      entryPoint is PushHandleMainScreenExtension.PushNotification -> {
         entryPoint.intent.extras
            ?.takeIf { it.containsKey("EXTRA_DEEPLINK_ACTION") }
            ?.let {
               // The extra is read first as Serializable and then as Parcelable, so an action
               // stored either way is found; if neither cast matches, the result is null.
               it.getSerializable("EXTRA_DEEPLINK_ACTION") as? ACTION
                  ?: it.getParcelable<Parcelable>("EXTRA_DEEPLINK_ACTION") as? ACTION
            }
      }
      entryPoint is DeepLinkHandleMainScreenExtension.DeepLink -> {
         entryPoint.action as? ACTION
      }
      entryPoint is NavigationEventHandleMainScreenExtension.NavEvent -> {
         // This mirrors the push case: missing extras or a missing key yields null.
         entryPoint.intent.extras
            ?.takeIf { it.containsKey("EXTRA_DEEPLINK_ACTION") }
            ?.let {
               it.getSerializable("EXTRA_DEEPLINK_ACTION") as? ACTION
                  ?: it.getParcelable<Parcelable>("EXTRA_DEEPLINK_ACTION") as? ACTION
            }
      }
      else -> null
   }
