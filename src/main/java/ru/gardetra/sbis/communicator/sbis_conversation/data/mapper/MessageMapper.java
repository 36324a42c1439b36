/*
 * Converts generated chat Message records into ConversationMessage items for the conversation
 * list. Each message is searched for a root service content item. If there is none, or its service
 * type is in the show-as-message list, the message becomes a regular chat message with rich text,
 * sender view data and optional audio or video data; otherwise it becomes a service line with a
 * spannable text and a clickable span. The rich text converter and a reusable text builder live in
 * lazily created ThreadLocals, and clearReferences drops them. The group and channel flags are
 * stamped on every result, and mapping mutates the input message in several places.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.data.mapper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory;
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM;
import ru.gardetra.sbis.common.generated.SyncStatus;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.common.util.PreviewerUrlUtil;
import ru.gardetra.sbis.common.util.UUIDUtils;
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource;
import ru.gardetra.sbis.communication_decl.complain.ComplainService;
import ru.gardetra.sbis.communicator.common.data.file_info.CommunicatorFileInfoExtensionsKt;
import ru.gardetra.sbis.communicator.common.quote_span_config.CommunicatorBlockQuoteSpanConfiguration;
import ru.gardetra.sbis.communicator.common.util.InitialsStubDataUtilsKt;
import ru.gardetra.sbis.communicator.generated.Message;
import ru.gardetra.sbis.communicator.generated.MessageContentItem;
import ru.gardetra.sbis.communicator.generated.MessageContentItemType;
import ru.gardetra.sbis.communicator.generated.PersonList;
import ru.gardetra.sbis.communicator.generated.Quote;
import ru.gardetra.sbis.communicator.generated.ServiceMessage;
import ru.gardetra.sbis.communicator.generated.ServiceType;
import ru.gardetra.sbis.communicator.sbis_conversation.CommunicatorSbisConversationPlugin;
import ru.gardetra.sbis.communicator.sbis_conversation.conversation.ConversationDecoratedLinkOpener;
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage;
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationServiceMessage;
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.MediaMessageData;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ChatServiceMessageClickableSpan;
import ru.gardetra.sbis.design.TypefaceManager;
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageEmotion;
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageViewData;
import ru.gardetra.sbis.design.audio_player_view.view.player.contract.AudioPlayerViewData;
import ru.gardetra.sbis.design.media_player.utils.MediaUtilsKt;
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData;
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan;
import ru.gardetra.sbis.design.text_span.span.SbisSpannableString;
import ru.gardetra.sbis.design.video_message_view.message.data.VideoMessageViewData;
import ru.gardetra.sbis.design.video_message_view.player.contract.VideoPlayerViewData;
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewData;
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewInitialsStubData;
import ru.gardetra.sbis.profiles.generated.Person;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.richtext.converter.cfg.Configuration;
import ru.gardetra.sbis.richtext.converter.cfg.DefaultDecoratedLinkConfiguration;
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;

import timber.log.Timber;

/**
 * Маппер для сообщений.
 *
 * <p>При создании выполняет загрузку констант для отображения, {@link RichTextConverter} создаётся при первом обращении.</p>
 * <p><b>Нет потокобезопасности</b></p>
 *
 **/
public class MessageMapper extends BaseModelMapper<Message, ConversationMessage> {

    /**
     * Service types whose messages are drawn as ordinary chat bubbles rather than service lines;
     * showDialogMessage checks membership with contains, so adding a type here moves its messages
     * into the regular branch of apply.
     */
    private static final List<ServiceType> SHOW_AS_MESSAGE_SERVICE_TYPES = Arrays.asList(
            ServiceType.NOT_SERVICE,
            ServiceType.DIALOG_INVITE,
            ServiceType.NOT_SIGNED,
            ServiceType.SIGNING_REQUEST,
            ServiceType.SIGNED,
            ServiceType.DOCUMENT_ACCESS,
            ServiceType.MY_CIRCLES_INVITE,
            ServiceType.OTHER_SERVICE_MESSAGE,
            ServiceType.FILE_ACCESS_REQUEST,
            ServiceType.FILE_ACCESS_REQUEST_REJECTED,
            ServiceType.FILE_CHANGE_ACCESS_GRANTED,
            ServiceType.FILE_VIEW_ACCESS_GRANTED,
            ServiceType.FILE_CHANGE_PLUS_ACCESS_GRANTED,
            ServiceType.TASK_LINKED,
            ServiceType.TASK_APPENDED,
            ServiceType.AUDIO_MESSAGE,
            ServiceType.VIDEO_MESSAGE
    );

