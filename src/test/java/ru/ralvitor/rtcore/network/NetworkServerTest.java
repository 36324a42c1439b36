/*
 * Runs NetworkServer on a shadowed local socket, with an AllPcscReaderManagerImpl as its reader
 * source, and talks to it as a client. Each connection first sends a version message and reads the
 * agreed version. After that, each call goes out in a length-prefixed Message of type Call and
 * must come back as a Result with the same call id. A Bluetooth reader is added by reporting a
 * CardDevice connected through a BtPcscReaderManager whose listener is the shared reader manager.
 * The tests cover listing, connecting, transmitting, reading the ATR, status waits, error codes,
 * version fallback, and that a bad frame closes only its own connection.
 */
package ru.ralvitor.rtcore.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.bluetooth.BluetoothDevice;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Process;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.ralvitor.proto.PcscCall;
import ru.ralvitor.proto.PcscMessage;
import ru.ralvitor.proto.PcscResult;
import ru.ralvitor.proto.PcscVersion;
import ru.ralvitor.rtcore.bluetooth.BtPcscReaderManager;
import ru.ralvitor.rtcore.bluetooth.device.BtBondedDevice;
import ru.ralvitor.rtcore.network.api.Parameters;
import ru.ralvitor.rtcore.pcsc.PcscErrorCodes;
import ru.ralvitor.rtcore.reader.AllPcscReaderManagerImpl;

