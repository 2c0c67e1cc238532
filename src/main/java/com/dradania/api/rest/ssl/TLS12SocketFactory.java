/*
 * Wraps another SSLSocketFactory so that each socket made by its five createSocket overloads has
 * its enabled protocols cut to TLS 1.2 alone. Cipher-suite queries and socket creation are passed
 * to the wrapped factory; only the protocol list is changed afterwards.
 */
package com.dradania.api.rest.ssl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.TlsVersion;

public class TLS12SocketFactory extends SSLSocketFactory {

    /**
     * All sockets and cipher lists come from this factory; the wrapper keeps no other state.
     */
    private final SSLSocketFactory sslSocketFactory;

    public TLS12SocketFactory(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return sslSocketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return sslSocketFactory.getSupportedCipherSuites();
    }

    /**
     * Layers TLS over a socket that is already connected; autoClose decides whether closing the
     * TLS socket also closes the one underneath.
     */
    @Override
    public Socket createSocket(final Socket socket, final String host, final int port, final boolean autoClose) throws IOException {
        return enableTls12(sslSocketFactory.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(final String host, final int port) throws IOException {
        return enableTls12(sslSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(final String host, final int port, final InetAddress localHost, final int localPort) throws IOException {
        return enableTls12(sslSocketFactory.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(final InetAddress host, final int port) throws IOException {
        return enableTls12(sslSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(final InetAddress address, final int port, final InetAddress localAddress, final int localPort)
            throws IOException {
        return enableTls12(sslSocketFactory.createSocket(address, port, localAddress, localPort));
    }

    private Socket enableTls12(final Socket socket) {
        // Non-SSL sockets are returned unchanged. The call replaces the whole protocol list, so
        // any other version the delegate had enabled is switched off, and it throws
        // IllegalArgumentException if the platform lacks TLS 1.2.
        if (SSLSocket.class.isInstance(socket)) {
            SSLSocket.class.cast(socket).setEnabledProtocols(new String[] {
                TlsVersion.TLS_1_2.javaName()
            });
        }
        return socket;
    }
}