    /**
     * Признак группового чата.
     */
    private boolean mGroupDialog;
    /**
     * Признак канала.
     */
    private boolean mIsChannel;
    /**
     * Размер аватара в пикселях.
     */
    private final int mAvatarSize;
    /**
     * Текст сервисного сообщения с режимом "еще N человек".
     */
    private final String mChatServiceMorePeopleText;
    /**
     * Текст восстановления чата.
     */
    private final String mChatRestoreText;
    /**
     * Текст иконки замка.
     */
    private final String mChatLockIcon;

    /**
     * Null until the first getConverter call and again after clearReferences; each thread that
     * calls get receives its own converter built by initialValue.
     */
    private ThreadLocal<RichTextConverter> richTextConverter = null;
    /**
     * Per-thread builder reused for every service message text; getSpannableStringBuilder empties
     * it before each use.
     */
    private ThreadLocal<SpannableStringBuilder> spannableStringBuilder = null;

    /**
     * Used only when building video message previews, to turn file preview URLs into optimized
     * preview sources.
     */
    private final AttachmentPreviewSourcesFactory mAttachmentPreviewSourcesFactory;

    /**
     * Загружает размер аватара, тексты сервисных сообщений и создаёт фабрику источников превью вложений.
     *
     * @param context - контекст приложения.
     */
    public MessageMapper(@NonNull Context context) {
        super(context);
        Resources resources = context.getResources();
        // The avatar size in pixels is later passed as both width and height when rewriting sender
        // photo URLs in mapPhotoUrl.
        this.mAvatarSize =
                resources.getDimensionPixelSize(ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_large_size);
        this.mChatServiceMorePeopleText =
                mContext.getString(ru.gardetra.sbis.communicator.design.R.string.communicator_chat_members_more);
        this.mChatRestoreText = mContext.getString(ru.gardetra.sbis.communicator.design.R.string.communicator_chat_restore);
        this.mChatLockIcon = mContext.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_lock);

