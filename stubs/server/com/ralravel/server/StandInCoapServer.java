package com.ralravel.server;

import org.eclipse.californium.core.CoapResource;
import org.eclipse.californium.core.CoapServer;
import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.network.CoapEndpoint;
import org.eclipse.californium.core.network.config.NetworkConfig;
import org.eclipse.californium.core.server.resources.CoapExchange;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the location server the agent reaches over CoAP (its "location" and "heartbeat"
 * resources). It is not that server: it listens on loopback, records the payload of every POST and
 * answers each with 2.04 Changed.
 */
public final class StandInCoapServer implements AutoCloseable {
    private final CoapServer server;
    public final List<String> locations = Collections.synchronizedList(new ArrayList<>());
    public final List<String> heartbeats = Collections.synchronizedList(new ArrayList<>());

    static {
        // Californium otherwise writes its settings file into the working directory.
        NetworkConfig.setStandard(NetworkConfig.createStandardWithoutFile());
    }

    public StandInCoapServer(int port) {
        server = new CoapServer();
        server.addEndpoint(new CoapEndpoint.Builder().setInetSocketAddress(new InetSocketAddress("127.0.0.1", port)).build());
        server.add(new Recording("location", locations), new Recording("heartbeat", heartbeats));
        server.start();
    }

    private static final class Recording extends CoapResource {
        private final List<String> received;

        Recording(String name, List<String> received) {
            super(name);
            this.received = received;
        }

        @Override
        public void handlePOST(CoapExchange exchange) {
            received.add(exchange.getRequestText());
            exchange.respond(CoAP.ResponseCode.CHANGED);
        }
    }

    @Override
    public void close() {
        server.destroy();
    }
}
