package ru.ralvitor.proto;

public final class PcscVersion {
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static final class Version extends
            com.google.protobuf.GeneratedMessageLite<
                    Version, Version.Builder> implements
            VersionOrBuilder {
        private Version() {
        }

        private int bitField0_;
        public static final int VERSION_FIELD_NUMBER = 1;
        private int version_;
        // 2 means "not yet computed"
        private byte memoizedIsInitialized = 2;

        /**
         * <code>required int32 version = 1;</code>
         */
        @Override
        public boolean hasVersion() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>required int32 version = 1;</code>
         */
        @Override
        public int getVersion() {
            return version_;
        }

        /**
         * <code>required int32 version = 1;</code>
         */
        private void setVersion(int value) {
            bitField0_ |= 0x00000001;
            version_ = value;
        }

        /**
         * <code>required int32 version = 1;</code>
         */
        private void clearVersion() {
            bitField0_ = (bitField0_ & ~0x00000001);
            version_ = 0;
        }

        public static ru.ralvitor.proto.PcscVersion.Version parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ru.ralvitor.proto.PcscVersion.Version parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ru.ralvitor.proto.PcscVersion.Version parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ru.ralvitor.proto.PcscVersion.Version parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ru.ralvitor.proto.PcscVersion.Version parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ru.ralvitor.proto.PcscVersion.Version parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ru.ralvitor.proto.PcscVersion.Version parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ru.ralvitor.proto.PcscVersion.Version parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ru.ralvitor.proto.PcscVersion.Version parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ru.ralvitor.proto.PcscVersion.Version parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ru.ralvitor.proto.PcscVersion.Version parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ru.ralvitor.proto.PcscVersion.Version parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ru.ralvitor.proto.PcscVersion.Version prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ru.ralvitor.proto.PcscVersion.Version, Builder> implements
                ru.ralvitor.proto.PcscVersion.VersionOrBuilder {
            // Construct using ru.ralvitor.proto.PcscVersion.Version.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>required int32 version = 1;</code>
             */
            @Override
            public boolean hasVersion() {
                return instance.hasVersion();
            }

            /**
             * <code>required int32 version = 1;</code>
             */
            @Override
            public int getVersion() {
                return instance.getVersion();
            }

            /**
             * <code>required int32 version = 1;</code>
             */
            public Builder setVersion(int value) {
                copyOnWrite();
                instance.setVersion(value);
                return this;
            }

            /**
             * <code>required int32 version = 1;</code>
             */
            public Builder clearVersion() {
                copyOnWrite();
                instance.clearVersion();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ru.ralvitor.proto.PcscVersion.Version();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "version_",
                    };
                    java.lang.String info =
                            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1504" +
                                    "\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<ru.ralvitor.proto.PcscVersion.Version> parser = PARSER;
                    if (parser == null) {
                        synchronized (ru.ralvitor.proto.PcscVersion.Version.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ru.ralvitor.proto.PcscVersion.Version>(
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

        private static final ru.ralvitor.proto.PcscVersion.Version DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ru.ralvitor.proto.PcscVersion.Version();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    ru.ralvitor.proto.PcscVersion.Version.class, DEFAULT_INSTANCE);
        }

        public static ru.ralvitor.proto.PcscVersion.Version getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ru.ralvitor.proto.PcscVersion.Version> PARSER;

        public static com.google.protobuf.Parser<ru.ralvitor.proto.PcscVersion.Version> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface VersionOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
        /**
         * <code>required int32 version = 1;</code>
         */
        boolean hasVersion();

        /**
         * <code>required int32 version = 1;</code>
         */
        int getVersion();
    }
}