        // Built once per mapper with the default preview sizes derived from the same context.
        mAttachmentPreviewSourcesFactory = new AttachmentPreviewSourcesFactory(
                context,
                AttachmentPreviewSourcesFactory.Companion.createDefaultSizes(context)
        );
    }

    /**
     * Конструктор с установкой признаков {@link #mGroupDialog} и {@link #mIsChannel}.
     */
    public MessageMapper(@NonNull Context context, boolean isChat, boolean isChannel) {
        // Delegates resource loading to the single-argument constructor first; that constructor
        // leaves both flags false.
        this(context);
        mGroupDialog = isChat;
        mIsChannel = isChannel;
    }

    /**
     * Сброс ссылок на конвертер и билдер текста.
     */
    public void clearReferences() {
        // After the reset, the next getConverter or getSpannableStringBuilder call creates a fresh
        // ThreadLocal, so converters configured earlier are no longer reached through this mapper.
        richTextConverter = null;
        spannableStringBuilder = null;
    }

    /**
     * Переключатель режима группового чата.
     */
    public void setGroupDialog(boolean isGroupDialog) {
        // Affects only messages mapped after this call; ConversationMessage objects already
        // produced keep the flag they were given.
        mGroupDialog = isGroupDialog;
    }

    /**
     * Переключатель режима канала.
     */
    public void setIsChannel(boolean isChannel) {
        // Like the group flag, this is read only when a ConversationMessage is created in apply.
        mIsChannel = isChannel;
    }

    @NonNull
    public ArrayList<ConversationMessage> apply(@NonNull List<Message> messages) {
        // For an empty list lastPosition is -1, so neither the loop nor the tail block runs and an
        // empty list is returned; for three messages indices 0 and 1 are mapped in the loop and
        // index 2 in the tail, keeping input order.
        int lastPosition = messages.size() - 1;
        ArrayList<ConversationMessage> mappedMessages = new ArrayList<>();
        for (int position = 0; position < lastPosition; position++) {
            Message message = messages.get(position);
            ConversationMessage chatMessage = apply(message);
            mappedMessages.add(chatMessage);
        }
        if (lastPosition >= 0) {
            Message message = messages.get(lastPosition);
            ConversationMessage chatMessage = apply(message);
            mappedMessages.add(chatMessage);
        }
        return mappedMessages;
    }

    @NotNull
    @Override
    public ConversationMessage apply(@NonNull Message message) {
        long timestampSent = message.getTimestampSent();
        // The service item lookup runs before mapTaskService, so for a consultation item it
        // converts the text model as it was before any task-link rewrite.
        MessageContentItem serviceMessageContentItem = findServiceMessageContentItem(message);

        SyncStatus syncStatus = message.getSyncStatus();
        // Only SUCCEEDED and IN_PROGRESS count as sent, so a message with any other sync status is
        // never quotable, even when the server marks it quotable.
        Boolean sendSucceeded = syncStatus == SyncStatus.SUCCEEDED || syncStatus == SyncStatus.IN_PROGRESS;
        boolean isQuotable = message.getQuotable() && sendSucceeded;

        // For task-linked or task-appended service types this rewrites the message's text model in
        // place, so getRichTextMessage below converts the combined link text.
        mapTaskService(message);
        if (showDialogMessage(serviceMessageContentItem)) {
            // May be null; getMediaData then returns null and the message carries no media data.
            JSONObject serviceObject = MediaUtilsKt.getServiceObject(message.getServiceObject());
            ComplainService.Provider complainProvider = getComplainServiceProvider();
            // Without a complain provider nobody is treated as blocked; a blocked sender's message
            // keeps its text but gets no media data.
            boolean isBlocked = complainProvider != null
                    && complainProvider.getComplainService().isPersonBlocked(message.getSender().getUuid());
            // Positional arguments; their order must match the constructor's parameter list, and
            // rich text and media data are computed inline here.
            ru.gardetra.sbis.communicator.common.conversation.data.Message chatMessage =
                    new ru.gardetra.sbis.communicator.common.conversation.data.Message(
                            message.getUuid(),
                            message.getTimestamp(),
                            syncStatus,
                            timestampSent,
                            message.getOutgoing(),
                            message.getForMe(),
                            message.getRemovableType(),
                            message.getEditable(),
                            isQuotable,
                            message.getEdited(),
                            message.getRead(),
                            message.getReceiverCount(),
                            toSbisPersonViewData(message.getSender()),
                            message.getSender().getName(),
                            message.getReceiverName(),
                            message.getReceiverLastName(),
                            message.getContent(),
                            message.getRootElements(),
                            message.getAttachmentCount(),
                            message.isFinishedSignRequest(),
                            false,
                            message.getPinnable(),
                            message.getReadTimestamp(),
                            message.getReadTimestampMe(),
                            getRichTextMessage(message, serviceObject),
                            message.getReadByMe(),
                            message.getReadByReceiver(),
                            (getMediaData(message, serviceObject, isBlocked)),
                            isBlocked
                    );

            // optString returns an empty string for a missing serviceType, so the
            // meeting-invite-answer flag is then false.
            if (serviceObject != null) {
                String meetingInviteAnswer = "meeting-invite-answer";
                chatMessage.setMeetingInviteAnswer(serviceObject.optString("serviceType").equals(meetingInviteAnswer));
            }

            return new ConversationMessage(chatMessage, mGroupDialog, mIsChannel);
        } else {
            Pair<SpannableString, ChatServiceMessageClickableSpan> serviceMessageSpannableStringBuilder =
                    getServiceMessageText(serviceMessageContentItem);

            ConversationServiceMessage serviceMessage;

            UUID messageUuid = message.getUuid();
            // Content cannot be empty here because the service item was found through it. When the
            // first item is a service message group, the group's first message uuid identifies the
            // entry; otherwise the message's own uuid does.
            UUID firstServiceMessageGroupUuid = MessageContentItemType.SERVICE_MESSAGE_GROUP.equals(
                    message.getContent().get(0).getItemType()
            )
                    ? serviceMessageContentItem.getServiceMessageGroup().getFirstMessageUuid()
                    : messageUuid;
            serviceMessage = new ConversationServiceMessage(
                    firstServiceMessageGroupUuid,
                    timestampSent,
                    message.getForMe(),
                    message.getOutgoing(),
                    message.getRead(),
                    serviceMessageSpannableStringBuilder.component1(),
                    serviceMessageContentItem.getServiceMessageGroup(),
                    serviceMessageContentItem.getServiceMessage(),
                    serviceMessageSpannableStringBuilder.component2()
            );

            return new ConversationMessage(serviceMessage, mGroupDialog, mIsChannel);
        }
    }

    /**
     * A null item means no service item was found among the root elements, so the message is shown
     * as a regular one.
     */
    private boolean showDialogMessage(MessageContentItem serviceMessage) {
        return serviceMessage == null
                || SHOW_AS_MESSAGE_SERVICE_TYPES.contains(serviceMessage.getServiceType());
    }

    @Nullable
    private MediaMessageData getMediaData(
            @NonNull final Message message,
            @Nullable final JSONObject service,
            boolean isBlocked
    ) {
        // Audio or video data is built only when a service object exists and the sender is not
        // blocked.
        if (service == null || isBlocked) {
            return null;
        }
        final boolean isAudioMessage = MediaUtilsKt.isAudioMessage(service);
        final boolean isVideoMessage = MediaUtilsKt.isVideoMessage(service);
        if (!isAudioMessage && !isVideoMessage) {
            return null;
        }

        Long mediaAttachId = null;
        AttachmentPreviewVM previewData = null;
        // The first ATTACHMENT item with a non-null attachment supplies the attach id, and later
        // attachments are ignored; a preview is built only for video messages.
        for (int i = 0; i < message.getContent().size(); i++) {
            MessageContentItem messageContentItem = message.getContent().get(i);
            if (messageContentItem.getItemType().equals(MessageContentItemType.ATTACHMENT)
                    && messageContentItem.getAttachment() != null) {
                FileInfoViewModel fileInfo = messageContentItem.getAttachment().getFileInfoViewModel();
                mediaAttachId = fileInfo.getAttachId();

                AttachmentPreviewVM previewVM;
                if (isVideoMessage) {
                    previewVM = communicatorFileInfoAsAttachmentPreviewVM(fileInfo);
                } else {
                    previewVM = null;
                }
                previewData = previewVM;
                break;
            }
        }
        // A media message without any attachment is not turned into media data.
        if (mediaAttachId == null) {
            return null;
        }

        // Duration defaults to 0 when absent. Recognition is three-state: null when the
        // "recognized" key is missing, otherwise the stored boolean.
        int duration = service.optInt("duration", 0);
        Boolean recognitionStatus;
        if (service.has("recognized")) {
            recognitionStatus = service.optBoolean("recognized");
        } else {
            recognitionStatus = null;
        }
        // The message's text model is converted once and passed to whichever of the audio or video
        // data is built.
        Spannable converted = getConverter().convert(message.getTextModel());
        MediaMessageData messageData;
        if (isAudioMessage) {
            // Waveform and emotion come from the service object; the audio source is keyed by the
            // message uuid and the attach id found above.
            byte[] waveform = MediaUtilsKt.getWaveform(service);
            AudioMessageEmotion audioMessageEmotion = AudioMessageEmotion.getAudioMessageEmotion(service);
            MediaSource.AudioSource mediaSource =
                    new MediaSource.AudioSource(message.getUuid(), null, mediaAttachId);
            AudioPlayerViewData audioPlayerViewData = new AudioPlayerViewData(mediaSource, duration, waveform);
            AudioMessageViewData audioMessageData =
                    new AudioMessageViewData(audioPlayerViewData, audioMessageEmotion, converted, recognitionStatus);
            messageData = new MediaMessageData.AudioMessageData(audioMessageData);
        } else {
            // The video source uses the same uuid and attach id, and the video data also receives
            // the outgoing and edited flags and the preview built in the loop.
            MediaSource.VideoSource mediaSource =
                    new MediaSource.VideoSource(message.getUuid(), null, mediaAttachId);
            VideoPlayerViewData videoPlayerViewData = new VideoPlayerViewData(mediaSource, duration);
            VideoMessageViewData videoMessageData = new VideoMessageViewData(
                    videoPlayerViewData,
                    converted,
                    recognitionStatus,
                    message.getOutgoing(),
                    previewData,
                    message.getEdited()
            );
            messageData = new MediaMessageData.VideoMessageData(videoMessageData);
        }
        return messageData;
    }

    /**
     * Builds the preview from the file's preview URLs, with the file id as its key and a stub
     * drawable as placeholder.
     */
    private AttachmentPreviewVM communicatorFileInfoAsAttachmentPreviewVM(FileInfoViewModel fileInfo) {
        int stubResId = ru.gardetra.sbis.design.video_message_view.R.drawable.video_message_preview_stub;
        Drawable drawable = AppCompatResources.getDrawable(mContext, stubResId);
        // If the stub drawable cannot be resolved, the preview is created without a placeholder.
        return new AttachmentPreviewVM(
                fileInfo.getId().toString(),
                drawable != null ? new AttachmentPreviewVM.Placeholder(stubResId, drawable) : null,
                mAttachmentPreviewSourcesFactory.createOptimized(
                        CommunicatorFileInfoExtensionsKt.getPreviewUrls(fileInfo, mContext)
                ),
                false
        );
    }

    /**
     * Осуществляет поиск и получение сервисного сообщения из списка сообщений.
     *
     * @param message сообщение для получения из него списка контента.
     * @return {@link MessageContentItem} с текстом сервисного сообщения и его типом, либо null.
     */
    @Nullable
    private MessageContentItem findServiceMessageContentItem(@NonNull Message message) {
        MessageContentItem service = null;  // Сервисное сообщение

        // Получаем индексы элементов, которые в будущем будут отображены в списке сообщений диалога
        List<Integer> rootElements = message.getRootElements();
        int rootMessagesCount = rootElements.size(); // Количество таких сообщений

        List<MessageContentItem> messageContents = message.getContent();
        // Получаем первое сервисное сообщение в списке сообщений кандидатов для показа
        for (int i = 0; i < rootMessagesCount; i++) {
            // Root elements are indices into the content list; only those items are scanned, in
            // root order, and the first matching item wins.
            MessageContentItem alias = messageContents.get(rootElements.get(i));
            MessageContentItemType type = alias.getItemType();

            // A consultation-started item with empty text and a service message attached gets its
            // service message text replaced by the plain string of the converted text model, which
            // mutates the input message.
            boolean isConsultationMessage = MessageContentItemType.SERVICE.equals(type)
                    && alias.getText().equals("")
                    && Objects.equals(alias.getServiceType(), ServiceType.CONSULTATION_STARTED)
                    && alias.getServiceMessage() != null;
            // Both single service items and service message groups count as service items.
            boolean isServiceMessage = MessageContentItemType.SERVICE.equals(type)
                    || MessageContentItemType.SERVICE_MESSAGE_GROUP.equals(type);

            if (isConsultationMessage) {
                final Spannable ownerText = getConverter().convert(message.getTextModel());
                alias.getServiceMessage().setText(ownerText.toString());
                service = alias;
                break;
            } else if (isServiceMessage) {
                service = alias;
                break;
            }
        }
        return service;
    }

    @NonNull
    private Pair<SpannableString, ChatServiceMessageClickableSpan> getServiceMessageText(@NonNull MessageContentItem serviceMessage) {
        // The builder is shared per thread and arrives here already emptied, so the text assembled
        // below starts at index 0.
        SpannableStringBuilder builder = getSpannableStringBuilder();
        //Спан для специальной обработки нажатия
        ChatServiceMessageClickableSpan clickableSpan = null;
        // For a group the whole text is covered by one clickable span created with false.
        if (MessageContentItemType.SERVICE_MESSAGE_GROUP.equals(serviceMessage.getItemType())) {
            //Текст группы сервисных сообщений
            builder.append(serviceMessage.getServiceMessageGroup().getText());
            clickableSpan = new ChatServiceMessageClickableSpan(false);
            builder.setSpan(clickableSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ServiceMessage serviceMessageItem = serviceMessage.getServiceMessage();
            switch (serviceMessageItem.getType()) {
                case CHAT_CLOSED:
                    // For an inactive closed chat only the plain text is appended and
                    // clickableSpan stays null.
                    int iStartRestore = 0;
                    int iEndRestore = 0;
                    boolean isActive = serviceMessageItem.getActiveChatClosedMessage();
                    if (isActive) {
                        // The typeface span covers only index 0, so only the first character of
                        // the lock icon string gets the icon typeface.
                        builder.append(mChatLockIcon);
                        Typeface iconTypeface = TypefaceManager.getSbisMobileIconTypeface(mContext);
                        builder.setSpan(new CustomTypefaceSpan(iconTypeface), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(" ");
                    }
                    builder.append(serviceMessageItem.getText());
                    if (isActive) {
                        builder.append(" ");
                        // With a one-character icon, text "Chat closed" (11 chars) and restore
                        // text "Restore" (7 chars): icon and space give 2, text gives 13, another
                        // space gives 14, so the span created with true covers 14 to 21, the
                        // restore text only.
                        iStartRestore = builder.length();
                        builder.append(mChatRestoreText);
                        iEndRestore = builder.length();
                        clickableSpan = new ChatServiceMessageClickableSpan(true);
                        builder.setSpan(clickableSpan, iStartRestore, iEndRestore, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;
                case CREATE_CHAT:
                case USERS_JOIN:
                case USERS_LEFT:
                case USERS_LEFT_CHAT:
                    // Without a person list the plain service text is used; with one, the brief
                    // list is followed by the more-people text and the folded count when it is
                    // above zero, e.g. a folded count of 3 appends the more-people text then "3".
                    PersonList personList = serviceMessageItem.getPersonList();

                    if (personList != null) {
                        builder.append(personList.getBrief());
                        int haveNotDisplayCount = personList.getFoldedCount();
                        if (haveNotDisplayCount > 0) {
                            builder.append(mChatServiceMorePeopleText).append(String.valueOf(haveNotDisplayCount));
                        }
                    } else {
                        builder.append(serviceMessageItem.getText());
                    }
                    // The clickable span covers the whole assembled text in this case.
                    clickableSpan = new ChatServiceMessageClickableSpan(false);
                    builder.setSpan(clickableSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                // Every other service type shows its plain text, fully covered by a clickable span
                // created with false.
                default:
                    builder.append(serviceMessageItem.getText());
                    clickableSpan = new ChatServiceMessageClickableSpan(false);
                    builder.setSpan(clickableSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // clickableSpan is null only for an inactive CHAT_CLOSED message; every other path sets
        // it.
        return new Pair<>(new SbisSpannableString(builder), clickableSpan);
    }

    @NotNull
    private SpannableStringBuilder getSpannableStringBuilder() {
        // The ThreadLocal is created lazily; its initialValue gives each thread its own builder on
        // first get.
        if (spannableStringBuilder == null) {
            initSpannableStringBuilder();
        }
        SpannableStringBuilder builder = spannableStringBuilder.get();
        // Both text and spans are cleared because the builder is reused; without this the previous
        // service message's text and spans would carry into the next one.
        builder.clear();
        builder.clearSpans();

        return builder;
    }


    @Nullable
    private ConversationDecoratedLinkOpener getConversationDecoratedLinkOpener() {
        // Looked up from the plugin's singleton component on every call and may return null.
        return CommunicatorSbisConversationPlugin.getSingletonComponent()
                .getConversationDecoratedLinkOpener();
    }

    @Nullable
    private ComplainService.Provider getComplainServiceProvider() {
        return CommunicatorSbisConversationPlugin.getSingletonComponent()
                .getDependency()
                .getComplainServiceProvider();
    }

    @NotNull
    private RichTextConverter getConverter() {
        // The ThreadLocal is created on first use; the converter itself is built per thread on its
        // first get.
        if (richTextConverter == null) {
            initConverter();
        }
        return richTextConverter.get();
    }

    private void initConverter() {
        // Guard so an existing ThreadLocal, and the converters it already holds, is not replaced.
        if (richTextConverter != null) return;

        // Each thread's converter draws links as decorated and wraps images, using the block quote
        // configuration shown below.
        richTextConverter = new ThreadLocal<RichTextConverter>() {
            @Override
            public RichTextConverter initialValue() {
                RenderOptions renderOptions = new RenderOptions()
                        .drawLinkAsDecorated(true)
                        .drawWrappedImages(true);
                Configuration.Builder builder = new Configuration.Builder(renderOptions)
                        .blockQuoteConfiguration(new CommunicatorBlockQuoteSpanConfiguration());
                ConversationDecoratedLinkOpener conversationDecoratedLinkOpener =
                        getConversationDecoratedLinkOpener();
                // The decorated link configuration is added only if a link opener exists when the
                // thread's converter is built; a converter built without one keeps that
                // configuration until clearReferences.
                if (conversationDecoratedLinkOpener != null) {
                    builder.decoratedLinkConfiguration(
                            new DefaultDecoratedLinkConfiguration(conversationDecoratedLinkOpener)
                    );
                }
                Configuration configuration = builder.build();
                return new JsonRichTextConverter(mContext, configuration);
            }
        };
    }

    private void initSpannableStringBuilder() {
        if (spannableStringBuilder != null) return;

        spannableStringBuilder = new ThreadLocal<SpannableStringBuilder>() {
            @Override
            public SpannableStringBuilder initialValue() {
                return new SpannableStringBuilder();
            }
        };
    }

    @NotNull
    private Spannable getRichTextMessage(
            @NonNull Message message,
            @Nullable JSONObject service
    ) {
        final String text;
        // Audio and video messages display the quotedText field of the service object and add
        // quote items for it; other messages use their text model. optString yields an empty
        // string when the field is missing.
        if (MediaUtilsKt.isAudioMessage(service) || MediaUtilsKt.isVideoMessage(service)) {
            text = service.optString("quotedText");
            addQuoteContentForMediaMessages(message, text);
        } else {
            text = message.getTextModel();
        }

        Spannable converted = getConverter().convert(text);

        try {
            // The exception is caught right away, so its only effect is a log entry with the stack
            // trace and raw text; the converted result is returned either way. The text "[]" is
            // treated as empty.
            if (!text.isEmpty() && !text.equals("[]") && converted.toString().isEmpty()) {
                throw new IllegalStateException("Message text isn't empty, but RichTextConverter return empty spannable.");
            }
        } catch (IllegalStateException e) {
            Timber.e(e, "Message text: %s", text);
        }

        return converted;
    }

    /**
     * Аудио/видео сообщения добавляют (свою) цитату через сервис-объект.
     * Чтобы такая цитата была добавлена в сами элементы сообщения, добавляем её вручную.
     *
     * @param message Сообщение
     * @param text    Текст сообщения
     */
    private void addQuoteContentForMediaMessages(@NonNull Message message, @NonNull String text) {
        if (text.isEmpty()) {
            return;
        }
        try {
            // Splitting on the data-msg-id marker puts each id at the start of a later element;
            // the loop reads indices 1, 3, 5 and so on, so for text with two markers the array has
            // length 3 and only index 1 is read.
            String[] qouteArray = text.split("data-msg-id\": \"");
            if (qouteArray.length > 0) {
                for (int i = 1; i < qouteArray.length; i = i + 2) {
                    // The id runs up to the next double quote; if there is none, indexOf returns
                    // -1, substring throws, and the catch below logs it while keeping any items
                    // already added.
                    String quoteId = qouteArray[i].substring(0, qouteArray[i].indexOf('\"'));
                    UUID uuidQuote = UUIDUtils.fromString(quoteId);
                    // Strings that UUIDUtils cannot parse yield null and are skipped.
                    if (uuidQuote != null) {
                        MessageContentItem quoteContent = new MessageContentItem();
                        quoteContent.setItemType(MessageContentItemType.QUOTE);
                        // Each quote item gets the quoted message id plus a random uuid and is
                        // appended to the end of the input message's content.
                        quoteContent.setQuote(new Quote(uuidQuote, UUID.randomUUID()));
                        message.getContent().add(quoteContent);
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Для сообщений о привязке задачи собирает текст сообщения из текстов ссылок на задачи.
     *
     * @param message сообщение чата.
     */
    private void mapTaskService(@NonNull Message message) {
        // Messages without content are left unchanged.
        if (message.getContent().size() == 0) {
            return;
        }
        ArrayList<MessageContentItem> contentItems = message.getContent();
        // Only the first content item's service type decides whether the task rewrite applies.
        ServiceType serviceType = contentItems.get(0).getServiceType();

        if (serviceType == ServiceType.TASK_APPENDED || serviceType == ServiceType.TASK_LINKED) {
            ArrayList<String> textList = new ArrayList<>();
            // Collects, from index 1 on, the text of every LINK item whose text is not empty.
            for (int nItem = 1; nItem < contentItems.size(); nItem++) {
                MessageContentItem messageContentItem = contentItems.get(nItem);
                if (messageContentItem.getItemType() == MessageContentItemType.LINK && !messageContentItem.getText().isEmpty()) {
                    textList.add(messageContentItem.getText());
                }
            }

            if (textList.isEmpty()) {
                return;
            }

            // With several links, each text loses its first and last character and is wrapped as a
            // div entry, e.g. texts "[A]" and "[B]" become [["div", A], ["div", B]]. A single link
            // text is used unchanged.
            if (textList.size() > 1) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("[[\"div\", ");

                for (int nElem = 0; nElem < textList.size(); nElem++) {
                    String text = textList.get(nElem);
                    stringBuilder.append(text.substring(1, text.length() - 1));
                    if (nElem != textList.size() - 1) {
                        stringBuilder.append("], [\"div\", ");
                    }
                }
                stringBuilder.append("]]");
                message.setTextModel(stringBuilder.toString());
            } else {
                message.setTextModel(textList.get(0));
            }
        }
    }


    /**
     * Преобразует {@link Person} в {@link SbisPersonViewData}.
     *
     * @param person персона отправителя.
     * @return модель для дальнейшей отрисовки.
     */
    private SbisPersonViewData toSbisPersonViewData(@NonNull Person person) {
        // A present photo URL is rewritten for the avatar size; a null URL stays null.
        String photoUrl = person.getPhotoUrl() != null ? mapPhotoUrl(person.getPhotoUrl()) : null;
        return new SbisPersonViewData(
                person.getUuid(), photoUrl, null, loadSbisPersonViewInitialsStubData(person)
        );
    }

    /**
     * Преобразует декорацию фото {@link Person} в {@link SbisPersonViewInitialsStubData}.
     *
     * @param person персона отправителя.
     * @return параметры отображения заглушки.
     */
    private SbisPersonViewInitialsStubData loadSbisPersonViewInitialsStubData(Person person) {
        InitialsStubData data = InitialsStubDataUtilsKt.mapPersonDecorationToInitialsStubData(
                person.getPhotoDecoration()
        );
        // Returns null when the photo decoration does not map to initials data, so the view gets
        // no initials stub.
        if (data != null) {
            return new SbisPersonViewInitialsStubData(
                    data.getInitials(), data.getInitialsBackgroundColor()
            );
        } else {
            return null;
        }
    }

    @NonNull
    private String mapPhotoUrl(@NonNull String photoUrl) {
        // Passes the avatar size as both width and height with the RESIZE scale mode.
        return PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                photoUrl,
                mAvatarSize,
                mAvatarSize,
                PreviewerUrlUtil.ScaleMode.RESIZE
        );
    }

}
