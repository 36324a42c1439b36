package ru.ralvitor.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PcscPci {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class PciRequest extends GeneratedMessageLite<PciRequest, PciRequest.Builder> implements PciRequestOrBuilder {
        public static final int DATA_FIELD_NUMBER = 2;
        private static final PciRequest DEFAULT_INSTANCE;
        private static volatile Parser<PciRequest> PARSER = null;
        public static final int PROTOCOL_FIELD_NUMBER = 1;
        private int bitField0_;
        private int protocol_;
        private byte memoizedIsInitialized = 2;
        private ByteString data_ = ByteString.EMPTY;

        static {
            PciRequest pciRequest = new PciRequest();
            DEFAULT_INSTANCE = pciRequest;
            GeneratedMessageLite.registerDefaultInstance(PciRequest.class, pciRequest);
        }

        private PciRequest() {
        }

        private void clearData() {
            this.bitField0_ &= -3;
            this.data_ = getDefaultInstance().getData();
        }

        private void clearProtocol() {
            this.bitField0_ &= -2;
            this.protocol_ = 0;
        }

        public static PciRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PciRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (PciRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PciRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (PciRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<PciRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setData(ByteString byteString) {
            byteString.getClass();
            this.bitField0_ |= 2;
            this.data_ = byteString;
        }

        private void setProtocol(int value) {
            this.bitField0_ |= 1;
            this.protocol_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PciRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1506\u0000\u0002\u150a\u0001", new Object[]{"bitField0_", "protocol_", "data_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PciRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (PciRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public ByteString getData() {
            return this.data_;
        }

        @Override
        public int getProtocol() {
            return this.protocol_;
        }

        @Override
        public boolean hasData() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasProtocol() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(PciRequest pciRequest) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(pciRequest);
        }

        public static PciRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PciRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PciRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PciRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static PciRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (PciRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PciRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PciRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PciRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (PciRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static PciRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PciRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static PciRequest parseFrom(InputStream inputStream) throws IOException {
            return (PciRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PciRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PciRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PciRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (PciRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PciRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PciRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PciRequest, Builder> implements PciRequestOrBuilder {
            public Builder() {
                super(PciRequest.DEFAULT_INSTANCE);
            }

            public Builder clearData() {
                copyOnWrite();
                ((PciRequest) this.instance).clearData();
                return this;
            }

            public Builder clearProtocol() {
                copyOnWrite();
                ((PciRequest) this.instance).clearProtocol();
                return this;
            }

            @Override
            public ByteString getData() {
                return ((PciRequest) this.instance).getData();
            }

            @Override
            public int getProtocol() {
                return ((PciRequest) this.instance).getProtocol();
            }

            @Override
            public boolean hasData() {
                return ((PciRequest) this.instance).hasData();
            }

            @Override
            public boolean hasProtocol() {
                return ((PciRequest) this.instance).hasProtocol();
            }

            public Builder setData(ByteString byteString) {
                copyOnWrite();
                ((PciRequest) this.instance).setData(byteString);
                return this;
            }

            public Builder setProtocol(int value) {
                copyOnWrite();
                ((PciRequest) this.instance).setProtocol(value);
                return this;
            }
        }
    }

    public interface PciRequestOrBuilder extends MessageLiteOrBuilder {
        ByteString getData();

        int getProtocol();

        boolean hasData();

        boolean hasProtocol();
    }
}
