/*
 * Turns server attachment records or image-attribute view models into items for a collage or
 * attachment list, and exposes each through several attachment interfaces. The public factories
 * settle the target preview size and options, then hand off to one private factory. For each
 * record it picks a preview source, builds the item through a constructor that derives type, flags
 * and an optional icon, and can widen the short side to a minimum aspect ratio. Apart from the
 * icon params, fields are final; width and height live in the base class and change only through
 * setRatio.
 */
package ru.gardetra.sbis.socnet_common.data.model;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel;
import ru.gardetra.sbis.attachments.models.id.AttachmentId;
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag;
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel;
import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewModel;
import ru.gardetra.sbis.attachments.models.property.UploadState;
import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.FileUtil;
import ru.gardetra.sbis.common.util.UUIDUtils;
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams;
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder;
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding;
import ru.gardetra.sbis.design.R;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.view_ext.collage.AbstractItemModel;
import ru.gardetra.sbis.richtext.span.view.image.ImageAttributesVM;
import ru.gardetra.sbis.socnet.generated.Attachment;
import ru.gardetra.sbis.socnet_common.util.SocnetUtil;

public class AttachmentModel extends AbstractItemModel
        implements ru.gardetra.sbis.attachments.models.AttachmentModel, AttachmentFlagsModel, AttachmentPreviewModel,
        AttachmentRegisterModel {

    /**
     * Can be null in the two private constructors when the id string yields no UUID; mEdoId then
     * falls back to the nil UUID.
     */
    private final UUID mUuid;

    /**
     * Never null: built from mUuid, or from the nil UUID when mUuid is null.
     */
    @NonNull
    private final AttachmentId mEdoId;
    /**
     * Empty for image-attribute items, and null names become empty in the public constructor, but
     * the attachment constructor stores the server name unchanged.
     */
    private final String mName;
    /**
     * Holds either ENCRYPTED alone or nothing.
     */
    @NonNull
    private final Set<AttachmentFlag> mAttachmentFlags;
    /**
     * Also returned as the local URI, so it can be a local file path or a remote URL.
     */
    @Nullable
    private final String mPreviewUrl;
    @NonNull
    private final FileUtil.FileType mAttachmentType;

    /**
     * Set only by the attachment constructor when icons are requested and the item is not a video;
     * stays null otherwise and is left out of equals and hashCode.
     */
    @Nullable
    private transient DocumentIconParams mDocumentIconParams;

    @Nullable
    public static ArrayList<AttachmentModel> createCollageFromAttachments(@NonNull Context context,
                                                                          @Nullable List<Attachment> attachments,
                                                                          @FloatRange(from = 0, to = 1) float minRatio) {
        // Collage cells use a square whose side is the screen's shorter side; icons are always
        // built and the ratio floor is applied.
        int width = DeviceUtils.getScreenMinSideInPx(context);
        int height = width;
        return createFromAttachments(context, attachments, width, height, true, minRatio);
    }

    @NonNull
    private static Set<AttachmentFlag> createFlagsFromAttachment(@NonNull Attachment attachment) {
        if (attachment.getEncrypted()) {
            Set<AttachmentFlag> flags = new HashSet<>(1);
            flags.add(AttachmentFlag.ENCRYPTED);
            return flags;
        } else {
            return Collections.emptySet();
        }
    }

    /**
     * Метод создания коллекции элементов аттачей.
     *
     * @param context     Контекст.
     * @param attachments Коллекция аттачей.
     * @param withIcon    Требуется ли добавить иконку.
     * @return Список созданных элементов.
     */
    @Nullable
    public static ArrayList<AttachmentModel> createFromAttachments(@NonNull Context context,
                                                                   @Nullable List<Attachment> attachments,
                                                                   boolean withIcon) {
        // Same square preview size as the collage factory, but with no ratio floor.
        int width = DeviceUtils.getScreenMinSideInPx(context);
        int height = width;
        return createFromAttachments(context, attachments, width, height, withIcon, null);
    }

    @NonNull
    public static ArrayList<AttachmentModel> createFromImageAttributes(@NonNull List<ImageAttributesVM> images) {
        ArrayList<AttachmentModel> attachments = new ArrayList<>(images.size());
        for (ImageAttributesVM img : images) {
            attachments.add(new AttachmentModel(img));
        }
        return attachments;
    }

    @Nullable
    public static ArrayList<AttachmentModel> createFromAttachments(@NonNull Context context,
                                                                   @Nullable List<Attachment> attachments,
                                                                   int width, int height) {
        // Never builds icons and never patches the ratio.
        return createFromAttachments(context, attachments, width, height, false, null);
    }

    @Nullable
    private static ArrayList<AttachmentModel> createFromAttachments(@NonNull Context context,
                                                                    @Nullable List<Attachment> attachments,
                                                                    int width, int height,
                                                                    boolean withIcon,
                                                                    @Nullable Float minRatio) {
        // A null input gives null, while an empty list gives an empty list.
        if (attachments == null) {
            return null;
        }
        ArrayList<AttachmentModel> collection = new ArrayList<>(attachments.size());
        AttachmentModel item;
        String previewUrl;
        boolean needToPatchRatio;
        for (Attachment attachment : attachments) {
            final String localFilePath = attachment.getUri();
            // A local URI wins only if it is non-empty and the file still exists; otherwise the
            // remote URL is formatted for the requested width and height.
            if (!CommonUtils.isEmpty(localFilePath)
                    && FileUriUtil.isFileExists(context, Uri.parse(localFilePath))) {
                previewUrl = localFilePath;
            } else {
                previewUrl = SocnetUtil.formatSocnetImageUrl(attachment.getUrl(), width, height);
            }
            item = new AttachmentModel(context, attachment, previewUrl, withIcon);

            // Example: a 1000x200 item has ratio 0.2; with minRatio 0.5, setRatio makes the height
            // 500, so very thin images are not squeezed in the collage.
            needToPatchRatio = minRatio != null && item.getRatio() < minRatio;
            if (needToPatchRatio) {
                item.setRatio(minRatio);
            }
            collection.add(item);
        }
        return collection;
    }

    /**
     * Audio, archive, SQL and alert files get no preview image, only an icon.
     */
    private static boolean hasPreview(@NonNull FileUtil.FileType attachmentType) {
        return attachmentType != FileUtil.FileType.AUDIO
                && attachmentType != FileUtil.FileType.ARCHIVE
                && attachmentType != FileUtil.FileType.SQL
                && attachmentType != FileUtil.FileType.ALERT;
    }

    public AttachmentModel(@NonNull UUID uuid, @Nullable String name, @Nullable String previewUrl) {
        // Width and height start at zero; the type comes from the name's extension, after null has
        // been turned into an empty name.
        super(0, 0);
        mUuid = uuid;
        mEdoId = new AttachmentId(uuid);
        if (name == null) {
            name = "";
        }
        mName = name;
        mPreviewUrl = previewUrl;
        mAttachmentType = FileUtil.detectFileTypeByExtension(FileUtil.getFileExtension(name));
        mAttachmentFlags = Collections.emptySet();
    }

    private AttachmentModel(@NonNull Context context, @NonNull Attachment attachment,
                            @Nullable String previewUrl, boolean withIcon) {
        super((int) attachment.getWidth(), (int) attachment.getHeight());
        // The id string can fail to parse, so the next line guards the null.
        mUuid = UUIDUtils.fromString(attachment.getId());
        mEdoId = new AttachmentId(mUuid == null ? UUIDUtils.NIL_UUID : mUuid);
        mName = attachment.getName();
        mAttachmentFlags = createFlagsFromAttachment(attachment);
        String fileExtension = FileUtil.getFileExtension(mName);
        // The folder flag overrides whatever the name's extension suggests.
        if (attachment.isFolder()) {
            mAttachmentType = FileUtil.FileType.FOLDER;
        } else {
            mAttachmentType = FileUtil.detectFileTypeByExtension(fileExtension);
        }
        // Videos keep their preview even when icons are requested. For others the preview is
        // dropped when the server has none, the item is encrypted, or its type is excluded by
        // hasPreview. With withIcon false the preview is kept as given.
        if (withIcon && !isVideo()) {
            previewUrl = (!attachment.getHasPreview() || attachment.getEncrypted()
                    || !hasPreview(mAttachmentType)) ? null : previewUrl;
            DocumentIconParamsBuilding.MainBuildingStep paramsBuilder = DocumentIconParamsBuilder.create(context);
            // Checks run in order: the lock for encrypted items first, then folder, then URL or
            // LINK, then the extension. isFolder works here because mAttachmentType is already
            // set.
            if (attachment.getEncrypted()) {
                mDocumentIconParams = paramsBuilder.fromIcon(SbisMobileIcon.Icon.smi_lock)
                        .colorRes(R.color.text_color_black_4)
                        .build();
            } else if (isFolder()) {
                mDocumentIconParams = paramsBuilder.fromIcon(SbisMobileIcon.Icon.smi_folderBlack)
                        .colorRes(R.color.text_color_black_4)
                        .build();
            } else if (mAttachmentType == FileUtil.FileType.URL || mAttachmentType == FileUtil.FileType.LINK) {
                mDocumentIconParams = paramsBuilder.fromType(FileUtil.FileType.URL)
                        .build();
            } else {
                mDocumentIconParams = paramsBuilder.fromExtension(fileExtension, true, true)
                        .build();
            }
        }
        // Assigned last because the icon branch above may have cleared previewUrl.
        mPreviewUrl = previewUrl;
    }

    private AttachmentModel(@NonNull ImageAttributesVM attributes) {
        // Such items are always IMAGE type, with an empty name, no flags and no icon params.
        super(attributes.getWidth(), attributes.getHeight());
        mPreviewUrl = attributes.getPreviewUrl();
        mUuid = UUIDUtils.fromString(attributes.getUuid());
        mEdoId = new AttachmentId(mUuid == null ? UUIDUtils.NIL_UUID : mUuid);
        mName = "";
        mAttachmentType = FileUtil.FileType.IMAGE;
        mAttachmentFlags = Collections.emptySet();
    }

    public UUID getUuid() {
        return mUuid;
    }

    @Override
    public long getSize() {
        // Size is not tracked; every item reports zero.
        return 0L;
    }

    @NonNull
    @Override
    public FileUtil.FileType getType() {
        return mAttachmentType;
    }

    /**
     * Является ли аттач папкой.
     *
     * @return {@code true} - если аттач является папкой.
     */
    public boolean isFolder() {
        return mAttachmentType == FileUtil.FileType.FOLDER;
    }

    /**
     * Является ли аттач файлом.
     *
     * @return true если является.
     */
    public boolean isFile() {
        // True for any other type, audio, archives and links included.
        return !isImage() && !isVideo() && !isFolder();
    }

    /**
     * Является ли аттач изображением.
     *
     * @return true если является.
     */
    public boolean isImage() {
        return mAttachmentType == FileUtil.FileType.IMAGE;
    }

    /**
     * Является ли аттач видео.
     *
     * @return true если является.
     */
    public boolean isVideo() {
        return mAttachmentType == FileUtil.FileType.VIDEO;
    }

    @NonNull
    @Override
    public String getName() {
        return mName;
    }

    @NonNull
    @Override
    public String getFileName() {
        return getName();
    }

    @Nullable
    @Override
    public String getPreviewUri() {
        return mPreviewUrl;
    }

    @Override
    public int getForeignSignsCount() {
        // Always zero for these items.
        return 0;
    }

    @NonNull
    @Override
    public Set<AttachmentFlag> getFlags() {
        return mAttachmentFlags;
    }

    @NonNull
    @Override
    public UploadState getState() {
        // Each call returns a new InProcessing state with value 100, whatever the item.
        return new UploadState.InProcessing(100);
    }

    @Nullable
    @Override
    public String getLocalUri() {
        // Same value as getPreviewUri, so this can be a remote URL when no local file was found.
        return mPreviewUrl;
    }

    @NonNull
    @Override
    public AttachmentId getId() {
        return mEdoId;
    }

    /**
     * Shorter side over longer side, so the result is at most 1; for example, 800x400 gives 0.5.
     */
    public float getRatio() {
        if (getWidth() > getHeight()) {
            return (float) getHeight() / (float) getWidth();
        } else {
            return (float) getWidth() / (float) getHeight();
        }
    }

    /**
     * Scales the shorter side against the longer one: for 1000x200 and 0.5 the height becomes 500.
     * Equal sides take the else branch, so 300x300 with 0.5 gives a width of 150. The int cast
     * truncates.
     */
    public void setRatio(@FloatRange(from = 0, to = 1) float ratio) {
        if (getWidth() > getHeight()) {
            setHeight((int) (getWidth() * ratio));
        } else {
            setWidth((int) (getHeight() * ratio));
        }
    }

    public boolean isEncrypted() {
        // Read from the flag set, which only the attachment constructor fills.
        return mAttachmentFlags.contains(AttachmentFlag.ENCRYPTED);
    }

    @Nullable
    public DocumentIconParams getDocumentIconParams() {
        return mDocumentIconParams;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        // Base-class state takes part, and objects of different classes, subclasses included, are
        // never equal.
        if (!super.equals(object)) return false;

        AttachmentModel model = (AttachmentModel) object;

        // Compares preview, UUID, name, flags and type, but not mEdoId or the icon params; null
        // fields are equal only to null.
        if (mPreviewUrl != null ? !mPreviewUrl.equals(model.mPreviewUrl) : model.mPreviewUrl != null) return false;
        if (mUuid != null ? !mUuid.equals(model.mUuid) : model.mUuid != null) return false;
        if (mName != null ? !mName.equals(model.mName) : model.mName != null) return false;
        if (!mAttachmentFlags.equals(model.mAttachmentFlags)) return false;
        return mAttachmentType.equals(model.mAttachmentType);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal items get equal hashes.
        int result = super.hashCode();
        result = 31 * result + (mPreviewUrl != null ? mPreviewUrl.hashCode() : 0);
        result = 31 * result + (mUuid != null ? mUuid.hashCode() : 0);
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + mAttachmentFlags.hashCode();
        result = 31 * result + mAttachmentType.hashCode();
        return result;
    }

}
