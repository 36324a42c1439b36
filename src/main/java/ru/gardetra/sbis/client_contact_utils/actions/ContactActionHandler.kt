/*
 * Handles a tap on a client contact by opening a matching app or screen. The public execute asks
 * ContactActionMapper for a ContactActionSpec, and the private execute builds an Intent for it and
 * starts it through startSafely. If starting fails, a short toast with a message for that kind of
 * action is shown. Phone contacts go to the optional executor only when one was supplied.
 */
package ru.gardetra.sbis.client_contact_utils.actions

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.net.toUri
import ru.gardetra.sbis.client_contact_utils.R
import ru.gardetra.sbis.clients_feature.data.ContactType

/**
 * Обработчик нажатий на контакты клиента. Умеет открывать паблики в вк, инстаграм, открывать
 * почту и пр.
 *
 */
class ContactActionHandler(
    private val context: Context,
    private val phoneActionExecutor: ClientContactPhoneActionExecutor? = null
) {
    /**
     * The mapper offers in-app calls only when an executor exists. Because phoneActionExecutor is
     * a val, this choice stays fixed for the handler's lifetime.
     */
    private val mapper = ContactActionMapper(phoneActionExecutor != null)

    /**
     * Выполнить действие по переданному контакту.
     */
    fun execute(type: ContactType, value: String) {
        val action = mapper.map(type, value)
        execute(context, action)
    }

    /**
     * Uses the context passed in rather than the field, but the public execute always passes the
     * field.
     */
    private fun execute(context: Context, action: ContactActionSpec) {
        when (action) {
            is ContactActionSpec.OpenDial -> {
                val dialIntent =
                    Intent(Intent.ACTION_DIAL).apply { data = "tel:${action.phone}".toUri() }
                startSafely(dialIntent, context)
                    .onFailure { showToast(context, R.string.client_contact_utils_invalid_link) }
            }

            is ContactActionSpec.Email -> {
                val mailIntent =
                    Intent(Intent.ACTION_SENDTO).apply { data = "mailto:${action.email}".toUri() }
                startSafely(mailIntent, context)
                    .onFailure {
                        showToast(
                            context,
                            R.string.client_contact_utils_no_email_client
                        )
                    }
                Unit
            }

            is ContactActionSpec.Messenger -> {
                val messengerIntent =
                    Intent(Intent.ACTION_VIEW).apply { data = action.resolveUrl().toUri() }
                startSafely(messengerIntent, context)
                    .onFailure {
                        showToast(
                            context,
                            R.string.client_contact_utils_messenger_app_not_found
                        )
                    }
                Unit
            }

            is ContactActionSpec.ViewUrl -> {
                val viewIntent =
                    Intent(Intent.ACTION_VIEW, action.url.toUri())
                startSafely(viewIntent, context)
                    .onFailure {
                        showToast(
                            context,
                            R.string.client_contact_utils_invalid_link
                        )
                    }
                Unit
            }

            // Unmapped or unformattable contacts are ignored silently, with no toast.
            ContactActionSpec.Unknown -> Unit

            is ContactActionSpec.ExecuteSabyCall -> {
                // The mapper emits ExecuteSabyCall only when phoneActionExecutor is non-null, so
                // the safe call does not skip in practice. A failure here is not caught by
                // startSafely.
                phoneActionExecutor?.performCallByPhone(context, action.phone)
            }
        }
    }

    @Suppress("MagicNumber")
    private fun ContactActionSpec.Messenger.resolveUrl(): String {
        // Trimming comes first so that surrounding spaces cannot hide a scheme from the parser.
        val trimmedValue = value.trim()
        val uri = trimmedValue.toUri()
        val hasScheme = uri.scheme != null
        val hasHost = uri.host != null
        return if (hasScheme || hasHost) {
            trimmedValue
        } else {
            template.format(trimmedValue)
        }
    }

    private fun showToast(context: Context, @StringRes res: Int) =
        Toast.makeText(context, context.getString(res), Toast.LENGTH_SHORT).show()

    /**
     * Wraps any exception from startActivity in a failed Result, for example
     * ActivityNotFoundException when no app handles the intent. Each caller can then pick its own
     * toast.
     */
    private fun startSafely(intent: Intent, context: Context) =
        runCatching { context.startActivity(intent) }
}