/**
 * The PC/SC server on its local socket: a client shakes hands, sends calls and gets the results of
 * their handlers; a card is reached through a Bluetooth reader whose device answers APDUs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowLocalServerSocket.class, ShadowLocalSocket.class})
public class NetworkServerTest {
    // The name under which the single Bluetooth reader is expected to be listed.
    private static final String READER_NAME = "Aktiv Ralvitor ECP BT 1";
    // Historical bytes of the card. CardDevice returns them for GET DATA, and they reappear inside
    // the ATR checked below.
    private static final byte[] HISTORICAL_BYTES = {0x00, 0x52, 0x54};
    // Instruction byte A4 is SELECT in ISO 7816. CardDevice answers any instruction other than CA
    // with SELECT_RESPONSE.
    private static final byte[] SELECT = {0x00, (byte) 0xA4, 0x04, 0x00, 0x00};
    // Two data bytes followed by 90 00, the ISO 7816 success status.
    private static final byte[] SELECT_RESPONSE = {0x01, 0x02, (byte) 0x90, 0x00};
    // PC/SC constants under their usual names, passed in calls or compared with results.
    private static final int SCARD_SHARE_SHARED = 2;
    private static final int SCARD_PROTOCOL_T1 = 2;
    // Attribute id asked for in GetAttrib to read the card's ATR.
    private static final int SCARD_ATTR_ATR_STRING = 0x00090303;
    // SCARD_STATE_CHANGED and SCARD_STATE_PRESENT are bit flags, combined with | in the
    // status-change test.
    private static final int SCARD_STATE_CHANGED = 2;
    private static final int SCARD_STATE_PRESENT = 0x20;

    // Shared by the server and every Bluetooth reader added in a test, so readers added before the
    // client connects are visible to calls.
    private final AllPcscReaderManagerImpl mReaders = new AllPcscReaderManagerImpl();
    // Every socket opened by connect, closed in tearDown before the server is.
    private final List<LocalSocket> mClients = new ArrayList<>();
    private NetworkServer mServer;
    // Source of call ids. JUnit makes a new instance for each test, so ids restart at 1 in every
    // test.
    private long mNextCallId;

    /**
     * A connected Bluetooth token: GET DATA gives its historical bytes, SELECT a fixed response.
     */
    private static class CardDevice implements BtBondedDevice {
        /**
         * Every APDU passed to transmit, in arrival order; the transmit test compares the last one
         * with SELECT.
         */
        final List<byte[]> commands = new CopyOnWriteArrayList<>();

        @Override
        public BluetoothDevice getBluetoothDevice() {
            // No platform device object is needed here; only isConnected and transmit carry
            // behaviour.
            return null;
        }

        @Override
        public boolean isConnected() {
            // Reported as connected at all times; the tests expect the reader to be listed and its
            // card present.
            return true;
        }

        /**
         * Listener, connection and lifecycle hooks do nothing in this device.
         */
        @Override
        public void addListener(Listener listener) {
        }

        @Override
        public void breakConnectionAndBeginReestablishing() {
        }

        @Override
        public void initialize() {
        }

        @Override
        public void synchronize() {
        }

        @Override
        public ByteBuffer transmit(ByteBuffer command) {
            // Copies the remaining bytes out, which moves the buffer's position to its limit.
            byte[] bytes = new byte[command.remaining()];
            command.get(bytes);
            commands.add(bytes);
            // Instruction byte CA is GET DATA in ISO 7816; the reply is the historical bytes
            // followed by 90 00.
            if (bytes[1] == (byte) 0xCA) {
                // Capacity is three historical bytes plus two status bytes, five in all. flip sets
                // the limit at the written end so exactly those bytes are read.
                return ByteBuffer.allocate(HISTORICAL_BYTES.length + 2).put(HISTORICAL_BYTES)
                        .put((byte) 0x90).put((byte) 0).flip();
            }
            // Any other instruction, SELECT included, gets the fixed four-byte response.
            return ByteBuffer.wrap(SELECT_RESPONSE);
        }

        @Override
        public void close() {
        }
    }

    @Before
    public void setUp() {
        // A new server for each test, reading readers from mReaders through Parameters.
        mServer = new NetworkServer(new Parameters(mReaders));
    }

    @After
    public void tearDown() throws IOException {
        // Client sockets are closed first, then the server is closed with the application context.
        for (LocalSocket client : mClients) {
            client.close();
        }
        mServer.close(RuntimeEnvironment.getApplication());
    }

    private CardDevice addBluetoothReader() {
        CardDevice device = new CardDevice();
        BtPcscReaderManager btReaderManager = new BtPcscReaderManager();
        // mReaders is registered as listener before the device is reported connected, so it
        // receives the connection event.
        btReaderManager.addListener(mReaders);
        btReaderManager.onBondedDeviceConnected(device);
        return device;
    }

    /**
     * Connects to the server's socket and agrees on the protocol version.
     * @return the version the server answered with
     */
    private int handshake(LocalSocket client, int version) throws IOException {
        DataOutputStream out = new DataOutputStream(client.getOutputStream());
        byte[] versionMessage = PcscVersion.Version.newBuilder().setVersion(version).build().toByteArray();
        // The handshake frame is an int 0, then the length and bytes of the version message.
        // DataOutputStream writes these ints big-endian.
        out.writeInt(0);
        out.writeInt(versionMessage.length);
        out.write(versionMessage);

        DataInputStream in = new DataInputStream(client.getInputStream());
        // The reply is a 4-byte big-endian length followed by that many bytes; readFully blocks
        // until all of them arrive.
        byte[] answer = new byte[in.readInt()];
        in.readFully(answer);
        // The handshake reply is a bare Version message, not wrapped in a Message as later results
        // are.
        return PcscVersion.Version.parseFrom(answer).getVersion();
    }

    private LocalSocket connect() throws IOException {
        LocalSocket client = new LocalSocket();
        mClients.add(client);
        // The server's socket name is this prefix plus the process id, so a client in the same
        // process can build it.
        client.connect(new LocalSocketAddress("ru.ralvitor.rtcore.socket." + Process.myPid()));
        return client;
    }

    private LocalSocket connectV2() throws IOException {
        LocalSocket client = connect();
        // Every call test runs on version 2; a server answering with another version fails here.
        assertEquals(2, handshake(client, 2));
        return client;
    }

    /**
     * Sends one call in a version 2 message and reads the result message for it.
     * @return the result body
     */
    private ByteString call(LocalSocket client, PcscCall.Call.CallType type, MessageLite request)
            throws IOException {
        // Pre-increment makes the first call in a test use id 1, and each later call a new id.
        long id = ++mNextCallId;
        // The request's protobuf bytes become the body of a Call with its type, and that Call
        // becomes the body of a Message.
        PcscCall.Call call = PcscCall.Call.newBuilder().setType(type).setBody(request.toByteString()).build();
        byte[] message = PcscMessage.Message.newBuilder()
                .setId(id)
                .setType(PcscMessage.Message.MessageType.Call)
                .setBody(call.toByteString())
                .build().toByteArray();
        DataOutputStream out = new DataOutputStream(client.getOutputStream());
        // After the handshake, frames are just a length and the message bytes, without the leading
        // 0 the handshake sends.
        out.writeInt(message.length);
        out.write(message);

        DataInputStream in = new DataInputStream(client.getInputStream());
        byte[] answer = new byte[in.readInt()];
        in.readFully(answer);
        PcscMessage.Message answerMessage = PcscMessage.Message.parseFrom(answer);
        // The answer must be a Result whose callId equals the id sent, so a reply to some other
        // call fails the test.
        assertEquals(PcscMessage.Message.MessageType.Result, answerMessage.getType());
        PcscResult.Result result = PcscResult.Result.parseFrom(answerMessage.getBody());
        assertEquals(id, result.getCallId());
        return result.getBody();
    }

    private PcscResult.ConnectResult connectCard(LocalSocket client, String readerName, int shareMode)
            throws IOException {
        // Every connect asks for protocol T1 only; the tests vary just the reader name and share
        // mode.
        return PcscResult.ConnectResult.parseFrom(call(client, PcscCall.Call.CallType.Connect,
                PcscCall.ConnectCall.newBuilder()
                        .setReaderName(readerName)
                        .setShareMode(shareMode)
                        .setPreferredProtocols(SCARD_PROTOCOL_T1)
                        .build()));
    }

    @Test
    public void listReadersAnswersWithTheReadersOfAllInterfaces() throws IOException {
        // One Bluetooth reader is added before connecting, so the list must hold exactly its name.
        addBluetoothReader();
        LocalSocket client = connectV2();

        PcscResult.ListReadersResult result = PcscResult.ListReadersResult.parseFrom(
                call(client, PcscCall.Call.CallType.ListReaders, PcscCall.ListReadersCall.getDefaultInstance()));

        assertEquals(0, result.getResult());
        // Result code 0 is success, and the names come from mReaders, which gathers the readers of
        // all interfaces.
        assertEquals(Collections.singletonList(READER_NAME), result.getReadersNamesList());
    }

    @Test
    public void connectedHandleTransmitsToTheCardAndGivesItsAtr() throws IOException {
        CardDevice device = addBluetoothReader();
        LocalSocket client = connectV2();

        // A nonzero card handle is the key for the Transmit and GetAttrib calls that follow.
        PcscResult.ConnectResult connectResult = connectCard(client, READER_NAME, SCARD_SHARE_SHARED);
        assertEquals(0, connectResult.getResult());
        assertEquals(SCARD_PROTOCOL_T1, connectResult.getActiveProtocol());
        assertNotEquals(0, connectResult.getCard());

        // The APDU must reach the device unchanged and its answer must come back unchanged; the
        // device's last recorded command is compared with SELECT.
        PcscResult.TransmitResult transmitResult = PcscResult.TransmitResult.parseFrom(
                call(client, PcscCall.Call.CallType.Transmit, PcscCall.TransmitCall.newBuilder()
                        .setCard(connectResult.getCard())
                        .setSendBuffer(ByteString.copyFrom(SELECT))
                        .build()));
        assertEquals(0, transmitResult.getResult());
        assertArrayEquals(SELECT_RESPONSE, transmitResult.getRecvBuffer().toByteArray());
        assertArrayEquals(SELECT, device.commands.get(device.commands.size() - 1));

        PcscResult.GetAttribResult attribResult = PcscResult.GetAttribResult.parseFrom(
                call(client, PcscCall.Call.CallType.GetAttrib, PcscCall.GetAttribCall.newBuilder()
                        .setCard(connectResult.getCard())
                        .setAttributeId(SCARD_ATTR_ATR_STRING)
                        .build()));
        // 3B 8k 80 01, the historical bytes and TCK
        byte tck = (byte) (0x83 ^ 0x80 ^ 0x01 ^ 0x00 ^ 0x52 ^ 0x54);
        // With three historical bytes, the second ATR byte is 0x80 plus 3, giving 0x83. TCK is the
        // XOR of every byte after 3B. The historical bytes come only from CardDevice's reply to
        // GET DATA.
        assertArrayEquals(new byte[]{0x3B, (byte) 0x83, (byte) 0x80, 0x01, 0x00, 0x52, 0x54, tck},
                attribResult.getAttribute().toByteArray());
    }

    @Test
    public void unknownReaderIsAnsweredWithItsErrorCode() throws IOException {
        LocalSocket client = connectV2();

        // No Bluetooth reader was added in this test, so no reader of any name exists.
        PcscResult.ConnectResult result = connectCard(client, "No such reader", SCARD_SHARE_SHARED);

        assertEquals(PcscErrorCodes.SCARD_E_UNKNOWN_READER.getValue(), result.getResult());
    }

    @Test
    public void invalidShareModeIsAnsweredWithInvalidValue() throws IOException {
        addBluetoothReader();
        LocalSocket client = connectV2();

        // The reader exists, so share mode 7, outside the accepted values, is the only cause of
        // the error.
        PcscResult.ConnectResult result = connectCard(client, READER_NAME, 7);

        assertEquals(PcscErrorCodes.SCARD_E_INVALID_VALUE.getValue(), result.getResult());
    }

    @Test
    public void callOnUnknownHandleIsAnsweredWithInvalidHandle() throws IOException {
        LocalSocket client = connectV2();

        // Handle 777 was never returned by Connect in this test, so the server must reject it.
        PcscResult.TransmitResult result = PcscResult.TransmitResult.parseFrom(
                call(client, PcscCall.Call.CallType.Transmit, PcscCall.TransmitCall.newBuilder()
                        .setCard(777)
                        .setSendBuffer(ByteString.copyFrom(SELECT))
                        .build()));

        assertEquals(PcscErrorCodes.SCARD_E_INVALID_HANDLE.getValue(), result.getResult());
    }

    @Test
    public void statusChangeOfAReaderInAnotherStateIsAnsweredAtOnce() throws IOException {
        addBluetoothReader();
        LocalSocket client = connectV2();

        // Timeout -1 with a current state of 0 differs from the reader's present state, so the
        // server answers without waiting.
        PcscResult.GetStatusChangeResult result = PcscResult.GetStatusChangeResult.parseFrom(
                call(client, PcscCall.Call.CallType.GetStatusChange, PcscCall.GetStatusChangeCall.newBuilder()
                        .setTimeout(-1)
                        .addReaderNames(READER_NAME)
                        .addCurrentStates(0)
                        .build()));

        assertEquals(0, result.getResult());
        // The answer is the reader's state with CHANGED set: 0x20 | 2 gives 0x22.
        assertEquals(SCARD_STATE_PRESENT | SCARD_STATE_CHANGED, result.getReaderStates(0));
    }

    @Test
    public void statusChangeWaitEndsWithTimeout() throws IOException {
        addBluetoothReader();
        LocalSocket client = connectV2();

        // Here the caller already reports the reader as present, so nothing changes and the short
        // timeout of 50 runs out.
        PcscResult.GetStatusChangeResult result = PcscResult.GetStatusChangeResult.parseFrom(
                call(client, PcscCall.Call.CallType.GetStatusChange, PcscCall.GetStatusChangeCall.newBuilder()
                        .setTimeout(50)
                        .addReaderNames(READER_NAME)
                        .addCurrentStates(SCARD_STATE_PRESENT)
                        .build()));

        assertEquals(PcscErrorCodes.SCARD_E_TIMEOUT.getValue(), result.getResult());
    }

    @Test
    public void unknownProtocolVersionFallsBackToVersion2() throws IOException {
        // A client asking for version 9 is answered with version 2 rather than refused.
        assertEquals(2, handshake(connect(), 9));
    }

    @Test
    public void callOfUnknownTypeClosesOnlyItsConnection() throws IOException {
        LocalSocket client = connectV2();
        // Call with type 99 and an empty body
        byte[] unknownCall = {0x08, 99, 0x12, 0x00};
        // The hand-written Call bytes go inside a Message that is otherwise well formed, so only
        // the call type is at fault.
        byte[] message = PcscMessage.Message.newBuilder()
                .setId(1)
                .setType(PcscMessage.Message.MessageType.Call)
                .setBody(ByteString.copyFrom(unknownCall))
                .build().toByteArray();
        DataOutputStream out = new DataOutputStream(client.getOutputStream());
        out.writeInt(message.length);
        out.write(message);

        // read returning -1 means the server closed this connection without sending a result.
        assertEquals(-1, client.getInputStream().read());

        // A fresh connection still lists readers afterwards, so the server itself kept running.
        PcscResult.ListReadersResult result = PcscResult.ListReadersResult.parseFrom(
                call(connectV2(), PcscCall.Call.CallType.ListReaders, PcscCall.ListReadersCall.getDefaultInstance()));
        assertEquals(0, result.getResult());
    }

    @Test
    public void malformedMessageClosesOnlyItsConnection() throws IOException {
        LocalSocket client = connectV2();
        DataOutputStream out = new DataOutputStream(client.getOutputStream());
        // A three-byte frame that is not a valid Message, sent with a correct length prefix.
        byte[] notAMessage = {0x0A, 0x05, 0x01};
        out.writeInt(notAMessage.length);
        out.write(notAMessage);

        // The server closes this connection without answering, so the stream ends.
        assertEquals(-1, client.getInputStream().read());

        // A new connection still gets a successful reader list, so only the bad connection was
        // dropped.
        PcscResult.ListReadersResult result = PcscResult.ListReadersResult.parseFrom(
                call(connectV2(), PcscCall.Call.CallType.ListReaders, PcscCall.ListReadersCall.getDefaultInstance()));
        assertEquals(0, result.getResult());
    }
}
