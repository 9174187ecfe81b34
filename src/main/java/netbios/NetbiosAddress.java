package netbios;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A host's NetBIOS identity, as DeviceScanner reads it: asked with a NetBIOS node-status query
 * (NBSTAT, UDP port 137) sent to the host itself. {@link #resolve()} sends the query and fails when the
 * host does not answer; then {@link #getAddress()} is the MAC address the host reported and
 * {@link #getNetbiosName()} its first unique name.
 */
public final class NetbiosAddress {
    private static final int PORT = 137;
    private static final int TIMEOUT_MS = 500;

    private final InetAddress inetAddress;
    private byte[] address;
    private String netbiosName = "";

    private NetbiosAddress(InetAddress inetAddress) {
        this.inetAddress = inetAddress;
    }

    public static NetbiosAddress getByName(String host) throws IOException {
        return new NetbiosAddress(InetAddress.getByName(host));
    }

    public InetAddress getInetAddress() {
        return inetAddress;
    }

    /** The host name by reverse lookup (the address itself when there is none). */
    public String getHostName() {
        return inetAddress.getHostName();
    }

    /** The MAC address from the node-status answer (null before {@link #resolve()}). */
    public byte[] getAddress() {
        return address;
    }

    /** The host's NetBIOS name from the node-status answer ("" when unknown). */
    public String getNetbiosName() {
        return netbiosName;
    }

    public void resolve() throws IOException {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(TIMEOUT_MS);
            socket.connect(new InetSocketAddress(inetAddress, PORT));
            byte[] query = nodeStatusQuery();
            socket.send(new DatagramPacket(query, query.length));
            byte[] buffer = new byte[1024];
            DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
            socket.receive(answer);
            parseNodeStatus(buffer, answer.getLength());
        }
    }

    private void parseNodeStatus(byte[] data, int length) throws IOException {
        // Header (12), the echoed name (34), then type, class, TTL and data length (10).
        int pos = 12 + 34 + 10;
        if (length <= pos) throw new IOException("short NBSTAT answer");
        int count = data[pos++] & 0xFF;
        String name = "";
        for (int i = 0; i < count; i++) {
            if (pos + 18 > length) throw new IOException("short NBSTAT answer");
            int flags = ((data[pos + 16] & 0xFF) << 8) | (data[pos + 17] & 0xFF);
            boolean group = (flags & 0x8000) != 0;
            if (name.isEmpty() && !group && data[pos + 15] == 0) {
                name = new String(data, pos, 15, StandardCharsets.US_ASCII).trim();
            }
            pos += 18;
        }
        if (pos + 6 > length) throw new IOException("short NBSTAT answer");
        netbiosName = name;
        address = Arrays.copyOfRange(data, pos, pos + 6);
    }

    /** The NBSTAT question for the wildcard name "*". */
    private static byte[] nodeStatusQuery() {
        byte[] packet = new byte[12 + 34 + 4];
        packet[0] = 0x4E;
        packet[1] = 0x42;        // transaction id
        packet[5] = 1;           // one question
        packet[12] = 0x20;       // encoded name length
        byte[] name = new byte[16];
        name[0] = '*';
        for (int i = 0; i < 16; i++) {
            int b = name[i] & 0xFF;
            packet[13 + 2 * i] = (byte) ('A' + (b >> 4));
            packet[14 + 2 * i] = (byte) ('A' + (b & 0x0F));
        }
        packet[47] = 0x21;       // NBSTAT
        packet[49] = 1;          // IN
        return packet;
    }
}
