/*
 * Stand-in for the SDK's statistics server (the real one is not here): a JDK HttpServer on
 * 127.0.0.1 that prints each request's path and JSON body, keeps them in order for whoever started
 * it, and answers a JSON object. Point the SDK at it with the system property sceneadsdk.server.
 */
package com.obraren.sceneadsdk.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class StatisticsServer {

    private final HttpServer server;
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();

    /** Starts on the port, or on a free one for 0. */
    public StatisticsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String request = exchange.getRequestURI().getPath() + " " + body;
            System.out.println("statistics server got " + request);
            received.add(request);
            byte[] answer = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    /** The address to give the sceneadsdk.server property. */
    public String address() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** The next request as "path body", or null when none came within the seconds. */
    public String next(int seconds) throws InterruptedException {
        return received.poll(seconds, TimeUnit.SECONDS);
    }

    public void stop() {
        server.stop(0);
    }
}
