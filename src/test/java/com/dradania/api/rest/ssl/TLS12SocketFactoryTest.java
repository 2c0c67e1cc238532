/*
 * Wraps the default SSL socket factory in TLS12SocketFactory and checks that both kinds of socket
 * it creates allow only TLSv1.2: one connected directly to a loopback server, and one layered over
 * an existing plain socket.
 */
package com.dradania.api.rest.ssl;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class TLS12SocketFactoryTest {

    @Test
    public void everySocketItMakesIsLimitedToTls12() throws Exception {
        TLS12SocketFactory factory = new TLS12SocketFactory(SSLContext.getDefault().getSocketFactory());
        // Port 0 takes any free port, and the backlog lets the connects complete without an
        // accept. Enabled protocols are read without a handshake, and try-with-resources closes
        // all four sockets.
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
             Socket direct = factory.createSocket(InetAddress.getLoopbackAddress(), server.getLocalPort());
             Socket plain = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
             Socket layered = factory.createSocket(plain, "localhost", server.getLocalPort(), true)) {
            assertArrayEquals(new String[]{"TLSv1.2"}, ((SSLSocket) direct).getEnabledProtocols());
            assertArrayEquals(new String[]{"TLSv1.2"}, ((SSLSocket) layered).getEnabledProtocols());
        }
    }
}
