package ru.gardetra.sbis.attachments.signing

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningIntentFactory
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider

/**
 * Фича подписания вложений: фрагмент и экран процесса подписания.
 */
interface AttachmentsSigningFeature : AttachmentsSigningProvider, AttachmentsSigningIntentFactory
