/*
 * Gives the viewer a single set of five state flags (access denied, deleted, encrypted, folder,
 * malware) for an attachment, whichever of four source types it comes from. Each subclass of the
 * sealed class wraps one source object and works out every flag through a getter over that object.
 * Only the constructor property goes into the parcel. The flags are marked to be skipped when
 * parcelling, so after unparcelling they are computed again from the restored source.
 */
package ru.gardetra.sbis.attachments.decl.viewer

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.isAccessDenied
import ru.gardetra.sbis.attachments.decl.isDeleted
import ru.gardetra.sbis.attachments.decl.isEncrypted
import ru.gardetra.sbis.attachments.decl.isFolder
import ru.gardetra.sbis.attachments.decl.isMalware
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.isAccessDenied
import ru.gardetra.sbis.attachments.models.isDeleted
import ru.gardetra.sbis.attachments.models.isEncrypted
import ru.gardetra.sbis.attachments.models.isFolder
import ru.gardetra.sbis.attachments.models.isMalware
import ru.gardetra.sbis.attachments.models.v2.base.isUnavailable
import ru.gardetra.sbis.attachments.models.v2.base.isEncrypted
import ru.gardetra.sbis.attachments.models.v2.base.isFolder
import ru.gardetra.sbis.attachments.models.v2.base.isMalware

/**
 * Провайдер флагов, описывающих состояние вложения.
 */
sealed class AttachmentFlagsProvider : Parcelable {

    /**
     * Флаг недоступности вложения.
     */
    abstract val isAccessDenied: Boolean

    /**
     * Флаг удаления вложения.
     */
    abstract val isDeleted: Boolean

    /**
     * Флаг зашифрованности вложения.
     */
    abstract val isEncrypted: Boolean

    /**
     * Флаг, определяющий, является ли вложение папкой.
     */
    abstract val isFolder: Boolean

    /**
     * Флаг, определяющий, содержит ли вложение вредоносное ПО.
     */
    abstract val isMalware: Boolean

    /**
     * Реализация [AttachmentFlagsProvider] на основе [AttachmentModel].
     */
    @Parcelize
    class ByAttachmentModel(
        private val model: AttachmentModel,
    ) : AttachmentFlagsProvider() {
        /**
         * The getter is a computed value, not a stored one, so each read shows the wrapped model's
         * state at that moment. Skipping it when parcelling keeps the parcel limited to the model
         * itself.
         */
        @IgnoredOnParcel
        override val isAccessDenied: Boolean
            get() = model.isAccessDenied

        @IgnoredOnParcel
        override val isDeleted: Boolean
            get() = model.isDeleted

        @IgnoredOnParcel
        override val isEncrypted: Boolean
            get() = model.isEncrypted

        @IgnoredOnParcel
        override val isFolder: Boolean
            get() = model.isFolder

        /**
         * All five flags of this subclass come straight from extensions on the original attachment
         * model, with no mapping.
         */
        @IgnoredOnParcel
        override val isMalware: Boolean
            get() = model.isMalware
    }

    /**
     * Реализация [AttachmentFlagsProvider] на основе [FileInfo].
     */
    @Parcelize
    class ByFileInfo(
        private val fileInfo: FileInfo
    ) : AttachmentFlagsProvider() {
        /**
         * Access-denied, deleted and encrypted come from extensions on the FileInfo itself. The
         * folder and malware flags below read its nested data instead.
         */
        @IgnoredOnParcel
        override val isAccessDenied: Boolean
            get() = fileInfo.isAccessDenied

        @IgnoredOnParcel
        override val isDeleted: Boolean
            get() = fileInfo.isDeleted

        @IgnoredOnParcel
        override val isEncrypted: Boolean
            get() = fileInfo.isEncrypted

        @IgnoredOnParcel
        override val isFolder: Boolean
            get() = fileInfo.data.isFolder

        /**
         * The malware value on the data is nullable. The comparison with true turns both null and
         * false into false, so an unknown status counts as not malware.
         */
        @IgnoredOnParcel
        override val isMalware: Boolean
            get() = fileInfo.data.isMalware == true
    }

    /**
     * Реализация [AttachmentFlagsProvider] на основе [FileInfoViewModel].
     */
    @Parcelize
    class ByFileInfoViewModel(
        private val fileInfoViewModel: FileInfoViewModel,
    ) : AttachmentFlagsProvider() {
        /**
         * Each flag comes directly from the matching extension on the view model.
         */
        @IgnoredOnParcel
        override val isAccessDenied: Boolean
            get() = fileInfoViewModel.isAccessDenied

        @IgnoredOnParcel
        override val isDeleted: Boolean
            get() = fileInfoViewModel.isDeleted

        @IgnoredOnParcel
        override val isEncrypted: Boolean
            get() = fileInfoViewModel.isEncrypted

        @IgnoredOnParcel
        override val isFolder: Boolean
            get() = fileInfoViewModel.isFolder

        @IgnoredOnParcel
        override val isMalware: Boolean
            get() = fileInfoViewModel.isMalware
    }

    /**
     * Реализация [AttachmentFlagsProvider] на основе новой модели вложения.
     */
    @Parcelize
    class ByNewAttachmentModel(
        private val model: ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel,
    ) : AttachmentFlagsProvider() {
        /**
         * The new model has no separate access-denied value, so its unavailable flag is used in
         * its place.
         */
        @IgnoredOnParcel
        override val isAccessDenied: Boolean
            get() = model.isUnavailable

        /**
         * This flag is fixed at false, so an attachment built from the new model is never reported
         * as deleted, whatever its data.
         */
        @IgnoredOnParcel
        override val isDeleted: Boolean
            get() = false

        @IgnoredOnParcel
        override val isEncrypted: Boolean
            get() = model.isEncrypted

        @IgnoredOnParcel
        override val isFolder: Boolean
            get() = model.isFolder

        /**
         * Encrypted, folder and malware come from extensions on the new model in the v2 base
         * package, not from those used for the original model.
         */
        @IgnoredOnParcel
        override val isMalware: Boolean
            get() = model.isMalware
    }
}
