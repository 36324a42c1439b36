package ru.ralvitor.proto;

public final class PcscCall {
  private PcscCall() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface CallOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ru.ralvitor.proto.Call)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required .ru.ralvitor.proto.Call.CallType type = 1;</code>
     * @return Whether the type field is set.
     */
    boolean hasType();
    /**
     * <code>required .ru.ralvitor.proto.Call.CallType type = 1;</code>
     * @return The type.
     */
    ru.ralvitor.proto.PcscCall.Call.CallType getType();

    /**
     * <code>required bytes body = 2;</code>
     * @return Whether the body field is set.
     */
    boolean hasBody();
    /**
     * <code>required bytes body = 2;</code>
     * @return The body.
     */
    com.google.protobuf.ByteString getBody();
  }
  /**
   * Protobuf type {@code ru.ralvitor.proto.Call}
   */
  public  static final class Call extends
      com.google.protobuf.GeneratedMessageLite<
          Call, Call.Builder> implements
      // @@protoc_insertion_point(message_implements:ru.ralvitor.proto.Call)
      CallOrBuilder {
    private Call() {
      type_ = 1;
      body_ = com.google.protobuf.ByteString.EMPTY;
    }
    /**
     * Protobuf enum {@code ru.ralvitor.proto.Call.CallType}
     */
    public enum CallType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>Connect = 1;</code>
       */
      Connect(1),
      /**
       * <code>Reconnect = 2;</code>
       */
      Reconnect(2),
      /**
       * <code>Disconnect = 3;</code>
       */
      Disconnect(3),
      /**
       * <code>BeginTransaction = 4;</code>
       */
      BeginTransaction(4),
      /**
       * <code>EndTransaction = 5;</code>
       */
      EndTransaction(5),
      /**
       * <code>Status = 6;</code>
       */
      Status(6),
      /**
       * <code>GetStatusChange = 7;</code>
       */
      GetStatusChange(7),
      /**
       * <code>Cancel = 8;</code>
       */
      Cancel(8),
      /**
       * <code>GetAttrib = 9;</code>
       */
      GetAttrib(9),
      /**
       * <code>Transmit = 10;</code>
       */
      Transmit(10),
      /**
       * <code>ListReaders = 11;</code>
       */
      ListReaders(11),
      ;

      /**
       * <code>Connect = 1;</code>
       */
      public static final int Connect_VALUE = 1;
      /**
       * <code>Reconnect = 2;</code>
       */
      public static final int Reconnect_VALUE = 2;
      /**
       * <code>Disconnect = 3;</code>
       */
      public static final int Disconnect_VALUE = 3;
      /**
       * <code>BeginTransaction = 4;</code>
       */
      public static final int BeginTransaction_VALUE = 4;
      /**
       * <code>EndTransaction = 5;</code>
       */
      public static final int EndTransaction_VALUE = 5;
      /**
       * <code>Status = 6;</code>
       */
      public static final int Status_VALUE = 6;
      /**
       * <code>GetStatusChange = 7;</code>
       */
      public static final int GetStatusChange_VALUE = 7;
      /**
       * <code>Cancel = 8;</code>
       */
      public static final int Cancel_VALUE = 8;
      /**
       * <code>GetAttrib = 9;</code>
       */
      public static final int GetAttrib_VALUE = 9;
      /**
       * <code>Transmit = 10;</code>
       */
      public static final int Transmit_VALUE = 10;
      /**
       * <code>ListReaders = 11;</code>
       */
      public static final int ListReaders_VALUE = 11;


      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static CallType valueOf(int value) {
        return forNumber(value);
      }

      public static CallType forNumber(int value) {
        switch (value) {
          case 1: return Connect;
          case 2: return Reconnect;
          case 3: return Disconnect;
          case 4: return BeginTransaction;
          case 5: return EndTransaction;
          case 6: return Status;
          case 7: return GetStatusChange;
          case 8: return Cancel;
          case 9: return GetAttrib;
          case 10: return Transmit;
          case 11: return ListReaders;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<CallType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          CallType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<CallType>() {
              @java.lang.Override
              public CallType findValueByNumber(int number) {
                return CallType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return CallTypeVerifier.INSTANCE;
      }

      private static final class CallTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new CallTypeVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return CallType.forNumber(number) != null;
              }
            };

      private final int value;

      private CallType(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:ru.ralvitor.proto.Call.CallType)
    }

    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>required .ru.ralvitor.proto.Call.CallType type = 1;</code>
     * @return Whether the type field is set.
     */
    @java.lang.Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required .ru.ralvitor.proto.Call.CallType type = 1;</code>
     * @return The type.
     */
    @java.lang.Override
    public ru.ralvitor.proto.PcscCall.Call.CallType getType() {
      ru.ralvitor.proto.PcscCall.Call.CallType result = ru.ralvitor.proto.PcscCall.Call.CallType.forNumber(type_);
      return result == null ? ru.ralvitor.proto.PcscCall.Call.CallType.Connect : result;
    }
    /**
     * <code>required .ru.ralvitor.proto.Call.CallType type = 1;</code>
     * @param value The type to set.
     */
    private void setType(ru.ralvitor.proto.PcscCall.Call.CallType value) {
      type_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .ru.ralvitor.proto.Call.CallType type = 1;</code>
     */
    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = 1;
    }

    public static final int BODY_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString body_;
    /**
     * <code>required bytes body = 2;</code>
     * @return Whether the body field is set.
     */
    @java.lang.Override
    public boolean hasBody() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>required bytes body = 2;</code>
     * @return The body.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getBody() {
      return body_;
    }
    /**
     * <code>required bytes body = 2;</code>
     * @param value The body to set.
     */
    private void setBody(com.google.protobuf.ByteString value) {
      java.lang.Class<?> valueClass = value.getClass();
  bitField0_ |= 0x00000002;
      body_ = value;
    }
    /**
     * <code>required bytes body = 2;</code>
     */
    private void clearBody() {
      bitField0_ = (bitField0_ & ~0x00000002);
      body_ = getDefaultInstance().getBody();
    }

    public static ru.ralvitor.proto.PcscCall.Call parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.Call parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.Call parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.Call parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.Call parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.Call parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.Call parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.Call parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.Call parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.Call parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.Call parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.Call parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ru.ralvitor.proto.PcscCall.Call prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ru.ralvitor.proto.Call}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ru.ralvitor.proto.PcscCall.Call, Builder> implements
        // @@protoc_insertion_point(builder_implements:ru.ralvitor.proto.Call)
        ru.ralvitor.proto.PcscCall.CallOrBuilder {
      // Construct using ru.ralvitor.proto.PcscCall.Call.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required .ru.ralvitor.proto.Call.CallType type = 1;</code>
       * @return Whether the type field is set.
       */
      @java.lang.Override
      public boolean hasType() {
        return instance.hasType();
      }
      /**
       * <code>required .ru.ralvitor.proto.Call.CallType type = 1;</code>
       * @return The type.
       */
      @java.lang.Override
      public ru.ralvitor.proto.PcscCall.Call.CallType getType() {
        return instance.getType();
      }
      /**
       * <code>required .ru.ralvitor.proto.Call.CallType type = 1;</code>
       * @param value The enum numeric value on the wire for type to set.
       * @return This builder for chaining.
       */
      public Builder setType(ru.ralvitor.proto.PcscCall.Call.CallType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>required .ru.ralvitor.proto.Call.CallType type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>required bytes body = 2;</code>
       * @return Whether the body field is set.
       */
      @java.lang.Override
      public boolean hasBody() {
        return instance.hasBody();
      }
      /**
       * <code>required bytes body = 2;</code>
       * @return The body.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getBody() {
        return instance.getBody();
      }
      /**
       * <code>required bytes body = 2;</code>
       * @param value The body to set.
       * @return This builder for chaining.
       */
      public Builder setBody(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBody(value);
        return this;
      }
      /**
       * <code>required bytes body = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearBody() {
        copyOnWrite();
        instance.clearBody();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ru.ralvitor.proto.Call)
    }
    private byte memoizedIsInitialized = 2;
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ru.ralvitor.proto.PcscCall.Call();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "type_",
              ru.ralvitor.proto.PcscCall.Call.CallType.internalGetVerifier(),
              "body_",
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u150c\u0000\u0002" +
                "\u150a\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ru.ralvitor.proto.PcscCall.Call> parser = PARSER;
          if (parser == null) {
            synchronized (ru.ralvitor.proto.PcscCall.Call.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ru.ralvitor.proto.PcscCall.Call>(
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


    // @@protoc_insertion_point(class_scope:ru.ralvitor.proto.Call)
    private static final ru.ralvitor.proto.PcscCall.Call DEFAULT_INSTANCE;
    static {
      Call defaultInstance = new Call();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Call.class, defaultInstance);
    }

    public static ru.ralvitor.proto.PcscCall.Call getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Call> PARSER;

    public static com.google.protobuf.Parser<Call> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ConnectCallOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ru.ralvitor.proto.ConnectCall)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required string readerName = 1;</code>
     * @return Whether the readerName field is set.
     */
    boolean hasReaderName();
    /**
     * <code>required string readerName = 1;</code>
     * @return The readerName.
     */
    java.lang.String getReaderName();
    /**
     * <code>required string readerName = 1;</code>
     * @return The bytes for readerName.
     */
    com.google.protobuf.ByteString
        getReaderNameBytes();

    /**
     * <code>required fixed32 shareMode = 2;</code>
     * @return Whether the shareMode field is set.
     */
    boolean hasShareMode();
    /**
     * <code>required fixed32 shareMode = 2;</code>
     * @return The shareMode.
     */
    int getShareMode();

    /**
     * <code>required fixed32 preferredProtocols = 3;</code>
     * @return Whether the preferredProtocols field is set.
     */
    boolean hasPreferredProtocols();
    /**
     * <code>required fixed32 preferredProtocols = 3;</code>
     * @return The preferredProtocols.
     */
    int getPreferredProtocols();
  }
  /**
   * Protobuf type {@code ru.ralvitor.proto.ConnectCall}
   */
  public  static final class ConnectCall extends
      com.google.protobuf.GeneratedMessageLite<
          ConnectCall, ConnectCall.Builder> implements
      // @@protoc_insertion_point(message_implements:ru.ralvitor.proto.ConnectCall)
      ConnectCallOrBuilder {
    private ConnectCall() {
      readerName_ = "";
    }
    private int bitField0_;
    public static final int READERNAME_FIELD_NUMBER = 1;
    private java.lang.String readerName_;
    /**
     * <code>required string readerName = 1;</code>
     * @return Whether the readerName field is set.
     */
    @java.lang.Override
    public boolean hasReaderName() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required string readerName = 1;</code>
     * @return The readerName.
     */
    @java.lang.Override
    public java.lang.String getReaderName() {
      return readerName_;
    }
    /**
     * <code>required string readerName = 1;</code>
     * @return The bytes for readerName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReaderNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(readerName_);
    }
    /**
     * <code>required string readerName = 1;</code>
     * @param value The readerName to set.
     */
    private void setReaderName(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  bitField0_ |= 0x00000001;
      readerName_ = value;
    }
    /**
     * <code>required string readerName = 1;</code>
     */
    private void clearReaderName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      readerName_ = getDefaultInstance().getReaderName();
    }
    /**
     * <code>required string readerName = 1;</code>
     * @param value The bytes for readerName to set.
     */
    private void setReaderNameBytes(
        com.google.protobuf.ByteString value) {
      readerName_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int SHAREMODE_FIELD_NUMBER = 2;
    private int shareMode_;
    /**
     * <code>required fixed32 shareMode = 2;</code>
     * @return Whether the shareMode field is set.
     */
    @java.lang.Override
    public boolean hasShareMode() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>required fixed32 shareMode = 2;</code>
     * @return The shareMode.
     */
    @java.lang.Override
    public int getShareMode() {
      return shareMode_;
    }
    /**
     * <code>required fixed32 shareMode = 2;</code>
     * @param value The shareMode to set.
     */
    private void setShareMode(int value) {
      bitField0_ |= 0x00000002;
      shareMode_ = value;
    }
    /**
     * <code>required fixed32 shareMode = 2;</code>
     */
    private void clearShareMode() {
      bitField0_ = (bitField0_ & ~0x00000002);
      shareMode_ = 0;
    }

    public static final int PREFERREDPROTOCOLS_FIELD_NUMBER = 3;
    private int preferredProtocols_;
    /**
     * <code>required fixed32 preferredProtocols = 3;</code>
     * @return Whether the preferredProtocols field is set.
     */
    @java.lang.Override
    public boolean hasPreferredProtocols() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>required fixed32 preferredProtocols = 3;</code>
     * @return The preferredProtocols.
     */
    @java.lang.Override
    public int getPreferredProtocols() {
      return preferredProtocols_;
    }
    /**
     * <code>required fixed32 preferredProtocols = 3;</code>
     * @param value The preferredProtocols to set.
     */
    private void setPreferredProtocols(int value) {
      bitField0_ |= 0x00000004;
      preferredProtocols_ = value;
    }
    /**
     * <code>required fixed32 preferredProtocols = 3;</code>
     */
    private void clearPreferredProtocols() {
      bitField0_ = (bitField0_ & ~0x00000004);
      preferredProtocols_ = 0;
    }

    public static ru.ralvitor.proto.PcscCall.ConnectCall parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.ConnectCall parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.ConnectCall parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.ConnectCall parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.ConnectCall parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.ConnectCall parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.ConnectCall parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.ConnectCall parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.ConnectCall parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.ConnectCall parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.ConnectCall parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.ConnectCall parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ru.ralvitor.proto.PcscCall.ConnectCall prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ru.ralvitor.proto.ConnectCall}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ru.ralvitor.proto.PcscCall.ConnectCall, Builder> implements
        // @@protoc_insertion_point(builder_implements:ru.ralvitor.proto.ConnectCall)
        ru.ralvitor.proto.PcscCall.ConnectCallOrBuilder {
      // Construct using ru.ralvitor.proto.PcscCall.ConnectCall.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required string readerName = 1;</code>
       * @return Whether the readerName field is set.
       */
      @java.lang.Override
      public boolean hasReaderName() {
        return instance.hasReaderName();
      }
      /**
       * <code>required string readerName = 1;</code>
       * @return The readerName.
       */
      @java.lang.Override
      public java.lang.String getReaderName() {
        return instance.getReaderName();
      }
      /**
       * <code>required string readerName = 1;</code>
       * @return The bytes for readerName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getReaderNameBytes() {
        return instance.getReaderNameBytes();
      }
      /**
       * <code>required string readerName = 1;</code>
       * @param value The readerName to set.
       * @return This builder for chaining.
       */
      public Builder setReaderName(
          java.lang.String value) {
        copyOnWrite();
        instance.setReaderName(value);
        return this;
      }
      /**
       * <code>required string readerName = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearReaderName() {
        copyOnWrite();
        instance.clearReaderName();
        return this;
      }
      /**
       * <code>required string readerName = 1;</code>
       * @param value The bytes for readerName to set.
       * @return This builder for chaining.
       */
      public Builder setReaderNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReaderNameBytes(value);
        return this;
      }

      /**
       * <code>required fixed32 shareMode = 2;</code>
       * @return Whether the shareMode field is set.
       */
      @java.lang.Override
      public boolean hasShareMode() {
        return instance.hasShareMode();
      }
      /**
       * <code>required fixed32 shareMode = 2;</code>
       * @return The shareMode.
       */
      @java.lang.Override
      public int getShareMode() {
        return instance.getShareMode();
      }
      /**
       * <code>required fixed32 shareMode = 2;</code>
       * @param value The shareMode to set.
       * @return This builder for chaining.
       */
      public Builder setShareMode(int value) {
        copyOnWrite();
        instance.setShareMode(value);
        return this;
      }
      /**
       * <code>required fixed32 shareMode = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearShareMode() {
        copyOnWrite();
        instance.clearShareMode();
        return this;
      }

      /**
       * <code>required fixed32 preferredProtocols = 3;</code>
       * @return Whether the preferredProtocols field is set.
       */
      @java.lang.Override
      public boolean hasPreferredProtocols() {
        return instance.hasPreferredProtocols();
      }
      /**
       * <code>required fixed32 preferredProtocols = 3;</code>
       * @return The preferredProtocols.
       */
      @java.lang.Override
      public int getPreferredProtocols() {
        return instance.getPreferredProtocols();
      }
      /**
       * <code>required fixed32 preferredProtocols = 3;</code>
       * @param value The preferredProtocols to set.
       * @return This builder for chaining.
       */
      public Builder setPreferredProtocols(int value) {
        copyOnWrite();
        instance.setPreferredProtocols(value);
        return this;
      }
      /**
       * <code>required fixed32 preferredProtocols = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearPreferredProtocols() {
        copyOnWrite();
        instance.clearPreferredProtocols();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ru.ralvitor.proto.ConnectCall)
    }
    private byte memoizedIsInitialized = 2;
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ru.ralvitor.proto.PcscCall.ConnectCall();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "readerName_",
              "shareMode_",
              "preferredProtocols_",
            };
            java.lang.String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1508\u0000\u0002" +
                "\u1506\u0001\u0003\u1506\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ru.ralvitor.proto.PcscCall.ConnectCall> parser = PARSER;
          if (parser == null) {
            synchronized (ru.ralvitor.proto.PcscCall.ConnectCall.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ru.ralvitor.proto.PcscCall.ConnectCall>(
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


    // @@protoc_insertion_point(class_scope:ru.ralvitor.proto.ConnectCall)
    private static final ru.ralvitor.proto.PcscCall.ConnectCall DEFAULT_INSTANCE;
    static {
      ConnectCall defaultInstance = new ConnectCall();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ConnectCall.class, defaultInstance);
    }

    public static ru.ralvitor.proto.PcscCall.ConnectCall getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConnectCall> PARSER;

    public static com.google.protobuf.Parser<ConnectCall> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ReconnectCallOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ru.ralvitor.proto.ReconnectCall)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required fixed32 card = 1;</code>
     * @return Whether the card field is set.
     */
    boolean hasCard();
    /**
     * <code>required fixed32 card = 1;</code>
     * @return The card.
     */
    int getCard();

    /**
     * <code>required fixed32 shareMode = 2;</code>
     * @return Whether the shareMode field is set.
     */
    boolean hasShareMode();
    /**
     * <code>required fixed32 shareMode = 2;</code>
     * @return The shareMode.
     */
    int getShareMode();

    /**
     * <code>required fixed32 preferredProtocols = 3;</code>
     * @return Whether the preferredProtocols field is set.
     */
    boolean hasPreferredProtocols();
    /**
     * <code>required fixed32 preferredProtocols = 3;</code>
     * @return The preferredProtocols.
     */
    int getPreferredProtocols();

    /**
     * <code>required fixed32 initialization = 4;</code>
     * @return Whether the initialization field is set.
     */
    boolean hasInitialization();
    /**
     * <code>required fixed32 initialization = 4;</code>
     * @return The initialization.
     */
    int getInitialization();
  }
  /**
   * Protobuf type {@code ru.ralvitor.proto.ReconnectCall}
   */
  public  static final class ReconnectCall extends
      com.google.protobuf.GeneratedMessageLite<
          ReconnectCall, ReconnectCall.Builder> implements
      // @@protoc_insertion_point(message_implements:ru.ralvitor.proto.ReconnectCall)
      ReconnectCallOrBuilder {
    private ReconnectCall() {
    }
    private int bitField0_;
    public static final int CARD_FIELD_NUMBER = 1;
    private int card_;
    /**
     * <code>required fixed32 card = 1;</code>
     * @return Whether the card field is set.
     */
    @java.lang.Override
    public boolean hasCard() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required fixed32 card = 1;</code>
     * @return The card.
     */
    @java.lang.Override
    public int getCard() {
      return card_;
    }
    /**
     * <code>required fixed32 card = 1;</code>
     * @param value The card to set.
     */
    private void setCard(int value) {
      bitField0_ |= 0x00000001;
      card_ = value;
    }
    /**
     * <code>required fixed32 card = 1;</code>
     */
    private void clearCard() {
      bitField0_ = (bitField0_ & ~0x00000001);
      card_ = 0;
    }

    public static final int SHAREMODE_FIELD_NUMBER = 2;
    private int shareMode_;
    /**
     * <code>required fixed32 shareMode = 2;</code>
     * @return Whether the shareMode field is set.
     */
    @java.lang.Override
    public boolean hasShareMode() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>required fixed32 shareMode = 2;</code>
     * @return The shareMode.
     */
    @java.lang.Override
    public int getShareMode() {
      return shareMode_;
    }
    /**
     * <code>required fixed32 shareMode = 2;</code>
     * @param value The shareMode to set.
     */
    private void setShareMode(int value) {
      bitField0_ |= 0x00000002;
      shareMode_ = value;
    }
    /**
     * <code>required fixed32 shareMode = 2;</code>
     */
    private void clearShareMode() {
      bitField0_ = (bitField0_ & ~0x00000002);
      shareMode_ = 0;
    }

    public static final int PREFERREDPROTOCOLS_FIELD_NUMBER = 3;
    private int preferredProtocols_;
    /**
     * <code>required fixed32 preferredProtocols = 3;</code>
     * @return Whether the preferredProtocols field is set.
     */
    @java.lang.Override
    public boolean hasPreferredProtocols() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>required fixed32 preferredProtocols = 3;</code>
     * @return The preferredProtocols.
     */
    @java.lang.Override
    public int getPreferredProtocols() {
      return preferredProtocols_;
    }
    /**
     * <code>required fixed32 preferredProtocols = 3;</code>
     * @param value The preferredProtocols to set.
     */
    private void setPreferredProtocols(int value) {
      bitField0_ |= 0x00000004;
      preferredProtocols_ = value;
    }
    /**
     * <code>required fixed32 preferredProtocols = 3;</code>
     */
    private void clearPreferredProtocols() {
      bitField0_ = (bitField0_ & ~0x00000004);
      preferredProtocols_ = 0;
    }

    public static final int INITIALIZATION_FIELD_NUMBER = 4;
    private int initialization_;
    /**
     * <code>required fixed32 initialization = 4;</code>
     * @return Whether the initialization field is set.
     */
    @java.lang.Override
    public boolean hasInitialization() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>required fixed32 initialization = 4;</code>
     * @return The initialization.
     */
    @java.lang.Override
    public int getInitialization() {
      return initialization_;
    }
    /**
     * <code>required fixed32 initialization = 4;</code>
     * @param value The initialization to set.
     */
    private void setInitialization(int value) {
      bitField0_ |= 0x00000008;
      initialization_ = value;
    }
    /**
     * <code>required fixed32 initialization = 4;</code>
     */
    private void clearInitialization() {
      bitField0_ = (bitField0_ & ~0x00000008);
      initialization_ = 0;
    }

    public static ru.ralvitor.proto.PcscCall.ReconnectCall parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.ReconnectCall parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.ReconnectCall parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.ReconnectCall parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.ReconnectCall parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.ReconnectCall parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.ReconnectCall parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.ReconnectCall parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.ReconnectCall parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.ReconnectCall parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.ReconnectCall parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.ReconnectCall parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ru.ralvitor.proto.PcscCall.ReconnectCall prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ru.ralvitor.proto.ReconnectCall}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ru.ralvitor.proto.PcscCall.ReconnectCall, Builder> implements
        // @@protoc_insertion_point(builder_implements:ru.ralvitor.proto.ReconnectCall)
        ru.ralvitor.proto.PcscCall.ReconnectCallOrBuilder {
      // Construct using ru.ralvitor.proto.PcscCall.ReconnectCall.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required fixed32 card = 1;</code>
       * @return Whether the card field is set.
       */
      @java.lang.Override
      public boolean hasCard() {
        return instance.hasCard();
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @return The card.
       */
      @java.lang.Override
      public int getCard() {
        return instance.getCard();
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @param value The card to set.
       * @return This builder for chaining.
       */
      public Builder setCard(int value) {
        copyOnWrite();
        instance.setCard(value);
        return this;
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCard() {
        copyOnWrite();
        instance.clearCard();
        return this;
      }

      /**
       * <code>required fixed32 shareMode = 2;</code>
       * @return Whether the shareMode field is set.
       */
      @java.lang.Override
      public boolean hasShareMode() {
        return instance.hasShareMode();
      }
      /**
       * <code>required fixed32 shareMode = 2;</code>
       * @return The shareMode.
       */
      @java.lang.Override
      public int getShareMode() {
        return instance.getShareMode();
      }
      /**
       * <code>required fixed32 shareMode = 2;</code>
       * @param value The shareMode to set.
       * @return This builder for chaining.
       */
      public Builder setShareMode(int value) {
        copyOnWrite();
        instance.setShareMode(value);
        return this;
      }
      /**
       * <code>required fixed32 shareMode = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearShareMode() {
        copyOnWrite();
        instance.clearShareMode();
        return this;
      }

      /**
       * <code>required fixed32 preferredProtocols = 3;</code>
       * @return Whether the preferredProtocols field is set.
       */
      @java.lang.Override
      public boolean hasPreferredProtocols() {
        return instance.hasPreferredProtocols();
      }
      /**
       * <code>required fixed32 preferredProtocols = 3;</code>
       * @return The preferredProtocols.
       */
      @java.lang.Override
      public int getPreferredProtocols() {
        return instance.getPreferredProtocols();
      }
      /**
       * <code>required fixed32 preferredProtocols = 3;</code>
       * @param value The preferredProtocols to set.
       * @return This builder for chaining.
       */
      public Builder setPreferredProtocols(int value) {
        copyOnWrite();
        instance.setPreferredProtocols(value);
        return this;
      }
      /**
       * <code>required fixed32 preferredProtocols = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearPreferredProtocols() {
        copyOnWrite();
        instance.clearPreferredProtocols();
        return this;
      }

      /**
       * <code>required fixed32 initialization = 4;</code>
       * @return Whether the initialization field is set.
       */
      @java.lang.Override
      public boolean hasInitialization() {
        return instance.hasInitialization();
      }
      /**
       * <code>required fixed32 initialization = 4;</code>
       * @return The initialization.
       */
      @java.lang.Override
      public int getInitialization() {
        return instance.getInitialization();
      }
      /**
       * <code>required fixed32 initialization = 4;</code>
       * @param value The initialization to set.
       * @return This builder for chaining.
       */
      public Builder setInitialization(int value) {
        copyOnWrite();
        instance.setInitialization(value);
        return this;
      }
      /**
       * <code>required fixed32 initialization = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearInitialization() {
        copyOnWrite();
        instance.clearInitialization();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ru.ralvitor.proto.ReconnectCall)
    }
    private byte memoizedIsInitialized = 2;
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ru.ralvitor.proto.PcscCall.ReconnectCall();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "card_",
              "shareMode_",
              "preferredProtocols_",
              "initialization_",
            };
            java.lang.String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0004\u0001\u1506\u0000\u0002" +
                "\u1506\u0001\u0003\u1506\u0002\u0004\u1506\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ru.ralvitor.proto.PcscCall.ReconnectCall> parser = PARSER;
          if (parser == null) {
            synchronized (ru.ralvitor.proto.PcscCall.ReconnectCall.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ru.ralvitor.proto.PcscCall.ReconnectCall>(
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


    // @@protoc_insertion_point(class_scope:ru.ralvitor.proto.ReconnectCall)
    private static final ru.ralvitor.proto.PcscCall.ReconnectCall DEFAULT_INSTANCE;
    static {
      ReconnectCall defaultInstance = new ReconnectCall();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ReconnectCall.class, defaultInstance);
    }

    public static ru.ralvitor.proto.PcscCall.ReconnectCall getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ReconnectCall> PARSER;

    public static com.google.protobuf.Parser<ReconnectCall> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DisconnectCallOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ru.ralvitor.proto.DisconnectCall)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required fixed32 card = 1;</code>
     * @return Whether the card field is set.
     */
    boolean hasCard();
    /**
     * <code>required fixed32 card = 1;</code>
     * @return The card.
     */
    int getCard();

    /**
     * <code>required fixed32 disposition = 2;</code>
     * @return Whether the disposition field is set.
     */
    boolean hasDisposition();
    /**
     * <code>required fixed32 disposition = 2;</code>
     * @return The disposition.
     */
    int getDisposition();
  }
  /**
   * Protobuf type {@code ru.ralvitor.proto.DisconnectCall}
   */
  public  static final class DisconnectCall extends
      com.google.protobuf.GeneratedMessageLite<
          DisconnectCall, DisconnectCall.Builder> implements
      // @@protoc_insertion_point(message_implements:ru.ralvitor.proto.DisconnectCall)
      DisconnectCallOrBuilder {
    private DisconnectCall() {
    }
    private int bitField0_;
    public static final int CARD_FIELD_NUMBER = 1;
    private int card_;
    /**
     * <code>required fixed32 card = 1;</code>
     * @return Whether the card field is set.
     */
    @java.lang.Override
    public boolean hasCard() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required fixed32 card = 1;</code>
     * @return The card.
     */
    @java.lang.Override
    public int getCard() {
      return card_;
    }
    /**
     * <code>required fixed32 card = 1;</code>
     * @param value The card to set.
     */
    private void setCard(int value) {
      bitField0_ |= 0x00000001;
      card_ = value;
    }
    /**
     * <code>required fixed32 card = 1;</code>
     */
    private void clearCard() {
      bitField0_ = (bitField0_ & ~0x00000001);
      card_ = 0;
    }

    public static final int DISPOSITION_FIELD_NUMBER = 2;
    private int disposition_;
    /**
     * <code>required fixed32 disposition = 2;</code>
     * @return Whether the disposition field is set.
     */
    @java.lang.Override
    public boolean hasDisposition() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>required fixed32 disposition = 2;</code>
     * @return The disposition.
     */
    @java.lang.Override
    public int getDisposition() {
      return disposition_;
    }
    /**
     * <code>required fixed32 disposition = 2;</code>
     * @param value The disposition to set.
     */
    private void setDisposition(int value) {
      bitField0_ |= 0x00000002;
      disposition_ = value;
    }
    /**
     * <code>required fixed32 disposition = 2;</code>
     */
    private void clearDisposition() {
      bitField0_ = (bitField0_ & ~0x00000002);
      disposition_ = 0;
    }

    public static ru.ralvitor.proto.PcscCall.DisconnectCall parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.DisconnectCall parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.DisconnectCall parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.DisconnectCall parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.DisconnectCall parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.DisconnectCall parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.DisconnectCall parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.DisconnectCall parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.DisconnectCall parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.DisconnectCall parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.DisconnectCall parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.DisconnectCall parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ru.ralvitor.proto.PcscCall.DisconnectCall prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ru.ralvitor.proto.DisconnectCall}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ru.ralvitor.proto.PcscCall.DisconnectCall, Builder> implements
        // @@protoc_insertion_point(builder_implements:ru.ralvitor.proto.DisconnectCall)
        ru.ralvitor.proto.PcscCall.DisconnectCallOrBuilder {
      // Construct using ru.ralvitor.proto.PcscCall.DisconnectCall.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required fixed32 card = 1;</code>
       * @return Whether the card field is set.
       */
      @java.lang.Override
      public boolean hasCard() {
        return instance.hasCard();
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @return The card.
       */
      @java.lang.Override
      public int getCard() {
        return instance.getCard();
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @param value The card to set.
       * @return This builder for chaining.
       */
      public Builder setCard(int value) {
        copyOnWrite();
        instance.setCard(value);
        return this;
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCard() {
        copyOnWrite();
        instance.clearCard();
        return this;
      }

      /**
       * <code>required fixed32 disposition = 2;</code>
       * @return Whether the disposition field is set.
       */
      @java.lang.Override
      public boolean hasDisposition() {
        return instance.hasDisposition();
      }
      /**
       * <code>required fixed32 disposition = 2;</code>
       * @return The disposition.
       */
      @java.lang.Override
      public int getDisposition() {
        return instance.getDisposition();
      }
      /**
       * <code>required fixed32 disposition = 2;</code>
       * @param value The disposition to set.
       * @return This builder for chaining.
       */
      public Builder setDisposition(int value) {
        copyOnWrite();
        instance.setDisposition(value);
        return this;
      }
      /**
       * <code>required fixed32 disposition = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDisposition() {
        copyOnWrite();
        instance.clearDisposition();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ru.ralvitor.proto.DisconnectCall)
    }
    private byte memoizedIsInitialized = 2;
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ru.ralvitor.proto.PcscCall.DisconnectCall();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "card_",
              "disposition_",
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1506\u0000\u0002" +
                "\u1506\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ru.ralvitor.proto.PcscCall.DisconnectCall> parser = PARSER;
          if (parser == null) {
            synchronized (ru.ralvitor.proto.PcscCall.DisconnectCall.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ru.ralvitor.proto.PcscCall.DisconnectCall>(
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


    // @@protoc_insertion_point(class_scope:ru.ralvitor.proto.DisconnectCall)
    private static final ru.ralvitor.proto.PcscCall.DisconnectCall DEFAULT_INSTANCE;
    static {
      DisconnectCall defaultInstance = new DisconnectCall();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DisconnectCall.class, defaultInstance);
    }

    public static ru.ralvitor.proto.PcscCall.DisconnectCall getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DisconnectCall> PARSER;

    public static com.google.protobuf.Parser<DisconnectCall> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BeginTransactionCallOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ru.ralvitor.proto.BeginTransactionCall)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required fixed32 card = 1;</code>
     * @return Whether the card field is set.
     */
    boolean hasCard();
    /**
     * <code>required fixed32 card = 1;</code>
     * @return The card.
     */
    int getCard();
  }
  /**
   * Protobuf type {@code ru.ralvitor.proto.BeginTransactionCall}
   */
  public  static final class BeginTransactionCall extends
      com.google.protobuf.GeneratedMessageLite<
          BeginTransactionCall, BeginTransactionCall.Builder> implements
      // @@protoc_insertion_point(message_implements:ru.ralvitor.proto.BeginTransactionCall)
      BeginTransactionCallOrBuilder {
    private BeginTransactionCall() {
    }
    private int bitField0_;
    public static final int CARD_FIELD_NUMBER = 1;
    private int card_;
    /**
     * <code>required fixed32 card = 1;</code>
     * @return Whether the card field is set.
     */
    @java.lang.Override
    public boolean hasCard() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required fixed32 card = 1;</code>
     * @return The card.
     */
    @java.lang.Override
    public int getCard() {
      return card_;
    }
    /**
     * <code>required fixed32 card = 1;</code>
     * @param value The card to set.
     */
    private void setCard(int value) {
      bitField0_ |= 0x00000001;
      card_ = value;
    }
    /**
     * <code>required fixed32 card = 1;</code>
     */
    private void clearCard() {
      bitField0_ = (bitField0_ & ~0x00000001);
      card_ = 0;
    }

    public static ru.ralvitor.proto.PcscCall.BeginTransactionCall parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.BeginTransactionCall parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.BeginTransactionCall parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.BeginTransactionCall parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.BeginTransactionCall parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.BeginTransactionCall parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.BeginTransactionCall parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.BeginTransactionCall parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.BeginTransactionCall parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.BeginTransactionCall parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.BeginTransactionCall parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.BeginTransactionCall parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ru.ralvitor.proto.PcscCall.BeginTransactionCall prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ru.ralvitor.proto.BeginTransactionCall}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ru.ralvitor.proto.PcscCall.BeginTransactionCall, Builder> implements
        // @@protoc_insertion_point(builder_implements:ru.ralvitor.proto.BeginTransactionCall)
        ru.ralvitor.proto.PcscCall.BeginTransactionCallOrBuilder {
      // Construct using ru.ralvitor.proto.PcscCall.BeginTransactionCall.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required fixed32 card = 1;</code>
       * @return Whether the card field is set.
       */
      @java.lang.Override
      public boolean hasCard() {
        return instance.hasCard();
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @return The card.
       */
      @java.lang.Override
      public int getCard() {
        return instance.getCard();
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @param value The card to set.
       * @return This builder for chaining.
       */
      public Builder setCard(int value) {
        copyOnWrite();
        instance.setCard(value);
        return this;
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCard() {
        copyOnWrite();
        instance.clearCard();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ru.ralvitor.proto.BeginTransactionCall)
    }
    private byte memoizedIsInitialized = 2;
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ru.ralvitor.proto.PcscCall.BeginTransactionCall();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "card_",
            };
            java.lang.String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1506\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ru.ralvitor.proto.PcscCall.BeginTransactionCall> parser = PARSER;
          if (parser == null) {
            synchronized (ru.ralvitor.proto.PcscCall.BeginTransactionCall.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ru.ralvitor.proto.PcscCall.BeginTransactionCall>(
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


    // @@protoc_insertion_point(class_scope:ru.ralvitor.proto.BeginTransactionCall)
    private static final ru.ralvitor.proto.PcscCall.BeginTransactionCall DEFAULT_INSTANCE;
    static {
      BeginTransactionCall defaultInstance = new BeginTransactionCall();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        BeginTransactionCall.class, defaultInstance);
    }

    public static ru.ralvitor.proto.PcscCall.BeginTransactionCall getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BeginTransactionCall> PARSER;

    public static com.google.protobuf.Parser<BeginTransactionCall> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface EndTransactionCallOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ru.ralvitor.proto.EndTransactionCall)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required fixed32 card = 1;</code>
     * @return Whether the card field is set.
     */
    boolean hasCard();
    /**
     * <code>required fixed32 card = 1;</code>
     * @return The card.
     */
    int getCard();

    /**
     * <code>required fixed32 disposition = 2;</code>
     * @return Whether the disposition field is set.
     */
    boolean hasDisposition();
    /**
     * <code>required fixed32 disposition = 2;</code>
     * @return The disposition.
     */
    int getDisposition();
  }
  /**
   * Protobuf type {@code ru.ralvitor.proto.EndTransactionCall}
   */
  public  static final class EndTransactionCall extends
      com.google.protobuf.GeneratedMessageLite<
          EndTransactionCall, EndTransactionCall.Builder> implements
      // @@protoc_insertion_point(message_implements:ru.ralvitor.proto.EndTransactionCall)
      EndTransactionCallOrBuilder {
    private EndTransactionCall() {
    }
    private int bitField0_;
    public static final int CARD_FIELD_NUMBER = 1;
    private int card_;
    /**
     * <code>required fixed32 card = 1;</code>
     * @return Whether the card field is set.
     */
    @java.lang.Override
    public boolean hasCard() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required fixed32 card = 1;</code>
     * @return The card.
     */
    @java.lang.Override
    public int getCard() {
      return card_;
    }
    /**
     * <code>required fixed32 card = 1;</code>
     * @param value The card to set.
     */
    private void setCard(int value) {
      bitField0_ |= 0x00000001;
      card_ = value;
    }
    /**
     * <code>required fixed32 card = 1;</code>
     */
    private void clearCard() {
      bitField0_ = (bitField0_ & ~0x00000001);
      card_ = 0;
    }

    public static final int DISPOSITION_FIELD_NUMBER = 2;
    private int disposition_;
    /**
     * <code>required fixed32 disposition = 2;</code>
     * @return Whether the disposition field is set.
     */
    @java.lang.Override
    public boolean hasDisposition() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>required fixed32 disposition = 2;</code>
     * @return The disposition.
     */
    @java.lang.Override
    public int getDisposition() {
      return disposition_;
    }
    /**
     * <code>required fixed32 disposition = 2;</code>
     * @param value The disposition to set.
     */
    private void setDisposition(int value) {
      bitField0_ |= 0x00000002;
      disposition_ = value;
    }
    /**
     * <code>required fixed32 disposition = 2;</code>
     */
    private void clearDisposition() {
      bitField0_ = (bitField0_ & ~0x00000002);
      disposition_ = 0;
    }

    public static ru.ralvitor.proto.PcscCall.EndTransactionCall parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.EndTransactionCall parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.EndTransactionCall parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.EndTransactionCall parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.EndTransactionCall parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.EndTransactionCall parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.EndTransactionCall parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.EndTransactionCall parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.EndTransactionCall parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.EndTransactionCall parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.EndTransactionCall parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.EndTransactionCall parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ru.ralvitor.proto.PcscCall.EndTransactionCall prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ru.ralvitor.proto.EndTransactionCall}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ru.ralvitor.proto.PcscCall.EndTransactionCall, Builder> implements
        // @@protoc_insertion_point(builder_implements:ru.ralvitor.proto.EndTransactionCall)
        ru.ralvitor.proto.PcscCall.EndTransactionCallOrBuilder {
      // Construct using ru.ralvitor.proto.PcscCall.EndTransactionCall.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required fixed32 card = 1;</code>
       * @return Whether the card field is set.
       */
      @java.lang.Override
      public boolean hasCard() {
        return instance.hasCard();
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @return The card.
       */
      @java.lang.Override
      public int getCard() {
        return instance.getCard();
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @param value The card to set.
       * @return This builder for chaining.
       */
      public Builder setCard(int value) {
        copyOnWrite();
        instance.setCard(value);
        return this;
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCard() {
        copyOnWrite();
        instance.clearCard();
        return this;
      }

      /**
       * <code>required fixed32 disposition = 2;</code>
       * @return Whether the disposition field is set.
       */
      @java.lang.Override
      public boolean hasDisposition() {
        return instance.hasDisposition();
      }
      /**
       * <code>required fixed32 disposition = 2;</code>
       * @return The disposition.
       */
      @java.lang.Override
      public int getDisposition() {
        return instance.getDisposition();
      }
      /**
       * <code>required fixed32 disposition = 2;</code>
       * @param value The disposition to set.
       * @return This builder for chaining.
       */
      public Builder setDisposition(int value) {
        copyOnWrite();
        instance.setDisposition(value);
        return this;
      }
      /**
       * <code>required fixed32 disposition = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDisposition() {
        copyOnWrite();
        instance.clearDisposition();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ru.ralvitor.proto.EndTransactionCall)
    }
    private byte memoizedIsInitialized = 2;
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ru.ralvitor.proto.PcscCall.EndTransactionCall();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "card_",
              "disposition_",
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1506\u0000\u0002" +
                "\u1506\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ru.ralvitor.proto.PcscCall.EndTransactionCall> parser = PARSER;
          if (parser == null) {
            synchronized (ru.ralvitor.proto.PcscCall.EndTransactionCall.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ru.ralvitor.proto.PcscCall.EndTransactionCall>(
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


    // @@protoc_insertion_point(class_scope:ru.ralvitor.proto.EndTransactionCall)
    private static final ru.ralvitor.proto.PcscCall.EndTransactionCall DEFAULT_INSTANCE;
    static {
      EndTransactionCall defaultInstance = new EndTransactionCall();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        EndTransactionCall.class, defaultInstance);
    }

    public static ru.ralvitor.proto.PcscCall.EndTransactionCall getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<EndTransactionCall> PARSER;

    public static com.google.protobuf.Parser<EndTransactionCall> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface StatusCallOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ru.ralvitor.proto.StatusCall)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required fixed32 card = 1;</code>
     * @return Whether the card field is set.
     */
    boolean hasCard();
    /**
     * <code>required fixed32 card = 1;</code>
     * @return The card.
     */
    int getCard();
  }
  /**
   * Protobuf type {@code ru.ralvitor.proto.StatusCall}
   */
  public  static final class StatusCall extends
      com.google.protobuf.GeneratedMessageLite<
          StatusCall, StatusCall.Builder> implements
      // @@protoc_insertion_point(message_implements:ru.ralvitor.proto.StatusCall)
      StatusCallOrBuilder {
    private StatusCall() {
    }
    private int bitField0_;
    public static final int CARD_FIELD_NUMBER = 1;
    private int card_;
    /**
     * <code>required fixed32 card = 1;</code>
     * @return Whether the card field is set.
     */
    @java.lang.Override
    public boolean hasCard() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required fixed32 card = 1;</code>
     * @return The card.
     */
    @java.lang.Override
    public int getCard() {
      return card_;
    }
    /**
     * <code>required fixed32 card = 1;</code>
     * @param value The card to set.
     */
    private void setCard(int value) {
      bitField0_ |= 0x00000001;
      card_ = value;
    }
    /**
     * <code>required fixed32 card = 1;</code>
     */
    private void clearCard() {
      bitField0_ = (bitField0_ & ~0x00000001);
      card_ = 0;
    }

    public static ru.ralvitor.proto.PcscCall.StatusCall parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.StatusCall parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.StatusCall parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.StatusCall parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.StatusCall parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.StatusCall parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.StatusCall parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.StatusCall parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.StatusCall parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.StatusCall parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.StatusCall parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.StatusCall parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ru.ralvitor.proto.PcscCall.StatusCall prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ru.ralvitor.proto.StatusCall}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ru.ralvitor.proto.PcscCall.StatusCall, Builder> implements
        // @@protoc_insertion_point(builder_implements:ru.ralvitor.proto.StatusCall)
        ru.ralvitor.proto.PcscCall.StatusCallOrBuilder {
      // Construct using ru.ralvitor.proto.PcscCall.StatusCall.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required fixed32 card = 1;</code>
       * @return Whether the card field is set.
       */
      @java.lang.Override
      public boolean hasCard() {
        return instance.hasCard();
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @return The card.
       */
      @java.lang.Override
      public int getCard() {
        return instance.getCard();
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @param value The card to set.
       * @return This builder for chaining.
       */
      public Builder setCard(int value) {
        copyOnWrite();
        instance.setCard(value);
        return this;
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCard() {
        copyOnWrite();
        instance.clearCard();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ru.ralvitor.proto.StatusCall)
    }
    private byte memoizedIsInitialized = 2;
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ru.ralvitor.proto.PcscCall.StatusCall();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "card_",
            };
            java.lang.String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1506\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ru.ralvitor.proto.PcscCall.StatusCall> parser = PARSER;
          if (parser == null) {
            synchronized (ru.ralvitor.proto.PcscCall.StatusCall.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ru.ralvitor.proto.PcscCall.StatusCall>(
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


    // @@protoc_insertion_point(class_scope:ru.ralvitor.proto.StatusCall)
    private static final ru.ralvitor.proto.PcscCall.StatusCall DEFAULT_INSTANCE;
    static {
      StatusCall defaultInstance = new StatusCall();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        StatusCall.class, defaultInstance);
    }

    public static ru.ralvitor.proto.PcscCall.StatusCall getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<StatusCall> PARSER;

    public static com.google.protobuf.Parser<StatusCall> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetStatusChangeCallOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ru.ralvitor.proto.GetStatusChangeCall)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required fixed32 timeout = 1;</code>
     * @return Whether the timeout field is set.
     */
    boolean hasTimeout();
    /**
     * <code>required fixed32 timeout = 1;</code>
     * @return The timeout.
     */
    int getTimeout();

    /**
     * <code>repeated string readerNames = 2;</code>
     * @return A list containing the readerNames.
     */
    java.util.List<java.lang.String>
        getReaderNamesList();
    /**
     * <code>repeated string readerNames = 2;</code>
     * @return The count of readerNames.
     */
    int getReaderNamesCount();
    /**
     * <code>repeated string readerNames = 2;</code>
     * @param index The index of the element to return.
     * @return The readerNames at the given index.
     */
    java.lang.String getReaderNames(int index);
    /**
     * <code>repeated string readerNames = 2;</code>
     * @param index The index of the element to return.
     * @return The readerNames at the given index.
     */
    com.google.protobuf.ByteString
        getReaderNamesBytes(int index);

    /**
     * <code>repeated fixed32 currentStates = 3;</code>
     * @return A list containing the currentStates.
     */
    java.util.List<java.lang.Integer> getCurrentStatesList();
    /**
     * <code>repeated fixed32 currentStates = 3;</code>
     * @return The count of currentStates.
     */
    int getCurrentStatesCount();
    /**
     * <code>repeated fixed32 currentStates = 3;</code>
     * @param index The index of the element to return.
     * @return The currentStates at the given index.
     */
    int getCurrentStates(int index);
  }
  /**
   * Protobuf type {@code ru.ralvitor.proto.GetStatusChangeCall}
   */
  public  static final class GetStatusChangeCall extends
      com.google.protobuf.GeneratedMessageLite<
          GetStatusChangeCall, GetStatusChangeCall.Builder> implements
      // @@protoc_insertion_point(message_implements:ru.ralvitor.proto.GetStatusChangeCall)
      GetStatusChangeCallOrBuilder {
    private GetStatusChangeCall() {
      readerNames_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
      currentStates_ = emptyIntList();
    }
    private int bitField0_;
    public static final int TIMEOUT_FIELD_NUMBER = 1;
    private int timeout_;
    /**
     * <code>required fixed32 timeout = 1;</code>
     * @return Whether the timeout field is set.
     */
    @java.lang.Override
    public boolean hasTimeout() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required fixed32 timeout = 1;</code>
     * @return The timeout.
     */
    @java.lang.Override
    public int getTimeout() {
      return timeout_;
    }
    /**
     * <code>required fixed32 timeout = 1;</code>
     * @param value The timeout to set.
     */
    private void setTimeout(int value) {
      bitField0_ |= 0x00000001;
      timeout_ = value;
    }
    /**
     * <code>required fixed32 timeout = 1;</code>
     */
    private void clearTimeout() {
      bitField0_ = (bitField0_ & ~0x00000001);
      timeout_ = 0;
    }

    public static final int READERNAMES_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> readerNames_;
    /**
     * <code>repeated string readerNames = 2;</code>
     * @return A list containing the readerNames.
     */
    @java.lang.Override
    public java.util.List<java.lang.String> getReaderNamesList() {
      return readerNames_;
    }
    /**
     * <code>repeated string readerNames = 2;</code>
     * @return The count of readerNames.
     */
    @java.lang.Override
    public int getReaderNamesCount() {
      return readerNames_.size();
    }
    /**
     * <code>repeated string readerNames = 2;</code>
     * @param index The index of the element to return.
     * @return The readerNames at the given index.
     */
    @java.lang.Override
    public java.lang.String getReaderNames(int index) {
      return readerNames_.get(index);
    }
    /**
     * <code>repeated string readerNames = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the readerNames at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReaderNamesBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          readerNames_.get(index));
    }
    private void ensureReaderNamesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp =
          readerNames_;  if (!tmp.isModifiable()) {
        readerNames_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string readerNames = 2;</code>
     * @param index The index to set the value at.
     * @param value The readerNames to set.
     */
    private void setReaderNames(
        int index, java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  ensureReaderNamesIsMutable();
      readerNames_.set(index, value);
    }
    /**
     * <code>repeated string readerNames = 2;</code>
     * @param value The readerNames to add.
     */
    private void addReaderNames(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  ensureReaderNamesIsMutable();
      readerNames_.add(value);
    }
    /**
     * <code>repeated string readerNames = 2;</code>
     * @param values The readerNames to add.
     */
    private void addAllReaderNames(
        java.lang.Iterable<java.lang.String> values) {
      ensureReaderNamesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, readerNames_);
    }
    /**
     * <code>repeated string readerNames = 2;</code>
     */
    private void clearReaderNames() {
      readerNames_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated string readerNames = 2;</code>
     * @param value The bytes of the readerNames to add.
     */
    private void addReaderNamesBytes(
        com.google.protobuf.ByteString value) {
      ensureReaderNamesIsMutable();
      readerNames_.add(value.toStringUtf8());
    }

    public static final int CURRENTSTATES_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.IntList currentStates_;
    /**
     * <code>repeated fixed32 currentStates = 3;</code>
     * @return A list containing the currentStates.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getCurrentStatesList() {
      return currentStates_;
    }
    /**
     * <code>repeated fixed32 currentStates = 3;</code>
     * @return The count of currentStates.
     */
    @java.lang.Override
    public int getCurrentStatesCount() {
      return currentStates_.size();
    }
    /**
     * <code>repeated fixed32 currentStates = 3;</code>
     * @param index The index of the element to return.
     * @return The currentStates at the given index.
     */
    @java.lang.Override
    public int getCurrentStates(int index) {
      return currentStates_.getInt(index);
    }
    private void ensureCurrentStatesIsMutable() {
      com.google.protobuf.Internal.IntList tmp = currentStates_;
      if (!tmp.isModifiable()) {
        currentStates_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated fixed32 currentStates = 3;</code>
     * @param index The index to set the value at.
     * @param value The currentStates to set.
     */
    private void setCurrentStates(
        int index, int value) {
      ensureCurrentStatesIsMutable();
      currentStates_.setInt(index, value);
    }
    /**
     * <code>repeated fixed32 currentStates = 3;</code>
     * @param value The currentStates to add.
     */
    private void addCurrentStates(int value) {
      ensureCurrentStatesIsMutable();
      currentStates_.addInt(value);
    }
    /**
     * <code>repeated fixed32 currentStates = 3;</code>
     * @param values The currentStates to add.
     */
    private void addAllCurrentStates(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureCurrentStatesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, currentStates_);
    }
    /**
     * <code>repeated fixed32 currentStates = 3;</code>
     */
    private void clearCurrentStates() {
      currentStates_ = emptyIntList();
    }

    public static ru.ralvitor.proto.PcscCall.GetStatusChangeCall parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.GetStatusChangeCall parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.GetStatusChangeCall parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.GetStatusChangeCall parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.GetStatusChangeCall parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.GetStatusChangeCall parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.GetStatusChangeCall parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.GetStatusChangeCall parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.GetStatusChangeCall parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.GetStatusChangeCall parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.GetStatusChangeCall parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.GetStatusChangeCall parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ru.ralvitor.proto.PcscCall.GetStatusChangeCall prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ru.ralvitor.proto.GetStatusChangeCall}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ru.ralvitor.proto.PcscCall.GetStatusChangeCall, Builder> implements
        // @@protoc_insertion_point(builder_implements:ru.ralvitor.proto.GetStatusChangeCall)
        ru.ralvitor.proto.PcscCall.GetStatusChangeCallOrBuilder {
      // Construct using ru.ralvitor.proto.PcscCall.GetStatusChangeCall.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required fixed32 timeout = 1;</code>
       * @return Whether the timeout field is set.
       */
      @java.lang.Override
      public boolean hasTimeout() {
        return instance.hasTimeout();
      }
      /**
       * <code>required fixed32 timeout = 1;</code>
       * @return The timeout.
       */
      @java.lang.Override
      public int getTimeout() {
        return instance.getTimeout();
      }
      /**
       * <code>required fixed32 timeout = 1;</code>
       * @param value The timeout to set.
       * @return This builder for chaining.
       */
      public Builder setTimeout(int value) {
        copyOnWrite();
        instance.setTimeout(value);
        return this;
      }
      /**
       * <code>required fixed32 timeout = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimeout() {
        copyOnWrite();
        instance.clearTimeout();
        return this;
      }

      /**
       * <code>repeated string readerNames = 2;</code>
       * @return A list containing the readerNames.
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getReaderNamesList() {
        return java.util.Collections.unmodifiableList(
            instance.getReaderNamesList());
      }
      /**
       * <code>repeated string readerNames = 2;</code>
       * @return The count of readerNames.
       */
      @java.lang.Override
      public int getReaderNamesCount() {
        return instance.getReaderNamesCount();
      }
      /**
       * <code>repeated string readerNames = 2;</code>
       * @param index The index of the element to return.
       * @return The readerNames at the given index.
       */
      @java.lang.Override
      public java.lang.String getReaderNames(int index) {
        return instance.getReaderNames(index);
      }
      /**
       * <code>repeated string readerNames = 2;</code>
       * @param index The index of the value to return.
       * @return The bytes of the readerNames at the given index.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getReaderNamesBytes(int index) {
        return instance.getReaderNamesBytes(index);
      }
      /**
       * <code>repeated string readerNames = 2;</code>
       * @param index The index to set the value at.
       * @param value The readerNames to set.
       * @return This builder for chaining.
       */
      public Builder setReaderNames(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setReaderNames(index, value);
        return this;
      }
      /**
       * <code>repeated string readerNames = 2;</code>
       * @param value The readerNames to add.
       * @return This builder for chaining.
       */
      public Builder addReaderNames(
          java.lang.String value) {
        copyOnWrite();
        instance.addReaderNames(value);
        return this;
      }
      /**
       * <code>repeated string readerNames = 2;</code>
       * @param values The readerNames to add.
       * @return This builder for chaining.
       */
      public Builder addAllReaderNames(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllReaderNames(values);
        return this;
      }
      /**
       * <code>repeated string readerNames = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearReaderNames() {
        copyOnWrite();
        instance.clearReaderNames();
        return this;
      }
      /**
       * <code>repeated string readerNames = 2;</code>
       * @param value The bytes of the readerNames to add.
       * @return This builder for chaining.
       */
      public Builder addReaderNamesBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addReaderNamesBytes(value);
        return this;
      }

      /**
       * <code>repeated fixed32 currentStates = 3;</code>
       * @return A list containing the currentStates.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
          getCurrentStatesList() {
        return java.util.Collections.unmodifiableList(
            instance.getCurrentStatesList());
      }
      /**
       * <code>repeated fixed32 currentStates = 3;</code>
       * @return The count of currentStates.
       */
      @java.lang.Override
      public int getCurrentStatesCount() {
        return instance.getCurrentStatesCount();
      }
      /**
       * <code>repeated fixed32 currentStates = 3;</code>
       * @param index The index of the element to return.
       * @return The currentStates at the given index.
       */
      @java.lang.Override
      public int getCurrentStates(int index) {
        return instance.getCurrentStates(index);
      }
      /**
       * <code>repeated fixed32 currentStates = 3;</code>
       * @param value The currentStates to set.
       * @return This builder for chaining.
       */
      public Builder setCurrentStates(
          int index, int value) {
        copyOnWrite();
        instance.setCurrentStates(index, value);
        return this;
      }
      /**
       * <code>repeated fixed32 currentStates = 3;</code>
       * @param value The currentStates to add.
       * @return This builder for chaining.
       */
      public Builder addCurrentStates(int value) {
        copyOnWrite();
        instance.addCurrentStates(value);
        return this;
      }
      /**
       * <code>repeated fixed32 currentStates = 3;</code>
       * @param values The currentStates to add.
       * @return This builder for chaining.
       */
      public Builder addAllCurrentStates(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllCurrentStates(values);
        return this;
      }
      /**
       * <code>repeated fixed32 currentStates = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearCurrentStates() {
        copyOnWrite();
        instance.clearCurrentStates();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ru.ralvitor.proto.GetStatusChangeCall)
    }
    private byte memoizedIsInitialized = 2;
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ru.ralvitor.proto.PcscCall.GetStatusChangeCall();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "timeout_",
              "readerNames_",
              "currentStates_",
            };
            java.lang.String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0001\u0001\u1506\u0000\u0002" +
                "\u001a\u0003\u0018";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ru.ralvitor.proto.PcscCall.GetStatusChangeCall> parser = PARSER;
          if (parser == null) {
            synchronized (ru.ralvitor.proto.PcscCall.GetStatusChangeCall.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ru.ralvitor.proto.PcscCall.GetStatusChangeCall>(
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


    // @@protoc_insertion_point(class_scope:ru.ralvitor.proto.GetStatusChangeCall)
    private static final ru.ralvitor.proto.PcscCall.GetStatusChangeCall DEFAULT_INSTANCE;
    static {
      GetStatusChangeCall defaultInstance = new GetStatusChangeCall();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetStatusChangeCall.class, defaultInstance);
    }

    public static ru.ralvitor.proto.PcscCall.GetStatusChangeCall getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetStatusChangeCall> PARSER;

    public static com.google.protobuf.Parser<GetStatusChangeCall> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CancelCallOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ru.ralvitor.proto.CancelCall)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code ru.ralvitor.proto.CancelCall}
   */
  public  static final class CancelCall extends
      com.google.protobuf.GeneratedMessageLite<
          CancelCall, CancelCall.Builder> implements
      // @@protoc_insertion_point(message_implements:ru.ralvitor.proto.CancelCall)
      CancelCallOrBuilder {
    private CancelCall() {
    }
    public static ru.ralvitor.proto.PcscCall.CancelCall parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.CancelCall parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.CancelCall parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.CancelCall parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.CancelCall parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.CancelCall parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.CancelCall parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.CancelCall parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.CancelCall parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.CancelCall parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.CancelCall parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.CancelCall parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ru.ralvitor.proto.PcscCall.CancelCall prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ru.ralvitor.proto.CancelCall}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ru.ralvitor.proto.PcscCall.CancelCall, Builder> implements
        // @@protoc_insertion_point(builder_implements:ru.ralvitor.proto.CancelCall)
        ru.ralvitor.proto.PcscCall.CancelCallOrBuilder {
      // Construct using ru.ralvitor.proto.PcscCall.CancelCall.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:ru.ralvitor.proto.CancelCall)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ru.ralvitor.proto.PcscCall.CancelCall();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = null;java.lang.String info =
                "\u0001\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ru.ralvitor.proto.PcscCall.CancelCall> parser = PARSER;
          if (parser == null) {
            synchronized (ru.ralvitor.proto.PcscCall.CancelCall.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ru.ralvitor.proto.PcscCall.CancelCall>(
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


    // @@protoc_insertion_point(class_scope:ru.ralvitor.proto.CancelCall)
    private static final ru.ralvitor.proto.PcscCall.CancelCall DEFAULT_INSTANCE;
    static {
      CancelCall defaultInstance = new CancelCall();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        CancelCall.class, defaultInstance);
    }

    public static ru.ralvitor.proto.PcscCall.CancelCall getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CancelCall> PARSER;

    public static com.google.protobuf.Parser<CancelCall> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetAttribCallOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ru.ralvitor.proto.GetAttribCall)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required fixed32 card = 1;</code>
     * @return Whether the card field is set.
     */
    boolean hasCard();
    /**
     * <code>required fixed32 card = 1;</code>
     * @return The card.
     */
    int getCard();

    /**
     * <code>required fixed32 attributeId = 2;</code>
     * @return Whether the attributeId field is set.
     */
    boolean hasAttributeId();
    /**
     * <code>required fixed32 attributeId = 2;</code>
     * @return The attributeId.
     */
    int getAttributeId();
  }
  /**
   * Protobuf type {@code ru.ralvitor.proto.GetAttribCall}
   */
  public  static final class GetAttribCall extends
      com.google.protobuf.GeneratedMessageLite<
          GetAttribCall, GetAttribCall.Builder> implements
      // @@protoc_insertion_point(message_implements:ru.ralvitor.proto.GetAttribCall)
      GetAttribCallOrBuilder {
    private GetAttribCall() {
    }
    private int bitField0_;
    public static final int CARD_FIELD_NUMBER = 1;
    private int card_;
    /**
     * <code>required fixed32 card = 1;</code>
     * @return Whether the card field is set.
     */
    @java.lang.Override
    public boolean hasCard() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required fixed32 card = 1;</code>
     * @return The card.
     */
    @java.lang.Override
    public int getCard() {
      return card_;
    }
    /**
     * <code>required fixed32 card = 1;</code>
     * @param value The card to set.
     */
    private void setCard(int value) {
      bitField0_ |= 0x00000001;
      card_ = value;
    }
    /**
     * <code>required fixed32 card = 1;</code>
     */
    private void clearCard() {
      bitField0_ = (bitField0_ & ~0x00000001);
      card_ = 0;
    }

    public static final int ATTRIBUTEID_FIELD_NUMBER = 2;
    private int attributeId_;
    /**
     * <code>required fixed32 attributeId = 2;</code>
     * @return Whether the attributeId field is set.
     */
    @java.lang.Override
    public boolean hasAttributeId() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>required fixed32 attributeId = 2;</code>
     * @return The attributeId.
     */
    @java.lang.Override
    public int getAttributeId() {
      return attributeId_;
    }
    /**
     * <code>required fixed32 attributeId = 2;</code>
     * @param value The attributeId to set.
     */
    private void setAttributeId(int value) {
      bitField0_ |= 0x00000002;
      attributeId_ = value;
    }
    /**
     * <code>required fixed32 attributeId = 2;</code>
     */
    private void clearAttributeId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      attributeId_ = 0;
    }

    public static ru.ralvitor.proto.PcscCall.GetAttribCall parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.GetAttribCall parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.GetAttribCall parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.GetAttribCall parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.GetAttribCall parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.GetAttribCall parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.GetAttribCall parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.GetAttribCall parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.GetAttribCall parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.GetAttribCall parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.GetAttribCall parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.GetAttribCall parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ru.ralvitor.proto.PcscCall.GetAttribCall prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ru.ralvitor.proto.GetAttribCall}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ru.ralvitor.proto.PcscCall.GetAttribCall, Builder> implements
        // @@protoc_insertion_point(builder_implements:ru.ralvitor.proto.GetAttribCall)
        ru.ralvitor.proto.PcscCall.GetAttribCallOrBuilder {
      // Construct using ru.ralvitor.proto.PcscCall.GetAttribCall.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required fixed32 card = 1;</code>
       * @return Whether the card field is set.
       */
      @java.lang.Override
      public boolean hasCard() {
        return instance.hasCard();
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @return The card.
       */
      @java.lang.Override
      public int getCard() {
        return instance.getCard();
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @param value The card to set.
       * @return This builder for chaining.
       */
      public Builder setCard(int value) {
        copyOnWrite();
        instance.setCard(value);
        return this;
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCard() {
        copyOnWrite();
        instance.clearCard();
        return this;
      }

      /**
       * <code>required fixed32 attributeId = 2;</code>
       * @return Whether the attributeId field is set.
       */
      @java.lang.Override
      public boolean hasAttributeId() {
        return instance.hasAttributeId();
      }
      /**
       * <code>required fixed32 attributeId = 2;</code>
       * @return The attributeId.
       */
      @java.lang.Override
      public int getAttributeId() {
        return instance.getAttributeId();
      }
      /**
       * <code>required fixed32 attributeId = 2;</code>
       * @param value The attributeId to set.
       * @return This builder for chaining.
       */
      public Builder setAttributeId(int value) {
        copyOnWrite();
        instance.setAttributeId(value);
        return this;
      }
      /**
       * <code>required fixed32 attributeId = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAttributeId() {
        copyOnWrite();
        instance.clearAttributeId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ru.ralvitor.proto.GetAttribCall)
    }
    private byte memoizedIsInitialized = 2;
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ru.ralvitor.proto.PcscCall.GetAttribCall();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "card_",
              "attributeId_",
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1506\u0000\u0002" +
                "\u1506\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ru.ralvitor.proto.PcscCall.GetAttribCall> parser = PARSER;
          if (parser == null) {
            synchronized (ru.ralvitor.proto.PcscCall.GetAttribCall.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ru.ralvitor.proto.PcscCall.GetAttribCall>(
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


    // @@protoc_insertion_point(class_scope:ru.ralvitor.proto.GetAttribCall)
    private static final ru.ralvitor.proto.PcscCall.GetAttribCall DEFAULT_INSTANCE;
    static {
      GetAttribCall defaultInstance = new GetAttribCall();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetAttribCall.class, defaultInstance);
    }

    public static ru.ralvitor.proto.PcscCall.GetAttribCall getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetAttribCall> PARSER;

    public static com.google.protobuf.Parser<GetAttribCall> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TransmitCallOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ru.ralvitor.proto.TransmitCall)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required fixed32 card = 1;</code>
     * @return Whether the card field is set.
     */
    boolean hasCard();
    /**
     * <code>required fixed32 card = 1;</code>
     * @return The card.
     */
    int getCard();

    /**
     * <code>required bytes sendBuffer = 2;</code>
     * @return Whether the sendBuffer field is set.
     */
    boolean hasSendBuffer();
    /**
     * <code>required bytes sendBuffer = 2;</code>
     * @return The sendBuffer.
     */
    com.google.protobuf.ByteString getSendBuffer();
  }
  /**
   * Protobuf type {@code ru.ralvitor.proto.TransmitCall}
   */
  public  static final class TransmitCall extends
      com.google.protobuf.GeneratedMessageLite<
          TransmitCall, TransmitCall.Builder> implements
      // @@protoc_insertion_point(message_implements:ru.ralvitor.proto.TransmitCall)
      TransmitCallOrBuilder {
    private TransmitCall() {
      sendBuffer_ = com.google.protobuf.ByteString.EMPTY;
    }
    private int bitField0_;
    public static final int CARD_FIELD_NUMBER = 1;
    private int card_;
    /**
     * <code>required fixed32 card = 1;</code>
     * @return Whether the card field is set.
     */
    @java.lang.Override
    public boolean hasCard() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required fixed32 card = 1;</code>
     * @return The card.
     */
    @java.lang.Override
    public int getCard() {
      return card_;
    }
    /**
     * <code>required fixed32 card = 1;</code>
     * @param value The card to set.
     */
    private void setCard(int value) {
      bitField0_ |= 0x00000001;
      card_ = value;
    }
    /**
     * <code>required fixed32 card = 1;</code>
     */
    private void clearCard() {
      bitField0_ = (bitField0_ & ~0x00000001);
      card_ = 0;
    }

    public static final int SENDBUFFER_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString sendBuffer_;
    /**
     * <code>required bytes sendBuffer = 2;</code>
     * @return Whether the sendBuffer field is set.
     */
    @java.lang.Override
    public boolean hasSendBuffer() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>required bytes sendBuffer = 2;</code>
     * @return The sendBuffer.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getSendBuffer() {
      return sendBuffer_;
    }
    /**
     * <code>required bytes sendBuffer = 2;</code>
     * @param value The sendBuffer to set.
     */
    private void setSendBuffer(com.google.protobuf.ByteString value) {
      java.lang.Class<?> valueClass = value.getClass();
  bitField0_ |= 0x00000002;
      sendBuffer_ = value;
    }
    /**
     * <code>required bytes sendBuffer = 2;</code>
     */
    private void clearSendBuffer() {
      bitField0_ = (bitField0_ & ~0x00000002);
      sendBuffer_ = getDefaultInstance().getSendBuffer();
    }

    public static ru.ralvitor.proto.PcscCall.TransmitCall parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.TransmitCall parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.TransmitCall parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.TransmitCall parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.TransmitCall parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.TransmitCall parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.TransmitCall parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.TransmitCall parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.TransmitCall parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.TransmitCall parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.TransmitCall parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.TransmitCall parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ru.ralvitor.proto.PcscCall.TransmitCall prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ru.ralvitor.proto.TransmitCall}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ru.ralvitor.proto.PcscCall.TransmitCall, Builder> implements
        // @@protoc_insertion_point(builder_implements:ru.ralvitor.proto.TransmitCall)
        ru.ralvitor.proto.PcscCall.TransmitCallOrBuilder {
      // Construct using ru.ralvitor.proto.PcscCall.TransmitCall.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required fixed32 card = 1;</code>
       * @return Whether the card field is set.
       */
      @java.lang.Override
      public boolean hasCard() {
        return instance.hasCard();
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @return The card.
       */
      @java.lang.Override
      public int getCard() {
        return instance.getCard();
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @param value The card to set.
       * @return This builder for chaining.
       */
      public Builder setCard(int value) {
        copyOnWrite();
        instance.setCard(value);
        return this;
      }
      /**
       * <code>required fixed32 card = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCard() {
        copyOnWrite();
        instance.clearCard();
        return this;
      }

      /**
       * <code>required bytes sendBuffer = 2;</code>
       * @return Whether the sendBuffer field is set.
       */
      @java.lang.Override
      public boolean hasSendBuffer() {
        return instance.hasSendBuffer();
      }
      /**
       * <code>required bytes sendBuffer = 2;</code>
       * @return The sendBuffer.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getSendBuffer() {
        return instance.getSendBuffer();
      }
      /**
       * <code>required bytes sendBuffer = 2;</code>
       * @param value The sendBuffer to set.
       * @return This builder for chaining.
       */
      public Builder setSendBuffer(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSendBuffer(value);
        return this;
      }
      /**
       * <code>required bytes sendBuffer = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearSendBuffer() {
        copyOnWrite();
        instance.clearSendBuffer();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ru.ralvitor.proto.TransmitCall)
    }
    private byte memoizedIsInitialized = 2;
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ru.ralvitor.proto.PcscCall.TransmitCall();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "card_",
              "sendBuffer_",
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1506\u0000\u0002" +
                "\u150a\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ru.ralvitor.proto.PcscCall.TransmitCall> parser = PARSER;
          if (parser == null) {
            synchronized (ru.ralvitor.proto.PcscCall.TransmitCall.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ru.ralvitor.proto.PcscCall.TransmitCall>(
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


    // @@protoc_insertion_point(class_scope:ru.ralvitor.proto.TransmitCall)
    private static final ru.ralvitor.proto.PcscCall.TransmitCall DEFAULT_INSTANCE;
    static {
      TransmitCall defaultInstance = new TransmitCall();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TransmitCall.class, defaultInstance);
    }

    public static ru.ralvitor.proto.PcscCall.TransmitCall getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TransmitCall> PARSER;

    public static com.google.protobuf.Parser<TransmitCall> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ListReadersCallOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ru.ralvitor.proto.ListReadersCall)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code ru.ralvitor.proto.ListReadersCall}
   */
  public  static final class ListReadersCall extends
      com.google.protobuf.GeneratedMessageLite<
          ListReadersCall, ListReadersCall.Builder> implements
      // @@protoc_insertion_point(message_implements:ru.ralvitor.proto.ListReadersCall)
      ListReadersCallOrBuilder {
    private ListReadersCall() {
    }
    public static ru.ralvitor.proto.PcscCall.ListReadersCall parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.ListReadersCall parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.ListReadersCall parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.ListReadersCall parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.ListReadersCall parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ru.ralvitor.proto.PcscCall.ListReadersCall parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.ListReadersCall parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.ListReadersCall parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.ListReadersCall parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.ListReadersCall parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ru.ralvitor.proto.PcscCall.ListReadersCall parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ru.ralvitor.proto.PcscCall.ListReadersCall parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ru.ralvitor.proto.PcscCall.ListReadersCall prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ru.ralvitor.proto.ListReadersCall}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ru.ralvitor.proto.PcscCall.ListReadersCall, Builder> implements
        // @@protoc_insertion_point(builder_implements:ru.ralvitor.proto.ListReadersCall)
        ru.ralvitor.proto.PcscCall.ListReadersCallOrBuilder {
      // Construct using ru.ralvitor.proto.PcscCall.ListReadersCall.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:ru.ralvitor.proto.ListReadersCall)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ru.ralvitor.proto.PcscCall.ListReadersCall();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = null;java.lang.String info =
                "\u0001\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ru.ralvitor.proto.PcscCall.ListReadersCall> parser = PARSER;
          if (parser == null) {
            synchronized (ru.ralvitor.proto.PcscCall.ListReadersCall.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ru.ralvitor.proto.PcscCall.ListReadersCall>(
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


    // @@protoc_insertion_point(class_scope:ru.ralvitor.proto.ListReadersCall)
    private static final ru.ralvitor.proto.PcscCall.ListReadersCall DEFAULT_INSTANCE;
    static {
      ListReadersCall defaultInstance = new ListReadersCall();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ListReadersCall.class, defaultInstance);
    }

    public static ru.ralvitor.proto.PcscCall.ListReadersCall getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ListReadersCall> PARSER;

    public static com.google.protobuf.Parser<ListReadersCall> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
