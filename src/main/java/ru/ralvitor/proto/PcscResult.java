package ru.ralvitor.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PcscResult {
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public interface ReadKeyResultOrBuilder
        extends MessageLiteOrBuilder {

        /**
         * <code>fixed32 result = 1;</code>
         */
        boolean hasResult();

        /**
         * <code>fixed32 result = 1;</code>
         */
        int getResult();

        /**
         * <code>string key = 2;</code>
         */
        boolean hasKey();

        /**
         * <code>string key = 2;</code>
         */
        String getKey();

        /**
         * <code>string key = 2;</code>
         */
        ByteString
        getKeyBytes();
    }

    public static final class ReadKeyResult extends
        GeneratedMessageLite<
            ReadKeyResult, ReadKeyResult.Builder> implements
        ReadKeyResultOrBuilder {
        private ReadKeyResult() {
            key_ = "";
        }

        private int bitField0_;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int result_;

        /**
         * <code>fixed32 result = 1;</code>
         */
        public boolean hasResult() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        public int getResult() {
            return result_;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void setResult(int value) {
            bitField0_ |= 0x00000001;
            result_ = value;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void clearResult() {
            bitField0_ &= ~0x00000001;
            result_ = 0;
        }

        public static final int KEY_FIELD_NUMBER = 2;
        private String key_;

        /**
         * <code>string key = 2;</code>
         */
        public boolean hasKey() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>string key = 2;</code>
         */
        public String getKey() {
            return key_;
        }

        /**
         * <code>string key = 2;</code>
         */
        public ByteString
        getKeyBytes() {
            return ByteString.copyFromUtf8(key_);
        }

        /**
         * <code>string key = 2;</code>
         */
        private void setKey(
            String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            key_ = value;
        }

        /**
         * <code>string key = 2;</code>
         */
        private void clearKey() {
            bitField0_ &= ~0x00000002;
            key_ = getDefaultInstance().getKey();
        }

        /**
         * <code>string key = 2;</code>
         */
        private void setKeyBytes(
            ByteString value) {
            key_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static ReadKeyResult parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static ReadKeyResult parseDelimitedFrom(InputStream input)
            throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReadKeyResult parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReadKeyResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static ReadKeyResult parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReadKeyResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static ReadKeyResult parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReadKeyResult parseFrom(InputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static ReadKeyResult parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReadKeyResult parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReadKeyResult parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static ReadKeyResult parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ReadKeyResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
                ReadKeyResult, Builder> implements
            ReadKeyResultOrBuilder {
            // Construct using ReadKeyResult.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>fixed32 result = 1;</code>
             */
            public boolean hasResult() {
                return instance.hasResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public int getResult() {
                return instance.getResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }

            /**
             * <code>string key = 2;</code>
             */
            public boolean hasKey() {
                return instance.hasKey();
            }

            /**
             * <code>string key = 2;</code>
             */
            public String getKey() {
                return instance.getKey();
            }

            /**
             * <code>string key = 2;</code>
             */
            public ByteString
            getKeyBytes() {
                return instance.getKeyBytes();
            }

            /**
             * <code>string key = 2;</code>
             */
            public Builder setKey(
                String value) {
                copyOnWrite();
                instance.setKey(value);
                return this;
            }

            /**
             * <code>string key = 2;</code>
             */
            public Builder clearKey() {
                copyOnWrite();
                instance.clearKey();
                return this;
            }

            /**
             * <code>string key = 2;</code>
             */
            public Builder setKeyBytes(
                ByteString value) {
                copyOnWrite();
                instance.setKeyBytes(value);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReadKeyResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "result_",
                        "key_",
                    };
                    // Field layout descriptor read by the lite runtime
                    String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1006" +
                        "\u0000\u0002\u1008\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ReadKeyResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReadKeyResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<ReadKeyResult>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final ReadKeyResult DEFAULT_INSTANCE;

        static {
            ReadKeyResult defaultInstance = new ReadKeyResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                ReadKeyResult.class, defaultInstance);
        }

        public static ReadKeyResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ReadKeyResult> PARSER;

        public static Parser<ReadKeyResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SaveKeyResultOrBuilder
        extends MessageLiteOrBuilder {

        /**
         * <code>fixed32 result = 1;</code>
         */
        boolean hasResult();

        /**
         * <code>fixed32 result = 1;</code>
         */
        int getResult();
    }

    public static final class SaveKeyResult extends
        GeneratedMessageLite<
            SaveKeyResult, SaveKeyResult.Builder> implements
        SaveKeyResultOrBuilder {
        private SaveKeyResult() {
        }

        private int bitField0_;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int result_;

        /**
         * <code>fixed32 result = 1;</code>
         */
        public boolean hasResult() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        public int getResult() {
            return result_;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void setResult(int value) {
            bitField0_ |= 0x00000001;
            result_ = value;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void clearResult() {
            bitField0_ &= ~0x00000001;
            result_ = 0;
        }

        public static SaveKeyResult parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SaveKeyResult parseDelimitedFrom(InputStream input)
            throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SaveKeyResult parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SaveKeyResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SaveKeyResult parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SaveKeyResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SaveKeyResult parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SaveKeyResult parseFrom(InputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static SaveKeyResult parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SaveKeyResult parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SaveKeyResult parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static SaveKeyResult parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SaveKeyResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
                SaveKeyResult, Builder> implements
            SaveKeyResultOrBuilder {
            // Construct using SaveKeyResult.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>fixed32 result = 1;</code>
             */
            public boolean hasResult() {
                return instance.hasResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public int getResult() {
                return instance.getResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SaveKeyResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "result_",
                    };
                    // Field layout descriptor read by the lite runtime
                    String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1006" +
                        "\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SaveKeyResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (SaveKeyResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<SaveKeyResult>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final SaveKeyResult DEFAULT_INSTANCE;

        static {
            SaveKeyResult defaultInstance = new SaveKeyResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                SaveKeyResult.class, defaultInstance);
        }

        public static SaveKeyResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<SaveKeyResult> PARSER;

        public static Parser<SaveKeyResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ListReadersResultOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>fixed32 result = 1;</code>
         */
        boolean hasResult();

        /**
         * <code>fixed32 result = 1;</code>
         */
        int getResult();

        /**
         * <code>repeated string readersNames = 2;</code>
         */
        List<String>
        getReadersNamesList();

        /**
         * <code>repeated string readersNames = 2;</code>
         */
        int getReadersNamesCount();

        /**
         * <code>repeated string readersNames = 2;</code>
         */
        String getReadersNames(int index);

        /**
         * <code>repeated string readersNames = 2;</code>
         */
        ByteString
        getReadersNamesBytes(int index);
    }

    public static final class ListReadersResult extends
        GeneratedMessageLite<
            ListReadersResult, ListReadersResult.Builder> implements
        ListReadersResultOrBuilder {
        private ListReadersResult() {
            readersNames_ = GeneratedMessageLite.emptyProtobufList();
        }

        private int bitField0_;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int result_;

        /**
         * <code>fixed32 result = 1;</code>
         */
        public boolean hasResult() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        public int getResult() {
            return result_;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void setResult(int value) {
            bitField0_ |= 0x00000001;
            result_ = value;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void clearResult() {
            bitField0_ &= ~0x00000001;
            result_ = 0;
        }

        public static final int READERSNAMES_FIELD_NUMBER = 2;
        private Internal.ProtobufList<String> readersNames_;

        /**
         * <code>repeated string readersNames = 2;</code>
         */
        public List<String>
        getReadersNamesList() {
            return readersNames_;
        }

        /**
         * <code>repeated string readersNames = 2;</code>
         */
        public int getReadersNamesCount() {
            return readersNames_.size();
        }

        /**
         * <code>repeated string readersNames = 2;</code>
         */
        public String getReadersNames(int index) {
            return readersNames_.get(index);
        }

        /**
         * <code>repeated string readersNames = 2;</code>
         */
        public ByteString
        getReadersNamesBytes(int index) {
            return ByteString.copyFromUtf8(
                readersNames_.get(index));
        }

        private void ensureReadersNamesIsMutable() {
            Internal.ProtobufList<String> tmp = readersNames_;
            if (!tmp.isModifiable()) {
                readersNames_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated string readersNames = 2;</code>
         */
        private void setReadersNames(
            int index, String value) {
            value.getClass();
            ensureReadersNamesIsMutable();
            readersNames_.set(index, value);
        }

        /**
         * <code>repeated string readersNames = 2;</code>
         */
        private void addReadersNames(
            String value) {
            value.getClass();
            ensureReadersNamesIsMutable();
            readersNames_.add(value);
        }

        /**
         * <code>repeated string readersNames = 2;</code>
         */
        private void addAllReadersNames(
            Iterable<String> values) {
            ensureReadersNamesIsMutable();
            AbstractMessageLite.addAll(
                values, readersNames_);
        }

        /**
         * <code>repeated string readersNames = 2;</code>
         */
        private void clearReadersNames() {
            readersNames_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * <code>repeated string readersNames = 2;</code>
         */
        private void addReadersNamesBytes(
            ByteString value) {
            ensureReadersNamesIsMutable();
            readersNames_.add(value.toStringUtf8());
        }

        public static ListReadersResult parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static ListReadersResult parseDelimitedFrom(
            InputStream input)
            throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ListReadersResult parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ListReadersResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static ListReadersResult parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ListReadersResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static ListReadersResult parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ListReadersResult parseFrom(InputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static ListReadersResult parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ListReadersResult parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ListReadersResult parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static ListReadersResult parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ListReadersResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
                ListReadersResult, Builder> implements
            ListReadersResultOrBuilder {
            // Construct using ListReadersResult.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>fixed32 result = 1;</code>
             */
            public boolean hasResult() {
                return instance.hasResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public int getResult() {
                return instance.getResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }

            /**
             * <code>repeated string readersNames = 2;</code>
             */
            public List<String>
            getReadersNamesList() {
                return Collections.unmodifiableList(
                    instance.getReadersNamesList());
            }

            /**
             * <code>repeated string readersNames = 2;</code>
             */
            public int getReadersNamesCount() {
                return instance.getReadersNamesCount();
            }

            /**
             * <code>repeated string readersNames = 2;</code>
             */
            public String getReadersNames(int index) {
                return instance.getReadersNames(index);
            }

            /**
             * <code>repeated string readersNames = 2;</code>
             */
            public ByteString
            getReadersNamesBytes(int index) {
                return instance.getReadersNamesBytes(index);
            }

            /**
             * <code>repeated string readersNames = 2;</code>
             */
            public Builder setReadersNames(
                int index, String value) {
                copyOnWrite();
                instance.setReadersNames(index, value);
                return this;
            }

            /**
             * <code>repeated string readersNames = 2;</code>
             */
            public Builder addReadersNames(
                String value) {
                copyOnWrite();
                instance.addReadersNames(value);
                return this;
            }

            /**
             * <code>repeated string readersNames = 2;</code>
             */
            public Builder addAllReadersNames(
                Iterable<String> values) {
                copyOnWrite();
                instance.addAllReadersNames(values);
                return this;
            }

            /**
             * <code>repeated string readersNames = 2;</code>
             */
            public Builder clearReadersNames() {
                copyOnWrite();
                instance.clearReadersNames();
                return this;
            }

            /**
             * <code>repeated string readersNames = 2;</code>
             */
            public Builder addReadersNamesBytes(
                ByteString value) {
                copyOnWrite();
                instance.addReadersNamesBytes(value);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ListReadersResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "result_",
                        "readersNames_",
                    };
                    // Field layout descriptor read by the lite runtime
                    String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1006" +
                        "\u0000\u0002\u001a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ListReadersResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (ListReadersResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<ListReadersResult>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final ListReadersResult DEFAULT_INSTANCE;

        static {
            ListReadersResult defaultInstance = new ListReadersResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                ListReadersResult.class, defaultInstance);
        }

        public static ListReadersResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ListReadersResult> PARSER;

        public static Parser<ListReadersResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TransmitResultOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>fixed32 result = 1;</code>
         */
        boolean hasResult();

        /**
         * <code>fixed32 result = 1;</code>
         */
        int getResult();

        /**
         * <code>optional bytes recvBuffer = 2;</code>
         */
        boolean hasRecvBuffer();

        /**
         * <code>optional bytes recvBuffer = 2;</code>
         */
        ByteString getRecvBuffer();

        /**
         * <code>optional PciRequest request = 3;</code>
         */
        boolean hasRequest();

        /**
         * <code>optional PciRequest request = 3;</code>
         */
        PcscPci.PciRequest getRequest();
    }

    public static final class TransmitResult extends
        GeneratedMessageLite<
            TransmitResult, TransmitResult.Builder> implements
        TransmitResultOrBuilder {
        private TransmitResult() {
            recvBuffer_ = ByteString.EMPTY;
        }

        // 2 means not yet computed
        private byte memoizedIsInitialized = 2;
        private int bitField0_;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int result_;

        /**
         * <code>fixed32 result = 1;</code>
         */
        public boolean hasResult() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        public int getResult() {
            return result_;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void setResult(int value) {
            bitField0_ |= 0x00000001;
            result_ = value;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void clearResult() {
            bitField0_ &= ~0x00000001;
            result_ = 0;
        }

        public static final int RECVBUFFER_FIELD_NUMBER = 2;
        private ByteString recvBuffer_;

        /**
         * <code>optional bytes recvBuffer = 2;</code>
         */
        public boolean hasRecvBuffer() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional bytes recvBuffer = 2;</code>
         */
        public ByteString getRecvBuffer() {
            return recvBuffer_;
        }

        /**
         * <code>optional bytes recvBuffer = 2;</code>
         */
        private void setRecvBuffer(ByteString value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            recvBuffer_ = value;
        }

        /**
         * <code>optional bytes recvBuffer = 2;</code>
         */
        private void clearRecvBuffer() {
            bitField0_ &= ~0x00000002;
            recvBuffer_ = getDefaultInstance().getRecvBuffer();
        }

        public static final int REQUEST_FIELD_NUMBER = 3;
        private PcscPci.PciRequest request_;

        /**
         * <code>optional PciRequest request = 3;</code>
         */
        public boolean hasRequest() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * <code>optional PciRequest request = 3;</code>
         */
        public PcscPci.PciRequest getRequest() {
            return request_ == null ? PcscPci.PciRequest.getDefaultInstance() : request_;
        }

        /**
         * <code>optional PciRequest request = 3;</code>
         */
        private void setRequest(PcscPci.PciRequest value) {
            value.getClass();
            request_ = value;
            bitField0_ |= 0x00000004;
        }

        /**
         * <code>optional PciRequest request = 3;</code>
         */
        private void mergeRequest(PcscPci.PciRequest value) {
            value.getClass();
            if (request_ != null &&
                request_ != PcscPci.PciRequest.getDefaultInstance()) {
                request_ =
                    PcscPci.PciRequest.newBuilder(request_).mergeFrom(value).buildPartial();
            } else {
                request_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        /**
         * <code>optional PciRequest request = 3;</code>
         */
        private void clearRequest() {
            request_ = null;
            bitField0_ &= ~0x00000004;
        }

        public static TransmitResult parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static TransmitResult parseDelimitedFrom(InputStream input)
            throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TransmitResult parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TransmitResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static TransmitResult parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TransmitResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static TransmitResult parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TransmitResult parseFrom(InputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static TransmitResult parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TransmitResult parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TransmitResult parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static TransmitResult parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TransmitResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
                TransmitResult, Builder> implements
            TransmitResultOrBuilder {
            // Construct using TransmitResult.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>fixed32 result = 1;</code>
             */
            public boolean hasResult() {
                return instance.hasResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public int getResult() {
                return instance.getResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }

            /**
             * <code>optional bytes recvBuffer = 2;</code>
             */
            public boolean hasRecvBuffer() {
                return instance.hasRecvBuffer();
            }

            /**
             * <code>optional bytes recvBuffer = 2;</code>
             */
            public ByteString getRecvBuffer() {
                return instance.getRecvBuffer();
            }

            /**
             * <code>optional bytes recvBuffer = 2;</code>
             */
            public Builder setRecvBuffer(ByteString value) {
                copyOnWrite();
                instance.setRecvBuffer(value);
                return this;
            }

            /**
             * <code>optional bytes recvBuffer = 2;</code>
             */
            public Builder clearRecvBuffer() {
                copyOnWrite();
                instance.clearRecvBuffer();
                return this;
            }

            /**
             * <code>optional PciRequest request = 3;</code>
             */
            public boolean hasRequest() {
                return instance.hasRequest();
            }

            /**
             * <code>optional PciRequest request = 3;</code>
             */
            public PcscPci.PciRequest getRequest() {
                return instance.getRequest();
            }

            /**
             * <code>optional PciRequest request = 3;</code>
             */
            public Builder setRequest(PcscPci.PciRequest value) {
                copyOnWrite();
                instance.setRequest(value);
                return this;
            }

            /**
             * <code>optional PciRequest request = 3;</code>
             */
            public Builder setRequest(
                PcscPci.PciRequest.Builder builderForValue) {
                copyOnWrite();
                instance.setRequest(builderForValue.build());
                return this;
            }

            /**
             * <code>optional PciRequest request = 3;</code>
             */
            public Builder mergeRequest(PcscPci.PciRequest value) {
                copyOnWrite();
                instance.mergeRequest(value);
                return this;
            }

            /**
             * <code>optional PciRequest request = 3;</code>
             */
            public Builder clearRequest() {
                copyOnWrite();
                instance.clearRequest();
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TransmitResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "result_",
                        "recvBuffer_",
                        "request_",
                    };
                    // Field layout descriptor read by the lite runtime
                    String info =
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u1006" +
                        "\u0000\u0002\u100a\u0001\u0003\u1409\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<TransmitResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (TransmitResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<TransmitResult>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final TransmitResult DEFAULT_INSTANCE;

        static {
            TransmitResult defaultInstance = new TransmitResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                TransmitResult.class, defaultInstance);
        }

        public static TransmitResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<TransmitResult> PARSER;

        public static Parser<TransmitResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GetAttribResultOrBuilder
        extends MessageLiteOrBuilder {

        /**
         * <code>fixed32 result = 1;</code>
         */
        boolean hasResult();

        /**
         * <code>fixed32 result = 1;</code>
         */
        int getResult();

        /**
         * <code>bytes attribute = 2;</code>
         */
        boolean hasAttribute();

        /**
         * <code>bytes attribute = 2;</code>
         */
        ByteString getAttribute();
    }

    public static final class GetAttribResult extends
        GeneratedMessageLite<
            GetAttribResult, GetAttribResult.Builder> implements
        GetAttribResultOrBuilder {
        private GetAttribResult() {
            attribute_ = ByteString.EMPTY;
        }

        private int bitField0_;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int result_;

        /**
         * <code>fixed32 result = 1;</code>
         */
        public boolean hasResult() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        public int getResult() {
            return result_;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void setResult(int value) {
            bitField0_ |= 0x00000001;
            result_ = value;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void clearResult() {
            bitField0_ &= ~0x00000001;
            result_ = 0;
        }

        public static final int ATTRIBUTE_FIELD_NUMBER = 2;
        private ByteString attribute_;

        /**
         * <code>bytes attribute = 2;</code>
         */
        public boolean hasAttribute() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>bytes attribute = 2;</code>
         */
        public ByteString getAttribute() {
            return attribute_;
        }

        /**
         * <code>bytes attribute = 2;</code>
         */
        private void setAttribute(ByteString value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            attribute_ = value;
        }

        /**
         * <code>bytes attribute = 2;</code>
         */
        private void clearAttribute() {
            bitField0_ &= ~0x00000002;
            attribute_ = getDefaultInstance().getAttribute();
        }

        public static GetAttribResult parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static GetAttribResult parseDelimitedFrom(InputStream input)
            throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GetAttribResult parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetAttribResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static GetAttribResult parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetAttribResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static GetAttribResult parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetAttribResult parseFrom(InputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static GetAttribResult parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetAttribResult parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetAttribResult parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static GetAttribResult parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GetAttribResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
                GetAttribResult, Builder> implements
            GetAttribResultOrBuilder {
            // Construct using GetAttribResult.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>fixed32 result = 1;</code>
             */
            public boolean hasResult() {
                return instance.hasResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public int getResult() {
                return instance.getResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }

            /**
             * <code>bytes attribute = 2;</code>
             */
            public boolean hasAttribute() {
                return instance.hasAttribute();
            }

            /**
             * <code>bytes attribute = 2;</code>
             */
            public ByteString getAttribute() {
                return instance.getAttribute();
            }

            /**
             * <code>bytes attribute = 2;</code>
             */
            public Builder setAttribute(ByteString value) {
                copyOnWrite();
                instance.setAttribute(value);
                return this;
            }

            /**
             * <code>bytes attribute = 2;</code>
             */
            public Builder clearAttribute() {
                copyOnWrite();
                instance.clearAttribute();
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GetAttribResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "result_",
                        "attribute_",
                    };
                    // Field layout descriptor read by the lite runtime
                    String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1006" +
                        "\u0000\u0002\u100a\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<GetAttribResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetAttribResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<GetAttribResult>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final GetAttribResult DEFAULT_INSTANCE;

        static {
            GetAttribResult defaultInstance = new GetAttribResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                GetAttribResult.class, defaultInstance);
        }

        public static GetAttribResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GetAttribResult> PARSER;

        public static Parser<GetAttribResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface CancelResultOrBuilder
        extends MessageLiteOrBuilder {

        /**
         * <code>fixed32 result = 1;</code>
         */
        boolean hasResult();

        /**
         * <code>fixed32 result = 1;</code>
         */
        int getResult();
    }

    public static final class CancelResult extends
        GeneratedMessageLite<
            CancelResult, CancelResult.Builder> implements
        CancelResultOrBuilder {
        private CancelResult() {
        }

        private int bitField0_;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int result_;

        /**
         * <code>fixed32 result = 1;</code>
         */
        public boolean hasResult() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        public int getResult() {
            return result_;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void setResult(int value) {
            bitField0_ |= 0x00000001;
            result_ = value;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void clearResult() {
            bitField0_ &= ~0x00000001;
            result_ = 0;
        }

        public static CancelResult parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static CancelResult parseDelimitedFrom(InputStream input)
            throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CancelResult parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CancelResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static CancelResult parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CancelResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static CancelResult parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CancelResult parseFrom(InputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static CancelResult parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CancelResult parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CancelResult parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static CancelResult parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CancelResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
                CancelResult, Builder> implements
            CancelResultOrBuilder {
            // Construct using CancelResult.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>fixed32 result = 1;</code>
             */
            public boolean hasResult() {
                return instance.hasResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public int getResult() {
                return instance.getResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CancelResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "result_",
                    };
                    // Field layout descriptor read by the lite runtime
                    String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1006" +
                        "\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<CancelResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (CancelResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<CancelResult>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final CancelResult DEFAULT_INSTANCE;

        static {
            CancelResult defaultInstance = new CancelResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                CancelResult.class, defaultInstance);
        }

        public static CancelResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CancelResult> PARSER;

        public static Parser<CancelResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GetStatusChangeResultOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>fixed32 result = 1;</code>
         */
        boolean hasResult();

        /**
         * <code>fixed32 result = 1;</code>
         */
        int getResult();

        /**
         * <code>repeated fixed32 readerStates = 2;</code>
         */
        List<Integer> getReaderStatesList();

        /**
         * <code>repeated fixed32 readerStates = 2;</code>
         */
        int getReaderStatesCount();

        /**
         * <code>repeated fixed32 readerStates = 2;</code>
         */
        int getReaderStates(int index);

        /**
         * <code>repeated bytes atrs = 3;</code>
         */
        List<ByteString> getAtrsList();

        /**
         * <code>repeated bytes atrs = 3;</code>
         */
        int getAtrsCount();

        /**
         * <code>repeated bytes atrs = 3;</code>
         */
        ByteString getAtrs(int index);
    }

    public static final class GetStatusChangeResult extends
        GeneratedMessageLite<
            GetStatusChangeResult, GetStatusChangeResult.Builder> implements
        GetStatusChangeResultOrBuilder {
        private GetStatusChangeResult() {
            readerStates_ = emptyIntList();
            atrs_ = emptyProtobufList();
        }

        private int bitField0_;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int result_;

        /**
         * <code>fixed32 result = 1;</code>
         */
        public boolean hasResult() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        public int getResult() {
            return result_;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void setResult(int value) {
            bitField0_ |= 0x00000001;
            result_ = value;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void clearResult() {
            bitField0_ &= ~0x00000001;
            result_ = 0;
        }

        public static final int READERSTATES_FIELD_NUMBER = 2;
        private Internal.IntList readerStates_;

        /**
         * <code>repeated fixed32 readerStates = 2;</code>
         */
        public List<Integer>
        getReaderStatesList() {
            return readerStates_;
        }

        /**
         * <code>repeated fixed32 readerStates = 2;</code>
         */
        public int getReaderStatesCount() {
            return readerStates_.size();
        }

        /**
         * <code>repeated fixed32 readerStates = 2;</code>
         */
        public int getReaderStates(int index) {
            return readerStates_.getInt(index);
        }

        private void ensureReaderStatesIsMutable() {
            Internal.IntList tmp = readerStates_;
            if (!tmp.isModifiable()) {
                readerStates_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated fixed32 readerStates = 2;</code>
         */
        private void setReaderStates(
            int index, int value) {
            ensureReaderStatesIsMutable();
            readerStates_.setInt(index, value);
        }

        /**
         * <code>repeated fixed32 readerStates = 2;</code>
         */
        private void addReaderStates(int value) {
            ensureReaderStatesIsMutable();
            readerStates_.addInt(value);
        }

        /**
         * <code>repeated fixed32 readerStates = 2;</code>
         */
        private void addAllReaderStates(
            Iterable<? extends Integer> values) {
            ensureReaderStatesIsMutable();
            AbstractMessageLite.addAll(
                values, readerStates_);
        }

        /**
         * <code>repeated fixed32 readerStates = 2;</code>
         */
        private void clearReaderStates() {
            readerStates_ = emptyIntList();
        }

        public static final int ATRS_FIELD_NUMBER = 3;
        private Internal.ProtobufList<ByteString> atrs_;

        /**
         * <code>repeated bytes atrs = 3;</code>
         */
        public List<ByteString>
        getAtrsList() {
            return atrs_;
        }

        /**
         * <code>repeated bytes atrs = 3;</code>
         */
        public int getAtrsCount() {
            return atrs_.size();
        }

        /**
         * <code>repeated bytes atrs = 3;</code>
         */
        public ByteString getAtrs(int index) {
            return atrs_.get(index);
        }

        private void ensureAtrsIsMutable() {
            Internal.ProtobufList<ByteString> tmp = atrs_;
            if (!tmp.isModifiable()) {
                atrs_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated bytes atrs = 3;</code>
         */
        private void setAtrs(
            int index, ByteString value) {
            value.getClass();
            ensureAtrsIsMutable();
            atrs_.set(index, value);
        }

        /**
         * <code>repeated bytes atrs = 3;</code>
         */
        private void addAtrs(ByteString value) {
            value.getClass();
            ensureAtrsIsMutable();
            atrs_.add(value);
        }

        /**
         * <code>repeated bytes atrs = 3;</code>
         */
        private void addAllAtrs(
            Iterable<? extends ByteString> values) {
            ensureAtrsIsMutable();
            AbstractMessageLite.addAll(
                values, atrs_);
        }

        /**
         * <code>repeated bytes atrs = 3;</code>
         */
        private void clearAtrs() {
            atrs_ = emptyProtobufList();
        }

        public static GetStatusChangeResult parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static GetStatusChangeResult parseDelimitedFrom(
            InputStream input)
            throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GetStatusChangeResult parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetStatusChangeResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static GetStatusChangeResult parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetStatusChangeResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static GetStatusChangeResult parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetStatusChangeResult parseFrom(InputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static GetStatusChangeResult parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetStatusChangeResult parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetStatusChangeResult parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static GetStatusChangeResult parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GetStatusChangeResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
                GetStatusChangeResult, Builder> implements
            GetStatusChangeResultOrBuilder {
            // Construct using GetStatusChangeResult.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>fixed32 result = 1;</code>
             */
            public boolean hasResult() {
                return instance.hasResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public int getResult() {
                return instance.getResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }

            /**
             * <code>repeated fixed32 readerStates = 2;</code>
             */
            public List<Integer>
            getReaderStatesList() {
                return Collections.unmodifiableList(
                    instance.getReaderStatesList());
            }

            /**
             * <code>repeated fixed32 readerStates = 2;</code>
             */
            public int getReaderStatesCount() {
                return instance.getReaderStatesCount();
            }

            /**
             * <code>repeated fixed32 readerStates = 2;</code>
             */
            public int getReaderStates(int index) {
                return instance.getReaderStates(index);
            }

            /**
             * <code>repeated fixed32 readerStates = 2;</code>
             */
            public Builder setReaderStates(
                int index, int value) {
                copyOnWrite();
                instance.setReaderStates(index, value);
                return this;
            }

            /**
             * <code>repeated fixed32 readerStates = 2;</code>
             */
            public Builder addReaderStates(int value) {
                copyOnWrite();
                instance.addReaderStates(value);
                return this;
            }

            /**
             * <code>repeated fixed32 readerStates = 2;</code>
             */
            public Builder addAllReaderStates(
                Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllReaderStates(values);
                return this;
            }

            /**
             * <code>repeated fixed32 readerStates = 2;</code>
             */
            public Builder clearReaderStates() {
                copyOnWrite();
                instance.clearReaderStates();
                return this;
            }

            /**
             * <code>repeated bytes atrs = 3;</code>
             */
            public List<ByteString>
            getAtrsList() {
                return Collections.unmodifiableList(
                    instance.getAtrsList());
            }

            /**
             * <code>repeated bytes atrs = 3;</code>
             */
            public int getAtrsCount() {
                return instance.getAtrsCount();
            }

            /**
             * <code>repeated bytes atrs = 3;</code>
             */
            public ByteString getAtrs(int index) {
                return instance.getAtrs(index);
            }

            /**
             * <code>repeated bytes atrs = 3;</code>
             */
            public Builder setAtrs(
                int index, ByteString value) {
                copyOnWrite();
                instance.setAtrs(index, value);
                return this;
            }

            /**
             * <code>repeated bytes atrs = 3;</code>
             */
            public Builder addAtrs(ByteString value) {
                copyOnWrite();
                instance.addAtrs(value);
                return this;
            }

            /**
             * <code>repeated bytes atrs = 3;</code>
             */
            public Builder addAllAtrs(
                Iterable<? extends ByteString> values) {
                copyOnWrite();
                instance.addAllAtrs(values);
                return this;
            }

            /**
             * <code>repeated bytes atrs = 3;</code>
             */
            public Builder clearAtrs() {
                copyOnWrite();
                instance.clearAtrs();
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GetStatusChangeResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "result_",
                        "readerStates_",
                        "atrs_",
                    };
                    // Field layout descriptor read by the lite runtime
                    String info =
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u1006" +
                        "\u0000\u0002\u0018\u0003\u001c";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<GetStatusChangeResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetStatusChangeResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<GetStatusChangeResult>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final GetStatusChangeResult DEFAULT_INSTANCE;

        static {
            GetStatusChangeResult defaultInstance = new GetStatusChangeResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                GetStatusChangeResult.class, defaultInstance);
        }

        public static GetStatusChangeResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GetStatusChangeResult> PARSER;

        public static Parser<GetStatusChangeResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface StatusResultOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>fixed32 result = 1;</code>
         */
        boolean hasResult();

        /**
         * <code>fixed32 result = 1;</code>
         */
        int getResult();

        /**
         * <code>repeated string readerName = 2;</code>
         */
        List<String>
        getReaderNameList();

        /**
         * <code>repeated string readerName = 2;</code>
         */
        int getReaderNameCount();

        /**
         * <code>repeated string readerName = 2;</code>
         */
        String getReaderName(int index);

        /**
         * <code>repeated string readerName = 2;</code>
         */
        ByteString
        getReaderNameBytes(int index);

        /**
         * <code>fixed32 state = 3;</code>
         */
        boolean hasState();

        /**
         * <code>fixed32 state = 3;</code>
         */
        int getState();

        /**
         * <code>fixed32 protocol = 4;</code>
         */
        boolean hasProtocol();

        /**
         * <code>fixed32 protocol = 4;</code>
         */
        int getProtocol();

        /**
         * <code>bytes atr = 5;</code>
         */
        boolean hasAtr();

        /**
         * <code>bytes atr = 5;</code>
         */
        ByteString getAtr();
    }

    public static final class StatusResult extends
        GeneratedMessageLite<
            StatusResult, StatusResult.Builder> implements
        StatusResultOrBuilder {
        private StatusResult() {
            readerName_ = GeneratedMessageLite.emptyProtobufList();
            atr_ = ByteString.EMPTY;
        }

        private int bitField0_;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int result_;

        /**
         * <code>fixed32 result = 1;</code>
         */
        public boolean hasResult() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        public int getResult() {
            return result_;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void setResult(int value) {
            bitField0_ |= 0x00000001;
            result_ = value;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void clearResult() {
            bitField0_ &= ~0x00000001;
            result_ = 0;
        }

        public static final int READERNAME_FIELD_NUMBER = 2;
        private Internal.ProtobufList<String> readerName_;

        /**
         * <code>repeated string readerName = 2;</code>
         */
        public List<String>
        getReaderNameList() {
            return readerName_;
        }

        /**
         * <code>repeated string readerName = 2;</code>
         */
        public int getReaderNameCount() {
            return readerName_.size();
        }

        /**
         * <code>repeated string readerName = 2;</code>
         */
        public String getReaderName(int index) {
            return readerName_.get(index);
        }

        /**
         * <code>repeated string readerName = 2;</code>
         */
        public ByteString
        getReaderNameBytes(int index) {
            return ByteString.copyFromUtf8(
                readerName_.get(index));
        }

        private void ensureReaderNameIsMutable() {
            Internal.ProtobufList<String> tmp = readerName_;
            if (!tmp.isModifiable()) {
                readerName_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated string readerName = 2;</code>
         */
        private void setReaderName(
            int index, String value) {
            value.getClass();
            ensureReaderNameIsMutable();
            readerName_.set(index, value);
        }

        /**
         * <code>repeated string readerName = 2;</code>
         */
        private void addReaderName(
            String value) {
            value.getClass();
            ensureReaderNameIsMutable();
            readerName_.add(value);
        }

        /**
         * <code>repeated string readerName = 2;</code>
         */
        private void addAllReaderName(
            Iterable<String> values) {
            ensureReaderNameIsMutable();
            AbstractMessageLite.addAll(
                values, readerName_);
        }

        /**
         * <code>repeated string readerName = 2;</code>
         */
        private void clearReaderName() {
            readerName_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * <code>repeated string readerName = 2;</code>
         */
        private void addReaderNameBytes(
            ByteString value) {
            ensureReaderNameIsMutable();
            readerName_.add(value.toStringUtf8());
        }

        public static final int STATE_FIELD_NUMBER = 3;
        private int state_;

        /**
         * <code>fixed32 state = 3;</code>
         */
        public boolean hasState() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>fixed32 state = 3;</code>
         */
        public int getState() {
            return state_;
        }

        /**
         * <code>fixed32 state = 3;</code>
         */
        private void setState(int value) {
            bitField0_ |= 0x00000002;
            state_ = value;
        }

        /**
         * <code>fixed32 state = 3;</code>
         */
        private void clearState() {
            bitField0_ &= ~0x00000002;
            state_ = 0;
        }

        public static final int PROTOCOL_FIELD_NUMBER = 4;
        private int protocol_;

        /**
         * <code>fixed32 protocol = 4;</code>
         */
        public boolean hasProtocol() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * <code>fixed32 protocol = 4;</code>
         */
        public int getProtocol() {
            return protocol_;
        }

        /**
         * <code>fixed32 protocol = 4;</code>
         */
        private void setProtocol(int value) {
            bitField0_ |= 0x00000004;
            protocol_ = value;
        }

        /**
         * <code>fixed32 protocol = 4;</code>
         */
        private void clearProtocol() {
            bitField0_ &= ~0x00000004;
            protocol_ = 0;
        }

        public static final int ATR_FIELD_NUMBER = 5;
        private ByteString atr_;

        /**
         * <code>bytes atr = 5;</code>
         */
        public boolean hasAtr() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        /**
         * <code>bytes atr = 5;</code>
         */
        public ByteString getAtr() {
            return atr_;
        }

        /**
         * <code>bytes atr = 5;</code>
         */
        private void setAtr(ByteString value) {
            value.getClass();
            bitField0_ |= 0x00000008;
            atr_ = value;
        }

        /**
         * <code>bytes atr = 5;</code>
         */
        private void clearAtr() {
            bitField0_ &= ~0x00000008;
            atr_ = getDefaultInstance().getAtr();
        }

        public static StatusResult parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static StatusResult parseDelimitedFrom(InputStream input)
            throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StatusResult parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StatusResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static StatusResult parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StatusResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static StatusResult parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StatusResult parseFrom(InputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static StatusResult parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StatusResult parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StatusResult parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static StatusResult parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(StatusResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
                StatusResult, Builder> implements
            StatusResultOrBuilder {
            // Construct using StatusResult.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>fixed32 result = 1;</code>
             */
            public boolean hasResult() {
                return instance.hasResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public int getResult() {
                return instance.getResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }

            /**
             * <code>repeated string readerName = 2;</code>
             */
            public List<String>
            getReaderNameList() {
                return Collections.unmodifiableList(
                    instance.getReaderNameList());
            }

            /**
             * <code>repeated string readerName = 2;</code>
             */
            public int getReaderNameCount() {
                return instance.getReaderNameCount();
            }

            /**
             * <code>repeated string readerName = 2;</code>
             */
            public String getReaderName(int index) {
                return instance.getReaderName(index);
            }

            /**
             * <code>repeated string readerName = 2;</code>
             */
            public ByteString
            getReaderNameBytes(int index) {
                return instance.getReaderNameBytes(index);
            }

            /**
             * <code>repeated string readerName = 2;</code>
             */
            public Builder setReaderName(
                int index, String value) {
                copyOnWrite();
                instance.setReaderName(index, value);
                return this;
            }

            /**
             * <code>repeated string readerName = 2;</code>
             */
            public Builder addReaderName(
                String value) {
                copyOnWrite();
                instance.addReaderName(value);
                return this;
            }

            /**
             * <code>repeated string readerName = 2;</code>
             */
            public Builder addAllReaderName(
                Iterable<String> values) {
                copyOnWrite();
                instance.addAllReaderName(values);
                return this;
            }

            /**
             * <code>repeated string readerName = 2;</code>
             */
            public Builder clearReaderName() {
                copyOnWrite();
                instance.clearReaderName();
                return this;
            }

            /**
             * <code>repeated string readerName = 2;</code>
             */
            public Builder addReaderNameBytes(
                ByteString value) {
                copyOnWrite();
                instance.addReaderNameBytes(value);
                return this;
            }

            /**
             * <code>fixed32 state = 3;</code>
             */
            public boolean hasState() {
                return instance.hasState();
            }

            /**
             * <code>fixed32 state = 3;</code>
             */
            public int getState() {
                return instance.getState();
            }

            /**
             * <code>fixed32 state = 3;</code>
             */
            public Builder setState(int value) {
                copyOnWrite();
                instance.setState(value);
                return this;
            }

            /**
             * <code>fixed32 state = 3;</code>
             */
            public Builder clearState() {
                copyOnWrite();
                instance.clearState();
                return this;
            }

            /**
             * <code>fixed32 protocol = 4;</code>
             */
            public boolean hasProtocol() {
                return instance.hasProtocol();
            }

            /**
             * <code>fixed32 protocol = 4;</code>
             */
            public int getProtocol() {
                return instance.getProtocol();
            }

            /**
             * <code>fixed32 protocol = 4;</code>
             */
            public Builder setProtocol(int value) {
                copyOnWrite();
                instance.setProtocol(value);
                return this;
            }

            /**
             * <code>fixed32 protocol = 4;</code>
             */
            public Builder clearProtocol() {
                copyOnWrite();
                instance.clearProtocol();
                return this;
            }

            /**
             * <code>bytes atr = 5;</code>
             */
            public boolean hasAtr() {
                return instance.hasAtr();
            }

            /**
             * <code>bytes atr = 5;</code>
             */
            public ByteString getAtr() {
                return instance.getAtr();
            }

            /**
             * <code>bytes atr = 5;</code>
             */
            public Builder setAtr(ByteString value) {
                copyOnWrite();
                instance.setAtr(value);
                return this;
            }

            /**
             * <code>bytes atr = 5;</code>
             */
            public Builder clearAtr() {
                copyOnWrite();
                instance.clearAtr();
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new StatusResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "result_",
                        "readerName_",
                        "state_",
                        "protocol_",
                        "atr_",
                    };
                    // Field layout descriptor read by the lite runtime
                    String info =
                        "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1006" +
                        "\u0000\u0002\u001a\u0003\u1006\u0001\u0004\u1006\u0002\u0005\u100a" +
                        "\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<StatusResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (StatusResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<StatusResult>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final StatusResult DEFAULT_INSTANCE;

        static {
            StatusResult defaultInstance = new StatusResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                StatusResult.class, defaultInstance);
        }

        public static StatusResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<StatusResult> PARSER;

        public static Parser<StatusResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface EndTransactionResultOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>fixed32 result = 1;</code>
         */
        boolean hasResult();

        /**
         * <code>fixed32 result = 1;</code>
         */
        int getResult();
    }

    public static final class EndTransactionResult extends
        GeneratedMessageLite<
            EndTransactionResult, EndTransactionResult.Builder> implements
        EndTransactionResultOrBuilder {
        private EndTransactionResult() {
        }

        private int bitField0_;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int result_;

        /**
         * <code>fixed32 result = 1;</code>
         */
        public boolean hasResult() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        public int getResult() {
            return result_;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void setResult(int value) {
            bitField0_ |= 0x00000001;
            result_ = value;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void clearResult() {
            bitField0_ &= ~0x00000001;
            result_ = 0;
        }

        public static EndTransactionResult parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static EndTransactionResult parseDelimitedFrom(InputStream input)
            throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static EndTransactionResult parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EndTransactionResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static EndTransactionResult parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EndTransactionResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static EndTransactionResult parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EndTransactionResult parseFrom(InputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static EndTransactionResult parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EndTransactionResult parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EndTransactionResult parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static EndTransactionResult parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(EndTransactionResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
                EndTransactionResult, Builder> implements
            EndTransactionResultOrBuilder {
            // Construct using EndTransactionResult.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>fixed32 result = 1;</code>
             */
            public boolean hasResult() {
                return instance.hasResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public int getResult() {
                return instance.getResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new EndTransactionResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "result_",
                    };
                    // Field layout descriptor read by the lite runtime
                    String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1006" +
                        "\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<EndTransactionResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (EndTransactionResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<EndTransactionResult>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final EndTransactionResult DEFAULT_INSTANCE;

        static {
            EndTransactionResult defaultInstance = new EndTransactionResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                EndTransactionResult.class, defaultInstance);
        }

        public static EndTransactionResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<EndTransactionResult> PARSER;

        public static Parser<EndTransactionResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface BeginTransactionResultOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>fixed32 result = 1;</code>
         */
        boolean hasResult();

        /**
         * <code>fixed32 result = 1;</code>
         */
        int getResult();
    }

    public static final class BeginTransactionResult extends
        GeneratedMessageLite<
            BeginTransactionResult, BeginTransactionResult.Builder> implements
        BeginTransactionResultOrBuilder {
        private BeginTransactionResult() {
        }

        private int bitField0_;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int result_;

        /**
         * <code>fixed32 result = 1;</code>
         */
        public boolean hasResult() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        public int getResult() {
            return result_;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void setResult(int value) {
            bitField0_ |= 0x00000001;
            result_ = value;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void clearResult() {
            bitField0_ &= ~0x00000001;
            result_ = 0;
        }

        public static BeginTransactionResult parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static BeginTransactionResult parseDelimitedFrom(InputStream input)
            throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BeginTransactionResult parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BeginTransactionResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static BeginTransactionResult parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BeginTransactionResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static BeginTransactionResult parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BeginTransactionResult parseFrom(InputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static BeginTransactionResult parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BeginTransactionResult parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BeginTransactionResult parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static BeginTransactionResult parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(BeginTransactionResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
                BeginTransactionResult, Builder> implements
            BeginTransactionResultOrBuilder {
            // Construct using BeginTransactionResult.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>fixed32 result = 1;</code>
             */
            public boolean hasResult() {
                return instance.hasResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public int getResult() {
                return instance.getResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BeginTransactionResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "result_",
                    };
                    // Field layout descriptor read by the lite runtime
                    String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1006" +
                        "\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<BeginTransactionResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (BeginTransactionResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<BeginTransactionResult>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final BeginTransactionResult DEFAULT_INSTANCE;

        static {
            BeginTransactionResult defaultInstance = new BeginTransactionResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                BeginTransactionResult.class, defaultInstance);
        }

        public static BeginTransactionResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<BeginTransactionResult> PARSER;

        public static Parser<BeginTransactionResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DisconnectResultOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>fixed32 result = 1;</code>
         */
        boolean hasResult();

        /**
         * <code>fixed32 result = 1;</code>
         */
        int getResult();
    }

    public static final class DisconnectResult extends
        GeneratedMessageLite<
            DisconnectResult, DisconnectResult.Builder> implements
        DisconnectResultOrBuilder {
        private DisconnectResult() {
        }

        private int bitField0_;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int result_;

        /**
         * <code>fixed32 result = 1;</code>
         */
        public boolean hasResult() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        public int getResult() {
            return result_;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void setResult(int value) {
            bitField0_ |= 0x00000001;
            result_ = value;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void clearResult() {
            bitField0_ &= ~0x00000001;
            result_ = 0;
        }

        public static DisconnectResult parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static DisconnectResult parseDelimitedFrom(InputStream input)
            throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DisconnectResult parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DisconnectResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static DisconnectResult parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DisconnectResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static DisconnectResult parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DisconnectResult parseFrom(InputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static DisconnectResult parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DisconnectResult parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DisconnectResult parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static DisconnectResult parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DisconnectResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
                DisconnectResult, Builder> implements
            DisconnectResultOrBuilder {
            // Construct using DisconnectResult.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>fixed32 result = 1;</code>
             */
            public boolean hasResult() {
                return instance.hasResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public int getResult() {
                return instance.getResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DisconnectResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "result_",
                    };
                    // Field layout descriptor read by the lite runtime
                    String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1006" +
                        "\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DisconnectResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (DisconnectResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<DisconnectResult>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final DisconnectResult DEFAULT_INSTANCE;

        static {
            DisconnectResult defaultInstance = new DisconnectResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                DisconnectResult.class, defaultInstance);
        }

        public static DisconnectResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<DisconnectResult> PARSER;

        public static Parser<DisconnectResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ReconnectResultOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>fixed32 result = 1;</code>
         */
        boolean hasResult();

        /**
         * <code>fixed32 result = 1;</code>
         */
        int getResult();

        /**
         * <code>fixed32 activeProtocol = 2;</code>
         */
        boolean hasActiveProtocol();

        /**
         * <code>fixed32 activeProtocol = 2;</code>
         */
        int getActiveProtocol();
    }

    public static final class ReconnectResult extends
        GeneratedMessageLite<
            ReconnectResult, ReconnectResult.Builder> implements
        ReconnectResultOrBuilder {
        private ReconnectResult() {
        }

        private int bitField0_;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int result_;

        /**
         * <code>fixed32 result = 1;</code>
         */
        public boolean hasResult() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        public int getResult() {
            return result_;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void setResult(int value) {
            bitField0_ |= 0x00000001;
            result_ = value;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void clearResult() {
            bitField0_ &= ~0x00000001;
            result_ = 0;
        }

        public static final int ACTIVEPROTOCOL_FIELD_NUMBER = 2;
        private int activeProtocol_;

        /**
         * <code>fixed32 activeProtocol = 2;</code>
         */
        public boolean hasActiveProtocol() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>fixed32 activeProtocol = 2;</code>
         */
        public int getActiveProtocol() {
            return activeProtocol_;
        }

        /**
         * <code>fixed32 activeProtocol = 2;</code>
         */
        private void setActiveProtocol(int value) {
            bitField0_ |= 0x00000002;
            activeProtocol_ = value;
        }

        /**
         * <code>fixed32 activeProtocol = 2;</code>
         */
        private void clearActiveProtocol() {
            bitField0_ &= ~0x00000002;
            activeProtocol_ = 0;
        }

        public static ReconnectResult parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static ReconnectResult parseDelimitedFrom(InputStream input)
            throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReconnectResult parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReconnectResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static ReconnectResult parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReconnectResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static ReconnectResult parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReconnectResult parseFrom(InputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static ReconnectResult parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReconnectResult parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReconnectResult parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static ReconnectResult parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ReconnectResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
                ReconnectResult, Builder> implements
            ReconnectResultOrBuilder {
            // Construct using ReconnectResult.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>fixed32 result = 1;</code>
             */
            public boolean hasResult() {
                return instance.hasResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public int getResult() {
                return instance.getResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }

            /**
             * <code>fixed32 activeProtocol = 2;</code>
             */
            public boolean hasActiveProtocol() {
                return instance.hasActiveProtocol();
            }

            /**
             * <code>fixed32 activeProtocol = 2;</code>
             */
            public int getActiveProtocol() {
                return instance.getActiveProtocol();
            }

            /**
             * <code>fixed32 activeProtocol = 2;</code>
             */
            public Builder setActiveProtocol(int value) {
                copyOnWrite();
                instance.setActiveProtocol(value);
                return this;
            }

            /**
             * <code>fixed32 activeProtocol = 2;</code>
             */
            public Builder clearActiveProtocol() {
                copyOnWrite();
                instance.clearActiveProtocol();
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReconnectResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "result_",
                        "activeProtocol_",
                    };
                    // Field layout descriptor read by the lite runtime
                    String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1006" +
                        "\u0000\u0002\u1006\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ReconnectResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReconnectResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<ReconnectResult>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final ReconnectResult DEFAULT_INSTANCE;

        static {
            ReconnectResult defaultInstance = new ReconnectResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                ReconnectResult.class, defaultInstance);
        }

        public static ReconnectResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ReconnectResult> PARSER;

        public static Parser<ReconnectResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ConnectResultOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>fixed32 result = 1;</code>
         */
        boolean hasResult();

        /**
         * <code>fixed32 result = 1;</code>
         */
        int getResult();

        /**
         * <code>fixed32 card = 2;</code>
         */
        boolean hasCard();

        /**
         * <code>fixed32 card = 2;</code>
         */
        int getCard();

        /**
         * <code>fixed32 activeProtocol = 3;</code>
         */
        boolean hasActiveProtocol();

        /**
         * <code>fixed32 activeProtocol = 3;</code>
         */
        int getActiveProtocol();
    }

    public static final class ConnectResult extends
        GeneratedMessageLite<
            ConnectResult, ConnectResult.Builder> implements
        ConnectResultOrBuilder {
        private ConnectResult() {
        }

        private int bitField0_;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int result_;

        /**
         * <code>fixed32 result = 1;</code>
         */
        public boolean hasResult() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        public int getResult() {
            return result_;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void setResult(int value) {
            bitField0_ |= 0x00000001;
            result_ = value;
        }

        /**
         * <code>fixed32 result = 1;</code>
         */
        private void clearResult() {
            bitField0_ &= ~0x00000001;
            result_ = 0;
        }

        public static final int CARD_FIELD_NUMBER = 2;
        private int card_;

        /**
         * <code>fixed32 card = 2;</code>
         */
        public boolean hasCard() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>fixed32 card = 2;</code>
         */
        public int getCard() {
            return card_;
        }

        /**
         * <code>fixed32 card = 2;</code>
         */
        private void setCard(int value) {
            bitField0_ |= 0x00000002;
            card_ = value;
        }

        /**
         * <code>fixed32 card = 2;</code>
         */
        private void clearCard() {
            bitField0_ &= ~0x00000002;
            card_ = 0;
        }

        public static final int ACTIVEPROTOCOL_FIELD_NUMBER = 3;
        private int activeProtocol_;

        /**
         * <code>fixed32 activeProtocol = 3;</code>
         */
        public boolean hasActiveProtocol() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * <code>fixed32 activeProtocol = 3;</code>
         */
        public int getActiveProtocol() {
            return activeProtocol_;
        }

        /**
         * <code>fixed32 activeProtocol = 3;</code>
         */
        private void setActiveProtocol(int value) {
            bitField0_ |= 0x00000004;
            activeProtocol_ = value;
        }

        /**
         * <code>fixed32 activeProtocol = 3;</code>
         */
        private void clearActiveProtocol() {
            bitField0_ &= ~0x00000004;
            activeProtocol_ = 0;
        }

        public static ConnectResult parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static ConnectResult parseDelimitedFrom(InputStream input)
            throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ConnectResult parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConnectResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static ConnectResult parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConnectResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static ConnectResult parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConnectResult parseFrom(InputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static ConnectResult parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ConnectResult parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ConnectResult parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static ConnectResult parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ConnectResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
                ConnectResult, Builder> implements
            ConnectResultOrBuilder {
            // Construct using ConnectResult.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>fixed32 result = 1;</code>
             */
            public boolean hasResult() {
                return instance.hasResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public int getResult() {
                return instance.getResult();
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }

            /**
             * <code>fixed32 result = 1;</code>
             */
            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }

            /**
             * <code>fixed32 card = 2;</code>
             */
            public boolean hasCard() {
                return instance.hasCard();
            }

            /**
             * <code>fixed32 card = 2;</code>
             */
            public int getCard() {
                return instance.getCard();
            }

            /**
             * <code>fixed32 card = 2;</code>
             */
            public Builder setCard(int value) {
                copyOnWrite();
                instance.setCard(value);
                return this;
            }

            /**
             * <code>fixed32 card = 2;</code>
             */
            public Builder clearCard() {
                copyOnWrite();
                instance.clearCard();
                return this;
            }

            /**
             * <code>fixed32 activeProtocol = 3;</code>
             */
            public boolean hasActiveProtocol() {
                return instance.hasActiveProtocol();
            }

            /**
             * <code>fixed32 activeProtocol = 3;</code>
             */
            public int getActiveProtocol() {
                return instance.getActiveProtocol();
            }

            /**
             * <code>fixed32 activeProtocol = 3;</code>
             */
            public Builder setActiveProtocol(int value) {
                copyOnWrite();
                instance.setActiveProtocol(value);
                return this;
            }

            /**
             * <code>fixed32 activeProtocol = 3;</code>
             */
            public Builder clearActiveProtocol() {
                copyOnWrite();
                instance.clearActiveProtocol();
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ConnectResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "result_",
                        "card_",
                        "activeProtocol_",
                    };
                    // Field layout descriptor read by the lite runtime
                    String info =
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1006" +
                        "\u0000\u0002\u1006\u0001\u0003\u1006\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ConnectResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConnectResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<ConnectResult>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final ConnectResult DEFAULT_INSTANCE;

        static {
            ConnectResult defaultInstance = new ConnectResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                ConnectResult.class, defaultInstance);
        }

        public static ConnectResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ConnectResult> PARSER;

        public static Parser<ConnectResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ResultOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>required fixed64 callId = 1;</code>
         */
        boolean hasCallId();

        /**
         * <code>required fixed64 callId = 1;</code>
         */
        long getCallId();

        /**
         * <code>required bytes body = 2;</code>
         */
        boolean hasBody();

        /**
         * <code>required bytes body = 2;</code>
         */
        ByteString getBody();
    }

    public static final class Result extends
        GeneratedMessageLite<
            Result, Result.Builder> implements
        ResultOrBuilder {
        private Result() {
            body_ = ByteString.EMPTY;
        }

        // 2 means not yet computed
        private byte memoizedIsInitialized = 2;
        private int bitField0_;
        public static final int CALLID_FIELD_NUMBER = 1;
        private long callId_;

        /**
         * <code>required fixed64 callId = 1;</code>
         */
        public boolean hasCallId() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>required fixed64 callId = 1;</code>
         */
        public long getCallId() {
            return callId_;
        }

        /**
         * <code>required fixed64 callId = 1;</code>
         */
        private void setCallId(long value) {
            bitField0_ |= 0x00000001;
            callId_ = value;
        }

        /**
         * <code>required fixed64 callId = 1;</code>
         */
        private void clearCallId() {
            bitField0_ &= ~0x00000001;
            callId_ = 0L;
        }

        public static final int BODY_FIELD_NUMBER = 2;
        private ByteString body_;

        /**
         * <code>required bytes body = 2;</code>
         */
        public boolean hasBody() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>required bytes body = 2;</code>
         */
        public ByteString getBody() {
            return body_;
        }

        /**
         * <code>required bytes body = 2;</code>
         */
        private void setBody(ByteString value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            body_ = value;
        }

        /**
         * <code>required bytes body = 2;</code>
         */
        private void clearBody() {
            bitField0_ &= ~0x00000002;
            body_ = getDefaultInstance().getBody();
        }

        public static Result parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static Result parseDelimitedFrom(InputStream input)
            throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Result parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Result parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static Result parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Result parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static Result parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Result parseFrom(InputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static Result parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Result parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Result parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static Result parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Result prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
                Result, Builder> implements
            ResultOrBuilder {
            // Construct using Result.newBuilder()
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>required fixed64 callId = 1;</code>
             */
            public boolean hasCallId() {
                return instance.hasCallId();
            }

            /**
             * <code>required fixed64 callId = 1;</code>
             */
            public long getCallId() {
                return instance.getCallId();
            }

            /**
             * <code>required fixed64 callId = 1;</code>
             */
            public Builder setCallId(long value) {
                copyOnWrite();
                instance.setCallId(value);
                return this;
            }

            /**
             * <code>required fixed64 callId = 1;</code>
             */
            public Builder clearCallId() {
                copyOnWrite();
                instance.clearCallId();
                return this;
            }

            /**
             * <code>required bytes body = 2;</code>
             */
            public boolean hasBody() {
                return instance.hasBody();
            }

            /**
             * <code>required bytes body = 2;</code>
             */
            public ByteString getBody() {
                return instance.getBody();
            }

            /**
             * <code>required bytes body = 2;</code>
             */
            public Builder setBody(ByteString value) {
                copyOnWrite();
                instance.setBody(value);
                return this;
            }

            /**
             * <code>required bytes body = 2;</code>
             */
            public Builder clearBody() {
                copyOnWrite();
                instance.clearBody();
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Result();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "callId_",
                        "body_",
                    };
                    // Field layout descriptor read by the lite runtime
                    String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1505" +
                        "\u0000\u0002\u150a\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Result> parser = PARSER;
                    if (parser == null) {
                        synchronized (Result.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<Result>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final Result DEFAULT_INSTANCE;

        static {
            Result defaultInstance = new Result();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                Result.class, defaultInstance);
        }

        public static Result getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Result> PARSER;

        public static Parser<Result> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
